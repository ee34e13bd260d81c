/*
 * Builds the broker-payment sheet. setmBean must come before create, which reads the config to
 * choose the starting radio button and prefill the fields. canChange must come after create,
 * because it walks the RadioGroup that create stores. A radio button's position in the group
 * stands for way 1 to 3, so the child order in dialog_fenrun_fangshi must match that.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;

/**
 * Bottom sheet to choose how the broker is paid: 1 a fixed amount, 2 a ratio, 3 an amount plus a
 * price difference. It opens on the broker's configured way; after a price change (yongNaGe 1)
 * the order's own amount and difference are filled in. With canChange(false) a configured way
 * can't be switched. Confirm needs the values of the chosen way and hands them on, "0" for an
 * unused difference.
 */
public class FenRunFangShi_Dialog extends Dialog {

    public FenRunFangShi_Dialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private final Context context;
        private TransportGetBorkerConfigResponse.DataBean config;
        private JYunShuDanContent order;
        private int yongNaGe;
        private MyItemClickListener listener;
        private RadioGroup rg;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * create and canChange both read config without a null check.
         */
        public void setmBean(TransportGetBorkerConfigResponse.DataBean config, JYunShuDanContent order, int yongNaGe) {
            this.config = config;
            this.order = order;
            this.yongNaGe = yongNaGe;
        }

        public void canChange(boolean canChange) {
            // Type 0 means the config names none of the three ways; then every button stays
            // enabled.
            int type = type(config.getBrokerTollType());
            for (int i = 0; i < rg.getChildCount(); i++) {
                // A button is enabled if switching is allowed, if no way is configured, or if it
                // is the configured one. For example, type 2 with canChange(false) leaves only
                // child 1 enabled.
                rg.getChildAt(i).setEnabled(canChange || type == 0 || i == type - 1);
            }
        }

        public void setListener(MyItemClickListener listener) {
            this.listener = listener;
        }

        public FenRunFangShi_Dialog create() {
            FenRunFangShi_Dialog dialog = new FenRunFangShi_Dialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_fenrun_fangshi, null);
            dialog.setContentView(v);
            Sheets.bottom(dialog);
            rg = v.findViewById(R.id.rg_fangshi);
            EditText etNum = v.findViewById(R.id.et_num);
            EditText etJiaCha = v.findViewById(R.id.et_jiacha);
            View llJiaCha = v.findViewById(R.id.ll_jiacha);
            // Installed before the initial check below, so the starting selection already shows or
            // hides the difference row.
            rg.setOnCheckedChangeListener((group, id) -> llJiaCha.setVisibility(id == R.id.rb_3 ? View.VISIBLE : View.GONE));
            int type = type(config.getBrokerTollType());
            ((RadioButton) rg.getChildAt(type == 0 ? 0 : type - 1)).setChecked(true);
            // Prefills from the order when yongNaGe is 1 and an order is given. Otherwise it uses
            // the config: the ratio for way 2, the amount for any other type, including 0, where
            // the first button is checked.
            if (yongNaGe == 1 && order != null) {
                etNum.setText(order.getBrokerTollAmount());
                etJiaCha.setText(order.getBrokerTollPriceDiff());
            } else {
                etNum.setText(type == 2 ? config.getBrokerTollRatio() : config.getBrokerTollAmount());
                etJiaCha.setText(config.getBrokerTollPriceDiff());
            }
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
            v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
                // The checked button's position plus one gives the way, so the second child gives
                // 2.
                int fangshi = rg.indexOfChild(rg.findViewById(rg.getCheckedRadioButtonId())) + 1;
                String num = etNum.getText().toString().trim();
                // Ways 1 and 2 send "0" as the difference, so only way 3 can fail the difference
                // check.
                String jiacha = fangshi == 3 ? etJiaCha.getText().toString().trim() : "0";
                if (TextUtils.isEmpty(num) || TextUtils.isEmpty(jiacha)) {
                    CommonUtil.showSingleToast("请输入分润金额!");
                    return;
                }
                dialog.dismiss();
                if (listener != null) listener.fengRun(fangshi, num, jiacha);
            });
            return dialog;
        }

        /**
         * Maps the config codes "1", "2" and "3" to ints; null or any other value gives 0.
         */
        private static int type(String brokerTollType) {
            return "1".equals(brokerTollType) ? 1 : "2".equals(brokerTollType) ? 2 : "3".equals(brokerTollType) ? 3 : 0;
        }
    }

    public interface MyItemClickListener {
        void fengRun(int fangshi, String num, String jiacha);
    }
}
