/*
 * Fills weighing-history rows from pound records with the flow id, the gross and tare times, and
 * the gross, tare and net weights, putting "--" wherever a field is empty. The time fields are
 * millisecond timestamps held in strings and are formatted down to the second.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.PoundListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WeighHistoryAdapter extends BaseQuickAdapter<PoundListResponse.DataDTO, BaseViewHolder> {

    /**
     * One formatter is shared by all rows and uses the device's default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public WeighHistoryAdapter(List<PoundListResponse.DataDTO> data) {
        super(R.layout.item_weigh_history, data);
    }

    /**
     * Each field falls back to "--" when empty, and a non-empty time that is not numeric makes new
     * Long throw NumberFormatException.
     */
    @Override
    protected void convert(BaseViewHolder helper, PoundListResponse.DataDTO item) {
        ((TextView) helper.getView(R.id.tv_thshdh)).setText(TextUtils.isEmpty(item.getFlowId()) ? "--" : item.getFlowId());
        ((TextView) helper.getView(R.id.tv_gmsj)).setText(TextUtils.isEmpty(item.getGroosTime()) ? "--" : sdf.format(new Date(new Long(item.getGroosTime()))));
        ((TextView) helper.getView(R.id.tv_gpsj)).setText(TextUtils.isEmpty(item.getTareTime()) ? "--" : sdf.format(new Date(new Long(item.getTareTime()))));
        ((TextView) helper.getView(R.id.tv_mz)).setText(TextUtils.isEmpty(item.getGroos()) ? "--" : item.getGroos());
        ((TextView) helper.getView(R.id.tv_pz)).setText(TextUtils.isEmpty(item.getTare()) ? "--" : item.getTare());
        ((TextView) helper.getView(R.id.tv_jz)).setText(TextUtils.isEmpty(item.getSuttle()) ? "--" : item.getSuttle());
        // Taps on tv_chakan go to the host's item child-click listener, which gets the row
        // position.
        helper.addOnClickListener(R.id.tv_chakan);
    }
}
