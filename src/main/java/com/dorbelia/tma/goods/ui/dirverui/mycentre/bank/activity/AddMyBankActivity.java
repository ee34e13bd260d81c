/*
 * Shows a bank-card form that either collects a new card or displays an existing one read-only.
 * The mode comes from the "bank" intent extra: 0 adds a card, and 1 or 2 show card details.
 * Tapping the bank field asks the presenter for bank names, and a name arriving on the
 * "BANK_TYPE_NAME" event fills that field. Submitting checks the fields into the shared
 * BnakCardsRequest and opens BankSafetyVerifyActivity. A code arriving on one of the YANZHENGMA_*
 * events completes the request and hands it to the presenter, whose callbacks post
 * "MY_BANCK_CRADS_CALLBACK" and close the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DriverBindCardTipsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.AddMyBankCardsContract;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.model.AddMyBankCardsModel;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.presenter.AddMyBankCardsPresenter;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.TimeSelector;
import com.dorbelia.tma.goods.widget.editext.BankCardEditText;

import java.util.ArrayList;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * Acts as the View of the add-bank-card contract; mPresenter and mModel come from BaseActivity and
 * are linked to each other in initPresenter.
 */
public class AddMyBankActivity extends BaseActivity<AddMyBankCardsPresenter, AddMyBankCardsModel> implements AddMyBankCardsContract.View {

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
    @BindView(R.id.tv_add_notice1)
    TextView tv_add_notice1;
    @BindView(R.id.tv_add_notice2)
    TextView tv_add_notice2;

    /**
     * Screen mode from the "bank" extra: 0 adds a card, and 1 and 2 show an existing card. Only 0
     * and 1 go on to verification in addMyBankCards.
     */
    private int flag = 0;
    private TimeSelector mTimeSelector;
    /**
     * Built up during input checking and completed by the verification-code events; it is created
     * in initView, so those events depend on initView having run.
     */
    private BnakCardsRequest mRequest;
    /**
     * Card shown in detail mode and the source of tblId for update and unbind; it is read from the
     * "bankInfo" extra and is null when that extra is absent.
     */
    private MyBankCardListResponse.DataBean mDataBean;

    /**
     * Count of the user's cards, passed in as "number"; deleting is refused when it is 1 or less.
     */
    private int number;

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
        flag = getIntent().getIntExtra("bank", 0);
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle or initView throws.
        mDataBean = (MyBankCardListResponse.DataBean) getIntent().getExtras().getSerializable("bankInfo");
        number = getIntent().getExtras().getInt("number");

        mTimeSelector = new TimeSelector(this, mEtEstablishRegion);
        inivXieYi();
        if (flag == 0) {
            setTitle("添加银行卡");
            btn_shanchu.setVisibility(View.GONE);
            ll_xieyi.setVisibility(View.VISIBLE);
            tv_add_notice1.setVisibility(View.VISIBLE);
        } else if (flag == 1 || flag == 2) {
            setTitle("银行卡详情");
            setDataBean();
            mBtnNextStep.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);
            mImg1.setVisibility(View.INVISIBLE);
            mImg2.setVisibility(View.INVISIBLE);
            // setFocusable(false) stops the text fields from taking input, while the two
            // tap-to-pick fields are disabled so their click listeners never fire.
            mEtPeoplename.setFocusable(false);
            mEtShenfenzheng.setFocusable(false);
            mEtBanknum.setFocusable(false);
            mEtEstablishRegion.setEnabled(false);
            mEtBankname.setEnabled(false);
            tv_add_notice1.setVisibility(View.GONE);
        }
        // Created after setDataBean has run, so in detail mode the request starts empty and only
        // input checking and the verification events fill it.
        mRequest = new BnakCardsRequest();
        mEtBankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                // CallbackQueryBankInfo turns the bank-name response into a list and opens
                // MyBankTypeActivity.
                mPresenter.queryBankInfo();
            }
        });
        mEtEstablishRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                mTimeSelector.initJsonData();
                // Blue text marks the field as chosen, the same colour setDataBean uses for filled
                // fields.
                mEtEstablishRegion.setTextColor(getResources().getColor(R.color.main_blue));

            }
        });
    }

    private void inivXieYi() {

        // The span runs from title_one.length() to the end of the combined string, so only the
        // second sentence is tappable.
        String title_one = "我同意并授权示例物流对本人提供的信息进行鉴权，", title_two = "查看授权协议内容。";
        SpannableString spannableInfo = new SpannableString(title_one + title_two);
        spannableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2070D3"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Opens HtmlActivity with the page key "rual_page5" to show the agreement text.
                intent.putExtra("HTML_PAGE", "rual_page5");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, title_one.length(), title_one.length() + title_two.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the press background, and LinkMovementMethod is what lets
        // the ClickableSpan receive taps.
        tv_xieyi.setHighlightColor(Color.TRANSPARENT);
        tv_xieyi.append(spannableInfo);
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //初始化回调
    private void initCallBack() {
        //查询开户行后回调
        mRxManager.on("BANK_TYPE_NAME", new Action1<String>() {
            @Override
            public void call(String name) {
                mEtBankname.setTextColor(getResources().getColor(R.color.main_blue));
                mEtBankname.setText(name);
            }
        });
        //添加银行卡
        mRxManager.on("YANZHENGMA_ADDBANK", new Action1<String>() {
            @Override
            public void call(String verfycode) {
                // Add path: the request already holds the fields checked by addMyBankCards, so
                // only the code is added before sending.
                mRequest.setVerifyCode(verfycode);
                mPresenter.addBankCards(mRequest);
            }
        });
        //修改银行卡
        mRxManager.on("YANZHENGMA_CHECKBANK", new Action1<String>() {
            @Override
            public void call(String verfycode) {
                mRequest.setVerifyCode(verfycode);
                // Update path also needs the card's tblId, which is taken from mDataBean.
                mRequest.setTblId(mDataBean.getTblId());
                mPresenter.updataBankCards(mRequest);
            }
        });

        //删除银行卡
        mRxManager.on("YANZHENGMA_BANKCARD_DELETE", new Action1<String>() {
            @Override
            public void call(String verfycode) {
                // Delete path asks for confirmation first; the code is carried into the dialog and
                // sent with the unbind request only when the user confirms.
                getDialogShow("是否删除该银行卡？", verfycode);
            }
        });


    }

    /**
     * Click handler for the five views wired in AddMyBankActivity_ViewBinding; it dispatches by
     * view id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next_step://下一步
                addMyBankCards();
                break;
            case R.id.btn_shanchu://删除
                // Example: with number equal to 1 the user sees the keep-one-card toast and no
                // verification screen opens.
                if (number <= 1) {
                    CommonUtil.showSingleToast("至少保留一张银行卡");
                } else {
                    // A card whose defaultFlag is "1" cannot be removed, so this check runs before
                    // verification starts.
                    if ((TextUtils.equals(mDataBean.getDefaultFlag(), "1"))) {
                        CommonUtil.showSingleToast("当前银行卡为默认银行卡，不可删除");
                        return;
                    }
                    Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
                    // modfyt tells the verification screen which flow this is: "8" here, "6" for
                    // adding, and an empty value for detail mode 1.
                    intent.putExtra("modfyt", "8");
                    startActivity(intent);
                }
                break;

            case R.id.iv_xieyi_check:
                checkXieYi();
                break;

            case R.id.tv_add_notice2:
                startActivity(new Intent(mContext, DriverBindCardTipsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Agreement checkbox state. It starts checked, and addMyBankCards refuses to continue while it
     * is false.
     */
    private boolean flag_check_xieyi = true;

    /**
     * Toggles the flag and swaps the icon together, so the image always matches the flag.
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

    @Override
    public void CallbackAddBankCards() {
        // Notifies subscribers of "MY_BANCK_CRADS_CALLBACK" before closing; unbindBankCards does
        // the same after a delete.
        RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");
        finish();
    }


    //解绑银行卡
    @Override
    public void unbindBankCards() {
        RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    @Override
    public void CallbackQueryBankInfo(BankNameResponse bankNameResponse) {
        // A null response or a null data list shows a toast and opens nothing.
        if (bankNameResponse == null || bankNameResponse.getData() == null) {
            CommonUtil.showSingleToast("未获取到开户行信息！");
            return;
        }
        ArrayList<String> bankNameList = new ArrayList<String>();
        for (BankNameResponse.DataBean dataBean : bankNameResponse.getData()) {
            bankNameList.add(dataBean.getBank_name());
        }
        Intent intent = new Intent(mContext, MyBankTypeActivity.class);
        // Only the names are passed, in response order; an empty data list still opens the picker
        // with an empty list.
        intent.putExtra("carNumberTypeList", bankNameList);
        startActivity(intent);
    }

    /**
     * 弹窗显示是否删除
     *
     * @param msg
     */
    public void getDialogShow(String msg, String code) {
        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(msg);
        // The positive button is labelled cancel and only dismisses; the negative button is the
        // confirm action.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Unbinds using the tblId from mDataBean and the verification code passed into
                // this method.
                mPresenter.unbindBankCards(new AgentUnbindBankCardsRequest(mDataBean.getTblId(), code));
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    //校验输入并进入安全验证
    public void addMyBankCards() {
        // Spaces are stripped, so a number shown as "1234 5678 9012 3456" is checked as 16 digits
        // and passes the 15 to 21 range.
        String name = mEtPeoplename.getText().toString().replaceAll(" ", "");
        String shenfenzheng = mEtShenfenzheng.getText().toString().replaceAll(" ", "");
        String bankNum = mEtBanknum.getText().toString().replaceAll(" ", "");
        mEtEstablishRegion.getText().toString();
        String bankName = mEtBankname.getText().toString();

        if (mRequest == null) {
            mRequest = new BnakCardsRequest();
        }
        if (TextUtils.isEmpty(name)) {
            // Clearing removes input that was made only of spaces.
            mEtPeoplename.getText().clear();
            CommonUtil.showSingleToast("请输入持卡人姓名");
            return;
        }
        // Writes the stripped name back so the field shows exactly what is sent.
        mEtPeoplename.setText(name);
        mRequest.setCardHolderName(name);

        if (TextUtils.isEmpty(shenfenzheng)) {
            mEtShenfenzheng.getText().clear();
            CommonUtil.showSingleToast("请输入持卡人身份证");
            return;
        } else if (shenfenzheng.length() != 18) {
            mEtShenfenzheng.setText(shenfenzheng);
            CommonUtil.showSingleToast("身份证不正确");
            return;
        }
        mRequest.setCardHolderNum(shenfenzheng);

        if (TextUtils.isEmpty(bankNum)) {
            CommonUtil.showSingleToast("请输入银行卡号码");
            return;
        } else if (bankNum.length() < 15 || bankNum.length() > 21) {
            CommonUtil.showSingleToast("银行卡位数不正确");
            return;
        }

        // The agreement check runs after the card checks, so card errors are reported first.
        if (!flag_check_xieyi) {
            CommonUtil.showSingleToast("请勾选授权协议");
            return;
        }

        mRequest.setBankNum(bankNum);

        // Fields set on mRequest before a failed check stay there and are overwritten on the next
        // attempt.
        if (TextUtils.isEmpty(bankName)) {
            CommonUtil.showSingleToast("请选择开户银行");
            return;
        }
        mRequest.setBankName(bankName);

        // Only the verification screen opens here; the request is sent later, when a code arrives
        // on YANZHENGMA_ADDBANK or YANZHENGMA_CHECKBANK.
        if (flag == 0) {
            Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "6");

            startActivity(intent);
        } else if (flag == 1) {
            Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "");
            startActivity(intent);
        }
    }

    private void setDataBean() {
        // Falls back to an empty bean so the getters below can be called; every field then shows
        // empty text.
        if (mDataBean == null) {
            mDataBean = new MyBankCardListResponse.DataBean();
        }
        mEtBankname.setTextColor(getResources().getColor(R.color.main_blue));
        mEtEstablishRegion.setTextColor(getResources().getColor(R.color.main_blue));
        mEtPeoplename.setText(TextUtils.isEmpty(mDataBean.getCardHolderName()) ? "" : mDataBean.getCardHolderName());
        mEtShenfenzheng.setText(TextUtils.isEmpty(mDataBean.getCardHolderNum()) ? "" : mDataBean.getCardHolderNum());
        // The stored number is formatted for display by StringUtils.addSpaceByCredit before it is
        // shown.
        mEtBanknum.setText(TextUtils.isEmpty(mDataBean.getBankNum()) ? "" : StringUtils.addSpaceByCredit(mDataBean.getBankNum()));
        mEtBankname.setText(TextUtils.isEmpty(mDataBean.getBankName()) ? "" : mDataBean.getBankName());
    }

    public void hiteKey() {
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
