/*
 * Shows the prepaid freight details taken from the QueryPayBill_D_Response.DataBean extra "data",
 * and the settlement state from the "settleStatus" string extra. Each value goes through text(),
 * which shows "--" for null.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;

/** The prepaid part of an order's freight (预付运费) with the payee's bank card. */
public class DYunFei_yufu_DetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_dyunfei_yufu_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("预付详情");
        // The extras and the "data" entry must be present, or the getters below throw.
        QueryPayBill_D_Response.DataBean data = (QueryPayBill_D_Response.DataBean) getIntent().getExtras().get("data");
        text(R.id.tv_pay_amount, data.getPayAmount());
        text(R.id.tv_oil_amount, data.getOilAmount());
        text(R.id.tv_deduct_amount, data.getDeductAmount());
        // The three bank fields are joined into one non-null string, so this line never shows
        // "--".
        text(R.id.tv_bank, data.getReceBankOwner() + " " + data.getReceBankName() + " " + data.getReceBankNum());
        // Only "1" means settled; any other value, or a missing extra, shows 未结算.
        text(R.id.tv_settle_status, "1".equals(getIntent().getStringExtra("settleStatus")) ? "已结算" : "未结算");
    }

    /**
     * A value of 0 is shown as "0"; only null becomes "--".
     */
    private void text(int id, Object value) {
        ((TextView) findViewById(id)).setText(value == null ? "--" : String.valueOf(value));
    }
}
