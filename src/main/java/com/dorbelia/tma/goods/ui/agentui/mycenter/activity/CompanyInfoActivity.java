/*
 * Shows a company record read-only. initView sets the title and requests getCompany. When the
 * reply arrives, it copies five values from the response's data into five TextViews bound by
 * annotation.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetCompanyNewResponse;

import butterknife.BindView;

/**
 * 公司信息（GS用户）
 */
public class CompanyInfoActivity extends BaseActivity {
    /**
     * These fields are assigned and cleared by CompanyInfoActivity_ViewBinding, so their ids must
     * exist in the layout the activity shows.
     */
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_credit_code)
    TextView tvCreditCode;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("公司信息");
        // The request is sent once per initView call, with a bare BaseRequestBean as its body.
        ApiRef.getDefault().getCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetCompanyNewResponse>io_main())
                .subscribe(new RxSubscriber<GetCompanyNewResponse>(mContext) {
                    @Override
                    protected void _onNext(GetCompanyNewResponse body) {
                        // The mapping is one value per view; for example, LogisName fills the
                        // company name and ContactMobile fills the phone.
                        GetCompanyNewResponse.DataBean d = body.getData();
                        tvCompanyName.setText(d.getLogisName());
                        tvCreditCode.setText(d.getCreditCode());
                        tvContact.setText(d.getContactName());
                        tvPhone.setText(d.getContactMobile());
                        tvAddress.setText(d.getAddress());
                    }
                });
    }
}
