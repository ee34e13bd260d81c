/*
 * Screen for adding a bank card or showing an existing one, chosen by the integer "bank" intent
 * extra. A value of 0 gives an editable form with the authorisation checkbox, while 1 or 2 fill
 * the fields from the "bankInfo" extra and lock them. Submitting validates the form into one
 * shared BnakCardsRequest and opens AgentBankSafetyVerifyActivity. The verify code later arrives
 * as an RxManager event, whose listener puts it on that same request and asks the presenter to
 * add, update or, after a confirm dialog, unbind the card. A successful add posts an RxBus event
 * and closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NoDoubleClickUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;
import com.dorbelia.tma.goods.ui.agentui.mycenter.model.AgentAddBankModel;
import com.dorbelia.tma.goods.ui.agentui.mycenter.presenter.AgentAddBankPresenter;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.TimeSelector;
import com.dorbelia.tma.goods.widget.editext.BankCardEditText;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 添加银行卡
 */
public class AgentAddBankActivity extends BaseActivity<AgentAddBankPresenter, AgentAddBankModel> implements AgentAddBankContract.View {
    @BindView(R.id.et_peoplename)
    EditText mEtPeoplename;
    @BindView(R.id.et_shenfenzheng)
    EditText mEtShenfenzheng;
    @BindView(R.id.ll_shenfenzheng)
    LinearLayout mLlShenfenzheng;
    @BindView(R.id.et_banknum)
    BankCardEditText mEtBanknum;
    @BindView(R.id.et_establish_region)
    TextView mEtEstablishRegion;
    @BindView(R.id.linear_promark_but)
    LinearLayout mLinearPromarkBut;
    @BindView(R.id.et_bankname)
    TextView mEtBankname;
    @BindView(R.id.linear_promark_bank)
    LinearLayout mLinearPromarkBank;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.linear_text_prompt)
    LinearLayout mLinearTextPrompt;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.linear_success_tips)
    LinearLayout mLinearSuccessTips;
    @BindView(R.id.img_1)
    ImageView mImg1;
    @BindView(R.id.img_2)
    ImageView mImg2;
    @BindView(R.id.btn_shanchu)
    TextView btn_shanchu;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.iv_xieyi_check)
    ImageView iv_xieyi_check;
    @BindView(R.id.ll_xieyi)
    View ll_xieyi;

    /**
     * Created in initView and filled by addMyBankCards; the RxManager listeners then add the
     * verify code and send this same object, so field values set at submit time carry over to the
     * later callback.
     */
    private BnakCardsRequest mRequest;
    private TimeSelector mTimeSelector;
    /**
     * Card from the "bankInfo" extra, used for display and for tblId and defaultFlag in update and
     * delete. In add mode it can stay null, since only setDataBean (flag 1 or 2) swaps a null for
     * an empty bean.
     */
    private MyBankCardListResponse.DataBean mDataBean;
    /**
     * Mode from the "bank" extra: 0 adds, 1 or 2 show details; any other value sets no title and
     * leaves the layout's default visibility.
     */
    private int flag = 0;
    /**
     * Card count from the "number" extra; it is 0 when the extra is absent, which blocks deletion.
     */
    private int number;
    /**
     * Starts true, so the form passes the agreement check unless the user taps the checkbox off.
     */
    private boolean flag_check_xieyi = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_add_bank;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        initCallBack();

        // getExtras() is dereferenced directly on the next lines, so the intent is expected to
        // carry extras.
        flag = getIntent().getIntExtra("bank", 0);
        mDataBean = (MyBankCardListResponse.DataBean) getIntent().getExtras().getSerializable("bankInfo");
        number = getIntent().getExtras().getInt("number");

        // The selector is bound to the region field; the region click listener calls its
        // initJsonData each time.
        mTimeSelector = new TimeSelector(this, mEtEstablishRegion);
        inivXieYi();//初始化授权协议

        if (flag == 0) {
            setTitle("添加银行卡");
            btn_shanchu.setVisibility(View.GONE);
            ll_xieyi.setVisibility(View.VISIBLE);


        } else if (flag == 1 || flag == 2) {
            // Detail mode: fields are made unfocusable or disabled and the submit button and
            // prompt are hidden, so only delete and back remain usable.
            setTitle("银行卡详情");
            setDataBean();
            mBtnNextStep.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);
            mImg1.setVisibility(View.INVISIBLE);
            mImg2.setVisibility(View.INVISIBLE);
            mEtPeoplename.setFocusable(false);
            mEtShenfenzheng.setFocusable(false);
            mEtBanknum.setFocusable(false);
            mEtEstablishRegion.setEnabled(false);
            mEtBankname.setEnabled(false);


        }

        // The RxManager listeners registered earlier in initCallBack read this field only when an
        // event arrives, by which time it has been created here.
        mRequest = new BnakCardsRequest();
        //开户银行
        mEtBankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                // The bank names are fetched once and cached in bankNameList. On error the
                // list stays null, so the next tap fetches again.
                if (bankNameList != null && bankNameList.size() > 0) {
                    //从缓存里取
                    new TimeSelector().getWhellDialog(bankNameList, mEtBankname, getSupportFragmentManager());
                    mEtBankname.setTextColor(getResources().getColor(R.color.main_blue));
                    return;
                } else {
                    // Loads names from the server, fills the cache in _onNext and opens the picker
                    // with it.
                    ApiRef.getDefault().queryBankInfo()
                            .compose(RxSchedulers.<BankNameResponse>io_main())
                            .subscribe(new RxSubscriber<BankNameResponse>(mContext) {

                                @Override
                                protected void _onNext(BankNameResponse bankNameResponse) {
                                    bankNameList = new ArrayList<>();
                                    // Only bank_name of each item is kept, in the order the server
                                    // returns them.
                                    for (BankNameResponse.DataBean item : bankNameResponse.getData()) {
                                        bankNameList.add(item.getBank_name());
                                    }
                                    new TimeSelector().getWhellDialog(bankNameList, mEtBankname, getSupportFragmentManager());
                                    mEtBankname.setTextColor(getResources().getColor(R.color.main_blue));
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });

                }


            }
        });
        //成立地区
        mEtEstablishRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                mTimeSelector.initJsonData();
                mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));
            }
        });
        mEtBanknum.setTextChangeListener(
                new BankCardEditText.TextChangeListener() {
                    @Override
                    public void textChange(String text) {
                    }
                });
    }

    /**
     * Builds the agreement text with only the second sentence clickable: the span runs from
     * xieyi1.length() to the end, here 23 to 32 for the 23 and 9 character strings.
     */
    private void inivXieYi() {
        SpannableString spannableInfo;
        String xieyi1 = "我同意并授权示例平台对本人提供的信息进行鉴权，";
        String xieyi2 = "查看授权协议内容。";
        spannableInfo = new SpannableString(xieyi1 + xieyi2);
        spannableInfo.setSpan(new ClickableSpan() {
                                  @Override
                                  public void updateDrawState(TextPaint ds) {
                                      super.updateDrawState(ds);
                                      ds.setColor(Color.parseColor("#2070D3"));
                                      ds.setUnderlineText(false);
                                  }

                                  @Override
                                  public void onClick(View widget) {
                                      Intent intent = new Intent();
                                      intent.putExtra("HTML_PAGE", "rual_page5");//协议5
                                      intent.setClass(mContext, HtmlActivity.class);
                                      startActivity(intent);
                                  }
                              }, xieyi1.length(), xieyi1.length() + xieyi2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the link from tinting its background when pressed.
        tv_xieyi.setHighlightColor(Color.TRANSPARENT);
        // append keeps any text already in the view in front of the spanned string.
        tv_xieyi.append(spannableInfo);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // agreement page would never open.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());// 不加点击不能跳转。

    }


    @OnClick({R.id.iv_xieyi_check, R.id.btn_next_step, R.id.btn_back, R.id.btn_shanchu})
    public void OnClick(View views) {
        // Taps that NoDoubleClickUtils.isDoubleClick reports are dropped before any case runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        switch (views.getId()) {
            case R.id.btn_next_step:
                addMyBankCards();

                break;
            case R.id.btn_shanchu:
                // Deletion needs at least two cards; with number 1, or the default 0 when the
                // extra is missing, it stops here.
                if (number <= 1) {
                    CommonUtil.showSingleToast("至少保留一张银行卡");
                    return;
                }
                // mDataBean is non-null here because btn_shanchu is only shown in detail mode,
                // where setDataBean has run. A card whose defaultFlag is "1" is refused; the
                // unbind itself only happens later from the J_YANZHENGMA_BANKCARD_DELETE listener.
                if (TextUtils.equals(mDataBean.getDefaultFlag(), "1")) {
                    CommonUtil.showSingleToast("当前银行卡为默认银行卡，不可删除");
                } else {
                    Intent intent7 = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
                    intent7.putExtra("modfyt", "8");
                    startActivity(intent7);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_xieyi_check:
                checkXieYi();
                break;
        }
    }

    /**
     * Flips the flag and the icon together so the image matches the state that addMyBankCards
     * checks.
     */
    private void checkXieYi() {
        if (flag_check_xieyi) {
            flag_check_xieyi = false;
            iv_xieyi_check.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_xieyi_check.setImageResource(R.drawable.ysd_check);
            flag_check_xieyi = true;
        }
    }

    /**
     * Called by the presenter after a successful add; the post with an empty payload notifies
     * subscribers of that tag before this screen closes.
     */
    @Override
    public void CallbackAddBankCards() {
        RxBus.getInstance().post("MY_AGENT_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    //设置默认银行卡
    @Override
    public void CallbackSetDefaultBankCard() {



    }

    //初始化回调
    private void initCallBack() {
        // Each tag delivers a verify code as a String. The add and update listeners write it into
        // mRequest, which addMyBankCards filled beforehand, so the submitted card data is whatever
        // the form held at submit time.
        mRxManager.on("J_YANZHENGMA_ADDBANK", new Action1<String>() {
            @Override
            public void call(String s) {
                mRequest.setVerifyCode(s);
                // null is passed as the card id because a new card has none yet.
                mPresenter.addBankCards(mRequest, null);

            }
        });
        mRxManager.on("J_YANZHENGMA_CHECKBANK", new Action1<String>() {
            @Override
            public void call(String o) {
                mRequest.setVerifyCode(o);
                // The update path also puts tblId into the request body. The add path has no card yet;
                // the presenter reads the new id from the response.
                mRequest.setTblId(mDataBean.getTblId());
                mPresenter.updataBankCards(mRequest, mDataBean.getTblId());

            }
        });

        // Delete confirms first: the code is carried into the dialog and sent only if the user
        // confirms.
        mRxManager.on("J_YANZHENGMA_BANKCARD_DELETE", new Action1<String>() {
            @Override
            public void call(String o) {
                getDialogShow("是否删除该银行卡？", o);
            }
        });

    }


    /**
     * The positive button only dismisses, while the negative button sends the unbind with the
     * current card's tblId and the verify code, then dismisses.
     */
    public void getDialogShow(String text, String code) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);//构造者模式
        builder.setContent(text);//接受传递过来的字符串
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.unbindBankCards(new AgentUnbindBankCardsRequest(mDataBean.getTblId(), code));
                dialog.dismiss();
            }
        });
        builder.create().show();//完成数据显示
    }

    //添加银行卡
    public void addMyBankCards() {
        // Spaces are removed from each input, so "6222 0000 1111 2222" becomes a 16-character card
        // number.
        String peopleName = mEtPeoplename.getText().toString().replaceAll(" ", "");
        String shenfenzheng = mEtShenfenzheng.getText().toString().replaceAll(" ", "");
        String bankNum = mEtBanknum.getText().toString().replaceAll(" ", "");
        String establishRegion = mEtEstablishRegion.getText().toString();
        String bankName = mEtBankname.getText().toString();
        if (mRequest == null)
            mRequest = new BnakCardsRequest();
        // Checks run in order name, ID number, card number, agreement, bank; the first failure
        // shows a toast and returns, but values already validated stay written in mRequest.
        if (TextUtils.isEmpty(peopleName)) {
            mEtPeoplename.getText().clear();
            CommonUtil.showSingleToast("请输入持卡人姓名");
            return;
        } else {
            // Writes the space-free name back into the field so the user sees what will be sent.
            mEtPeoplename.setText(peopleName);
            mRequest.setCardHolderName(peopleName);
        }
        if (TextUtils.isEmpty(shenfenzheng)) {
            mEtShenfenzheng.getText().clear();
            CommonUtil.showSingleToast("请输入持卡人身份证");
            return;
        }
        // The ID number must be exactly 18 characters after removing spaces; the characters
        // themselves are not checked.
        if (shenfenzheng.length() != 18) {
            mEtShenfenzheng.setText(shenfenzheng);
            CommonUtil.showSingleToast("身份证不正确");
            return;
        } else {
            mRequest.setCardHolderNum(shenfenzheng);
        }

        if (TextUtils.isEmpty(bankNum)) {
            CommonUtil.showSingleToast("请输入银行卡号码");
            return;
        } else {
            // Accepted card lengths are 15 to 21 inclusive, e.g. 16 passes and 22 fails; digits
            // are not checked.
            if (bankNum.length() < 15 || bankNum.length() > 21) {
                CommonUtil.showSingleToast("银行卡不正确");
                return;
            }
        }

        if (flag_check_xieyi == false) {
            CommonUtil.showSingleToast("请勾选授权协议");
            return;
        }

        // The card number goes into the request only after the agreement check passes.
        mRequest.setBankNum(bankNum);


        if (TextUtils.isEmpty(bankName)) {
            CommonUtil.showSingleToast("请选择开户银行");
            return;
        } else {
            mRequest.setBankName(bankName);
        }

        // Add mode opens verification with "6" and flag 1 with an empty value; for any other flag
        // nothing opens.
        if (flag == 0) {
            Intent intent7 = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
            intent7.putExtra("modfyt", "6");

            startActivity(intent7);
        } else if (flag == 1) {
            Intent intent7 = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
            intent7.putExtra("modfyt", "");
            startActivity(intent7);
        }
    }

    /**
     * Fills the form from mDataBean, showing empty text for null or empty fields; the card number
     * goes through StringUtils.addSpaceByCredit before display.
     */
    private void setDataBean() {
        if (mDataBean == null)
            mDataBean = new MyBankCardListResponse.DataBean();
        mEtBankname.setTextColor(getResources().getColor(R.color.main_blue));
        mEtEstablishRegion.setTextColor(getResources().getColor(R.color.main_blue));
        mEtPeoplename.setText(TextUtils.isEmpty(mDataBean.getCardHolderName()) ? "" : mDataBean.getCardHolderName());
        mEtShenfenzheng.setText(TextUtils.isEmpty(mDataBean.getCardHolderNum()) ? "" : mDataBean.getCardHolderNum());
        mEtBanknum.setText(TextUtils.isEmpty(mDataBean.getBankNum()) ? "" : StringUtils.addSpaceByCredit(mDataBean.getBankNum()));
        mEtBankname.setText(TextUtils.isEmpty(mDataBean.getBankName()) ? "" : mDataBean.getBankName());
    }

    /**
     * Bank-name cache for the picker; null until the first successful fetch.
     */
    private ArrayList<String> bankNameList;//银行名称

    // 隐藏键盘
    public void hiteKey() {
        // peekDecorView returns null when the window has no decor yet, in which case there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
