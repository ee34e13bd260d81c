/*
 * Edits an existing personal bank account record passed in through the intent and sends it back to
 * the server. The record bean fills the text fields and six image slots, and the bank-name list is
 * fetched in the background for the bank picker. Each image slot is filled through a photo picker,
 * the ID-card scanner or the signature screen. Each picked or scanned file is then uploaded, and
 * the string returned by the upload replaces that slot's field. On submit, `checkNum` checks each
 * field in a fixed order, copies its value into the same bean, and only after the last check calls
 * `commit` to post the bean.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentBankAccountManagementResponse;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.dorbelia.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import com.dorbelia.tma.goods.widget.dialog.TimeSelector;
import com.dorbelia.tma.goods.widget.signature.SignatureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class UpdatePersonalBankCardActivity extends BaseActivity {


    @BindView(R.id.iv1)
    UploadPicImageView iv1;
    @BindView(R.id.iv2)
    UploadPicImageView iv2;
    @BindView(R.id.iv3)
    UploadPicImageView iv3;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.et_card_name)
    EditText et_bank_name;
    @BindView(R.id.et_card_date)
    EditText et_card_date;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.dl_screen)
    LinearLayout dlScreen;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    ImageView ivBack;
    RelativeLayout rlTitle;
    TextView tvTitle;

    private IdCardFrontFactory idCardFrontFactory;
    private ResultData resultData1;
    private ResultData resultData2;
    private IdCardReverseFactory idCardReverseFactory;
    private PhotoAlbumFactory photoAlbumFactory;


    /**
     * Request code used to start `SignatureActivity`, matched again in `onActivityResult`.
     */
    private static final int SIGNATURE_REQUEST_CODE = 112;


    /**
     * Image values start as the bean's stored values and are replaced only by the string a
     * successful upload returns. `checkNum` refuses to submit while any of them is empty.
     */
    private String idFontPic, idBackPic, signPic;
    private String bankPic;
    private String handCardPic;
    private String cooperationAgreementPic;

    /**
     * The bean from the intent extra "mBean". It is changed in place by `checkNum` and sent whole
     * as the request body by `commit`.
     */
    private AgentBankAccountManagementResponse.DataBean.ContentBean updateAccountRequest;
    /**
     * Expiry date of the ID card. It starts as the bean's millisecond value and is replaced by the
     * date picker or a successfully parsed scan. `checkNum` writes its epoch milliseconds back
     * into the bean.
     */
    private Date endDate;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    private BankNameResponse mbankNameResponse;
    private ArrayList<String> bankNameList;
    /**
     * Kept between submits. It is set only when the chosen bank name matches an entry in the
     * fetched list.
     */
    private String bankCode;

    /**
     * Remembers which image slot was tapped last: 1 ID front, 2 ID back, 3 signature, 4 bank card,
     * 5 hand-held ID, 6 agreement. The photo-album upload callback reads it to pick the field to
     * fill.
     */
    private int imageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_bind_personal_bank_card_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("修改个人账户");
        // `initCanChange` and `initInfo` read this bean directly, so the activity must be started
        // with the "mBean" extra set.
        updateAccountRequest = (AgentBankAccountManagementResponse.DataBean.ContentBean) getIntent().getSerializableExtra("mBean");
        photoAlbumFactory = new PhotoAlbumFactory();
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
        // The request is asynchronous, so the bank list stays null until the response arrives.
        // Until then, tapping the bank-name field does nothing.
        getBackName();
        initCanChange();
        initInfo();


    }

    private void initCanChange() {
        // Open status 1 locks the identity and contact fields, leaving only the bank card number
        // and bank name editable. Status 0 and any other value leave every field editable.
        if (updateAccountRequest.getOpenStatus() == 1) {
            etName.setEnabled(false);
            etIdCard.setEnabled(false);
            etEmail.setEnabled(false);
            et_card_date.setEnabled(false);
            etPhone.setEnabled(false);
            etAddress.setEnabled(false);

        } else if (updateAccountRequest.getOpenStatus() == 0) {

        }
    }

    private void initInfo() {
        idBackPic = updateAccountRequest.getIdBackPic();
        idFontPic = updateAccountRequest.getIdFontPic();
        signPic = updateAccountRequest.getSignPic();
        bankPic = updateAccountRequest.getBankPic();
        handCardPic = updateAccountRequest.getHandCardPic();
        cooperationAgreementPic = updateAccountRequest.getCooperationAgreementPic();

        PictureManager.getWebImageToView(idFontPic, iv1);
        PictureManager.getWebImageToView(idBackPic, iv2);
        PictureManager.getWebImageToView(signPic, iv3);
        PictureManager.getWebImageToView(bankPic, iv4);
        PictureManager.getWebImageToView(handCardPic, iv5);
        PictureManager.getWebImageToView(cooperationAgreementPic, iv6);

        etName.setText(updateAccountRequest.getCardHolderName());
        etIdCard.setText(updateAccountRequest.getCardHolderNum());
        etBankCardNum.setText(updateAccountRequest.getBankNum());
        et_bank_name.setText(updateAccountRequest.getBankName());
        etEmail.setText(updateAccountRequest.getEmail());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored expiry is a string of epoch milliseconds, parsed with `new Long(String)`. A
        // non-numeric value throws `NumberFormatException` here. It is shown with a time part,
        // while the date picker writes only "yyyy-MM-dd ".
        endDate = new Date(new Long(updateAccountRequest.getIdNumEndDate()));
        et_card_date.setText(sdf.format(endDate));
        etPhone.setText(updateAccountRequest.getPhone());
        etAddress.setText(updateAccountRequest.getCompanyAddress());


    }

    /**
     * 得到开户行list
     */
    private void getBackName() {
        ApiRef.getDefault().queryBankInfo().compose(RxSchedulers.<BankNameResponse>io_main())
                .subscribe(new RxSubscriber<BankNameResponse>(mContext) {

                    @Override
                    protected void _onNext(BankNameResponse bankNameResponse) {
                        mbankNameResponse = bankNameResponse;
                        bankNameList = new ArrayList<>();
                        // Names are kept in response order. They are what the bank picker shows,
                        // and `checkNum` matches the chosen name back against the same data.
                        for (BankNameResponse.DataBean datum : bankNameResponse.getData()) {
                            bankNameList.add(datum.getBank_name());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });


    }


    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.tv_commit, R.id.et_card_date, R.id.iv4, R.id.iv5, R.id.iv6, R.id.et_bank_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_bank_name:
                if (bankNameList != null && bankNameList.size() > 0) {
                    // The wheel dialog is given the name list and the bank-name field.
                    TimeSelector timeSelector = new TimeSelector();
                    timeSelector.getWhellDialog(bankNameList, et_bank_name, getSupportFragmentManager());

                }
                break;
            case R.id.iv1:        //身份证正面
                // `imageType` is set before each picker is launched, so that the upload callback
                // in `onActivityResult` knows which field the returned value belongs to.
                imageType = 1;
                idCardFrontFactory.setView(iv1);
                idCardFrontFactory.show(this, 0);
                break;
            case R.id.iv2:         //身份证反面
                imageType = 2;
                idCardReverseFactory.setView(iv2);
                idCardReverseFactory.show(this, 0);
                break;
            case R.id.iv3:        //签名
                imageType = 3;
                // The signature comes back through `onActivityResult` under
                // `SIGNATURE_REQUEST_CODE` as a file path in the "PATH" extra.
                Intent intent = new Intent(mContext, SignatureActivity.class);
                startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
                break;
            case R.id.iv4:        //银行卡照片
                imageType = 4;
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv5:        //手持证件照
                imageType = 5;
                photoAlbumFactory.setView(iv5);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv6:          //平台合作协议照片
                imageType = 6;
                photoAlbumFactory.setView(iv6);
                photoAlbumFactory.show(this, 0);
                break;

            case R.id.et_card_date:            //选择证件有效期
                // Picking a date replaces both `endDate` and the shown text. `checkNum` later
                // submits `endDate`, not the text.
                dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(mContext, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date, int dateTime) {
                        endDate = date;
                        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                        String time = sdr.format(date);
                        et_card_date.setText(time);
                    }
                }, true, true, true);

                dateTimeDialogOnlyYM.hideOrShow();
                break;

            case R.id.tv_commit:
                checkNum();


                break;

        }
    }

    /**
     * Stops with a toast at the first empty field, checking text fields first and then images in
     * the order back, front, bank card, hand-held, signature, agreement. Each field that passes is
     * written into the bean at once. A failed check therefore leaves the earlier fields already
     * changed in the bean, although nothing is sent.
     */
    private void checkNum() {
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

        if (TextUtils.isEmpty(et_bank_name.getText().toString())) {
            CommonUtil.showSingleToast("请选择开户行");
            return;
        } else {

            // Linear scan over the fetched banks, where the last matching name wins. With no
            // match, or before the list has arrived, `bankCode` keeps its earlier value and the
            // bean keeps its old code if that value is null.
            if (mbankNameResponse != null && mbankNameResponse.getData() != null) {
                for (BankNameResponse.DataBean datum : mbankNameResponse.getData()) {
                    if (datum.getBank_name().equals(et_bank_name.getText().toString())) {
                        bankCode = datum.getBankCode();
                    }
                }
            }
            updateAccountRequest.setBankName(et_bank_name.getText().toString());
            if (bankCode != null) {
                updateAccountRequest.setBankCode(bankCode);
            }
        }

        if (TextUtils.isEmpty(et_card_date.getText().toString())) {
            CommonUtil.showSingleToast("请选择身份证有效期");
            return;
        } else {
            // `endDate` is set in `initInfo` before any submit, so it is not null here. A failed
            // parse of a scanned date leaves its earlier value in place.
            updateAccountRequest.setIdNumEndDate(String.valueOf(endDate.getTime()));

        }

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

    /**
     * 账户变更
     */
    private void commit() {
        // Posts the whole edited bean. Only the success path is handled here: it shows a toast and
        // closes the screen.
        ApiRef.getDefault().updateAccount(CommonUtil.getRequestBody(updateAccountRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        CommonUtil.showSingleToast("提交成功");
                        finish();

                    }
                });


    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is offered to both scanner factories and the album factory. The blocks
        // below act on whichever of them returns a non-null value.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);

        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);


        // A non-null path means the album picker returned a photo. It is uploaded first, and only
        // on success is the local file shown and the returned value stored.
        final String photoPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (photoPath != null) {
            UploadImageUtils.uploadVirtualAccountFile(mContext, photoPath, new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String res) {
                    // This is the view the album factory was last given in `onClick`, one of
                    // `iv4`, `iv5` or `iv6`.
                    ImageView iv = photoAlbumFactory.getView();

                    if (iv != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);

                        iv.setImageBitmap(bitmap);


                        if (iv instanceof UploadPicImageView) {
                            UploadPicImageView view = (UploadPicImageView) iv;
                            view.setPicPath(photoPath);
                            view.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }

                    }

                    // The value is stored by the slot recorded when the picker was opened. Slot 3
                    // is not handled here because the signature arrives under its own request
                    // code.
                    if (imageType == 1) {
                        idFontPic = res;
                    } else if (imageType == 2) {
                        idBackPic = res;

                    } else if (imageType == 4) {
                        bankPic = res;
                    } else if (imageType == 5) {
                        handCardPic = res;
                    } else if (imageType == 6) {
                        cooperationAgreementPic = res;
                    }


                }

                @Override
                public void onFail(String str) {
                    CommonUtil.showSingleToast("上传失败");

                }
            });
        }


        if (requestCode == SIGNATURE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The signed image's file path comes from the "PATH" extra. The preview and
                // `signPic` are updated only after the upload succeeds.
                UploadImageUtils.uploadVirtualAccountFile(mContext, data.getStringExtra("PATH"), new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String res) {
                        Glide.with(MyApplication.getAppContext())
                                .load(data.getStringExtra("PATH"))
                                .into(iv3);
                        iv3.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        signPic = res;
                    }

                    @Override
                    public void onFail(String str) {
                        CommonUtil.showSingleToast("上传失败");
                    }
                });
            } else {
                // Any result code other than OK for the signature request, such as backing out,
                // only shows a notice, and `signPic` keeps its value.
                CommonUtil.showSingleToast("您未上传签名照");
            }


        }
        // The front-side scan fills name, ID number and address straight away from the recognised
        // text. `idFontPic` changes only once the cropped image uploads successfully.
        if (resultData1 != null) {
            Bitmap photo = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            iv1.setImageBitmap(photo);
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            UploadImageUtils.uploadVirtualAccountFile(mContext, resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String res) {
                    iv1.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                    idFontPic = res;
                }

                @Override
                public void onFail(String str) {
                    CommonUtil.showSingleToast("上传失败");
                }
            });


        }

        // The validity period's end date is the text after the first "-". For example,
        // "2015.03.01-2035.03.01" becomes "2035.03.01", and after the dots are replaced it becomes
        // "2035-03-01". The long-term marker is mapped to "2099-12-31".
        if (resultData2 != null) {
            Bitmap photo = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            iv2.setImageBitmap(photo);
            String validity = resultData2.getValidity();
            validity.substring(0, validity.indexOf("-"));

            String time = validity.substring(validity.indexOf("-") + 1);
            if (!TextUtils.isEmpty(time)) {
                if (time.equals("长期")) {
                    time = "2099-12-31";
                }
            }
            // The dot is escaped because `replaceAll` takes a regular expression, and an unescaped
            // "." would match every character.
            time = time.replaceAll("\\.", "-");
            et_card_date.setText(time);
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // When parsing fails, the field shows the new text but `endDate` keeps its earlier
            // value, and that earlier value is what `checkNum` submits.
            try {
                endDate = sdr.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The back-side image is uploaded after its date has been read. `idBackPic` changes
            // only on success.
            UploadImageUtils.uploadVirtualAccountFile(mContext, resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String res) {
                    iv2.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                    idBackPic = res;
                }

                @Override
                public void onFail(String str) {
                    CommonUtil.showSingleToast("上传失败");
                }
            });


        }


    }
}
