/*
 * Shows the agent's own details. initView requests the agent info once with a plain base request,
 * and the response fills the ID-card front image and the name, ID number and address fields. The
 * four view fields are filled by AgentGSInfoActivity_ViewBinding.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentInfoResponse;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;

public class AgentGSInfoActivity extends BaseActivity {
    ImageView ivIdCard1;
    TextView tv_company_name; //姓名
    TextView tv_id_num;   //身份证号
    TextView tv_address; //联系地址

    @Override
    public int getLayoutId() {
        // 软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_agent_company_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的信息");
        queryInfo();
    }

    private void queryInfo() {
        // The request carries only what a fresh BaseRequestBean holds; no page-specific parameters
        // are added.
        ApiRef.getDefault().getAgentInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<AgentInfoResponse>io_main())
                .subscribe(new RxSubscriber<AgentInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentInfoResponse baseResposeBean) {
                        // Loads the front ID-card picture from its web address into ivIdCard1,
                        // passing bg_idcard_2 as the local drawable for it.
                        PictureManager.getWebImageToView(baseResposeBean.getData().getIdFontPic(),
                                ivIdCard1, R.drawable.bg_idcard_2);
                        // The broker name goes into the field named tv_company_name.
                        tv_company_name.setText(baseResposeBean.getData().getBrokerName());
                        tv_id_num.setText(baseResposeBean.getData().getIdNum());
                        tv_address.setText(baseResposeBean.getData().getAddress());
                    }
                });
    }
}
