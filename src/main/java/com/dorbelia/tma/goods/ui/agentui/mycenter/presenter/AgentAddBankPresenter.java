/*
 * Drives adding, updating, unbinding and defaulting a bank card. Each method subscribes to the
 * matching model Observable through an RxSubscriber bound to mContext and tells the view on
 * success. After an add or update, a SimpleDialog asks whether the card should also become the
 * default. Choosing yes chains into setDefaultBankCard, so the view callback waits for that second
 * request. Every success path ends in mView.CallbackAddBankCards, and the failure handlers make no
 * view call.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.presenter;

import android.content.DialogInterface;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;
import com.dorbelia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

/**
 * 描   述: 添加，修改银行卡的Presenter层
 */
public class AgentAddBankPresenter extends AgentAddBankContract.Presenter {
    private BankCardTipsDialog bankCardTipsDialog;
    private String bankId;

    /**
     * 添加银行卡
     *
     * @param requestBean
     */
    @Override
    public void addBankCards(BnakCardsRequest requestBean, final String bankId) {
        mModel.addBankCard(requestBean).subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
            @Override
            protected void _onNext(BankCardCallbackResponse bean) {
                // The dialog is built only after the server confirms the add, so a failed add
                // never offers a default.
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                // The positive slot is labelled 否 (no): it only closes the dialog and returns to
                // the view, with no default change.
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mView.CallbackAddBankCards();

                    }
                });
                // The negative slot is labelled 是 (yes). It starts the default request and closes
                // the dialog, and the view callback comes later from setDefaultBankCard's success
                // handler.
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The new card's id comes back in the response.
                        setDefaultBankCard(bean.getData().getTblId());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            // A failed add does nothing here, so no dialog appears and the view is not called.
            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * 修改银行卡
     *
     * @param requestBean
     */
    @Override
    public void updataBankCards(BnakCardsRequest requestBean, final String bankItdentification) {
        mModel.updataBankCards(requestBean).subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
            @Override
            protected void _onNext(BankCardCallbackResponse bean) {
                // This is the same choice as after adding, but the no branch also toasts 修改成功
                // (updated), because nothing else confirms the update on that path.
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("修改成功，是否同时设置为默认收款银行卡？");
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CommonUtil.showSingleToast("修改成功");
                        mView.CallbackAddBankCards();

                    }
                });
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the id the caller passed in, since this path does not read an id
                        // from the update response.
                        setDefaultBankCard(bankItdentification);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * 解绑银行卡
     *
     * @param requestBean
     */
    @Override
    public void unbindBankCards(AgentUnbindBankCardsRequest requestBean) {
        mModel.unbindBankCards(requestBean).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                // Unbinding has no follow-up step, so it confirms and calls the view straight
                // away.
                CommonUtil.showSingleToast("解绑成功");
                mView.CallbackAddBankCards();
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * 设置默认的银行卡
     *
     * @param id
     */
    @Override
    public void setDefaultBankCard(String id) {
        // Only the id is wrapped, with no verification code. Success toasts 设置成功 (set) and calls
        // the same view callback as add, update and unbind, which is also how both yes branches
        // finish.
        mModel.setDefaultBankCard(new AgentSetBankDefultRequest(id)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("设置成功");
                mView.CallbackAddBankCards();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

}
