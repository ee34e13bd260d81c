/*
 * The radio choice maps to the type code sent on save: rb_jine is "1", rb_bili is "2", and
 * anything else is "3". The ratio is stored as a fraction but edited as a percentage. After
 * validating, save sends only the chosen mode's value and "0" for the other slots. The screen
 * closes only after a successful response.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.UpdateFenRunRequest;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.math.BigDecimal;

/**
 * 修改调度单的收费分润方式（extras deliveryId、type、num1 金额、num2 比例、num3 差价、unit）；
 * 比例按百分数输入，保存后以 J_DDD_XIANGQING 刷新详情
 */
public class JFenRunFangShiActivity extends BaseActivity {
    private RadioGroup rgFangShi;
    private EditText etNum, etChaJia;
    private TextView tvUnit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_fenrun_fangshi;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("分润方式");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rgFangShi = findViewById(R.id.rg_fangshi);
        etNum = findViewById(R.id.et_fenrun_num);
        etChaJia = findViewById(R.id.et_fenrun_chajia);
        tvUnit = findViewById(R.id.tv_fenrun_unit);
        // Registered before check() is called, so the initial selection also sets the unit label
        // and the price-difference field visibility.
        rgFangShi.setOnCheckedChangeListener((group, id) -> {
            // "%" is shown for the ratio mode and "元" for the other two modes.
            tvUnit.setText(id == R.id.rb_bili ? "%" : "元");
            etChaJia.setVisibility(id == R.id.rb_chajia ? View.VISIBLE : View.GONE);
        });
        String type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            rgFangShi.check(R.id.rb_bili);
            // Converts the stored fraction to a percentage: "0.15" becomes 15 and "0.125" becomes
            // 12.5.
            etNum.setText(StringUtils.strDeleteDecimalPoint(new BigDecimal(getIntent().getStringExtra("num2")).movePointRight(2).toPlainString(), false));
        } else {
            // Any type other than "1" or "2", including a missing one, opens in price-difference
            // mode.
            rgFangShi.check("1".equals(type) ? R.id.rb_jine : R.id.rb_chajia);
            etNum.setText(getIntent().getStringExtra("num1"));
            etChaJia.setText(getIntent().getStringExtra("num3"));
        }
        ((TextView) findViewById(R.id.tv_jiacha_unit)).setText("元/" + getIntent().getStringExtra("unit"));
        findViewById(R.id.tv_fenrun_sure).setOnClickListener(v -> save());
    }

    private void save() {
        String num = etNum.getText().toString().trim(), chaJia = etChaJia.getText().toString().trim();
        int checked = rgFangShi.getCheckedRadioButtonId();
        // The regex runs before BigDecimal so the constructor never sees text it cannot parse. It
        // accepts "12" and "12.5" but rejects "", "-1", ".5" and "1.". The signum check then
        // rejects zero values such as "0.00".
        if (!num.matches("\\d+(\\.\\d+)?") || new BigDecimal(num).signum() <= 0) {
            CommonUtil.showSingleToast("请输入分润数值");
            return;
        }
        // 100 is accepted and 100.01 is rejected.
        if (checked == R.id.rb_bili && new BigDecimal(num).compareTo(new BigDecimal(100)) > 0) {
            CommonUtil.showSingleToast("分润比例不能超过100%");
            return;
        }
        // Only the format is checked here, so a difference of "0" is allowed.
        if (checked == R.id.rb_chajia && !chaJia.matches("\\d+(\\.\\d+)?")) {
            CommonUtil.showSingleToast("请输入差价");
            return;
        }
        // In ratio mode the percentage moves into the fourth slot as a fraction (15 becomes
        // "0.15"). In the other modes the value goes in the third slot, and the fifth slot holds
        // the difference only for "3".
        UpdateFenRunRequest request = checked == R.id.rb_bili
                ? new UpdateFenRunRequest(getIntent().getStringExtra("deliveryId"), "2", "0", new BigDecimal(num).movePointLeft(2).toPlainString(), "0")
                : new UpdateFenRunRequest(getIntent().getStringExtra("deliveryId"), checked == R.id.rb_jine ? "1" : "3", num, "0", checked == R.id.rb_jine ? "0" : chaJia);
        ApiRef.getDefault().updateFenRun(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        CommonUtil.showSingleToast("修改成功！");
                        RxBus.getInstance().post("J_DDD_XIANGQING", "");
                        finish();
                    }
                });
    }
}
