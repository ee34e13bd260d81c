/*
 * Builds a confirmation dialog for one of three delivery steps, chosen by the code string given to
 * Builder.create: "20" enters a pickup order number, "30" confirms loading and "90" confirms
 * unloading. The Builder constructor creates the dialog. create inflates the layout, keeps the
 * view references and wires the per-step click handlers through dialogDealWith. The caller then
 * fills in values with the setters, which touch those views and so only work once create has run.
 * Results leave through DialogClickListener: shangChuan asks the caller to upload a receipt photo,
 * and queDing hands back the entered text.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;

import java.math.BigDecimal;

/**
 * @class describe 取/装货/收款dialog工具
 */
public class QuZhuangShouDialog extends Dialog {

    public QuZhuangShouDialog(Context context) {
        super(context);
    }

    public QuZhuangShouDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds every view reference for one dialog. weightUnit must be called before create, because
     * the step hints are built from it there. The value setters need create to have run first,
     * since the views are only looked up there. setListener may come before or after create,
     * because the handlers read listener only when clicked.
     */
    public static class Builder {
        private Context context;
        private QuZhuangShouDialog dialog;
        private View layout;
        private DialogClickListener listener;
        //dialog上方标题
        private TextView tv_title;
        //回单图片
        private ImageView iv_pic;
        //输入框
        private EditText et_input;
        //弹框上传通知
        private TextView tv_shangchuan_notice;
        //上传布局
        private View ll_shangchuan;
        //确认按钮
        private TextView tv_queren, tv_shouhuodi, et_yuanfa_time;
        private View iv_delete_pic, ll_yuanfa_time, ll_shouhuodi;
        /**
         * pic is the path last passed to setPic. Glide gets it with the picture host in front,
         * while the full-size viewer gets it as is. deletePic leaves it unchanged.
         */
        private String pic, yuanfatimestamp, fenceId;
        //重量单位
        private String weightUnit;

        private View ll_zhuangchecheshu, tupian_content, input_maozhong, input_pizhong,
                input_content;
        private EditText et_input_zhuangchecheshu, et_mz, tv_pz;
        private TextView tv_jingzhong, tv_tidanhao_xiugaiqian, tv_tidanhao_xiugaiwei;

        //修改前提货单号布局
        private LinearLayout ll_tiHuoDanHao_old;
        //是不是修改
        private boolean isChange;

        /**
         * The dialog exists from construction on, so hideDialog and getdialog work even before
         * create.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new QuZhuangShouDialog(context, R.style.MyDialog);
        }

        /**
         * @param things 30 装车 20 取单 90 收货
         * @return
         */
        public QuZhuangShouDialog create(String things, DeliveryRuleShowResponse deliveryRuleShowResponse, boolean isChange) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_qu_zhuang_shou, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setDimAmount(0.2f);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window width is nine tenths of the screen width, e.g. 1080 px gives 1080 * 9 /
            // 10 = 972 px. Multiplying before dividing keeps the integer result exact for that
            // case.
            lp.width = ScreenUtil.getScreenWidth(context) * 9 / 10;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            tv_title = layout.findViewById(R.id.tv_title);
            iv_pic = layout.findViewById(R.id.iv_pic);
            et_input = layout.findViewById(R.id.et_input);
            tv_shangchuan_notice = layout.findViewById(R.id.tv_shangchuan_notice);
            ll_shangchuan = layout.findViewById(R.id.ll_shangchuan);
            tv_queren = layout.findViewById(R.id.tv_queren);
            iv_delete_pic = layout.findViewById(R.id.iv_delete_pic);
            et_yuanfa_time = layout.findViewById(R.id.et_yuanfa_time);
            ll_yuanfa_time = layout.findViewById(R.id.ll_yuanfa_time);
            ll_shouhuodi = layout.findViewById(R.id.ll_shouhuodi);
            tv_shouhuodi = layout.findViewById(R.id.tv_shouhuodi);
            input_content = layout.findViewById(R.id.input_content);
            input_maozhong = layout.findViewById(R.id.input_maozhong);
            input_pizhong = layout.findViewById(R.id.input_pizhong);
            tupian_content = layout.findViewById(R.id.tupian_content);
            et_input_zhuangchecheshu = layout.findViewById(R.id.et_input_zhuangchecheshu);
            ll_zhuangchecheshu = layout.findViewById(R.id.ll_zhuangchecheshu);
            ll_tiHuoDanHao_old = layout.findViewById(R.id.ll_tiHuoDanHao_old);
            tv_tidanhao_xiugaiqian = layout.findViewById(R.id.tv_tidanhao_xiugaiqian);
            tv_tidanhao_xiugaiwei = layout.findViewById(R.id.tv_tidanhao_xiugaiwei);
            tv_jingzhong = layout.findViewById(R.id.tv_jingzhong);
            et_mz = layout.findViewById(R.id.et_mz);
            tv_pz = layout.findViewById(R.id.tv_pz);
            // isChange must be stored before dialogDealWith runs, because the titles are chosen
            // from it there.
            this.isChange = isChange;
            // things must not be null, since a switch on a null String throws
            // NullPointerException.
            dialogDealWith(things, deliveryRuleShowResponse);
            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            iv_delete_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePic();
                }
            });

            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer receives the raw path from setPic, without the host prefix that
                    // Glide uses for the thumbnail.
                    Intent intent = new Intent(context, PictureSeeActivity.class);
                    intent.putExtra("pic", pic);
                    context.startActivity(intent);
                }
            });

            // Outside taps are ignored, so only the close icon, the confirm handlers or hideDialog
            // close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            return dialog;
        }


        //描述：重量单位.
        public Builder weightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
            return this;
        }

        //描述：回调 .
        public Builder setListener(DialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        //描述：原发时间.
        public void setyuanfatime(String yuanfatime) {
            et_yuanfa_time.setText(yuanfatime);
        }

        public void setyuanfatimestamp(String yuanfatimestamp) {
            this.yuanfatimestamp = yuanfatimestamp;
        }

        //描述：收货地名称.
        public void setFenceName(String FenceName) {
            tv_shouhuodi.setText(FenceName);
        }

        //描述：收货地id.
        public void setFenceId(String FenceId) {
            fenceId = FenceId;
        }

        //描述：回单图片.
        public void setPic(String pic) {
            // Swaps the upload area for the thumbnail and its delete icon. The loading step's
            // confirm check treats a visible thumbnail as proof that a receipt exists.
            this.pic = pic;
            ll_shangchuan.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_delete_pic.setVisibility(View.VISIBLE);
            // The path is appended directly after the picture host, so it must be relative to that
            // host.
            Glide.with(context).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + pic).into(iv_pic);
        }

        //描述：修改前的提货单号.
        public void setTiDanHao(String tiDanHao) {
            // An empty or null number leaves the old-number row in whatever state it already had;
            // nothing here hides it again.
            if (!TextUtils.isEmpty(tiDanHao)) {
                ll_tiHuoDanHao_old.setVisibility(View.VISIBLE);
                tv_tidanhao_xiugaiwei.setVisibility(View.VISIBLE);
                tv_tidanhao_xiugaiqian.setText("修改前：" + tiDanHao);
            }
        }

        //描述：重量.
        public void setWeight(String weight) {
            et_input.setText(weight);
            // Moves the cursor to the end of the new text. weight must not be null, since its
            // length is read.
            et_input.setSelection(weight.length());
        }

        //描述：删除照片.
        private void deletePic() {
            // Only the views change. The hidden thumbnail makes the loading confirm ask for a
            // receipt again.
            ll_shangchuan.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_delete_pic.setVisibility(View.GONE);
        }

        //描述：关闭弹框方法 .
        public void hideDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        //描述：获取弹框.
        public Dialog getdialog() {
            if (dialog != null) {
                return dialog;
            }
            return null;
        }


        /**
         * 描述：根据不同情况，设置顶部title等文字信息.
         */
        private void dialogDealWith(String things, DeliveryRuleShowResponse deliveryRuleShowResponse) {
            // A code other than "20", "30" or "90" matches no case. The title is then not set here
            // and the confirm button gets no handler.
            switch (things) {
                case "20":
                    if (isChange) {
                        tv_title.setText("提货单号修改");
                    } else {
                        tv_title.setText("确认取单");
                    }
                    et_input.setHint("输入提货单号");
                    // Pickup takes no photo, so the picture section is hidden.
                    tupian_content.setVisibility(View.GONE);
                    dealWithQuDan();
                    break;
                case "30":
                    if (isChange) {
                        tv_title.setText("装车修改");
                    } else {
                        tv_title.setText("确认装车");
                    }
                    // For loading, this hint is replaced right afterwards by the one
                    // dealWithZhuangChe sets.
                    et_input.setHint("输入装车量（" + weightUnit + "）");
                    et_input.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000000000", 4)});
                    dealWithZhuangChe();
                    break;
                case "90":
                    if (isChange) {
                        tv_title.setText("卸货修改");
                    } else {
                        tv_title.setText("确认卸货");
                    }
                    et_input.setHint("输入卸货量（" + weightUnit + "）");
                    et_input.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000000000", 4)});
                    tv_shangchuan_notice.setText("上传卸货回单");
                    dealWithShouHuo();
                    break;
            }
        }

        //描述：取单时的特殊逻辑处理.
        private void dealWithQuDan() {
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input counts as empty and keeps the dialog open.
                    if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入提货单号");
                        return;
                    }
                    if (listener != null) {
                        // Only the first argument carries data; the other five are empty strings
                        // in every handler shown.
                        listener.queDing(et_input.getText().toString().trim(), "", "",
                                "", "", "");
                    }
                    dialog.dismiss();
                }
            });
        }

        //描述：装车时的特殊逻辑处理.
        private void dealWithZhuangChe() {
            tv_shangchuan_notice.setText("上传装车回单");
            tupian_content.setVisibility(View.VISIBLE);
            // The same type "2" is sent when asking for the upload and, on confirm, through
            // picType.
            String type = "2";
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.shangChuan(type);
                    }
                }
            });
            et_input.setHint("请输入装车量（" + weightUnit + "）");
            tv_jingzhong.setText("装车量：");
            // The loading step hides the time row.
            ll_yuanfa_time.setVisibility(View.GONE);
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                        CommonUtil.showSingleToast("请输入装车量");
                        return;
                    }
                    // Zero or negative amounts are refused, e.g. an input of 0 parses to 0.0 and
                    // stays blocked.
                    if (Double.valueOf(et_input.getText().toString().trim()) <= 0) {
                        CommonUtil.showSingleToast("装车量必须大于0");
                        return;
                    }
                    // A hidden thumbnail means no receipt is attached, either because setPic was
                    // never called or because deletePic removed it.
                    if (iv_pic.getVisibility() == View.GONE) {
                        CommonUtil.showSingleToast("请上传装车回单");
                        return;
                    }

                    // When the tare field holds more than the entered amount, the user must
                    // confirm before submitting. For example, a tare of 15 and an amount of 12
                    // gives 15.0 > 12.0, and the prompt shows the values 15.0 and 12.0.
                    if (!TextUtils.isEmpty(tv_pz.getText().toString().trim()) && !TextUtils.isEmpty(et_input.getText().toString().trim()) && Double.valueOf(tv_pz.getText().toString().trim()) > Double.valueOf(et_input.getText().toString().trim())) {
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(context);
                        builder.setContent("皮重(" + Double.valueOf(tv_pz.getText().toString().trim()) + ")吨>净重（" + Double.valueOf(et_input.getText().toString().trim()) + "吨），是否正确？");
                        // The negative button carries the proceed label and does the submit. The
                        // positive button, labelled as cancel, only closes the prompt and leaves
                        // the main dialog open.
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This dialog is the callback parameter and closes the
                                // confirmation; hideDialog below closes the main dialog.
                                dialog.dismiss();
                                if (listener != null) {
                                    // In both branches picType is called before queDing, with the
                                    // same type used for the upload.
                                    listener.picType(type);
                                    listener.queDing(et_input.getText().toString().trim(), "", "",
                                            "", "", "");
                                }
                                hideDialog();

                            }
                        });
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();

                    } else {
                        if (listener != null) {
                            listener.picType(type);
                            listener.queDing(et_input.getText().toString().trim(), "", "",
                                    "", "", "");
                        }
                        dialog.dismiss();
                    }
                }
            });

        }

        //描述：收货时的特殊逻辑处理.
        private void dealWithShouHuo() {
            tupian_content.setVisibility(View.VISIBLE);
            // This filter applies to the truck-count field, which only this step configures.
            et_input_zhuangchecheshu.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000000", 0)});
            et_input.setHint("请输入卸货量（" + weightUnit + "）");
            tv_jingzhong.setText("卸货量：");
            input_content.setVisibility(View.VISIBLE);
            // The receiving-place row is hidden here, so text given to setFenceName is not visible
            // in this step.
            ll_shouhuodi.setVisibility(View.GONE);
            ll_shangchuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Unloading asks for its receipt with the same type "2" as loading.
                        listener.shangChuan("2");
                    }
                }
            });
            tv_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unloading has no checks: an empty field sends "", no photo is required, and
                    // picType is not called.
                    if (listener != null) {
                        listener.queDing(TextUtils.isEmpty(et_input.getText().
                                toString().trim()) ? "" : et_input.getText().toString().trim(),
                                "", "", "", "", "");
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 描述：弹框操作的回调.
     */
    public interface DialogClickListener {
        /**
         * In the handlers shown, only tiHuoDanHao is filled: with the order number for pickup, or
         * with the amount for loading and unloading.
         */
        void queDing(String tiHuoDanHao, String mz, String pz, String z, String c,
                     String fencetype);

        /**
         * picType is the type string the dialog wants the upload filed under; the shown handlers
         * always pass "2".
         */
        void shangChuan(String picType);

        void picType(String picType);

        void yuanfatime();

        void shouhuo();
    }

    /**
     * BigDecimal.valueOf takes the shortest decimal form of each argument, and the sum is
     * rounded back to a double.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // For example, 0.1 and 0.2 become the decimals 0.1 and 0.2, whose exact sum 0.3 converts
        // to the double 0.3, whereas plain double addition gives 0.30000000000000004.
        return b1.add(b2).doubleValue();
    }
}
