/*
 * Binds message-centre entries to item_my_notice rows, showing a read or unread badge, the title
 * and the creation time.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.MessageCenterResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyNoticeAdapter extends BaseQuickAdapter<MessageCenterResponse.DataBean.ContentBean, BaseViewHolder> {


    public MyNoticeAdapter(List<MessageCenterResponse.DataBean.ContentBean> data) {
        super(R.layout.item_my_notice, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageCenterResponse.DataBean.ContentBean item) {
        // Only a readFlag of exactly "2" counts as read; any other value, null included, gets the
        // unread text and background, and TextUtils.equals does not throw on null.
        boolean isRead = TextUtils.equals(item.getReadFlag(),"2");
        ((TextView) helper.getView(R.id.tv_status)).setText(isRead?"已读":"未读");
        helper.getView(R.id.tv_status).setBackgroundResource(isRead?R.drawable.notice_read:R.drawable.notice_un_read);

        ((TextView) helper.getView(R.id.tv_title)).setText(item.getColName());
        // createdTime is parsed as epoch milliseconds, so "0" prints as the start of 1970 in the
        // device time zone; null or empty shows "--", and a non-numeric string throws
        // NumberFormatException.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ((TextView) helper.getView(R.id.tv_time)).setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()))));


    }


}
