/*
 * Shows a paged list of one category of notices, chosen by the "type" extra, with pull-to-refresh
 * and load-more on a SmartRefreshLayout. Every fetch goes through query, which appends the
 * returned rows to mList. The adapter was built on that same list, so a refresh must clear mList
 * and reset page before it fetches page 0. The page field counts the last page asked for:
 * load-more advances it, a failed fetch steps it back, and the isLast flag of the most recent
 * response decides whether another page is requested. Tapping a row opens NoticeDetailActivity,
 * and an "UPDATE_NOTICE_LIST" event reloads the list from page 0.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.MyMessageRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MessageCenterResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.MyNoticeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyNoticeActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView mRv;
    SmartRefreshLayout mSrl;
    private MyNoticeAdapter mAdapter = null;
    private List<MessageCenterResponse.DataBean.ContentBean> mList;
    /**
     * Most recent successful response. Load-more reads its isLast flag and only stops the spinner
     * while this is still null.
     */
    MessageCenterResponse mMessageCenterResponse;
    private String type;
    /**
     * Index of the last page requested, starting at 0. query's parameter shadows this field, so
     * query writes it back through MyNoticeActivity.this.
     */
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        initTitle();
        mList = new ArrayList<>();
        mAdapter = new MyNoticeAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        // mList is already empty at this point. The clear matches the refresh path, which appends
        // to mList and would otherwise repeat rows.
        mList.clear();
        query(0);
    }

    /**
     * Requires the "type" extra to be present, since equals is called on it. Any value outside "1"
     * to "5" leaves the layout's title text in place.
     */
    private void initTitle() {
        if (type.equals("1")) {
            tvTitle.setText("系统消息");
        }
        if (type.equals("2")) {
            tvTitle.setText("服务消息");
        }
        if (type.equals("3")) {
            tvTitle.setText("活动消息");
        }
        if (type.equals("4")) {
            tvTitle.setText("风控消息");
        }
        if (type.equals("5")) {
            tvTitle.setText("客服消息");
        }
    }

    private void initCallBack() {
        // When this event arrives, the list starts again from page 0 and drops the rows already
        // held.
        mRxManager.on("UPDATE_NOTICE_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                page=0;
                query(0);
            }
        });
    }

    /**
     * The page argument goes into the request body along with type and the fixed values 15 and
     * "20". RxSchedulers.io_main delivers the response to the callbacks below.
     */
    private void query(final int page) {
        ApiRef.getDefault().myNotice(CommonUtil.getRequestBody(new MyMessageRequest(type, 15, page, "20")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MessageCenterResponse>(mContext) {
                    @Override
                    protected void _onNext(MessageCenterResponse messageCenterResponse) {
                        mMessageCenterResponse = messageCenterResponse;
                        if (messageCenterResponse.getData() != null){
                            // Rows are appended, so page 1 lands after page 0. getContent must be
                            // non-null whenever data is present.
                            mList.addAll(messageCenterResponse.getData().getContent());
                        }
                        mAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // Any page that comes back empty turns load-more off. The adapter data is
                        // dropped and the empty layout shown only when no rows are held. A null data
                        // block skips this and keeps load-more on.
                        if (messageCenterResponse.getData()!= null && messageCenterResponse.getData().getContent().size() == 0) {
                            if (mList.isEmpty()) {
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            }
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the whole list is replaced by the invalid layout, even if
                        // earlier pages were shown. Example: a failed page 2 sets the field back
                        // to 1, so the next load-more asks for page 2 again.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        if (page > 0) {
                            MyNoticeActivity.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                page=0;
                query(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any response has arrived there is no isLast flag to consult.
                if (mMessageCenterResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: after page 0 returns with isLast false, page becomes 1 and query(1)
                // runs. If the held response says isLast, page resets to 0 and nothing is fetched.
                // A null data block is treated as not last.
                page++;
                if (mMessageCenterResponse.getData() != null) {
                    if (mMessageCenterResponse.getData().isLast()) {
                         page=0;
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    query(page);

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing to open when the adapter holds no rows.
                if (mAdapter.getData().size() == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                intent.putExtra("type", type);
                // The row is cast to Serializable for the extra, so ContentBean must implement it.
                // NoticeDetailActivity casts it back to ContentBean.
                intent.putExtra("data", (Serializable) mAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    public void onClick() {
        finish();
    }
}
