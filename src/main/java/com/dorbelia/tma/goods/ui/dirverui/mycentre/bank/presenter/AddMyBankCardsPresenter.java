/*
 * Drives the add and edit card screens through AddMyBankCardsModel. After a card is added or
 * edited, a dialog asks whether to make that card the default. Declining finishes at once;
 * accepting chains into setDefaultBankCard with the card's tblId, and the flow finishes only when
 * that call succeeds. Unbind and bank-list calls forward their results to the view. Every _onError
 * here is empty, so a failed call never reaches the view; mModel, mView and mContext are inherited
 * from BasePresenter.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.presenter;

import android.content.DialogInterface;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.AddMyBankCardsContract;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

public class AddMyBankCardsPresenter extends AddMyBankCardsContract.Presenter {
    @Override
    public void addBankCards(BnakCardsRequest request) {
        mModel.addBankCard(request)
                .subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
                    // bean is final so that the button listener below can still read its tblId
                    // after this method returns.
                    @Override
                    protected void _onNext(final BankCardCallbackResponse bean) {
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                        // The positive button carries "否" (no): it only closes the dialog and
                        // reports completion, leaving the default unchanged.
                        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mView.CallbackAddBankCards();
                            }
                        });
                        // The negative button carries "是" (yes): it sets the new card as default
                        // using the tblId from the add response, and the view is told only when
                        // that call succeeds.
                        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setDefaultBankCard(bean.getData().getTblId());
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }

                    // With this empty handler, a failed add shows no dialog and the view gets no
                    // callback.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    public void updataBankCards(BnakCardsRequest request) {
        mModel.updataBankCards(request)
                .subscribe(new RxSubscriber<BankCardCallbackResponse>(mContext) {
                    @Override
                    protected void _onNext(final BankCardCallbackResponse bean) {
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("修改成功，是否同时设置为默认收款银行卡？");
                        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Unlike the add flow, declining here also shows a toast before
                                // completing.
                                CommonUtil.showSingleToast("完善成功");
                                mView.CallbackAddBankCards();
                            }
                        });
                        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same chain as in addBankCards: the edited card's tblId from the
                                // update response becomes the default.
                                setDefaultBankCard(bean.getData().getTblId());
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


    @Override
    public void unbindBankCards(AgentUnbindBankCardsRequest request) {
        mModel.unbindBankCards(request)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("删除成功");
                        // Tells the view the card is gone only after the server accepts the
                        // unbind.
                        mView.unbindBankCards();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void queryBankInfo() {
        mModel.queryBankInfo()
                .subscribe(new RxSubscriber<BankNameResponse>(mContext) {
                    @Override
                    protected void _onNext(BankNameResponse bankNameResponse) {
                        // Passes the bank list on unchanged.
                        mView.CallbackQueryBankInfo(bankNameResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void setDefaultBankCard(String id) {
        // Wraps the id in an AgentSetBankDefultRequest for the no-code endpoint.
        mModel.setDefaultBankCard(new AgentSetBankDefultRequest(id))
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("设置成功");
                        // Reuses the add-finished callback, so both the yes and the no branch of
                        // the dialogs end in CallbackAddBankCards.
                        mView.CallbackAddBankCards();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
