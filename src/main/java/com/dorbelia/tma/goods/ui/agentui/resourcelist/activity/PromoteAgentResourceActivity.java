/*
 * Builds a promotion for one published load, sends it with doShare, then opens a share card for
 * it. initView reads the launch extras, wires the two radio groups to show and hide the fee rows,
 * and keeps the total fee in step with the fee and car count. It also sets the default answers.
 * Picks from dialogs write straight into the shared request. submit fills the remaining fields
 * from the visible rows and checks them in a fixed order. Only after every check passes does it
 * send the request. On success it broadcasts a refresh and shows the share card, whose closing
 * ends the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.DoShareResponse;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.FeeChangeTypeDialog;
import com.dorbelia.tma.goods.widget.dialog.UMengShareDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 推广货源: sets how the information fee is charged (0 先抢单后付费, 1 先付费后抢单, 2 支付运费后收取 with
 * the broker's split: 1 amount, 2 ratio, 3 amount plus price difference), the guarantee, the number
 * of cars, the end time and whether drivers may grab, then records the promotion (doShare) and
 * opens the share card of the new promotion. The promotion runs to the end of the chosen day.
 */
public class PromoteAgentResourceActivity extends BaseActivity {
    RadioGroup rg_charge_type;
    RadioButton rb_charge_type1;
    RadioButton rb_charge_type2;
    RadioButton rb_charge_type3;
    LinearLayout ll_toll_type;
    RadioGroup rg_toll_type;
    RadioButton rb_toll_type1;
    RadioButton rb_toll_type2;
    RadioButton rb_toll_type3;
    LinearLayout ll_all_fee;
    TextView tv_all_fee;
    EditText et_get_number;
    TextView tv_time;
    TextView tv_driver_use;
    EditText et_remark;
    CheckBox ck_rule;
    LinearLayout ll_rule;
    TextView tv_rule;
    LinearLayout ll_get_fee;
    EditText et_get_fee;
    LinearLayout ll_fenrun_content;
    LinearLayout ll_toll_ratio;
    EditText et_toll_ratio;
    LinearLayout ll_toll_amount;
    EditText et_toll_amount;
    LinearLayout ll_toll_price_diff;
    EditText et_toll_price_diff;
    LinearLayout ll_baozhang_type;
    TextView tv_baozhang_type;
    LinearLayout ll_baozhang_amount;
    EditText et_baozhang_amount;

    /**
     * One request object lives for the whole screen. choose and the time picker write into it as
     * the user picks. submit overwrites the rest on each attempt, so picks survive a rejected
     * submit.
     */
    private final DoShareRequest request = new DoShareRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_agent_resource;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("推广货源");
        // publishId is read again by share when filling the share card.
        request.publishId = getIntent().getStringExtra("PUBLISHID");
        request.publishShareId = getIntent().getStringExtra("publishShareId");
        // Charge type three, pay after freight, hides the per-car fee and total rows and shows the
        // split-type and split-content rows. The other two types do the reverse.
        rg_charge_type.setOnCheckedChangeListener((group, id) -> {
            boolean afterFreight = id == R.id.rb_charge_type3;
            ll_get_fee.setVisibility(afterFreight ? View.GONE : View.VISIBLE);
            ll_all_fee.setVisibility(afterFreight ? View.GONE : View.VISIBLE);
            ll_toll_type.setVisibility(afterFreight ? View.VISIBLE : View.GONE);
            ll_fenrun_content.setVisibility(afterFreight ? View.VISIBLE : View.GONE);
        });
        rg_toll_type.setOnCheckedChangeListener((group, id) -> {
            // Amount shows for split types one and three, ratio only for type two, and price
            // difference only for type three, so type three asks for both amount and difference.
            ll_toll_amount.setVisibility(id == R.id.rb_toll_type2 ? View.GONE : View.VISIBLE);
            ll_toll_ratio.setVisibility(id == R.id.rb_toll_type2 ? View.VISIBLE : View.GONE);
            ll_toll_price_diff.setVisibility(id == R.id.rb_toll_type3 ? View.VISIBLE : View.GONE);
        });
        // Set after the listeners are attached, so a change of check runs them and lays out the
        // starting rows.
        rb_charge_type1.setChecked(true);
        rb_toll_type1.setChecked(true);
        TextWatcher total = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total is fee times cars. For example, 12.5 and 4 give "50.0" before
                // strDeleteDecimalPoint. A blank or lone "." in either field shows "0".
                BigDecimal fee = number(et_get_fee), cars = number(et_get_number);
                tv_all_fee.setText(fee == null || cars == null ? "0" : StringUtils.strDeleteDecimalPoint(fee.multiply(cars).toPlainString(), true));
            }
        };
        et_get_fee.addTextChangedListener(total);
        et_get_number.addTextChangedListener(total);
        choose(tv_driver_use, "是");
        choose(tv_baozhang_type, "不担保");
    }

    /**
     * Returns null for text that is not yet a number, such as blank or a bare "."; anything else
     * goes straight to BigDecimal.
     */
    private static BigDecimal number(EditText et) {
        String s = et.getText().toString().trim();
        return s.isEmpty() || s.equals(".") ? null : new BigDecimal(s);
    }

    /** Shows the answer on its row; "是" and "担保" are the answers "1". */
    private void choose(TextView tv, String text) {
        // Every other answer, such as 否 or 不担保, becomes "0".
        String value = "是".equals(text) || "担保".equals(text) ? "1" : "0";
        tv.setText(text);
        // Rows are told apart by identity: the driver-use row sets driverGrabFlag. Any other row
        // counts as the guarantee row and also shows the guarantee amount row only when
        // guaranteed.
        if (tv == tv_driver_use) {
            request.driverGrabFlag = value;
        } else {
            request.guaranteeFlag = value;
            ll_baozhang_amount.setVisibility("1".equals(value) ? View.VISIBLE : View.GONE);
        }
    }

    private void pick(TextView tv, String... items) {
        // The picked item's text, not its index, is given to choose, so these strings must match
        // the ones choose compares.
        new AlertDialog.Builder(mContext).setItems(items, (dialog, which) -> choose(tv, items[which])).show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_charge_type:
                FeeChangeTypeDialog.Builder builder = new FeeChangeTypeDialog.Builder(mContext);
                // typeValue is used as a child index of rg_charge_type, so it must be "0", "1" or
                // "2" with the buttons in that order. Checking the button fires the group
                // listener.
                builder.setSeletType((typeName, typeValue) ->
                        ((RadioButton) rg_charge_type.getChildAt(Integer.parseInt(typeValue))).setChecked(true));
                builder.setNegativeButton((dialog, which) -> dialog.dismiss());
                builder.create().show();
                break;
            case R.id.ll_time:
                // Stores the end of the chosen day as epoch milliseconds: any picked time becomes
                // 23:59:59 that day in the device time zone. Milliseconds are left as the picked
                // date had them.
                new TimePickerBuilder(mContext, (date, v) -> {
                    Calendar end = Calendar.getInstance();
                    end.setTime(date);
                    end.set(Calendar.HOUR_OF_DAY, 23);
                    end.set(Calendar.MINUTE, 59);
                    end.set(Calendar.SECOND, 59);
                    request.effectiveEndTime = String.valueOf(end.getTimeInMillis());
                    tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }).build().show();
                break;
            case R.id.ll_driver_use:
                pick(tv_driver_use, "是", "否");
                break;
            case R.id.ll_baozhang_select:
                pick(tv_baozhang_type, "不担保", "担保");
                break;
            case R.id.ll_rule:
                ck_rule.toggle();
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    }

    private String text(EditText et) {
        return et.getText().toString().trim();
    }

    private void submit() {
        // The checked button's position, 0 to 2, is what goes out as infoFeeChargeType.
        int type = rg_charge_type.indexOfChild(rg_charge_type.findViewById(rg_charge_type.getCheckedRadioButtonId()));
        // Split type is 1 to 3 only for charge type 2; otherwise 0 means no split. For example,
        // the second split button gives 1 + 1 = 2.
        int toll = type == 2 ? rg_toll_type.indexOfChild(rg_toll_type.findViewById(rg_toll_type.getCheckedRadioButtonId())) + 1 : 0;
        request.infoFeeChargeType = String.valueOf(type);
        request.brokerTollType = toll == 0 ? "" : String.valueOf(toll);
        // Each value is sent only for the split types that show its row, and as an empty string
        // otherwise, so text left in a hidden row is not sent.
        request.brokerTollAmount = toll == 1 || toll == 3 ? text(et_toll_amount) : "";
        request.brokerTollRatio = toll == 2 ? text(et_toll_ratio) : "";
        request.brokerTollPriceDiff = toll == 3 ? text(et_toll_price_diff) : "";
        // Per-car fee and total belong only to the no-split charge types.
        request.curInfoFeeAmount = toll == 0 ? text(et_get_fee) : "";
        request.totalInfoFeeAmount = toll == 0 ? tv_all_fee.getText().toString() : "";
        request.guarantorAmount = "1".equals(request.guaranteeFlag) ? text(et_baozhang_amount) : "";
        request.vehicleMaxLimit = text(et_get_number);
        request.remark = text(et_remark);
        // For any split type at most one part can be non-empty, so the join is empty exactly when
        // the needed field is blank. Split 0 needs the fee, 1 and 3 the amount, and 2 the ratio.
        String fee = request.curInfoFeeAmount + request.brokerTollAmount + request.brokerTollRatio;
        // Checks run in this order and the first failure's message is shown. They cover car count
        // blank or 0, the fee or split with its price difference for type 3, the guarantee amount
        // when guaranteed, the end time, and the rule checkbox.
        String missing = request.vehicleMaxLimit.isEmpty() || Integer.parseInt(request.vehicleMaxLimit) == 0 ? "请输入推广车数!"
                : fee.isEmpty() || (toll == 3 && request.brokerTollPriceDiff.isEmpty()) ? (toll == 0 ? "请输入信息费!" : "请输入分润金额!")
                : "1".equals(request.guaranteeFlag) && request.guarantorAmount.isEmpty() ? "请输入保障金额!"
                : TextUtils.isEmpty(request.effectiveEndTime) ? "请选择有效期!"
                : !ck_rule.isChecked() ? "请阅读并同意推广规则!" : null;
        if (missing != null) {
            CommonUtil.showSingleToast(missing);
            return;
        }
        ApiRef.getDefault().doShare(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DoShareResponse>io_main())
                .subscribe(new RxSubscriber<DoShareResponse>(mContext, true) {
                    @Override
                    protected void _onNext(DoShareResponse response) {
                        CommonUtil.showSingleToast("推广成功！");
                        // Posts an empty payload under PromoteAllRefresh for whatever listens to
                        // that tag.
                        RxBus.getInstance().post("PromoteAllRefresh", "");
                        // The response data is the new promotion's share id, which goes to the
                        // share card.
                        share(response.getData());
                    }
                });
    }

    /**
     * Fills the share card from the launch extras plus the remark just submitted.
     */
    private void share(String publishShareId) {
        UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
        builder.setPublishShareId(publishShareId);
        builder.setPublishId(request.publishId);
        builder.setPublishNum(getIntent().getStringExtra("publishNum"));
        builder.setCompanyName(getIntent().getStringExtra("ownerName"));
        builder.setStartlate(getIntent().getStringExtra("startPlate"));
        builder.setEndPlate(getIntent().getStringExtra("endPlate"));
        builder.setGoodsTypeDesc(getIntent().getStringExtra("catalogName"));
        builder.setprodDesc(getIntent().getStringExtra("prodDesc"));
        builder.setRemark(request.remark);
        UMengShareDialog dialog = builder.create();
        // Closing the card in any way finishes the activity, so the screen stays until the card is
        // dismissed.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    /** The promotion that doShare records. */
    static class DoShareRequest extends BaseRequestBean {
        /**
         * Fields that do not apply to the chosen charge or split type are sent as empty strings.
         * effectiveEndTime is epoch milliseconds as text, and both flags are "1" or "0".
         */
        String publishId, publishShareId, infoFeeChargeType, curInfoFeeAmount, totalInfoFeeAmount, brokerTollType,
                brokerTollRatio, brokerTollAmount, brokerTollPriceDiff, guaranteeFlag, guarantorAmount,
                vehicleMaxLimit, effectiveEndTime, driverGrabFlag, remark;
    }
}
