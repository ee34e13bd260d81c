/*
 * Shows a paged list of agreements in a pull-to-refresh list, where a row can have its check mark
 * toggled or its agreement opened in DJuJianXieYiActivity. initView builds the adapter, wires the
 * listeners, subscribes to a bus event and loads the first page. Every load goes through query,
 * and its result lands in initData. fromRow is the shared page counter: refresh, the bus event,
 * load-more and the error handler all move it, and initData reads it to choose between replacing
 * and appending.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.adapter.DXieYi_Adapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DXieYi_YiJieChuFragment extends BaseFragment {

    RecyclerView mRv;
    SmartRefreshLayout mSrl;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    private DXieYi_Adapter mAdapter = null;
    /**
     * Page index sent with each request. It is reset to 0 for a fresh load, raised by one per
     * load-more and rolled back when a request fails.
     */
    private int fromRow;   //首次加载，分页参数 开始。
    /**
     * Never reassigned here, so every request carries 10, the same size that the load-more and
     * last-page checks assume.
     */
    private int toRow = 10; // 首次加载，分页参数 结束。
    private boolean isSelectAll;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The adapter must exist before initListener registers its item-child listener, and mRv and
     * mSrl must already be set because both are used here.
     */
    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new DXieYi_Adapter( mList );
        mRv.setAdapter( mAdapter );
        mRv.setLayoutManager( new LinearLayoutManager( mContext ) );
        initListener();
        initCallback();
        query();
    }
    private void initCallback() {

        // Another screen posts this tag to force a reload from page 0. Load-more is re-enabled
        // because an earlier short page may have turned it off.
        mRxManager.on
                ( "D_REFRESH_XIEYI_YIJIECHU", new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mSrl.setEnableLoadMore(true);
                        fromRow = 0;
                        query();
                    }
                } );

    }



    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A loaded count that is not a multiple of 10 means the last page was short. For
                // example, 23 items leave 3, so loading stops, while 20 items leave 0 and page
                // fromRow+1 is requested.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow++;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        } );

        mAdapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_jiechuqianyue:
                        break;
                    case R.id.iv_is_check:     //选中
                        if (mAdapter.getData().get( position ).isCheck()) {
                            mAdapter.getData().get( position ).setCheck( false );
                        } else {
                            mAdapter.getData().get( position ).setCheck( true );
                        }
                        mAdapter.notifyDataSetChanged();      //粗暴，不高效的写法。
                        break;
                    case R.id.tv_xieyi:     //查看协议
                        chaKanXieyi( position );
                        break;
                }
            }
        } );


    }

    public void initData(List<XieYiResponse.DataBean.ContentBean> content) {
        // A non-empty first page replaces the list, and any other page is appended. For example,
        // fromRow 2 with 10 items adds them after the 20 already shown.
        if (fromRow == 0 && content.size() != 0) {
            mAdapter.setNewData( content );
        } else {
            mAdapter.addData( content );
        }

        mSrl.finishRefresh();
        mSrl.finishLoadMore();

        boolean isFirstPage = fromRow == 0;
        boolean isEmptyPage = content.size() == 0;

        // With nothing on the first page, the list is cleared, the empty layout is shown and
        // load-more is switched off.
        if (isFirstPage & isEmptyPage) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty,  mRv);
            mSrl.setEnableLoadMore(false);
        }

        // A page shorter than 10 is taken as the last one, so 7 items disables load-more.
        if (content.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }

    }
    private void query() {
        //协议列表获取
        XieYiRequest request = new XieYiRequest(fromRow,toRow,"3");
        ApiRef.getDefault().xieYiList( CommonUtil.getRequestBody( request ) )
                .compose( RxSchedulers.<XieYiResponse>io_main() )
                .subscribe( new RxSubscriber<XieYiResponse>( mContext ) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                            initData(xieYiResponse.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                        // The spinners are stopped and fromRow is moved back one. So if a
                        // load-more from page 2 to 3 fails, fromRow is back at 2 and the next
                        // load-more retries page 3, while the first page stays at 0.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        if (fromRow > 0) {
                            fromRow--;
                        }
                    }
                } );
    }



    private void chaKanXieyi(int position) {
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get( position );
        Intent intent = new Intent(mContext,DJuJianXieYiActivity.class);
        intent.putExtra("agmFlag",""+bean.getAgmFlag());
        intent.putExtra("brokerId",""+bean.getBrokerId());
        intent.putExtra("driverId",""+bean.getDriverId());
        startActivity(intent);
    }
}
