/*
 * Binds certificate update-request records into list rows of view type 1, showing the audit
 * status, driver name, certificate start, end and submission dates, and the vehicle number. Which
 * rows and labels appear depends on both the record's audit status and the adapter-wide cardType,
 * which is read on every bind, so setCardType must be called before rows are bound or the list
 * refreshed afterwards. Dates arrive as millisecond timestamps in strings, are formatted as
 * yyyy-MM-dd and passed through getDateString. Only status 0 rows show the revoke button, and its
 * taps reach the host through the library's child-click listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryDriverPageResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UpdateRecordListAdapter extends BaseMultiItemQuickAdapter<QueryDriverPageResponse.DataBean, BaseViewHolder> {
    /**
     * The default "-1" matches none of "4", "5" or "6", so rows get only the status-based layout
     * until setCardType is called.
     */
    private String cardType = "-1";

    public UpdateRecordListAdapter(List<QueryDriverPageResponse.DataBean> data) {
        super(data);
        // Only type 1 has a layout; any other view type falls to the default branch and gets no
        // data bound.
        addItemType(1, R.layout.item_update_record_list);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryDriverPageResponse.DataBean item) {
        // A new formatter is built on each bind and uses the device's default locale and time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        switch (helper.getItemViewType()) {
            case 1:
                // Recycled rows keep earlier visibility, so the revoke button is set both ways:
                // shown and clickable for status 0, hidden otherwise.
                if (item.getAuditStatus() == 0) {
                    ((TextView) helper.getView(R.id.tv_status)).setText("待审核");
                    ((TextView) helper.getView(R.id.bt_revocation)).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.bt_revocation);
                } else {
                    ((TextView) helper.getView(R.id.bt_revocation)).setVisibility(View.GONE);

                }
                if (item.getAuditStatus() == 1) {
                    ((TextView) helper.getView(R.id.tv_status)).setText("审核通过");
                }
                // Only status 2 shows the ll_2 row with the audit remark; every other status hides
                // it.
                if (item.getAuditStatus() == 2) {
                    ((TextView) helper.getView(R.id.tv_status)).setText("审核未通过");
                    helper.getView(R.id.ll_2).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_beizhu)).setText(item.getAuditRemark());
                } else {
                    helper.getView(R.id.ll_2).setVisibility(View.GONE);
                }
                if (item.getAuditStatus() == 3) {
                    ((TextView) helper.getView(R.id.tv_status)).setText("撤销");
                }

                ((TextView) helper.getView(R.id.tv_driver_name)).setText(item.getDriverName());
                // Empty dates are skipped, and a non-numeric string makes new Long throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(item.getCardBegDate())) {
                    ((TextView) helper.getView(R.id.tv_time_begin)).setText(getDateString(sdf.format(new Date(new Long(item.getCardBegDate())))));
                }
                if (!TextUtils.isEmpty(item.getCardEndDate())) {
                    ((TextView) helper.getView(R.id.tv_time_end)).setText(getDateString(sdf.format(new Date(new Long(item.getCardEndDate())))));
                }
                if (!TextUtils.isEmpty(item.getCreatedTime())) {
                    ((TextView) helper.getView(R.id.tv_commit_time)).setText(getDateString(sdf.format(new Date(new Long(item.getCreatedTime())))));
                }
                // Without a begin date the ll_1 row is hidden and tv_1 gets the
                // inspection-validity label, while the end date is rewritten with the same value
                // as above.
                if (TextUtils.isEmpty(item.getCardBegDate())) {
                    helper.getView(R.id.ll_1).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_1)).setText("检验有效期至：");
                    if (!TextUtils.isEmpty(item.getCardEndDate())) {
                        ((TextView) helper.getView(R.id.tv_time_end)).setText(getDateString(sdf.format(new Date(new Long(item.getCardEndDate())))));
                    }
                } else {
                    helper.getView(R.id.ll_1).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_1)).setText("证件有效期（止）：");
                }

                // These card-type checks run after the status and begin-date choices, so for types
                // 4 and 6 they override ll_1 and also hide ll_3.
                if (TextUtils.equals(cardType, "4") || TextUtils.equals(cardType, "6")) {
                    helper.getView(R.id.ll_1).setVisibility(View.GONE);
                    helper.getView(R.id.ll_3).setVisibility(View.GONE);
                }
                // Type 5 hides ll_1 and replaces the tv_1 label set just above with the trailer
                // annual-inspection label.
                if (TextUtils.equals(cardType, "5")) {
                    helper.getView(R.id.ll_1).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_1)).setText("挂车年审日期：");
                    if (!TextUtils.isEmpty(item.getCardEndDate())) {
                        ((TextView) helper.getView(R.id.tv_time_end)).setText(getDateString(sdf.format(new Date(new Long(item.getCardEndDate())))));
                    }
                }
                // The vehicle row is shown only when a vehicle number is present.
                if (!TextUtils.isEmpty(item.getVehicleNum())) {
                    helper.getView(R.id.ll_car_num).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_car_num)).setText(item.getVehicleNum());
                } else {
                    helper.getView(R.id.ll_car_num).setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Marks epoch-era dates as missing; for example, a timestamp of "0" formats as 1970-01-01 in a
     * UTC time zone and is shown as "--".
     */
    private String getDateString(String date) {
        if (date.contains("1970")) return "--";
        else return date;
    }
}
