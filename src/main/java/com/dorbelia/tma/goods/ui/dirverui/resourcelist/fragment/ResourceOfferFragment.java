/*
 * Shows a paged, pull-to-refresh list of quote entries, fetched from ApiRef.baojiaList, and lets
 * the user open an entry's detail screen or call its shipper or the owner's platform number.
 * initView, the refresh gesture and two RxManager events ("REFRESH_OFF_LIST" and
 * "SCREEN_SUCCESS_OFFER") all follow the same reset sequence: clear mList, clear the UI, set page
 * to 0, and query page 0. Load-more then asks for page + 1 until the last response says it is the
 * last page. All queries share one ResourceRobListRequest, so filters set from a screening bundle
 * carry over into every later refresh and load-more. Page visits, searches and call taps are
 * recorded as DataBuriedPointBean entries in DataCacheUtils.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerSysResposeBean;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.BaojiaDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.BaoJiaAdapter;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

//报价中
public class ResourceOfferFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Zero-based index of the last page requested. It is raised before each load-more request and
     * moved back by _onError when that request fails.
     */
    private int page = 0;
    private BaoJiaAdapter mBaoJiaAdapter;
    /**
     * Holds every row loaded so far. After a successful page, it is handed to the adapter by
     * setNewData, so item-click positions index into it.
     */
    private List<BaoJiaResponse.DataBean.ContentBean> mList =
        new ArrayList<>();
    /**
     * The most recent successful response. Load-more reads its isLast flag to decide whether
     * another page exists. It stays null until the first success.
     */
    private BaoJiaResponse mBaoJiaResponse;
    /**
     * Reused for every query. Filter fields set from a screening bundle persist until the next
     * screening overwrites them.
     */
    private ResourceRobListRequest resourceRobListRequest;
    /**
     * Row of the last child-view click. getOwnerSysPhone reads it, including when called later
     * from the trust dialog's button.
     */
    private int mPosition;
    /**
     * Set on each resume and read by onPause, so each pause records the span since the latest
     * resume.
     */
    private String enterPageTime;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_offer;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        enterPageTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause queues one tracking record pairing the resume time with the current time.
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("1","2");
        dataBuriedPointBean.setEntryPageSource("7");
        dataBuriedPointBean.setEnterPageTime(enterPageTime);
        dataBuriedPointBean.setExitPageTime(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(dataBuriedPointBean);
    }

    @Override
    protected void initView() {
        // The request is created only once, which keeps any screening filters if the view is
        // rebuilt.
        if (resourceRobListRequest == null) {
            resourceRobListRequest = new ResourceRobListRequest();
        }
        // The adapter must exist before clearUi, queryResourceList and initListener run, because
        // all three use it.
        mBaoJiaAdapter = new BaoJiaAdapter(mList);
        mRecyclerView.setAdapter(mBaoJiaAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        clearUi();
        page = 0;
        queryResourceList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        //刷新报价中的列表
        mRxManager.on("REFRESH_OFF_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
        mRxManager.on("SCREEN_SUCCESS_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Copies the screening criteria into the shared request, so later refreshes and
                // load-mores use the same filters.
                resourceRobListRequest.setStartPlate(bundle.getString("startPlate"));
                resourceRobListRequest.setCatalogId(bundle.getString("prodDescId"));
                resourceRobListRequest.setClienter(bundle.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(bundle.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(bundle.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(bundle.getString("catlogId"));
                resourceRobListRequest.setProdDesc(bundle.getString("huopinmiaoshu"));
                resourceRobListRequest.setOwnerName(bundle.getString("ownerName"));
                // A missing or empty id is sent as-is; any other value gets the "HY" prefix.
                if (TextUtils.isEmpty(bundle.getString("goodOrderId"))){
                    resourceRobListRequest.setPublishNum(bundle.getString("goodOrderId"));
                }else {
                    resourceRobListRequest.setPublishNum("HY" + bundle.getString("goodOrderId"));
                }
                resourceRobListRequest.setPublishId(bundle.getString("publishId"));
                resourceRobListRequest.setDependNum(bundle.getString("dependNum"));
                resourceRobListRequest.setBillPlate(bundle.getString("getOrderPlate"));

                // Besides filtering, the search is logged with a click timestamp and the chosen
                // criteria. Here the publish number is set only when an id is present.
                DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("1","1");
                dataBuriedPointBean.setClickSearchDate(String.valueOf(System.currentTimeMillis()));
                dataBuriedPointBean.setBillSender(bundle.getString("emitCargonName"));
                if (!TextUtils.isEmpty(bundle.getString("goodOrderId"))){
                    dataBuriedPointBean.setPublishNum("HY" + bundle.getString("goodOrderId"));
                }
                dataBuriedPointBean.setBillPlate(bundle.getString("getOrderPlate"));
                dataBuriedPointBean.setStartPlate(bundle.getString("startPlate"));
                dataBuriedPointBean.setEndPlate(bundle.getString("endPlate"));
                dataBuriedPointBean.setCatalogDesc(bundle.getString("catlogId"));
                dataBuriedPointBean.setGoodTypeDesc(bundle.getString("prodDescId"));
                DataCacheUtils.setDataToList(dataBuriedPointBean);

                // Restarts from page 0, so results from before the filter change are dropped.
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no successful response yet, there is no isLast flag to check, so the
                // spinner is closed without a request.
                if (mBaoJiaResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The page is raised before the isLast check. If the last page was already
                // reached, page goes back to 0 and no request is sent. Example: page 2 with isLast
                // true sets page to 3, then to 0.
                page++;
                if (mBaoJiaResponse.getData() != null) {
                    if (mBaoJiaResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        queryResourceList(page);
                    }
                } else {
                    queryResourceList(page);
                }
            }
        });
        mBaoJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with only the entry's publish id, under the key
                // "PUBLISHID".
                bundle.putSerializable("PUBLISHID", mList.get(position).getPublishId());
                startActivity(BaojiaDetailActivity.class, bundle);
            }
        });
        mBaoJiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before any branch so that getOwnerSysPhone, whether called now or from the
                // dialog, looks up the same row.
                mPosition = position;
                if (view.getId() == R.id.ll_pt_notice) {
                    showTrustDialog();
                }
                if (view.getId() == R.id.ll_pt_phone ) {
                    getOwnerSysPhone();
                }
                // Dials the shipper's mobile for this row, after logging the tap with the row's
                // publish number and the time.
                if (view.getId() == R.id.iv_phone_dial){
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("1","8");
                    dataBuriedPointBean.setEntryPageSource("7");
                    dataBuriedPointBean.setPublishNum(mBaoJiaAdapter.getData().get(position).getPublishNum());
                    dataBuriedPointBean.setCallPhoneDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                    callNum(mBaoJiaAdapter.getData().get(position).getClienterMobile());
                }
            }
        });
    }

    /**
     * Explains the platform guarantee. Its call button goes on to getOwnerSysPhone, so that lookup
     * uses mPosition as set by the tap that opened the dialog.
     */
    private void showTrustDialog() {
        final SimpleDialog.Builder builder =
            new SimpleDialog.Builder(mContext);
        builder.setContent("提示\n\n平台保障货源,确保抢单即可承运,若有疑问可以直接拨打平台联系电话咨询!");
        builder.setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getOwnerSysPhone();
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

    /**
     * Logs the guarantee-phone tap, then fetches the platform contact for the selected row's
     * ownerId. Only a response with non-null data leads to callNum. Other responses do nothing
     * here.
     */
    private void getOwnerSysPhone() {
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("1","9");
        dataBuriedPointBean.setEntryPageSource("7");
        dataBuriedPointBean.setCallGuaranteePhoneDate(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(dataBuriedPointBean);
        ApiRef.getDefault()
            .findOwnerSysPhone(mBaoJiaAdapter.getData().get(mPosition).getOwnerId())
            .compose(RxSchedulers.io_main())
            .subscribe(new RxSubscriber<OwnerSysResposeBean>(mContext) {
                @Override
                protected void _onNext(OwnerSysResposeBean sysResposeBean) {
                    if (sysResposeBean != null && sysResposeBean.getData() != null) {
                        callNum(sysResposeBean.getData().getUserPhone());
                    }
                }
            });
    }

    /**
     * Requests 20 rows per page. The parameter shadows the field, so the callbacks below compare
     * the requested page with the field's current value.
     */
    private void queryResourceList(int page) {
        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(page);
        ApiRef.getDefault()
            .baojiaList(CommonUtil.getRequestBody(resourceRobListRequest))
            .compose(RxSchedulers.io_main())
            .subscribe(new RxSubscriber<BaoJiaResponse>(mContext) {
                @Override
                protected void _onNext(BaoJiaResponse baoJiaResponse) {
                    // Saved even when data is null. In that case, load-more skips the isLast check
                    // and simply asks for the next page.
                    mBaoJiaResponse = baoJiaResponse;
                    if (mBaoJiaResponse.getData() != null) {
                        if (mBaoJiaResponse.getData().getContent() != null
                            && mBaoJiaResponse.getData().getContent().size() > 0) {
                            // Appends rather than replaces. Example: page 0 returns 20 rows and
                            // page 1 returns 5, so the list holds 25. Load-more stays on while
                            // rows keep arriving.
                            mList.addAll(mBaoJiaResponse.getData().getContent());
                            mBaoJiaAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            // An empty page turns load-more off. On page 0 this means no results,
                            // so the empty layout is shown. On a later page, a toast is shown
                            // instead.
                            mSrl.setEnableLoadMore(false);
                            if (page == 0) {
                                mBaoJiaAdapter.setNewData(null);
                                mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            } else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：", "last非true,但content无数据");
                            }
                        }
                    }
                    // Both spinners are closed on every success path, because the same handler
                    // serves refresh and load-more.
                    mSrl.finishRefresh();
                    mSrl.finishLoadMore();
                }

                @Override
                protected void _onError(String message) {
                    // Steps the field back only if it still points at the failed page. Example: if
                    // page 3 fails while the field is 3, it becomes 2, so the next load-more asks
                    // for 3 again. A failed page 0 is left unchanged.
                    if (page > 0 && ResourceOfferFragment.this.page == page) {
                        ResourceOfferFragment.this.page = page - 1;
                    }
                    // Any failure, including a failed load-more, clears the shown rows and
                    // switches to the invalid layout. mList keeps its rows.
                    mBaoJiaAdapter.setNewData(null);
                    mBaoJiaAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                    mSrl.finishRefresh();
                    mSrl.finishLoadMore();
                }
            });
    }

    /**
     * Resets only the displayed state. Callers clear mList and page themselves. Both spinners are
     * closed so that a reset never leaves one spinning.
     */
    private void clearUi() {
        mBaoJiaAdapter.setNewData(null);
        mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    private void callNum(final String phone) {
        // Without CALL_PHONE, this call only requests the permission, with request code 1, and
        // does not dial. A later tap is needed once the permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(((Activity) mContext),
                new String[] { Manifest.permission.CALL_PHONE }, 1);
        } else {
            final SimpleDialog.Builder builder =
                new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in, and the user places
                    // the call from there. A null phone becomes the text "tel:null".
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
