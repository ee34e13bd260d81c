/*
 * Builds, once per Builder, a bottom sheet that shares a transport order. create encodes the
 * driver host plus the order's transId as a QR image 200 dp wide, fills the route and goods text,
 * and formats the broker pay line with fenRun. The setData overloads and setListener must come
 * before the first create, because later calls return the cached dialog without reading the
 * builder again. The price-change and remark buttons show only when their bean or listener is
 * present.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.agent.requestbean.GaiJiaMingXiBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;

/**
 * Shares a transport order as a QR code that drivers scan ("…/findTransDetails/" + transId), with
 * the route, the goods and the broker's pay: fangshi 1 an amount, 2 a ratio, 3 an amount plus a
 * price difference, 4 viewing the order's own values. With a GaiJiaMingXiBean the sheet offers a
 * price change, which closes it and posts YSD_XIUGAIJIAGE with that bean; with a
 * RemarkClickListener it offers a remark.
 */
public class YunShuDanShareDialog extends Dialog {

    public YunShuDanShareDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private final Context context;
        private JYunShuDanContent order;
        /**
         * Stays 0 until setData; fenRun then takes the default case.
         */
        private int fangshi;
        private String num;
        private String jiacha;
        private GaiJiaMingXiBean gaiJia;
        private RemarkClickListener listener;
        /**
         * Cached sheet; once set, create returns it unchanged.
         */
        private YunShuDanShareDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * order must be set before create, which reads its transId, plates and names directly.
         */
        public void setData(JYunShuDanContent order, int fangshi, String num, String jiacha) {
            this.order = order;
            this.fangshi = fangshi;
            this.num = num;
            this.jiacha = jiacha;
        }

        public void setData(GaiJiaMingXiBean gaiJia) {
            this.gaiJia = gaiJia;
        }

        public void setListener(RemarkClickListener listener) {
            this.listener = listener;
        }

        /** The sheet built by the first call; later calls return the same one. */
        public YunShuDanShareDialog create() {
            // Later calls skip all building, so data set after the first create is ignored.
            if (dialog != null) return dialog;
            dialog = new YunShuDanShareDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_yunshudan_share, null);
            dialog.setContentView(v);
            Sheets.bottom(dialog);
            // Built from the DRIVER host, "findTransDetails/" and the transId; the bitmap side is
            // 200 dp converted to pixels.
            String content = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "findTransDetails/" + order.getTransId();
            ((ImageView) v.findViewById(R.id.iv_qr)).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(content, (int) CommonUtil.dp2PX(200)));
            ((TextView) v.findViewById(R.id.tv_route)).setText(order.getStartPlate() + " → " + order.getEndPlate());
            ((TextView) v.findViewById(R.id.tv_goods)).setText(order.getCatalogName() + "(" + order.getProdDesc() + ")");
            ((TextView) v.findViewById(R.id.tv_fenrun)).setText(fenRun());
            View tvGaiJia = v.findViewById(R.id.tv_gaijia);
            // Hidden for fangshi 4 even when a bean is present.
            tvGaiJia.setVisibility(gaiJia != null && fangshi != 4 ? View.VISIBLE : View.GONE);
            tvGaiJia.setOnClickListener(view -> {
                dialog.dismiss();
                // Posted after dismiss; subscribers of YSD_XIUGAIJIAGE receive the bean set by
                // setData.
                RxBus.getInstance().post("YSD_XIUGAIJIAGE", gaiJia);
            });
            View tvRemark = v.findViewById(R.id.tv_remark);
            tvRemark.setVisibility(listener != null ? View.VISIBLE : View.GONE);
            // Reached only when listener was set, because the view is hidden otherwise.
            tvRemark.setOnClickListener(view -> listener.remark());
            v.findViewById(R.id.iv_cancel).setOnClickListener(view -> dialog.dismiss());
            return dialog;
        }

        /**
         * An empty num gives "". fangshi 2 shows a ratio, e.g. num "5" gives "5%". fangshi 3
         * always adds jiacha. Any other mode adds jiacha only when it is non-empty and not "0", so
         * num "100" with jiacha "0" shows just the 100 元 amount.
         */
        private String fenRun() {
            if (TextUtils.isEmpty(num)) return "";
            switch (fangshi) {
                case 2:
                    return "经纪人分润：运费的" + num + "%";
                case 3:
                    return "经纪人分润：" + num + "元，加差价" + jiacha + "元";
                default:
                    // Covers fangshi 1 and 4 as well as the unset value 0.
                    return "经纪人分润：" + num + "元" + (TextUtils.isEmpty(jiacha) || "0".equals(jiacha) ? "" : "，加差价" + jiacha + "元");
            }
        }
    }

    public interface RemarkClickListener {
        void remark();
    }
}
