/*
 * Shows and edits an agent's identity profile. On start it loads the saved profile from the server
 * and fills the text fields, the ID card images and the signature link. Tapping a card image
 * starts a front or back scan. Each scan result refills the fields, shows the cropped image and
 * uploads it, and the returned paths replace the stored ones. "Next" checks the input and opens
 * signature capture. Only when the captured signature uploads does save() send the whole profile.
 * The photo flags and the image path fields are shared by the load, scan, upload and save steps.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.intsig.idcardscan.sdk.ResultData;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.SaveAgentInfoRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentInfoResponse;
import com.dorbelia.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.dorbelia.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.dorbelia.tma.goods.utils.photoUtils.LookPhotoActivity;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.dialog.ReminderDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.signature.SignatureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import butterknife.OnClick;

public class AgentInfoActivity extends BaseActivity {

    /**
     * Identifies the signature result in onActivityResult. Every result is also offered to both
     * scan factories, and a non-null ResultData is what marks a scan.
     */
    private static final int SIGNATURE_REQUEST_CODE = 123;
    /**
     * address, idCard and name are filled by verify() from the trimmed text fields and read by
     * save(), so save() relies on verify() having run first.
     */
    private String address = "";
    private String idCard = "";
    private String name = "";
    /**
     * Reassigned on every onActivityResult call, so both are null again after any unrelated
     * result.
     */
    private ResultData resultData1, resultData2;

    ImageView ivIdCard1;
    ImageView ivIdCard2;
    EditText etName;
    EditText etIdCard;
    EditText etAddress;
    TextView tv_tips1, tv_tips2;
    TextView tvNext;

    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;

    /**
     * Front and back "photo supplied" flags, the gate for verify(). A scan sets its flag to true
     * at once, and a failed upload of that scan sets it back to false.
     */
    private boolean blzhengmian2;
    private boolean blfanmian2;

    /**
     * Each holds either the server URL from queryInfo() or the path returned by a finished upload.
     * While an upload is pending, or if it fails, the previous value stays.
     */
    private String contraryTrimImagePath = "";
    private String frontTrimImagePath = "";

    private String sex;

    /**
     * Comes either as server text or as scanned text written with 年/月/日. save() turns both forms
     * into yyyy-MM-dd.
     */
    private String birthday;
    private String national;

    private String issueauthority;

    /**
     * Only the back scan sets this. While it is null, save() sends the limitBegDate/limitEndDate
     * values loaded from the server.
     */
    private String validity;
    private String cardAvatarPath = "";
    /**
     * Replaced by the server's auditStatus when that is non-null. backPressed() skips its
     * confirmation only when the value is "20".
     */
    private String myInfoStatus = "0"; //默认新增数据
    CheckBox ck;
    private String valStatus;

    private boolean canRetryUpdate = false;
    private String limitBegDate;
    private String limitEndDate;

    @Override
    public int getLayoutId() {
        // Set before the layout is returned, so the keyboard pans the window instead of resizing
        // it over the form fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_agent_complete_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的信息");
        inintFactory();
        // The request is asynchronous, so the fields and flags fill in after initView() returns.
        queryInfo();
        // The toolbar back arrow goes through the same exit check as the hardware back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backPressed();
            }
        });
    }

    /**
     * Fills the form from the stored profile. It also keeps the server image URLs as the current
     * paths, so an unchanged profile can be saved again without rescanning.
     */
    private void queryInfo() {
        ApiRef.getDefault().getAgentInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentInfoResponse baseResposeBean) {
                        valStatus = baseResposeBean.getData().getValStatus();
                        etName.setText(baseResposeBean.getData().getBrokerName());
                        etAddress.setText(baseResposeBean.getData().getAddress());
                        etIdCard.setText(baseResposeBean.getData().getIdNum());
                        sex = baseResposeBean.getData().getSex();
                        national = baseResposeBean.getData().getNational();
                        birthday = baseResposeBean.getData().getBirthDay();
                        issueauthority = baseResposeBean.getData().getIssueauthority();
                        limitBegDate = baseResposeBean.getData().getLimitBegDate();
                        limitEndDate = baseResposeBean.getData().getLimitEndDate();
                        // A photo stored on the server counts as supplied, so verify() accepts it
                        // without a fresh scan.
                        blfanmian2 = !TextUtils.isEmpty(baseResposeBean.getData().getIdBackPic());
                        blzhengmian2 = !TextUtils.isEmpty(baseResposeBean.getData().getIdFontPic());
                        PictureManager.getWebImageToView(baseResposeBean.getData().getIdFontPic(), ivIdCard1, R.drawable.bg_idcard_1);
                        PictureManager.getWebImageToView(baseResposeBean.getData().getIdBackPic(), ivIdCard2, R.drawable.bg_idcard_2);
                        frontTrimImagePath = baseResposeBean.getData().getIdFontPic();
                        contraryTrimImagePath = baseResposeBean.getData().getIdBackPic();
                        cardAvatarPath = baseResposeBean.getData().getAvatarPic();
                        // A null auditStatus keeps the default "0", but the checks below compare
                        // the raw value, so no reminder dialog appears in that case.
                        if (baseResposeBean.getData().getAuditStatus() != null) {
                            myInfoStatus = baseResposeBean.getData().getAuditStatus();
                        }
                        // Status "0" shows the list of required photos. Status "2" hides the
                        // bottom bar and tips and locks the three text fields.
                        if ("0".equals(baseResposeBean.getData().getAuditStatus())) {
                            initDialog();
                        } else if ("2".equals(baseResposeBean.getData().getAuditStatus())) {
                            findViewById(R.id.ll_buttom).setVisibility(View.GONE);
                            findViewById(R.id.linear_tips).setVisibility(View.GONE);
                            etName.setEnabled(false);
                            etAddress.setEnabled(false);
                            etIdCard.setEnabled(false);
                        }

                        // The signature row appears only when the server already holds a
                        // signature. Tapping it opens that image in LookPhotoActivity.
                        if (!TextUtils.isEmpty(baseResposeBean.getData().getSignaturePic())) {
                            findViewById(R.id.et_qianming).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, LookPhotoActivity.class);
                                    intent.putExtra("path", baseResposeBean.getData().getSignaturePic());
                                    startActivity(intent);
                                }
                            });
                            findViewById(R.id.LL_qianming).setVisibility(View.VISIBLE);
                        }else{
                            findViewById(R.id.LL_qianming).setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Builds the reminder dialog first and then looks up its text view, so the layout must contain
     * R.id.tv.
     */
    private void initDialog() {
        ReminderDialog.Builder builder = new ReminderDialog.Builder(mContext);
        ReminderDialog simpleDialog = builder.create();
        TextView tv = simpleDialog.findViewById(R.id.tv);
        tv.setText("1.身份证正面照，     2身份证反面照");
        simpleDialog.show();
    }

    private void inintFactory() {
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
    }

    /**
     * The card images start scans whose results come back through onActivityResult. "Next" opens
     * signature capture only after verify() passes.
     */
    @OnClick({R.id.iv_id_card_1, R.id.iv_id_card_2, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                idCardFrontFactory.show(this, R.drawable.pic8);
                break;
            case R.id.iv_id_card_2:
                idCardReverseFactory.show(this, R.drawable.pic9);
                break;
            case R.id.tv_next:
                if (verify()) {
                    Intent intent = new Intent(mContext, SignatureActivity.class);
                    startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Builds the save request from the fields, normalizes the dates and posts it. The activity
     * closes only on a successful response.
     */
    private void save(String path){
        SaveAgentInfoRequest saveAgentInfoRequest = new SaveAgentInfoRequest();
        saveAgentInfoRequest.setBrokerName(name);
        saveAgentInfoRequest.setIdNum(idCard);
        saveAgentInfoRequest.setIdFontPic(frontTrimImagePath);
        saveAgentInfoRequest.setIdBackPic(contraryTrimImagePath);
        saveAgentInfoRequest.setAvatarPic(cardAvatarPath);
        saveAgentInfoRequest.setAddress(address);
        saveAgentInfoRequest.setSex(sex);
        saveAgentInfoRequest.setNational(national);
        saveAgentInfoRequest.setIssueauthority(issueauthority);
        if (!TextUtils.isEmpty(birthday)) {
            // Example: "1990年1月5日" becomes "1990-1-5" and is then formatted as "1990-01-05". A
            // value already shaped like "1990-01-05" also parses, because the "M" and "d" patterns
            // accept two digits.
            String time = birthday.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = formatter.parse(time);
                String format = formatter1.format(date);
                saveAgentInfoRequest.setBirthDay(format);
            } catch (ParseException e) {
                // If parsing fails, birthDay is simply left unset on the request and the save goes
                // ahead.
                e.printStackTrace();
            }
        }
        if (validity != null) {
            // Splits at the first "-". Example: "2015.03.01-2035.03.01" gives begin "2015.03.01"
            // and end "2035.03.01", which become "2015-03-01" and "2035-03-01".
            String begion = validity.substring(0, validity.indexOf("-"));
            String end = validity.substring(validity.indexOf("-") + 1);
            // A card valid for a long term reads "长期" instead of an end date, so a fixed
            // far-future date is sent in its place.
            if (!TextUtils.isEmpty(end) && end.equals("长期")) {//有时候会出现长期
                end = "2099-12-31";
            }
            String replaceAll1 = begion.replaceAll("\\.", "-");
            String replaceAll2 = end.replaceAll("\\.", "-");
            saveAgentInfoRequest.setLimitBegDate(replaceAll1);
            saveAgentInfoRequest.setLimitEndDate(replaceAll2);

        } else {
            saveAgentInfoRequest.setLimitBegDate(limitBegDate);
            saveAgentInfoRequest.setLimitEndDate(limitEndDate);
        }
        // path is the server path of the signature that was just uploaded in onActivityResult.
        saveAgentInfoRequest.setSignaturePic(path);
        ApiRef.getDefault().saveAgentInfo(CommonUtil.getRequestBody(saveAgentInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("保存成功");
                        finish();
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: both photos, then
     * name, ID number, ID format, address and finally the agreement checkbox.
     */
    private boolean verify() {
        if (!blzhengmian2) {
            CommonUtil.showSingleToast("请上传身份证正面照");
            return false;
        }
        if (!blfanmian2) {
            CommonUtil.showSingleToast("请上传身份证反面照");
            return false;
        }
        // These are stored before validation, so the fields are updated even when a later check
        // fails.
        address = etAddress.getText().toString().trim();
        idCard = etIdCard.getText().toString().trim();
        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CommonUtil.showSingleToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            CommonUtil.showSingleToast("请输入身份证号");
            return false;
        }
        // The pattern means 17 digits followed by a digit or X/x, 18 characters in all, and
        // matches() must cover the whole string. "11010119900101123X" passes; a 15-digit number
        // fails.
        String regx = "([0-9]{17}([0-9]|X|x))";
        Pattern p = Pattern.compile(regx);
        if (!p.matcher(idCard).matches()) {
            CommonUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            CommonUtil.showSingleToast("请输入地址");
            return false;
        }
        // The registration agreement checkbox must be ticked before the profile can be submitted.
        if (!ck.isChecked()) {
            CommonUtil.showSingleToast("请同意注册协议");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);
        if (resultData1 != null) {
            // The flag and the preview are set from the local crop before the upload finishes.
            // onFail later clears the flag, and the user must then scan again.
            blzhengmian2 = true;
            Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            ivIdCard1.setImageBitmap(bitmap);
            UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    frontTrimImagePath = path;
                    Log.e("地址", resultData1.getTrimImagePath());
                }

                @Override
                public void onFail(String error) {
                    blzhengmian2 = false;
                }
            });
            // A failed avatar upload is ignored, so cardAvatarPath keeps its earlier value.
            UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    cardAvatarPath = path;
                    Log.e("地址", resultData1.getTrimImagePath());
                }

                @Override
                public void onFail(String error) {

                }
            });

            // A front scan overwrites anything typed or loaded for name, ID number and address,
            // and sets sex, nationality and birthday.
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            sex = resultData1.getSex();
            national = resultData1.getNational();
            birthday = resultData1.getBirthday();
        }
        if (resultData2 != null) {
            blfanmian2 = true;

            Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            ivIdCard2.setImageBitmap(bitmap);
            UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    contraryTrimImagePath = path;
                }

                @Override
                public void onFail(String error) {
                    blfanmian2 = false;
                }
            });
            // The back scan provides the issuing authority and the validity range that save()
            // splits into begin and end dates.
            issueauthority = resultData2.getIssueauthority();
            validity = resultData2.getValidity();
        }
        // The signature flow chains two steps: it uploads the local file named by the "PATH"
        // extra, and only then calls save().
        if (requestCode == SIGNATURE_REQUEST_CODE) {
            if (resultCode == RESULT_OK){
                UploadImageUtils.Upload(data.getStringExtra("PATH"), new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String path) {
                        save(path);
                    }

                    @Override
                    public void onFail(String error) {
                        CommonUtil.showSingleToast("签名上传失败请重新签名并上传");
                    }
                });
            }else{
                // If signature capture is cancelled, nothing is saved and the form stays open.
                CommonUtil.showSingleToast("您未上传签名照");
            }
        }
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    /**
     * Asks for confirmation before leaving, unless the status is "20". The negative button,
     * labelled "确定", closes the activity; the positive one, labelled "取消", only dismisses the
     * dialog.
     */
    private void backPressed() {
        if (!myInfoStatus.equals("20")) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("是否退出？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }else
            finish();
    }
}
