/*
 * Shows one notice passed in the "data" extra and, when its readFlag is not "2", reports it to the
 * server through updateNotice. A successful report posts "UPDATE_NOTICE_LIST" on RxBus, the event
 * name MyNoticeActivity registers for to reload its list. A failed report is ignored.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.UpdateNoticeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MessageCenterResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoticeDetailActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvContentTitle;
    TextView tvDetailContent;
    TextView tvDetailDate;
    private MessageCenterResponse.DataBean.ContentBean mBean;
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("公告详情");
        type = getIntent().getStringExtra("type");
        // mBean must be non-null for the lines below; MyNoticeActivity fills this extra with the
        // tapped row.
        mBean = (MessageCenterResponse.DataBean.ContentBean) getIntent().getSerializableExtra("data");
        tvContentTitle.setText(mBean.getColName());
        tvDetailContent.setText(mBean.getColContent());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createdTime is read as a count of milliseconds since the epoch and formatted in the
        // device time zone, so it must be a numeric string. An empty or null value shows "--".
        tvDetailDate.setText(TextUtils.isEmpty(mBean.getCreatedTime())?"--":sdf.format(new Date(new Long(mBean.getCreatedTime()))));
        // Notices whose readFlag is already "2", the same value the update below sends, skip the
        // request.
        if (!TextUtils.equals(mBean.getReadFlag(),"2")) {
            query(mBean.getGtMesId() );
        }
    }

    private void query(String seqId) {
        // The request carries the list's type, the notice's gtMesId and "2".
        ApiRef.getDefault().updateNotice(CommonUtil.getRequestBody(new UpdateNoticeRequest(type,seqId,"2")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResposeBean responseBody) {
                        RxBus.getInstance().post("UPDATE_NOTICE_LIST","");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    public void onClick() {
        finish();
    }
}
