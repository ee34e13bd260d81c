/*
 * Shows an agent's paged list of drivers with search, pull-to-refresh and load-more, and lets the
 * user phone a driver or switch a driver's status. Every load builds or reuses an
 * AgentMyDriverListRequest and passes it to the presenter. The presenter's result arrives in
 * completeSelectDriverForm, which replaces or appends adapter data depending on the shared page
 * counter. The page counter and queryStr are shared by the search button, the refresh and
 * load-more listeners, the event subscription and the post-update reload. Each of these except
 * load-more sets page back to 0 before requesting. A status change records the intended action in
 * qiyong_or_tongyong before calling the presenter, so that updataDrivrtCallback can pick its
 * message.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.AgentMyDriverAdapter;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;
import com.dorbelia.tma.goods.ui.agentui.mycenter.model.AgentMyDriverModel;
import com.dorbelia.tma.goods.ui.agentui.mycenter.presenter.AgentMyDriverPresenter;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.span.MyClickableSpan;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AgentMyDriverActivity extends BaseActivity<AgentMyDriverPresenter, AgentMyDriverModel> implements AgentMyDriverContract.View {

    RelativeLayout mRlTitle;
    ImageView mIvBack;
    TextView mTvTitle;
    EditText mEtDeclarationUnitPrice;
    ImageView mTvCancelInput;
    ImageView mTvConfirmInput;
    RecyclerView mRv;
    SmartRefreshLayout mSrl;
    Button mBtnDmissionDriver;
    /**
     * Backing list handed to the adapter when it is built; later loads change the adapter through
     * setNewData or addData, not through this field.
     */
    private List<AgentMyDriverResponse.DataBean.ContentBean> mList;
    private AgentMyDriverAdapter mAdapter;
    /**
     * Zero-based index of the last requested page. Search, refresh, the event callback and the
     * post-update reload set it to 0, and load-more increments it.
     */
    private int page;
    /**
     * Search text captured on the last confirm tap. Refresh, load-more and the reloads reuse it,
     * so paging stays within that search.
     */
    private String queryStr = "";
    /**
     * Request object reused by the first load, refresh, load-more and the post-update reload. Its
     * page size is set once in initView and then kept.
     */
    private AgentMyDriverListRequest request;
    /**
     * Set to 1 when the last status change enables a driver (acceptStatus "0") and to 0 otherwise.
     * It is read only by updataDrivrtCallback to choose the success message.
     */
    private int qiyong_or_tongyong;
    /**
     * Page size sent with each request. completeSelectDriverForm turns off load-more when a page
     * returns fewer than 10 rows.
     */
    private int sizePerPage = 10;


    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_driver;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Handles taps on the admission button, the clear icon and the search icon. Search starts a
     * fresh query from page 0 with the current text in the box.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dmission_driver:
                startActivity(AngentDriverAdmissionActivity.class);
                break;
            case R.id.tv_cancel_input:
                mEtDeclarationUnitPrice.setText("");
                break;
            case R.id.tv_confirm_input:
                page = 0;
                // Load-more is re-enabled because an earlier short or empty page may have turned
                // it off.
                mSrl.setEnableLoadMore(true);
                queryStr = mEtDeclarationUnitPrice.getText().toString();
                                AgentMyDriverListRequest request = new AgentMyDriverListRequest();
                request.setPage(page);
                request.setItmAgmFlag("");
                request.setSizePerPage(sizePerPage);
                request.setPhoneOrName(queryStr);



                mPresenter.getSelectDriver(request);
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("司机维护");
        mList = new ArrayList<>();
        initList();
        initListener();

        // Registers the list-reload subscription before the first request is sent.
        initCallback();

        // The first load asks for page 0 with an empty query.
        request = new AgentMyDriverListRequest();
        request.setPage(page);
        request.setItmAgmFlag("");
        request.setSizePerPage(sizePerPage);
        request.setPhoneOrName(queryStr);

        mPresenter.getSelectDriver(request);


    }

    /**
     * Reloads from page 0 whenever an AGENT_LIST_CALLBACK event arrives; the admission screen
     * posts this event after adding a driver. The reload keeps the current search text.
     */
    private void initCallback() {
        mRxManager.on("AGENT_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                page=0;
                mSrl.setEnableLoadMore(true);
                AgentMyDriverListRequest request = new AgentMyDriverListRequest();
                request.setPage(page);
                request.setItmAgmFlag("");
                request.setSizePerPage(sizePerPage);
                request.setPhoneOrName(queryStr);


                mPresenter.getSelectDriver(request);
            }
        });


    }

    /**
     * The adapter is given userType. Child clicks on the phone icon lead to dialing, and clicks on
     * the switch icon change the driver's status.
     */
    private void initList() {
        mAdapter = new AgentMyDriverAdapter(mList, userType);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_phone) {

                    // Without CALL_PHONE permission no dialog appears. If a rationale should be
                    // shown, only a toast appears; otherwise the permission is requested with
                    // request code 1, and the user must tap again after granting it.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                                Manifest.permission.CALL_PHONE)) {
                            CommonUtil.showSingleToast("未获取拨打电话权限！");
                        } else {
                            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE},
                                    1);
                        }
                    } else {
                        // The phone number is read from the adapter's current data at the clicked
                        // position.
                        showPhoneDialog(mAdapter.getData().get(position).getPhone());
                    }


                } else if (view.getId() == R.id.iv_switch) {
                    changeStatus(position);
                }
            }
        });
    }


    /**
     * 是否拨打电话
     */
    private void showPhoneDialog(final String phone) {
        // A null or empty number only shows a toast. The call starts only after the user confirms
        // in the dialog.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                dialog.dismiss();

                // ACTION_DIAL opens the dialer with the tel: number filled in, and the user places
                // the call from there.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);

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
     * For JJR users, enabling (acceptStatus "0") shows an agreement dialog, and disabling shows a
     * confirmation that names the driver; the presenter update runs only from agreeClick. Other
     * users get the update immediately with no dialog. On every path qiyong_or_tongyong is set
     * before the presenter call.
     */
    private void changeStatus(final int position) {
        final AgentMyDriverResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
        if ("JJR".equals(userType)) {

            if ("0".equals(bean.getAcceptStatus())) {
                qiyong_or_tongyong = 1;

                SpannableString span = new SpannableString("    即日起在示例平台添加司机承运业务时时需签订《委托收款协议》");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_blue));
                // The range length-8 to length covers the last 8 characters, the bracketed title
                // at the end of the text. The color span and the click span use the same range, so
                // the same text is both blue and clickable.
                span.setSpan(colorSpan, span.length() - 8, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                MyClickableSpan myClickableSpan = new MyClickableSpan();
                myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                    @Override
                    public void click() {

                        // Opens the agreement screen for this row's driver, passing the driverId
                        // and an agmFlag of "4".
                        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                        intent.putExtra("driverId", bean.getDriverId());
                        intent.putExtra("agmFlag", "4");
                        startActivity(intent);

                    }
                });
                span.setSpan(myClickableSpan, span.length() - 8, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                final BasicDialog dialog = new BasicDialog(mContext);
                dialog.setSpanContent("提示", span, "同意并签订", "取消");
                dialog.show();
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // The update runs only when the user agrees in the dialog.
                        mPresenter.updatedriverStatus(bean);
                    }
                });

            } else {
                qiyong_or_tongyong = 0;
                final BasicDialog dialog = new BasicDialog(mContext);
                dialog.hideTitle();
                dialog.setMyContent("您将解除与" + bean.getDriverName() + "的协议");
                dialog.show();
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        mPresenter.updatedriverStatus(bean);
                    }
                });
            }

        } else {
            if ("0".equals(bean.getAcceptStatus()))
                qiyong_or_tongyong = 1;
            else
                qiyong_or_tongyong = 0;
            mPresenter.updatedriverStatus(bean);
        }
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;

                request.setPage(page);
                request.setItmAgmFlag("");
                request.setPhoneOrName(queryStr);

                mPresenter.getSelectDriver(request);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mSrl.setEnableLoadMore(true);
page=0;
                request.setPage(page);
                request.setItmAgmFlag("");
                request.setPhoneOrName(queryStr);

                mPresenter.getSelectDriver(request);

            }
        });
    }

    /**
     * With page 0 and a non-empty result, the rows replace the list; otherwise they are appended.
     * With page 0 and an empty result, the empty list is first appended, then the data is reset to
     * null, the empty layout is shown and load-more is turned off. Both refresh and load-more
     * indicators are finished whichever request this answers.
     */
    @Override
    public void completeSelectDriverForm(AgentMyDriverResponse body) {
        if (page == 0 && body.getData().getContent().size() != 0)
            mAdapter.setNewData(body.getData().getContent());
        else
            mAdapter.addData(body.getData().getContent());
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        if (page == 0 && body.getData().getContent().size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // For example, a page of 7 rows ends paging. A page of exactly 10 leaves load-more on, and
        // the next, possibly empty, page is appended without change.
        if (body.getData().getContent().size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
    }

    /**
     * Shows the disable or enable success message based on qiyong_or_tongyong. The list reloads
     * from page 0 only when the user taps the dialog button, which fetches the changed status.
     */
    @Override
    public void updataDrivrtCallback(BaseResposeBean bean) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        if(qiyong_or_tongyong==0)
            builder.setContent("停用成功!");
        else
            builder.setContent("启用成功!");

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                page = 0;
                mSrl.setEnableLoadMore(true);

                request.setPage(page);
                request.setItmAgmFlag("");
                request.setPhoneOrName(queryStr);

                mPresenter.getSelectDriver(request);

                dialog.dismiss();

            }
        });


        builder.create().show();

    }
}
