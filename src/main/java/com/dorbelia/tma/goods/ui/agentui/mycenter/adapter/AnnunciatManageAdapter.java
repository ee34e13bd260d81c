/*
 * Lists announcement entries with their number, a status label, destination, price and creation
 * time. It switches which detail rows appear according to the stored user type. Taps on the detail
 * view go to the adapter's item-child click listener.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AnnunciatManageResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnnunciatManageAdapter extends BaseQuickAdapter<AnnunciatManageResponse.Data.Content, BaseViewHolder> {
    /**
     * Created once per adapter and reused on every bind. It formats the full date and 24-hour time
     * with seconds in the default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AnnunciatManageAdapter(List<AnnunciatManageResponse.Data.Content> mList) {
        super(R.layout.item_annunciat_manage, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnunciatManageResponse.Data.Content item) {
        ((TextView)helper.getView(R.id.tv_publish_num)).setText(item.getPublishNum());
        // Starts empty so that unknown codes clear the view instead of leaving a recycled row's
        // text.
        String status = "";
        // valStatus codes "00", "10" and "20" each map to one label. They are matched as exact
        // strings, so "0" or "010" fall through to the empty status.
        if (TextUtils.equals(item.getValStatus(),"00")){
            status = "未中标";
        }else if (TextUtils.equals(item.getValStatus(),"10")){
            status = "已报号";
        }else if (TextUtils.equals(item.getValStatus(),"20")){
            status = "已中标";
        }
        ((TextView)helper.getView(R.id.tv_status)).setText(status);
        ((TextView)helper.getView(R.id.tv_end_plate)).setText(item.getEndPlate());
        ((TextView)helper.getView(R.id.tv_price)).setText(item.getPrice());
        ((TextView)helper.getView(R.id.tv_delivery_num)).setText(item.getDeliveryNum());
        ((TextView)helper.getView(R.id.tv_trans_num)).setText(item.getTransNum());

        // The stored USER_TYPE is read on every bind. For "JJR", the row shows the
        // transport-number row and puts the vehicle number in the driver-info row, hiding the
        // delivery number. Any other stored value reverses all three visibilities.
        if (TextUtils.equals((String) SPUtils.get("USER_TYPE",""),"JJR")){
            helper.getView(R.id.ll_trans_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_delivery_num).setVisibility(View.GONE);
            helper.getView(R.id.ll_driver_info).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_driver_info)).setText(item.getVehicleNum());
        }else {
            helper.getView(R.id.ll_trans_num).setVisibility(View.GONE);
            helper.getView(R.id.ll_delivery_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_driver_info).setVisibility(View.GONE);
        }
        ((TextView)helper.getView(R.id.tv_time)).setText(TextUtils.isEmpty(item.getCreatedTime())?"--":sdf.format(new Date(new Long(item.getCreatedTime()))));
        // A non-empty createdTime on the line above must be a decimal string of epoch
        // milliseconds, since new Long parses it before formatting.
        helper.addOnClickListener(R.id.tv_detail);
    }
}
