/*
 * Lists the agent's bank cards and lets the user add a card, open one, or make one the default.
 * The presenter's queryBankCard loads the list at start, on pull-to-refresh, on the
 * MY_AGENT_BANCK_CRADS_CALLBACK bus event and after a default is set, and each result comes back
 * through CallbackQueryBankCard into the adapter. Setting a default takes two steps that share the
 * bankId field: tapping tv_set_default stores the card id and opens the verify screen, and
 * setDefaultBankCard runs only when the J_YANZHENGMA_MORENCARD event later delivers the code.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.AgentBankCardsAdapter;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;
import com.dorbelia.tma.goods.ui.agentui.mycenter.model.AgentMyBankCardsModel;
import com.dorbelia.tma.goods.ui.agentui.mycenter.presenter.AgentMyBankCardsPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的银行卡信息
 */
public class AngentMyBankCardsActivity extends BaseActivity<AgentMyBankCardsPresenter, AgentMyBankCardsModel> implements AgentMyBankCardsContract.View {
    /**
     * Refresh layout and list are assigned by the generated view binding, not in this class.
     */
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    private AgentBankCardsAdapter mAdapter;//适配器
    /**
     * Initial backing list handed to the adapter; later results replace it through setNewData.
     */
    private List<MyBankCardListResponse.DataBean> mList;
    /**
     * Id of the card whose set-default button was tapped last, kept until the verification code
     * event arrives and uses it.
     */
    private String bankId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_angent_my_bank_cards;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("银行卡信息");

        mList = new ArrayList<>();
        //设置适配器
        mAdapter = new AgentBankCardsAdapter(mList);

        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        // The footer opens the add screen with bank mode 0, while existing cards open it with mode
        // 1 or 2.
        View footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgentAddBankActivity.class);
                intent.putExtra("bank", 0);
                startActivity(intent);
            }
        });

        // Index 0 places this view first among the adapter's footers.
        mAdapter.addFooterView(footerView, 0);
        initListener();
        mPresenter.queryBankCard();
        // Bus listeners are registered here, after the first query has been started.
        initCallback();
    }

    private void initCallback() {
        //刷新银行卡列表
        mRxManager.on("MY_AGENT_BANCK_CRADS_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                // Another screen posts this event to make the list reload.
                mPresenter.queryBankCard();
            }
        });
        //短信验证码成功回调
        mRxManager.on("J_YANZHENGMA_MORENCARD", new Action1<String>() {
            @Override
            public void call(String yzm) {
                // Pairs the code from the event with the card id stored when set-default was
                // tapped.
                mPresenter.setDefaultBankCard(bankId, yzm);
            }
        });
    }

    /**
     * 监听
     */
    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryBankCard();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_set_default) {
                    // Only the id is kept; the verify screen gets mode "7" and no card data.
                    bankId = mAdapter.getData().get(position).getTblId();
                    Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
                    intent.putExtra("modfyt", "7");
                    startActivity(intent);
                }


            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgentAddBankActivity.class);

                // TextUtils.equals treats a null flag as not equal, so a card without an authority
                // flag opens in mode 1.
                if (TextUtils.equals("1", mAdapter.getData().get(position).getAuthorityFlag())) {
                    intent.putExtra("bank", 2);
                } else {
                    intent.putExtra("bank", 1);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("bankInfo", mAdapter.getData().get(position));
                // The card count goes along with the selected card as "number".
                bundle.putInt("number", mAdapter.getData().size());
                intent.putExtras(bundle);
                startActivity(intent);


            }
        });
    }


    @Override
    public void CallbackQueryBankCard(MyBankCardListResponse base) {
        // The list is not paged: each result replaces all rows, and the refresh is closed with no
        // more data.
        mAdapter.setNewData(base.getData());
        mSrl.finishRefreshWithNoMoreData();
        // When the server returns no cards, the adapter data is reset with null and load-more is
        // turned off.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setNewData(null);

            mSrl.setEnableLoadMore(false);
        }
    }

    @Override
    public void CallbackSetDefaultBankCard() {
        // Reloads the whole list so the new default shows.
        mPresenter.queryBankCard();
    }

    /**
     * 添加脚布局
     */
    private View getFooterView(View.OnClickListener clickListener) {
        // The RecyclerView's parent supplies layout params, but attachToRoot is false because the
        // adapter attaches the footer itself.
        View footerView = getLayoutInflater().inflate(R.layout.item_agent_bank_cards_02, (ViewGroup) mRv.getParent(), false);
        footerView.setOnClickListener(clickListener);
        return footerView;
    }

    /**
     * Bound by the view binding to both rl_title and tv_shanchu_jilu; only tv_shanchu_jilu opens a
     * screen, and other ids fall through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shanchu_jilu:
                Intent intent = new Intent(mContext, BankCardDeleteActivity.class);
                startActivity(intent);
                break;
        }
    }
}
