/*
 * Collects a loading region, an unloading region and a remark, and submits them with
 * publishQrcodeAdd. onViewClicked opens a TimeSelector built on tv_zhuang2 or tv_shou2, and add
 * later reads the text of those two views. The screen closes on cancel or after a successful add.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.PublishQrcodeAddRequest;
import com.dorbelia.tma.goods.widget.dialog.TimeSelector;

/**
 * 添加合并推广: a loading and an unloading region (province and city), and a remark; the
 * broker's valid promotions between them are merged under one QR code.
 */
public class MergePromoteAddActivity extends BaseActivity {
    TextView tv_zhuang1;
    LinearLayout ll_zhuang;
    TextView tv_zhuang2;
    TextView tv_shou1;
    LinearLayout ll_shou;
    TextView tv_shou2;
    EditText et_remark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_promote_add;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("添加合并推广");
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhuang:
                new TimeSelector(this, tv_zhuang2).initJsonData();
                break;
            case R.id.ll_shou:
                new TimeSelector(this, tv_shou2).initJsonData();
                break;
            case R.id.tv_sure:
                add();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void add() {
        // Spaces are stripped from both region texts before they are checked and sent, so text
        // made only of spaces counts as not chosen. For example, "Guangdong Shenzhen" is sent as
        // "GuangdongShenzhen".
        String start = tv_zhuang2.getText().toString().replace(" ", ""), end = tv_shou2.getText().toString().replace(" ", "");
        // The loading region is checked before the unloading one, so only the first missing choice
        // is reported.
        if (TextUtils.isEmpty(start)) {
            CommonUtil.showSingleToast("请选择装货地");
            return;
        }
        if (TextUtils.isEmpty(end)) {
            CommonUtil.showSingleToast("请选择卸货地");
            return;
        }
        // The remark is sent as typed and may be empty.
        ApiRef.getDefault().publishQrcodeAdd(CommonUtil.getRequestBody(new PublishQrcodeAddRequest(start, end, et_remark.getText().toString())))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("添加成功");
                        finish();
                    }
                });
    }
}
