/*
 * Lists the user's bank cards and starts the add, edit, delete-record and set-default flows. The
 * presenter's queryBankCard fills the list on open, on pull-to-refresh, on the
 * "MY_BANCK_CRADS_CALLBACK" event and after a default card is set. Setting a default takes three
 * steps. The tap stores the card id in bankId and opens BankSafetyVerifyActivity with flag "7".
 * The code comes back on "YANZHENGMA_MORENCARD", and it is sent with the stored id to
 * setDefaultBankCard.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.content.DialogInterface;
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
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.BankCardDeleteActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.adapter.MyBankCardsAdapter;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankCardsContract;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.model.MyBankCardsModel;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.presenter.MyBankCardsPresenter;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyBankCardsActivity extends BaseActivity<MyBankCardsPresenter, MyBankCardsModel> implements MyBankCardsContract.View {
    SmartRefreshLayout mSrl;
    RecyclerView mRv;

    /**
     * This same list instance backs the adapter and is refilled in place by CallbackQueryBankCard.
     */
    private List<MyBankCardListResponse.DataBean> mList;
    private MyBankCardsAdapter mAdapter;
    /**
     * Written on the set-default tap and read when the verification code arrives, so it always
     * refers to the most recently tapped card.
     */
    private String bankId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_cards;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("银行卡信息");

        // Assigns mList and gives it to the adapter in one step, so both start as the same empty
        // list.
        mAdapter = new MyBankCardsAdapter(mList = new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        View footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddMyBankActivity.class);
                // Mode 0 opens AddMyBankActivity for a new card. Existing cards are opened with
                // mode 1 or 2 below.
                intent.putExtra("bank", 0);
                startActivity(intent);
            }
        });
        // Index 0 keeps the add-card row as the first footer.
        mAdapter.addFooterView(footerView, 0);

        initListener();
        initCallback();
        adapterOnCliick();
        // Queried last, so the refresh listener and bus subscriptions already exist when the first
        // result arrives.
        mPresenter.queryBankCard();
    }

    private void adapterOnCliick() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_set_default) {
                    bankId = mAdapter.getData().get(position).getTblId();
                    checkDefaultCard(position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddMyBankActivity.class);
                // An authority flag of "1" opens the card in mode 2, and any other value,
                // including null, opens it in mode 1.
                if (TextUtils.equals(mAdapter.getData().get(position).getAuthorityFlag(), "1")) {
                    intent.putExtra("bank", 2);
                } else {
                    intent.putExtra("bank", 1);
                }
                Bundle bundle = new Bundle();
                // The cast throws at runtime unless DataBean implements Serializable.
                bundle.putSerializable("bankInfo", (Serializable) mAdapter.getData().get(position));
                // Passes the total card count alongside the tapped card.
                bundle.putInt("number", mAdapter.getData().size());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    private void initCallback() {
        mRxManager.on("MY_BANCK_CRADS_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.queryBankCard();
            }
        });
        mRxManager.on("YANZHENGMA_MORENCARD", new Action1<String>() {
            @Override
            public void call(String code) {
                // Uses the id saved by the last set-default tap together with the code posted by
                // the verify screen.
                mPresenter.setDefaultBankCard(bankId,code);
            }
        });
    }


    private void initListener() {
        //刷新数据
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryBankCard();
            }
        });
    }

    private void checkDefaultCard(int position) {
        // Shows a confirmation only when the card's flag is "1", using the card's own text as the
        // message. The negative button continues to verification and the positive one only
        // dismisses. Any other flag goes straight to verification.
        if (TextUtils.equals(mAdapter.getData().get(position).getOneselfAndFiveFlag(), "1")) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent(mAdapter.getData().get(position).getOneselfAndFiveContent());
            builder.setNegativeButton("设为默认卡", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
                    intent.putExtra("modfyt", "7");
                    startActivity(intent);

                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        } else {
            Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "7");
            startActivity(intent);
        }
    }

    @Override
    public void CallbackSetDefaultBankCard() {
        // Requeries rather than editing rows locally, so the default mark comes from the server's
        // result.
        mPresenter.queryBankCard();

    }

    @Override
    public void CallbackQueryBankCard(MyBankCardListResponse myBankCardListResponse) {
        // Clears and refills the existing instance instead of replacing it, so mList and the
        // adapter's data stay one list.
        mList.clear();
        mList.addAll(myBankCardListResponse.getData());
        mAdapter.setNewData(mList);
        // Every card arrives in one response, so refresh ends with no further pages.
        mSrl.finishRefreshWithNoMoreData();

        // An empty result also turns off load-more on the refresh layout.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setNewData(null);
            mSrl.setEnableLoadMore(false);
        }
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflating against the RecyclerView's parent gives the footer layout params without
        // attaching it; the adapter adds it.
        View footerView = getLayoutInflater().inflate(R.layout.item_agent_bank_cards_02, (ViewGroup) mRv.getParent(), false);
        footerView.setOnClickListener(onClickListener);
        return footerView;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The only id handled, so clicks routed here from rl_title do nothing.
            case R.id.tv_shanchu_jilu:
                Intent intent = new Intent(mContext, BankCardDeleteActivity.class);
                startActivity(intent);
                break;
        }
    }
}
