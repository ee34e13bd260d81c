/*
 * Collects a person's identity, bank and contact details plus six pictures, checks them and
 * submits them to open a personal account. On start it loads the bank list, which both feeds the
 * bank-name picker and maps the chosen name back to a bank code at submit time. Each picture tile
 * records its slot in imageType and opens a picker: an ID-card scanner for front and back, a
 * signature screen, or a shared photo picker for the rest. onActivityResult uploads what comes
 * back and stores each returned server path in that slot's field. checkNum then requires every
 * field and path in a fixed order before commit posts the request and closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.intsig.idcardscan.sdk.ResultData;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.OpenAccountRequest;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.dorbelia.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import com.dorbelia.tma.goods.widget.dialog.TimeSelector;
import com.dorbelia.tma.goods.widget.signature.SignatureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class BindPersonalBankCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.dl_screen)
    LinearLayout dlScreen;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.et_bank_name)
    EditText tv_bank_name;
    @BindView(R.id.et_card_date)
    EditText et_card_date;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv1)
    UploadPicImageView iv1;
    @BindView(R.id.iv2)
    UploadPicImageView iv2;
    @BindView(R.id.iv3)
    UploadPicImageView iv3;
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Request code that marks a result from SignatureActivity; onActivityResult checks it to tell
     * the signature apart from the factory results.
     */
    private static final int SIGNATURE_REQUEST_CODE = 112;
    /**
     * Server-side paths of the six pictures. Each is set only in an upload's onSuccess, so a
     * failed or pending upload leaves it empty and checkNum rejects the submit.
     */
    private String idFontPic;
    private String idBackPic;
    private String bankPic;
    private String handCardPic;
    private String cooperationAgreementPic;
    private String signPic;

    private PhotoAlbumFactory photoAlbumFactory;
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    /**
     * Slot of the tile last tapped (1 front, 2 back, 3 signature, 4 bank card, 5 hand-held card, 6
     * agreement). onActivityResult reads it to decide which path field a photo-picker upload
     * fills.
     */
    private int imageType;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * Card expiry date that is actually submitted. It is set by the date dialog or parsed from the
     * back-side scan; the text field only shows it.
     */
    private Date endDate;
    /**
     * Scan results returned by the front and back ID factories; both are reassigned on every
     * onActivityResult call.
     */
    private ResultData resultData1;
    private ResultData resultData2;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Kept so checkNum can look up the bank code for the name chosen in the picker.
     */
    private BankNameResponse mbankNameResponse;
    private ArrayList<String> bankNameList;
    /**
     * Field rather than local, so if no list entry matches the chosen name, the value from an
     * earlier lookup (or null) is what gets sent.
     */
    private String bankCode;
    private OpenAccountRequest updateAccountRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_bind_personal_bank_card_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("绑定个人账户");
        photoAlbumFactory = new PhotoAlbumFactory();
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
        getBackName();
    }

    boolean bIv1 = false;
    boolean bIv2 = false;
    boolean bIv3 = false;
    boolean bIv4 = false;
    boolean bIv5 = false;

    //获取银行信息
    private void getBackName() {
        // Runs once from initView. Names are copied in list order, so bankNameList lines up with
        // the response data. On error nothing is stored, the list stays null, and the bank-name
        // picker does nothing when tapped.
        ApiRef.getDefault().queryBankInfo()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankNameResponse>(mContext) {
                    @Override
                    protected void _onNext(BankNameResponse bankNameResponse) {
                        mbankNameResponse = bankNameResponse;
                        bankNameList = new ArrayList<>();
                        List<BankNameResponse.DataBean> data = bankNameResponse.getData();
                        for (BankNameResponse.DataBean datum : data) {
                            bankNameList.add(datum.getBank_name());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Picture tiles set imageType before opening a picker. Tiles 4 to 6 share one photo factory,
     * so setView redirects it to the tapped tile each time.
     */
    @OnClick({R.id.et_bank_name, R.id.et_card_date, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4,
            R.id.iv5, R.id.iv6,R.id.ll_upload_notice, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            //开户行
            case R.id.et_bank_name:
                // Guards against tapping before the bank list has loaded or when it came back
                // empty.
                if (bankNameList != null && bankNameList.size() > 0) {
                    new TimeSelector().getWhellDialog(bankNameList, tv_bank_name, getSupportFragmentManager());
                }
                break;
            //选择身份证有效期
            case R.id.et_card_date:
                // A new dialog is built on every tap. The chosen date goes to endDate, and the
                // formatted text is only for display, since checkNum only tests it for emptiness.
                dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(mContext, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date, int type) {
                        endDate = date;
                        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ",
                                Locale.CHINA);
                        String format = sdr.format(date);
                        et_card_date.setText(format);
                    }
                }, true, true, true);
                dateTimeDialogOnlyYM.hideOrShow();
                break;
            //身份证正面上传
            case R.id.iv1:
                imageType = 1;
                // The front-side scanner gets iv1 as its target view; its result comes back
                // through onActivityResult as resultData1.
                idCardFrontFactory.setView(iv1);
                idCardFrontFactory.show(this, 0);
                break;
            //身份证反面上传
            case R.id.iv2:
                imageType = 2;
                idCardReverseFactory.setView(iv2);
                idCardReverseFactory.show(this, 0);
                break;
            //本人签名
            case R.id.iv3:
                imageType = 3;
                // The signature comes back through onActivityResult under SIGNATURE_REQUEST_CODE,
                // not through a factory.
                Intent intent = new Intent(mContext, SignatureActivity.class);
                startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
                break;
            //上传银行卡照片
            case R.id.iv4:
                imageType = 4;
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(this, 0);
                break;
            //手持身份证
            case R.id.iv5:
                imageType = 5;
                photoAlbumFactory.setView(iv5);
                photoAlbumFactory.show(this, 0);
                break;
            //平台合作协议照片
            case R.id.iv6:
                imageType = 6;
                photoAlbumFactory.setView(iv6);
                photoAlbumFactory.show(this, 0);
                break;
            //上传须知弹窗
            case R.id.ll_upload_notice:
                showPopwindow();

                break;
                //提交
            case R.id.tv_commit:
                checkNum();
                break;
        }
    }

    private void checkNum() {
        // A fresh request is built on each submit, so values from an earlier, rejected attempt do
        // not carry over. Checks run top to bottom and stop at the first missing item with a
        // toast, so only one message shows per tap.
        updateAccountRequest = new OpenAccountRequest();
        if (TextUtils.isEmpty(etName.getText().toString())) {
            CommonUtil.showSingleToast("请输入姓名");
            return;
        } else {
            updateAccountRequest.setCardHolderName(etName.getText().toString());
        }
        if (TextUtils.isEmpty(etIdCard.getText().toString())) {
            CommonUtil.showSingleToast("请输入身份证号");
            return;
        } else {
            updateAccountRequest.setCardHolderNum(etIdCard.getText().toString());
        }
        if (TextUtils.isEmpty(etBankCardNum.getText().toString())) {
            CommonUtil.showSingleToast("请输入银行卡号");
            return;
        } else {
            updateAccountRequest.setBankNum(etBankCardNum.getText().toString());
        }
        if (TextUtils.isEmpty(tv_bank_name.getText().toString())) {
            CommonUtil.showSingleToast("请选择开户行");
            return;
        }
        // Matches the displayed name against the loaded list to find its code; if several entries
        // share a name, the last match wins.
        List<BankNameResponse.DataBean> data = mbankNameResponse.getData();
        for (BankNameResponse.DataBean datum : data) {
            if (datum.getBank_name().equals(tv_bank_name.getText().toString())) {
                bankCode = datum.getBankCode();
            }
        }
        updateAccountRequest.setBankCode(bankCode);
        // Both are tested because the text and endDate are set separately. A failed parse of the
        // scanned date can leave text in the field while endDate stays null.
        if (TextUtils.isEmpty(et_card_date.getText().toString()) || endDate == null) {
            CommonUtil.showSingleToast("请选择身份证有效期");
            return;
        }
        // The expiry is sent as milliseconds since the epoch, turned into a string, not as the
        // displayed date text.
        updateAccountRequest.setIdNumEndDate(String.valueOf(endDate.getTime()));
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            CommonUtil.showSingleToast("请输入邮箱");
            return;
        } else {
            updateAccountRequest.setEmail(etEmail.getText().toString());
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            CommonUtil.showSingleToast("请输入本人手机号");
            return;
        } else {
            updateAccountRequest.setPhone(etPhone.getText().toString());
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            CommonUtil.showSingleToast("请输入商户地址");
            return;
        } else {
            updateAccountRequest.setCompanyAddress(etAddress.getText().toString());
        }
        // The back picture is checked before the front, so with both missing the back-side message
        // appears first.
        if (TextUtils.isEmpty(idBackPic)) {
            CommonUtil.showSingleToast("请上传身份证反面照片");
            return;
        } else {
            updateAccountRequest.setIdBackPic(idBackPic);
        }
        if (TextUtils.isEmpty(idFontPic)) {
            CommonUtil.showSingleToast("请上传身份证正面照片");
            return;
        } else {
            updateAccountRequest.setIdFontPic(idFontPic);
        }
        if (TextUtils.isEmpty(bankPic)) {
            CommonUtil.showSingleToast("请上传银行卡照片");
            return;
        } else {
            updateAccountRequest.setBankPic(bankPic);
        }
        if (TextUtils.isEmpty(handCardPic)) {
            CommonUtil.showSingleToast("请上传手持证件照片");
            return;
        } else {
            updateAccountRequest.setHandCardPic(handCardPic);
        }
        if (TextUtils.isEmpty(signPic)) {
            CommonUtil.showSingleToast("请上传签名");
            return;
        } else {
            updateAccountRequest.setSignPic(signPic);
        }
        if (TextUtils.isEmpty(cooperationAgreementPic)) {
            CommonUtil.showSingleToast("请上传平台合作协议照片");
            return;
        } else {
            updateAccountRequest.setCooperationAgreementPic(cooperationAgreementPic);
        }
        commit();
    }

    //显示弹窗
    private void showPopwindow() {
        // Tapping the notice again while it is open closes it, so the control acts as a toggle.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.bind_person_upload_pop, null);
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Focusable, with a background and outside touches enabled, so a touch outside the
            // window or the back key also closes it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the screen behind the notice; the dismiss listener below restores full opacity.
            params.alpha = 0.4f;
            getWindow().setAttributes(params);
            ImageView iv_close = contentView.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Restoring alpha here covers every way the window closes (close icon, outside touch,
            // toggle), so the screen is never left dimmed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                }
            });
        }
    }

    private void commit() {
        // Sends the request built by checkNum as the body. On success it toasts and finishes; no
        // _onError is overridden here.
        ApiRef.getDefault().openPriAccount(CommonUtil.getRequestBody(updateAccountRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        CommonUtil.showSingleToast("提交成功");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to all three factories, and each factory's return value is
        // checked separately below. A single return could fill more than one branch only if
        // several factories gave non-null values.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);
        final String photoPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);

        //本地选择图片返回
        if (photoPath != null) {
            // Captured as finals before the asynchronous upload, so the callback uses the view and
            // slot in effect when the picture returned. A type of 3 matches no branch, because the
            // signature uses its own path.
            final ImageView view = photoAlbumFactory.getView();
            final int type = imageType;
            UploadImageUtils.uploadVirtualAccountFile(
                    mContext
                    , photoPath
                    , new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            if (view != null) {
                                // The preview is decoded from the local file only after the upload
                                // succeeds, so a failed upload leaves the tile unchanged.
                                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                                view.setImageBitmap(bitmap);
                                if (view instanceof UploadPicImageView) {
                                    UploadPicImageView uploadPicView = (UploadPicImageView) view;
                                    uploadPicView.setPicPath(photoPath);
                                    uploadPicView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                                }
                            }
                            // The slot and view are taken when the picture returns, so the path is
                            // stored under the slot the picture was chosen for.
                            if (type == 1) {
                                idFontPic = path;
                            } else if (type == 2) {
                                idBackPic = path;
                            } else if (type == 4) {
                                bankPic = path;
                            } else if (type == 5) {
                                handCardPic = path;
                            } else if (type == 6) {
                                cooperationAgreementPic = path;
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            CommonUtil.showSingleToast("上传失败");
                        }
                    }
            );
        }
        //电子签名返回
        if (requestCode == SIGNATURE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The local file path comes from the "PATH" extra; the preview is loaded from that
                // same local file once the upload succeeds.
                UploadImageUtils.uploadVirtualAccountFile(
                        mContext
                        , data.getStringExtra("PATH")
                        , new UploadImageUtils.uploadListener() {
                            @Override
                            public void onSuccess(String path) {
                                Glide.with(MyApplication.getAppContext()).load(data.getStringExtra("PATH")).into(iv3);
                                iv3.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                                signPic = path;
                            }

                            @Override
                            public void onFail(String message) {
                                CommonUtil.showSingleToast("上传失败");
                            }
                        }
                );
            } else {
                // Any non-OK result for the signature request, such as backing out, shows this
                // message, and signPic stays as it was.
                CommonUtil.showSingleToast("您未上传签名照");
            }
        }
        //身份证正面上传回调
        if (resultData1 != null) {
            // The preview appears at once, but the tile is marked done and idFontPic set only
            // after the upload succeeds. The scanned name, ID number and address overwrite
            // whatever was typed.
            Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            iv1.setImageBitmap(bitmap);
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            UploadImageUtils.uploadVirtualAccountFile(
                    mContext
                    , resultData1.getTrimImagePath()
                    , new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            iv1.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            idFontPic = path;
                        }

                        @Override
                        public void onFail(String message) {
                            CommonUtil.showSingleToast("上传失败");
                        }
                    }
            );
        }
        //身份证反面上传回调
        if (resultData2 != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            iv2.setImageBitmap(bitmap);
            String validity = resultData2.getValidity();//有效期时间 2013.08.01-2033.08.01;
            // Splits at the first '-'. For "2013.08.01-2033.08.01", end becomes "2033.08.01". With
            // no '-', indexOf returns -1, so start is empty through Math.max and end is the whole
            // string.
            String start = validity.substring(0, Math.max(validity.indexOf("-"), 0));
            String end = validity.substring(validity.indexOf("-") + 1);
            // A "长期" validity (open-ended) is replaced by a fixed far-future date so it still
            // parses.
            if (!TextUtils.isEmpty(end) && end.equals("长期")) {
                end = "2099-12-31";
            }
            // Dots become dashes so the text matches the yyyy-MM-dd pattern, e.g. "2033.08.01"
            // becomes "2033-08-01".
            String endDateString = end.replaceAll("\\.", "-");
            et_card_date.setText(endDateString);
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                // On a parse failure the exception is only printed. endDate keeps its earlier
                // value while the field shows the new text.
                endDate = sdr.parse(endDateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            UploadImageUtils.uploadVirtualAccountFile(
                    mContext
                    , resultData2.getTrimImagePath()
                    , new UploadImageUtils.uploadListener() {
                        @Override
                        public void onSuccess(String path) {
                            // As with the front side, idBackPic is set only after the back-side
                            // upload succeeds.
                            iv2.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            idBackPic = path;
                        }

                        @Override
                        public void onFail(String message) {
                            CommonUtil.showSingleToast("上传失败");
                        }
                    }
            );
        }
    }
}
