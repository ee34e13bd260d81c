/*
 * Builds one tappable row per entry in TYPES. Each time the screen resumes, it fetches unread
 * totals and writes them onto the rows by position. A tap on a row opens MyNoticeActivity with
 * that row's type number as a string.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;

/**
 * The message types that MyNoticeActivity lists ("1" to "5", in the order of countNoRead's totals),
 * each with its unread count; returning here refreshes the counts and the badges (MY_MESSAGE_COUNT1).
 */
public class MessageCentreActivity extends BaseActivity {
    /**
     * Order matters: row i gets type i+1 and the i-th total from countNoRead, so reordering here
     * mismatches names, types and counts.
     */
    private static final String[] TYPES = {"系统消息", "服务消息", "活动消息", "风控消息", "客服消息"};
    LinearLayout llTypes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_centre;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        llTypes = findViewById(R.id.ll_types);
        // Rows are added in TYPES order, which makes child i of llTypes row i when the counts
        // arrive.
        for (int i = 0; i < TYPES.length; i++) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_message_type, llTypes, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(TYPES[i]);
            // Copied into a local so each click lambda keeps its own value; for example, the third
            // row sends "3".
            String type = String.valueOf(i + 1);
            row.setOnClickListener(v -> startActivity(new Intent(mContext, MyNoticeActivity.class).putExtra("type", type)));
            llTypes.addView(row);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts MY_MESSAGE_COUNT1 with an empty payload on every resume, before the count request
        // is made.
        RxBus.getInstance().post("MY_MESSAGE_COUNT1", "");
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse response) {
                        // Bounded by both sizes: totals past the five rows are ignored, and rows
                        // with no matching total keep their previous badge.
                        for (int i = 0; i < response.getData().size() && i < TYPES.length; i++) {
                            int total = response.getData().get(i).getTotal();
                            // Works because the rows are the only children added to llTypes.
                            TextView count = llTypes.getChildAt(i).findViewById(R.id.tv_count);
                            count.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
                            // Caps the badge text: a total of 150 shows "99+" and 7 shows "7";
                            // zero or less hides the badge.
                            count.setText(total > 99 ? "99+" : String.valueOf(total));
                        }
                    }
                });
    }
}
