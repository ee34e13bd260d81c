/*
 * Shows the user's purchased insurance records in a paged list with pull-to-refresh and load-more.
 * query fetches pages of 20 and appends them to one shared list, which also backs the adapter. The
 * last response is kept so load-more can tell whether the server reported the final page. Item
 * buttons either confirm a claim report, which on success broadcasts an event and reloads from
 * page 0, or fetch and show the required claim materials.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.ApplyCrimeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CrimeBuyRecordRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CrimeMaterialsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeBuyRecordResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeMaterialsResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.CrimeBuyRecordAdapter;
import com.dorbelia.tma.goods.widget.dialog.CrimeMaterialsDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

public class CrimeBuyRecordActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;

    /**
     * Backing list for the adapter: pages are appended here, and item click positions index into
     * it directly.
     */
    private List<CrimeInfoResponse.Data.InsuranceVoList> mList = new ArrayList<>();
    private CrimeBuyRecordAdapter crimeBuyRecordAdapter = null;
    /**
     * Stays null until the first page arrives; load-more reads its getLast flag to decide whether
     * to fetch again.
     */
    private CrimeBuyRecordResponse mCrimeBuyRecordResponse;
    /**
     * Zero-based page number of the most recently requested page.
     */
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crime_buy_record;
    }

    @Override
    public void initView() {
        setTitle("购买记录");
        crimeBuyRecordAdapter = new CrimeBuyRecordAdapter(mList);
        mRecyclerView.setAdapter(crimeBuyRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        mList.clear();
        clearUi();
        page = 0;
        query(0);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh clears the accumulated list and the adapter, then restarts at page 0,
                // so stale rows never mix with new ones.
                mList.clear();
                clearUi();
                page = 0;
                query(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any response has arrived there is nothing to continue from, so the
                // load-more spinner is simply stopped.
                if (mCrimeBuyRecordResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The page is advanced first. If the stored response says it was the last page, no
                // request is sent, page goes back to 0 and a no-more-data toast is shown. If the
                // response has no data object, the next page is requested anyway.
                page++;
                if (mCrimeBuyRecordResponse.getData() != null) {
                    if (mCrimeBuyRecordResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                } else {
                    query(page);
                }
            }
        });

        crimeBuyRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_baoan) {
                    showBaoAnDialog(mList.get(position).getGoodsInsuranceId());
                } else if (view.getId() == R.id.tv_shenqing) {
                    showShenQingDialg(mList.get(position).getDeliveryId());
                }
            }
        });
    }

    /**
     * The parameter shadows the field: the checks inside use the requested page, while the error
     * handler writes the field. Each call asks for 20 records from the given zero-based page.
     */
    private void query(int page) {
        ApiRef.getDefault().queryCrimeBuyRecord(CommonUtil.getRequestBody(new CrimeBuyRecordRequest(page, 20)))
                .compose(RxSchedulers.<CrimeBuyRecordResponse>io_main())
                .subscribe(new RxSubscriber<CrimeBuyRecordResponse>(mContext, true) {
                    @Override
                    protected void _onNext(CrimeBuyRecordResponse crimeBuyRecordResponse) {
                        mCrimeBuyRecordResponse = crimeBuyRecordResponse;
                        if (crimeBuyRecordResponse.getData() != null) {
                            // Non-empty content is appended to mList and the whole list is handed
                            // back to the adapter, which re-enables load-more.
                            if (crimeBuyRecordResponse.getData().getContent() != null && crimeBuyRecordResponse.getData().getContent().size() > 0) {
                                mList.addAll(crimeBuyRecordResponse.getData().getContent());
                                crimeBuyRecordAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {
                                mSrl.setEnableLoadMore(false);
                                // An empty first page shows the empty layout. An empty later page
                                // only shows a toast and leaves the rows already loaded in place.
                                if (page == 0) {
                                    crimeBuyRecordAdapter.setNewData(null);
                                    crimeBuyRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：", "last非true,但content无数据");
                                }
                            }
                        }
                        // Both refresh and load-more are finished on every reply, since the caller
                        // could have been either gesture.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the list view switches to the invalid layout. For a later
                        // page the field is rolled back by one: if loading page 3 fails, page
                        // becomes 2, so the next load-more asks for 3 again.
                        crimeBuyRecordAdapter.setNewData(null);
                        crimeBuyRecordAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        if (page > 0) {
                            CrimeBuyRecordActivity.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void showBaoAnDialog(final String goodsInsuranceId) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String mesg = "是否确认报案？";
        builder.setContent(mesg);
        // The negative button carries the confirm label and files the claim; the positive one
        // carries cancel and only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                apply(goodsInsuranceId);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showShenQingDialg(String deliveryId) {
        ApiRef.getDefault().queryCrimeMaterials(CommonUtil.getRequestBody(new CrimeMaterialsRequest(deliveryId)))
                .compose(RxSchedulers.<CrimeMaterialsResponse>io_main())
                .subscribe(new RxSubscriber<CrimeMaterialsResponse>(mContext) {
                    @Override
                    protected void _onNext(CrimeMaterialsResponse crimeMaterialsResponse) {
                        // The materials dialog opens only when the response, its data and a
                        // non-empty materials list are all present; otherwise a toast says no
                        // application form is available.
                        if (crimeMaterialsResponse != null && crimeMaterialsResponse.getData() != null && crimeMaterialsResponse.getData().getMaterialsList() != null && crimeMaterialsResponse.getData().getMaterialsList().size() > 0) {
                            CrimeMaterialsDialog detailDialog = new CrimeMaterialsDialog();
                            detailDialog.show(mContext, crimeMaterialsResponse.getData());
                        } else {
                            CommonUtil.showSingleToast("暂无报案材料申请书!");
                        }
                    }
                });
    }

    private void apply(String goodsInsuranceId) {
        ApiRef.getDefault().applyCrime(CommonUtil.getRequestBody(new ApplyCrimeRequest(goodsInsuranceId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // After a successful claim, "CRIME_REFRESH" is posted on RxBus and this
                        // list reloads from page 0 so the record shows its new state.
                        CommonUtil.showSingleToast("报案成功，点击申请材料查看所需材料！");
                        RxBus.getInstance().post("CRIME_REFRESH", "");
                        mList.clear();
                        clearUi();
                        page = 0;
                        query(0);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Resets the adapter to the empty layout and stops any running refresh or load-more animation.
     * It is called before every full reload.
     */
    private void clearUi() {
        crimeBuyRecordAdapter.setNewData(null);
        crimeBuyRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    @Override
    public void initPresenter() {

    }
}
