/*
 * Shows the credential-update entries for the vehicle given in the "vehicleId" extra. initShow
 * asks the server which credentials need updating and makes the matching rows, ll_1 to ll_7,
 * visible. Each row opens its own UpdateCredentials1Activity to UpdateCredentials7Activity,
 * passing the same vehicleId. The query runs only from initView, so the rows reflect the state
 * when the screen was created.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.view.View;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CardExpireNumRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryCardExpireNumResponse;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import butterknife.OnClick;

public class UpdateCredentialsActivity extends BaseActivity {
    /**
     * Read once from the intent, then used for the expiry query and forwarded to every detail
     * screen under the same key.
     */
    private String vehicleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_credentials;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("证件更新");
        vehicleId = getIntent().getStringExtra("vehicleId");
        initShow();
    }

    /**
     * A count of zero changes nothing, so the rows keep the visibility set by the layout.
     * Otherwise each flag reveals one row: identity card ll_1, licence ll_2, occupational
     * qualification ll_3, main-vehicle annual check ll_4, main-vehicle transport ll_5, trailer
     * licence ll_6, trailer transport ll_7. Example: count 2 with only the licence and annual
     * flags true reveals ll_2 and ll_4.
     */
    private void initShow() {
        ApiRef.getDefault().queryCardExpireNum(CommonUtil.getRequestBody(new CardExpireNumRequest(vehicleId)))
                .compose(RxSchedulers.<QueryCardExpireNumResponse>io_main())
                .subscribe(new RxSubscriber<QueryCardExpireNumResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryCardExpireNumResponse baseResposeBean) {
                        if (baseResposeBean.getData().getCount()!=0){
                            BasicDialog basicDialog = new BasicDialog(mContext);
                            String s = "";
                            // The flags are Boolean objects; each is checked for null before it is
                            // unboxed, so a missing flag counts as false instead of throwing.
                            if (baseResposeBean.getData().isLimitEndDateFlag()!=null && baseResposeBean.getData().isLimitEndDateFlag()){
                                s = s+"身份证,";
                                findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
                            }
                            if (baseResposeBean.getData().getLicenceFlag()!=null && baseResposeBean.getData().getLicenceFlag()){
                                s = s+"驾驶证,";
                                findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
                            }
                            if (baseResposeBean.getData().isOccupEffeEndDateFlag()!=null && baseResposeBean.getData().isOccupEffeEndDateFlag()){
                                s = s+"从业资格证。";
                                findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
                            }
                            if (baseResposeBean.getData().isAnnualDateFlag()!=null && baseResposeBean.getData().isAnnualDateFlag()){
                                s = s+"主车行驶证,";
                                findViewById(R.id.ll_4).setVisibility(View.VISIBLE);
                            }
                            if (baseResposeBean.getData().getZcTransFlag()!=null && baseResposeBean.getData().getZcTransFlag()){
                                s = s+"主车道路运输证。";
                                findViewById(R.id.ll_5).setVisibility(View.VISIBLE);
                            }
                            if (baseResposeBean.getData().getGcCardViceFlag()!=null && baseResposeBean.getData().getGcCardViceFlag()){
                                s = s+"挂车行驶证。";
                                findViewById(R.id.ll_6).setVisibility(View.VISIBLE);
                            }
                            if (baseResposeBean.getData().getGcTransFlag()!=null && baseResposeBean.getData().getGcTransFlag()){
                                s = s+"挂车道路运输证。";
                                findViewById(R.id.ll_7).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Each row id maps one-to-one to its detail activity, and each passes vehicleId under the
     * "vehicleId" key. A new row needs both its id in the annotation and a matching case.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5,R.id.ll_6,R.id.ll_7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                Intent intent1 = new Intent(mContext, UpdateCredentials1Activity.class);
                intent1.putExtra("vehicleId",vehicleId);
                startActivity(intent1);
                break;
            case R.id.ll_2:
                Intent intent2 = new Intent(mContext, UpdateCredentials2Activity.class);
                intent2.putExtra("vehicleId",vehicleId);
                startActivity(intent2);
                break;
            case R.id.ll_3:
                Intent intent3 = new Intent(mContext, UpdateCredentials3Activity.class);
                intent3.putExtra("vehicleId",vehicleId);
                startActivity(intent3);
                break;
            case R.id.ll_4:
                Intent intent4 = new Intent(mContext, UpdateCredentials4Activity.class);
                intent4.putExtra("vehicleId",vehicleId);
                startActivity(intent4);
                break;
            case R.id.ll_5:
                Intent intent5 = new Intent(mContext, UpdateCredentials5Activity.class);
                intent5.putExtra("vehicleId",vehicleId);
                startActivity(intent5);
                break;
            case R.id.ll_6:
                Intent intent6 = new Intent(mContext, UpdateCredentials6Activity.class);
                intent6.putExtra("vehicleId",vehicleId);
                startActivity(intent6);
                break;
            case R.id.ll_7:
                Intent intent7 = new Intent(mContext, UpdateCredentials7Activity.class);
                intent7.putExtra("vehicleId",vehicleId);
                startActivity(intent7);
                break;
        }
    }
}
