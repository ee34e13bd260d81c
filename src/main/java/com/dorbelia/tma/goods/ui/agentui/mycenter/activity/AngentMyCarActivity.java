/*
 * Shows the agent's vehicles as a paged list with a search by vehicle number, a status switch and
 * a call button per row. One shared request object and the page counter drive every load: first
 * load, search, pull-to-refresh, load-more, the AGENT_LIST_CALLBACK bus event and a confirmed
 * status change all set its page and call getVehicleForm. completeVehicleForm either replaces or
 * appends rows depending on whether page is 0. It turns load-more off when a page returns fewer
 * than sizePerPage rows, and refresh paths turn it back on.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.dorbelia.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.AngentMyCarAdapter;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;
import com.dorbelia.tma.goods.ui.agentui.mycenter.model.AngentMyCarModel;
import com.dorbelia.tma.goods.ui.agentui.mycenter.presenter.AngentMyCarPresenter;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AngentMyCarActivity extends BaseActivity<AngentMyCarPresenter, AngentMyCarModel> implements AngentMyCarContract.View {
    /**
     * Text box for the vehicle-number search, despite its name.
     */
    EditText mEtDeclarationUnitPrice;
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    Button mBtnDmissionVehicle;
    ImageView mTvCancelInput;
    ImageView mTvConfirmInput;


    private AngentMyCarAdapter mAdapter = null;
    private List<VehicleFormResponse.DataBean.ContentBean> mList;
    /**
     * Page is zero-based; sizePerPage is both the request size and the threshold that marks the
     * last page.
     */
    private int page, sizePerPage = 10;
    /**
     * One request is reused for every query, so the vehicle-number filter stays in effect for
     * refresh and load-more until confirm sets a new one.
     */
    private AgentMyCarQueryRequset requset;
    private String queryStr="";
    RelativeLayout mRlTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_car;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Bound by the view binding to the admission button and the cancel and confirm icons.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dmission_vehicle:
                startActivity(AngentVehicleAdmissionActivity.class);
                break;
            case R.id.tv_cancel_input:
                // Clearing the text does not reload; the previous filter stays in the request
                // until confirm is tapped.
                mEtDeclarationUnitPrice.setText(null);
                break;
            case R.id.tv_confirm_input:
                queryStr = mEtDeclarationUnitPrice.getText().toString();
                // A new search always starts again from the first page.
                page = 0;
                requset.setPage(page);
                requset.setVehicleNum(queryStr);
                mPresenter.getVehicleForm(requset);
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("车辆维护");

        initList();

        // The listeners created here only read requset when they fire, so it can be created
        // afterwards.
        initListener();

        initCallback();
        page = 0;
        requset = new AgentMyCarQueryRequset();
        mSrl.setEnableLoadMore(true);
        requset.setPage(page);
        // The page size is set only here; every later query keeps it.
        requset.setSizePerPage(sizePerPage);
         requset.setVehicleNum(queryStr);
        mPresenter.getVehicleForm(requset);
    }

    private void initCallback() {
        //刷新车辆列表
        mRxManager.on("AGENT_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                // Reloads from page 0 with load-more re-enabled, keeping the current filter.
                mSrl.setEnableLoadMore(true);
                page = 0;
                requset.setPage(page);
                mPresenter.getVehicleForm(requset);
            }
        });
    }

    private void initList() {
        mList = new ArrayList<>();
        //设置适配器
        mAdapter = new AngentMyCarAdapter(mList);

        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_phone) {
                    callNum(position);
                } else if (view.getId() == R.id.iv_switch) {
                    VehicleFormResponse.DataBean.ContentBean itemBean = mAdapter.getData().get(position);
                    // Sends the row's current status and vehicle id; the server's reply arrives in
                    // completeUpdateCarstatus.
                    mPresenter.getUpdateCarstatus(new AngentVehicleStatusRequest(itemBean.getValStatus(), itemBean.getVehicleId()));

                }
            }
        });
    }


    /**
     * 拨打电话，未授权时先申请权限
     *
     * @param position
     */
    private void callNum(int position) {
        // Without CALL_PHONE permission, this tap only requests it with request code 1 and shows
        // no dialog.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            VehicleFormResponse.DataBean.ContentBean itemBean = mAdapter.getData().get(position);
            showPhoneDialog(itemBean.getContactMobile());
        }

    }

    /**
     * 拨打电话提示框
     *
     * @param phone
     */
    private void showPhoneDialog(String phone) {
        //判断联系方式是否为空
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder dialog = new SimpleDialog.Builder(mContext);
        dialog.setContent("确定拨打电话吗？");
        // The button labelled confirm is set as the negative button and carries the dial action;
        // the one labelled cancel only dismisses.
        dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //创建打电话的意图
                Intent intent = new Intent(Intent.ACTION_DIAL);
                //设置拨打电话的号码
                Uri data = Uri.parse("tel:" + phone);
                //设置意图的路径
                intent.setData(data);
                //启动打电话的意图
                startActivity(intent);
            }
        });
        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page; the result is appended because page is no
                // longer 0.
                page++;
                requset.setPage(page);
                mPresenter.getVehicleForm(requset);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-enables load-more, which a short last page or an empty result may
                // have turned off.
                mSrl.setEnableLoadMore(true);
                page = 0;
                requset.setPage(page);
                mPresenter.getVehicleForm(requset);
            }
        });
    }

    /*加载车辆信息列表成功返回*/
    @Override
    public void completeVehicleForm(VehicleFormResponse bean) {
        // Both operands are booleans, so the non-short-circuit & gives the same result as &&.
        if (page == 0 & bean.getData().getContent().size() == 0) {
            // An empty first page clears the rows and shows the empty layout; the else branch
            // below then appends an empty list, which adds nothing.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // A non-empty first page replaces all rows; any later page is appended, e.g. page 2 adds
        // rows 21 to 30 with a size of 10.
        if (page == 0 & bean.getData().getContent().size() != 0) {
            mAdapter.setNewData(bean.getData().getContent());
        } else {
            mAdapter.addData(bean.getData().getContent());
        }
        // Both are closed because the same result handler serves refresh and load-more.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();


        // With size 10, a page of 4 rows ends paging; a full page of 10 leaves it on, and the next
        // empty page then turns it off.
        if (bean.getData().getContent().size() < sizePerPage)
            mSrl.setEnableLoadMore(false);
    }

    /*修改车辆状态成功返回*/
    @Override
    public void completeUpdateCarstatus(BaseResposeBean bean) {
        SimpleDialog.Builder dialog = new SimpleDialog.Builder(mContext);
        dialog.setContent("修改成功!");
        dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After the user confirms, the list reloads from page 0 so the changed status
                // shows.
                mSrl.setEnableLoadMore(true);
                page = 0;
                requset.setPage(page);
                mPresenter.getVehicleForm(requset);
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }


}
