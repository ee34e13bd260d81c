/*
 * Shows one page of agreements requested with type "2", lets the user sign, reject or view a
 * single agreement, and lets them select several to sign in one batch. query() fetches a page
 * indexed by fromRow, and initData either replaces or appends the rows. initData then recalculates
 * the select-all icon, the batch-button label and the batch bar's visibility. Every successful
 * sign or reject resets to page 0 and re-queries. It also posts RxBus events so the other list
 * pages and the parent's count badges reload. Item checks live on the response beans themselves,
 * so a reload drops all selections.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.DFaQiQianYueMoreRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.DFaQiQianYueRequest;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.adapter.DXieYi_Adapter;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class DXieYi_DaiQianYueFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_piliang_num)
    TextView tv_piliang_num;
    @BindView(R.id.ll_cw_show)
    LinearLayout ll_cw_show;

    private DXieYi_Adapter mAdapter = null;
    /**
     * Page index sent to the server; it goes 0, 1, 2… on each load-more and is reset to 0 on
     * refresh.
     */
    private int fromRow;
    /**
     * Sent unchanged with every query; the load-more and end-of-data checks assume pages of 10
     * rows.
     */
    private int toRow = 10;
    private List<XieYiResponse.DataBean.ContentBean> mList;
    private boolean isSelectAll; //是否全选
    /**
     * Set on every item child click and read later by faQiQianYue when the dialog is confirmed, so
     * it must still point at the same row at that time.
     */
    private int mPosition; //当前点击的位置

    /**
     * Both request objects are reused across calls; each call overwrites their fields before
     * sending.
     */
    DFaQiQianYueRequest faQiQianYueRequest = new DFaQiQianYueRequest();
    DFaQiQianYueMoreRequest qiQianYueMoreRequest = new DFaQiQianYueMoreRequest();
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_d_xieyi_weiqianyue;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new DXieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The batch bar starts visible and is hidden by isShowSelectAll once data arrives if no
        // row has type "2".
        ll_cw_show.setVisibility(View.VISIBLE);
        initListener();
        initCallback();
        // Listeners and the bus callback are registered before the first query so the initial load
        // behaves like a refresh.
        query();
    }

    private void initCallback() {
        // Posted by the parent when this page is selected and by sibling pages; it reloads from
        // page 0 and re-enables load-more that an earlier short page may have disabled.
        mRxManager.on("D_REFRESH_XIEYI_WEIQIANYUE", new Action1<String>() {
            @Override
            public void call(String s) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A row count that is not a multiple of 10 means the last page was short. For
                // example, 25 rows gives 25 % 10 = 5, so loading stops. 20 rows advances fromRow
                // to 2 and queries again.
                if(mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fromRow++;
                    query();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is recorded first so the confirmation dialog's callback can find it
                // later.
                mPosition = position;
                if (view.getId() == R.id.tv_qianyue){
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    basicDialog.setMyContent("是否确认签约");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // Status "1" sends an accept for this row's broker.
                            faQiQianYue("1");
                        }
                    });
                    basicDialog.hideTitle();
                    basicDialog.show();
                }else if(view.getId() == R.id.iv_is_check){ //选择
                    // Toggling the flag on the bean itself is what checkSize, showSelectNum and
                    // the batch submit read. A full refresh is needed because the select-all icon
                    // and counter change too.
                    if(mAdapter.getData().get(position).isCheck()){
                        mAdapter.getData().get(position).setCheck(false);
                    }else {
                        mAdapter.getData().get(position).setCheck(true);

                    }
                    mAdapter.notifyDataSetChanged();
                    showSelectNum();
                    checkIsSelectAll();
                }else if(view.getId() == R.id.tv_xieyi){ //查看协议
                    chaKanXieyi(position);
                }else if (view.getId() == R.id.tv_jujue){ //拒绝签约
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    // Rows of type "2" get the reject wording; any other type gets the cancel
                    // wording. Both send the same status "-1".
                    if (TextUtils.equals(mAdapter.getData().get(position).getItmAgmApplyType(),"2")){ //待签约
                        basicDialog.setMyContent("是否确认拒绝签约");
                    }else {
                        basicDialog.setMyContent("是否确认取消签约");
                    }
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue("-1");
                        }
                    });
                    basicDialog.hideTitle();
                    basicDialog.show();
                }
            }
        });
    }

    private void chaKanXieyi(int position) {
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
        // Values are concatenated with an empty string so they always go into the intent as
        // strings, whatever their bean types.
        intent.putExtra("agmFlag",""+contentBean.getAgmFlag());
        intent.putExtra("brokerId",""+contentBean.getBrokerId());
        intent.putExtra("driverId",""+contentBean.getDriverId());
        startActivity(intent);
    }

    private void faQiQianYue(final String status) {
        // The row comes from mPosition, so this relies on the list not having been reloaded
        // between the click and the confirm.
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(mPosition);
        faQiQianYueRequest.setAgmFlag(status);
        faQiQianYueRequest.setBrokerId(contentBean.getBrokerId());
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(faQiQianYueRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(
                        new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean response) {
                                // Reloading from page 0 is done before the toast, and the response
                                // is handled later, so the row lookup below still sees the current
                                // list.
                                mSrl.setEnableLoadMore(true);
                                fromRow = 0;
                                query();
                                if ("1".equals(status)){
                                    CommonUtil.showSingleToast("同意签约成功！");
                                }

                                // The same type check as the dialog chooses between the reject and
                                // cancel success messages.
                                if ("-1".equals(status)){
                                    if (TextUtils.equals(mAdapter.getData().get(mPosition).getItmAgmApplyType(),"2")){ //待签约
                                        CommonUtil.showSingleToast("拒绝签约成功！");
                                    }else {
                                        CommonUtil.showSingleToast("取消签约成功！");
                                    }
                                }

                                // Signing or rejecting moves the agreement to another list, so
                                // both sibling pages and the parent's badges are told to reload.
                                RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU","");
                                RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE","");
                                RxBus.getInstance().post("J_XIEYI_READ_NUM","");
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        }
                );
    }

    /**
     * 校验是否选中数据
     */
    private boolean checkSize() {
        // Only checked rows of type "2" count, so checked rows of other types cannot enable the
        // batch action.
        if(mAdapter.getData().size() > 0) { //如果有数据
            for(int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck() && TextUtils.equals(mAdapter.getData().get(i).getItmAgmApplyType(),"2")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 提交选中的数据
     */
    private void faQiQianYueMore() {
        // Collects the brokerIds of checked type-"2" rows, each followed by a comma.
        String brokerIdS = "";
        for (int i = 0;i<mAdapter.getData().size();i++){
            if (mAdapter.getData().get(i).isCheck() && TextUtils.equals(mAdapter.getData().get(i).getItmAgmApplyType(),"2")){
                brokerIdS += mAdapter.getData().get(i).getBrokerId()+",";
            }
        }
        // Drops the trailing comma; for ids 5 and 8, "5,8," becomes "5,8". It is called only after
        // checkSize returned true, so at least one id with a comma is present.
        brokerIdS = brokerIdS.substring(0,brokerIdS.length()-1);
        qiQianYueMoreRequest.setAgmFlag("1");
        qiQianYueMoreRequest.setBrokerIdS(brokerIdS);
        ApiRef.getDefault().faQiQianYueMore(CommonUtil.getRequestBody(qiQianYueMoreRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(
                        new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean response) {
                                mSrl.setEnableLoadMore(true);
                                fromRow = 0;
                                query();
                                CommonUtil.showSingleToast("批量同意签约成功！");
                                RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE","");
                                RxBus.getInstance().post("J_XIEYI_READ_NUM","");
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        }
                );
    }

    //查询待签约的协议
    private void query() {
        // The type "2" passed here limits the list to this page's category, along with the current
        // page index and size 10.
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow,toRow,"2");
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(xieYiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(
                        new RxSubscriber<XieYiResponse>(mContext
                        ) {
                            @Override
                            protected void _onNext(XieYiResponse response) {
                                initData(response.getData().getContent());
                            }

                            @Override
                            protected void _onError(String message) {
                                // Rolls back a failed load-more so the next attempt asks for the
                                // same page again; page 0 is never taken below 0.
                                if (fromRow > 0) {
                                    fromRow--;
                                }
                                mSrl.finishRefresh();
                                mSrl.finishLoadMore();
                            }
                        }
                );
    }

    public void initData(List<XieYiResponse.DataBean.ContentBean> content) {
        // The first page replaces the list only when it has rows; later pages are always appended.
        if(fromRow == 0 && (content.size() != 0)) {
            mAdapter.setNewData(content);
        } else {
            mAdapter.addData(content);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // An empty first page clears the adapter, shows the empty layout and disables load-more.
        // The `&` gives the same result as `&&` here because both sides are plain booleans.
        if(fromRow == 0 & content.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }

        // Fewer than 10 rows means this was the last page, so load-more is turned off until the
        // next refresh.
        if(content.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }

        // Selections reset with new beans, so the icon, counter and batch bar are recalculated
        // after every load.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @OnClick({R.id.iv_select_all, R.id.tv_piliang_num,R.id.tv_quanxuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The select-all icon and its text label share the same toggle.
            case R.id.iv_select_all:
            case R.id.tv_quanxuan:  //点击全选
                clickSelectAll();
                break;
            case R.id.tv_piliang_num:
                // The confirmation dialog is shown only if at least one checked type-"2" row
                // exists. This guard is what keeps faQiQianYueMore from running with an empty id
                // list.
                if (checkSize()){
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    basicDialog.setMyContent("是否确认批量签约");
                    basicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYueMore();
                        }
                    });
                    basicDialog.hideTitle();
                    basicDialog.show();
                }else {
                    CommonUtil.showSingleToast("请至少选择一个协议!");
                }
                break;
        }
    }

    //点击全选
    private void clickSelectAll() {
        // isSelectAll comes from the last checkIsSelectAll call, so this branch clears every row
        // when the icon currently shows everything checked.
        if(isSelectAll) {
            for(int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
            }
        } else {
            for(int i = 0; i < mAdapter.getData().size(); i++) {

                // The cap of 10 counts only checked type-"2" rows, rechecked before each row. With
                // 12 unchecked type-"2" rows, rows 0–9 get checked and row 10 sees 10, so the loop
                // shows the limit toast and stops early.
                if (showSelectNum()<10){
                    mAdapter.getData().get(i).setCheck(true);
                }else {
                    CommonUtil.showSingleToast("批量发起签约不能超过10条！");
                    mAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    private int showSelectNum() {
        int num = 0;
        // Rows of other types are skipped even when checked, so the number shown matches what a
        // batch submit would send.
        for (int i=0;i<mAdapter.getData().size();i++){
            if (TextUtils.equals(mAdapter.getData().get(i).getItmAgmApplyType(),"2")){ //待签约
                if (mAdapter.getData().get(i).isCheck()){
                    num += 1;
                }
            }
        }
        // The label shows a count suffix only when something is selected, for example "(3)".
        if (num==0){
            tv_piliang_num.setText("批量同意签约");
        }else {
            tv_piliang_num.setText("批量同意签约("+num+")");
        }
        return num;
    }

    /**
     * 检查是否全选
     */
    private void checkIsSelectAll() {
        // With no rows the icon shows unchecked and isSelectAll keeps its previous value.
        if (mAdapter.getData().size() == 0){
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        }
        iv_select_all.setImageResource(R.drawable.ysd_check);
        isSelectAll = true;
        // Every row is checked here, not only type-"2" rows, and the first unchecked row clears
        // the flag.
        for(int i = 0; i < mAdapter.getData().size(); i++) {
            if(!mAdapter.getData().get(i).isCheck()) {
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                isSelectAll = false;
                return;
            }
        }
    }

    /**
     * 是否需要展示批量操作
     */
    private void isShowSelectAll() {
        boolean isAgree = false;
        if(mAdapter.getData().size() > 0) { //如果有数据
            // The batch bar is shown if any loaded row has type "2", since only those can be
            // signed in a batch.
            for(XieYiResponse.DataBean.ContentBean bean : mAdapter.getData()) {
                if (TextUtils.equals(bean.getItmAgmApplyType(),"2")){
                    isAgree = true;
                    break;
                }
            }
        }
        if (isAgree){
            ll_cw_show.setVisibility(View.VISIBLE);
        }else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }

}
