/*
 * Runs the driver verification screen: it loads the driver's saved identity and licence data,
 * shows each document photo with its audit state, uploads newly picked photos and a drawn
 * signature, and submits the collected fields. getInfo fills the string fields,
 * saveDriverInfoRequest and the photo slots from the server, and photo uploads in onActivityResult
 * overwrite those same fields. saveIDcardInfo then copies them into saveDriverInfoRequest and
 * sends it. The update flag from getInfo decides whether the slots can be edited or only
 * previewed. A click on a slot must set imageType and the picker's target view before the picker
 * opens, because the result callback reads both.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SaveDriverInfoRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverInfoResponseNew;
import com.dorbelia.tma.goods.bean.ref.responsebean.SaveOrUpdateRgtResponse;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;
import com.dorbelia.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.signature.SignatureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 司机认证页面
 */

public class DriverInfoActivity extends BaseActivity {


    /**
     * These hold the last value from either getInfo or a photo upload, whichever wrote most
     * recently, and saveIDcardInfo sends them as they are at submit time.
     */
    private String address = "";
    private String idCard = "";
    private String name = "";
    private String idBackPic = "";
    private String idFontPic = "";
    private String avatarPic = "";
    /**
     * These stay null until getInfo or a front or back ID upload fills them.
     */
    private String national;
    private String issueauthority;
    private String sex;
    /**
     * Starts true, so the slots count as editable until getInfo returns, and also when the server
     * sends no update value.
     */
    private Boolean update = true;
    private String validity;
    /**
     * Set only by a front ID upload; when it is empty, saveIDcardInfo leaves the birthday that
     * getInfo put into the request.
     */
    private String birthday;
    /**
     * Only overwritten with a non-empty server value; backPressed reads it to decide whether to
     * ask before leaving.
     */
    private String auditStatus;
    /**
     * Both come from a back ID upload with dots turned into hyphens; a non-null limitBegDate makes
     * saveIDcardInfo replace the dates that getInfo stored.
     */
    private String limitEndDate;
    private String limitBegDate;
    /**
     * Created in initView before getInfo runs, because the getInfo callback writes the birthday
     * and validity dates into it.
     */
    private SaveDriverInfoRequest saveDriverInfoRequest;
    /**
     * Keeps the target view between show() in onViewClicked and the upload callback in
     * onActivityResult.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Tag set on each photo click; it is sent with the upload and picks which response fields the
     * callback reads.
     */
    private String imageType;
    /**
     * Separates the signature screen's result from picker results in onActivityResult.
     */
    private static final int SIGNATURE_REQUEST_CODE = 112;


    @BindView(R.id.iv1)
    UploadPicImageView iv1;
    @BindView(R.id.iv2)
    UploadPicImageView iv2;
    @BindView(R.id.iv3)
    UploadPicImageView iv3;
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.iv4_1)
    UploadPicImageView iv4_1;
    @BindView(R.id.iv4_2)
    UploadPicImageView iv4_2;
    /**
     * Declaration checkbox; saveIDcardInfo refuses to submit while it is unchecked.
     */
    @BindView(R.id.ck2)
    CheckBox ck2;
    /**
     * Shown when an upload recognises a number that differs from the ID number field; ll_hint2
     * does the same for the licence ID number.
     */
    @BindView(R.id.ll_hint1)
    LinearLayout ll_hint1;
    @BindView(R.id.ll_hint2)
    LinearLayout ll_hint2;
    @BindView(R.id.llCk)
    LinearLayout llCk;
    @BindView(R.id.iv11)
    UploadPicImageView iv11;
    /**
     * While this layout is visible, the number and both date fields below are required before
     * submitting.
     */
    @BindView(R.id.ll_congye_tips)
    LinearLayout ll_congye_tips;
    @BindView(R.id.et_congye_number)
    EditText et_congye_number;
    @BindView(R.id.tv_congye_time_beg)
    TextView tv_congye_time_beg;
    @BindView(R.id.tv_congye_time_end)
    TextView tv_congye_time_end;
    /**
     * Chooses which of the two licence photo layouts is shown and the licence picture type sent on
     * submit.
     */
    @BindView(R.id.ck_driver_licence)
    CheckBox ck_driver_licence;
    @BindView(R.id.ll_driver_licence1)
    LinearLayout ll_driver_licence1;
    @BindView(R.id.ll_driver_licence2)
    LinearLayout ll_driver_licence2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_IdCard_Number)
    EditText etIdCardNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    public void initPresenter() {

    }



    /**
     * The factory and request object must exist before getInfo, since its callback uses both.
     */
    @Override
    public void initView() {
        setTitle("司机认证");
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverInfoRequest = new SaveDriverInfoRequest();
        getInfo();
    }

    /**
     * 默认刚进来展示的页面信息
     */
    private void getInfo() {
        // The request body is an empty BaseRequestBean.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().getDriverInfo(CommonUtil.getRequestBody(baseRequestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DriverInfoResponseNew>(mContext, true) {
                    @Override
                    protected void _onNext(DriverInfoResponseNew driverInfoResponseNew) {
                        // A null update value leaves the current flag and the visibility of the
                        // commit button and checkbox row unchanged.
                        if (driverInfoResponseNew.getData().getUpdate() != null) {
                            update = driverInfoResponseNew.getData().getUpdate();
                            if (driverInfoResponseNew.getData().getUpdate()) {
                                findViewById(R.id.tv_commit).setVisibility(View.VISIBLE);
                                llCk.setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.tv_commit).setVisibility(View.GONE);
                                llCk.setVisibility(View.GONE);
                            }
                        }


                        // Cached so that a submit without new uploads sends back the server's
                        // values.
                        address = driverInfoResponseNew.getData().getAddress();
                        issueauthority = driverInfoResponseNew.getData().getIssueauthority();
                        sex = driverInfoResponseNew.getData().getSex();
                        national = driverInfoResponseNew.getData().getNational();
                        // Written straight into the request; saveIDcardInfo overwrites them only
                        // when a new birthday or limitBegDate was recognised in this session.
                        saveDriverInfoRequest.setBirthDay(driverInfoResponseNew.getData().getBirthDay());
                        saveDriverInfoRequest.setLimitEndDate(driverInfoResponseNew.getData().getLimitEndDate());
                        saveDriverInfoRequest.setLimitBegDate(driverInfoResponseNew.getData().getLimitBegDate());


                        idBackPic = driverInfoResponseNew.getData().getIdBackPic();
                        idFontPic = driverInfoResponseNew.getData().getIdFontPic();
                        avatarPic = driverInfoResponseNew.getData().getAvatarPic();
                        etIdCardNum.setText(driverInfoResponseNew.getData().getIdNum());
                        etName.setText(driverInfoResponseNew.getData().getDriverName());
                        // Empty values are ignored, so an earlier status is kept.
                        if (!TextUtils.isEmpty(driverInfoResponseNew.getData().getAuditStatus())){
                            auditStatus=driverInfoResponseNew.getData().getAuditStatus();
                        }


                        // Type "0" shows the first licence layout and "1" the second; any other
                        // value leaves the checkbox and layouts as they are.
                        if (!TextUtils.isEmpty(driverInfoResponseNew.getData().getLicencePicType())) {
                            if (driverInfoResponseNew.getData().getLicencePicType().equals("0")) {
                                ck_driver_licence.setChecked(false);
                                ll_driver_licence1.setVisibility(View.VISIBLE);
                                ll_driver_licence2.setVisibility(View.GONE);
                            }

                            if (driverInfoResponseNew.getData().getLicencePicType().equals("1")) {
                                ck_driver_licence.setChecked(true);
                                ll_driver_licence1.setVisibility(View.GONE);
                                ll_driver_licence2.setVisibility(View.VISIBLE);
                            }
                        }


                        // With an audit object each slot gets its own status; without one every
                        // slot receives null, so it gets only the path and update handling.
                        if (driverInfoResponseNew
                                .getData()
                                .getRgtDriverAuditVo()
                                != null) {
                            // The seven slots are filled in the same way, each pairing a picture
                            // path from the data with the matching audit field.
                            initPicStatus(
                                    driverInfoResponseNew.getData().getIdFontPic(),
                                    iv1,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getIdFontAuditStatus());

                            initPicStatus(
                                    driverInfoResponseNew.getData().getIdBackPic(),
                                    iv2,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getIdBackAuditStatus());


                            initPicStatus(
                                    driverInfoResponseNew.getData().getOccupPic(),
                                    iv3,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getOccupAuditStatus());


                            initPicStatus(
                                    driverInfoResponseNew.getData().getLicencePic(),
                                    iv4,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getLicenceAuditStatus());

                            initPicStatus(
                                    driverInfoResponseNew.getData().getSignaturePic(),
                                    iv11,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getSignatureAuditStatus());

                            initPicStatus(
                                    driverInfoResponseNew.getData().getLicenceFontPic(),
                                    iv4_1,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getLicenceFontAuditStatus());

                            initPicStatus(
                                    driverInfoResponseNew.getData().getLicenceBackPic(),
                                    iv4_2,
                                    driverInfoResponseNew.getData()
                                            .getRgtDriverAuditVo()
                                            .getLicenceBackAuditStatus());
                        } else {
                            initPicStatus(
                                    driverInfoResponseNew.getData().getIdFontPic(),
                                    iv1,
                                    null);

                            initPicStatus(
                                    driverInfoResponseNew.getData().getIdBackPic(),
                                    iv2,
                                    null);


                            initPicStatus(
                                    driverInfoResponseNew.getData().getOccupPic(),
                                    iv3,
                                    null);


                            initPicStatus(
                                    driverInfoResponseNew.getData().getLicencePic(),
                                    iv4,
                                    null);

                            initPicStatus(
                                    driverInfoResponseNew.getData().getSignaturePic(),
                                    iv11,
                                    null);

                            initPicStatus(
                                    driverInfoResponseNew.getData().getLicenceFontPic(),
                                    iv4_1,
                                    null);

                            initPicStatus(
                                    driverInfoResponseNew.getData().getLicenceBackPic(),
                                    iv4_2,
                                    null);
                        }
                    }
                });

    }


    /**
     * Every photo slot records imageType and its view before opening the picker, because the
     * upload callback in onActivityResult reads both.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.tv_commit, R.id.iv4_1, R.id.iv4_2, R.id.iv11, R.id.ck_driver_licence})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.iv1:
                // Type "1" is the one whose result fills the name, ID number, sex, nation,
                // birthday, address and both front pictures.
                imageType = "1";
                photoAlbumFactory.setView(iv1);
                photoAlbumFactory.show(this, 0);


                break;
            case R.id.iv2:
                // Type "2" is the one whose result fills the back picture, issuing authority and
                // validity dates.
                imageType = "2";
                photoAlbumFactory.setView(iv2);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv3:
                // Types other than "1" and "2" only update the picture and the mismatch hints in
                // the callback.
                imageType = "13";
                photoAlbumFactory.setView(iv3);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv4:
                imageType = "3";
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(this, 0);

                break;
            case R.id.iv4_1:
                imageType = "18";
                photoAlbumFactory.setView(iv4_1);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv4_2:
                imageType = "19";
                photoAlbumFactory.setView(iv4_2);
                photoAlbumFactory.show(this, 0);
                break;
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state here. The choice is also stored in the static
            // UploadUserInfoUtils.licencePicType, where that utility can read it.
            case R.id.ck_driver_licence:
                ll_driver_licence1.setVisibility(ck_driver_licence.isChecked() ? View.GONE : View.VISIBLE);
                ll_driver_licence2.setVisibility(ck_driver_licence.isChecked() ? View.VISIBLE : View.GONE);
                UploadUserInfoUtils.licencePicType = ck_driver_licence.isChecked() ? "1" : "0";
                break;
            case R.id.tv_commit:
                saveIDcardInfo();
                break;
            // The signature is drawn in SignatureActivity and comes back through onActivityResult
            // under SIGNATURE_REQUEST_CODE.
            case R.id.iv11: {
                Intent intent = new Intent(mContext, SignatureActivity.class);
                startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches below run for every result: the photo branch needs a non-null path from
        // the factory, and the signature branch checks the request code.
        String photoPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);

        if (photoPath != null) {
            //上传选中的证件照片
            UploadUserInfoUtils.Upload(mContext, photoPath, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse registerMessageResp) {

                    //设置图片
                    ImageView imageView = photoAlbumFactory.getView();

                    // When recognition returns no front picture, a toast is shown and the callback
                    // returns before any field, image or hint is updated, so the slot keeps its
                    // old picture.
                    if (imageType.equals("1")) {
                        if (TextUtils.isEmpty(
                                registerMessageResp.getData().getIdFontPic())
                                ) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }

                        // Recognised name and ID number go into the editable fields, so the user
                        // can still correct them before submitting.
                        etName.setText(registerMessageResp.getData().getDriverName());
                        etIdCardNum.setText(registerMessageResp.getData().getIdNum());
                        sex = registerMessageResp.getData().getSex();
                        national = registerMessageResp.getData().getNational();
                        birthday = registerMessageResp.getData().getBirthDay();
                        address = registerMessageResp.getData().getAddress();
                        avatarPic = registerMessageResp.getData().getAvatarPic();
                        idFontPic = registerMessageResp.getData().getIdFontPic();
                    }
                    if (imageType.equals("2")) {
                        if (TextUtils.isEmpty(
                                registerMessageResp.getData().getIdBackPic())
                                ) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }
                        idBackPic = registerMessageResp.getData().getIdBackPic();
                        issueauthority = registerMessageResp.getData().getIssueauthority();

                        // For example "2020.01.05" becomes "2020-01-05".
                        limitBegDate = registerMessageResp.getData().getLimitBegDate().replaceAll("\\.", "-");
                        limitEndDate = registerMessageResp.getData().getLimitEndDate().replaceAll("\\.", "-");
                    }

                    // The picked local file is decoded and shown directly; an UploadPicImageView
                    // also keeps the local path and is marked as uploaded.
                    if (imageView != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                        imageView.setImageBitmap(bitmap);
                        if (imageView instanceof UploadPicImageView) {
                            UploadPicImageView uploadPicImageView = (UploadPicImageView) imageView;
                            //设置本地路径
                            uploadPicImageView.setPicPath(photoPath);
                            //修改图片状态为已上传
                            uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }


                    // The recognised number is compared with the ID number field as it reads at
                    // this moment. The hint is only ever made visible here and never hidden again.
                    if (!TextUtils.isEmpty(registerMessageResp.getData().getRecognizeOccupNum())) {
                        if (!registerMessageResp.getData().getRecognizeOccupNum()

                                .equals(etIdCardNum.getText().toString())) {
                            //识别出的证件号与身份证号不一致时显示提示
                            ll_hint1.setVisibility(View.VISIBLE);
                        }
                    }


                    if (!TextUtils.isEmpty(registerMessageResp.getData().getRecognizeLicenceIdNo())) {
                        if (!registerMessageResp.getData().getRecognizeLicenceIdNo()
                                .equals(etIdCardNum.getText().toString())) {
                            //识别出的证件号与身份证号不一致时显示提示
                            ll_hint2.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A failed upload leaves the slot, the fields and the hints unchanged.
                @Override
                public void onFail(String msg) {


                }
            }, imageType);
        }

        if (requestCode == SIGNATURE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                // The drawn signature file path comes from the "PATH" extra and is uploaded with
                // type "11".
                UploadUserInfoUtils.Upload(getBaseContext(),
                        data.getStringExtra("PATH"),
                        new UploadUserInfoUtils.uploadListener() {
                            @Override
                            public void onSuccess(UploadRegisterResponse registerMessageResp) {
                                // Only after a successful upload is the local signature image
                                // shown in iv11 and marked as uploaded.
                                Glide.with(MyApplication.getAppContext())
                                        .load(data.getStringExtra("PATH"))
                                        .into(iv11);

                                //修改图片状态为已上传
                                iv11.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        },
                        "11");

            } else {
                // Any result other than RESULT_OK for the signature request shows the signature
                // reminder toast.
                CommonUtil.showSingleToast("您未上传签名照");
            }
        }
    }


    /**
     * 校验并提交司机认证信息
     */
    private void saveIDcardInfo() {
        // Checks run in order: the declaration checkbox first, then the licence fields while their
        // layout is visible; the first failure shows a toast and stops.
        if (!ck2.isChecked()) {
            CommonUtil.showSingleToast("请同意勾选声明");
            return;
        }

        if (ll_congye_tips.getVisibility() == View.VISIBLE) {
            // The non-short-circuit | evaluates all three checks, and any empty field stops the
            // submit.
            if (TextUtils.isEmpty(et_congye_number.getText().toString()) |
                    TextUtils.isEmpty(tv_congye_time_end.getText().toString()) |
                    TextUtils.isEmpty(tv_congye_time_beg.getText().toString())) {

                CommonUtil.showSingleToast("请输入从业资格证相关信息");
                return;
            }
        }


        // Name and ID number are read from the fields at submit time, so edits made after
        // recognition are sent.
        idCard = etIdCardNum.getText().toString();
        name = etName.getText().toString();

        // Example: "1990年1月5日" becomes "1990-1-5", which parses with "yyyy-M-d" and is sent as
        // "1990-01-05". On a parse error the stack trace is printed and the request keeps its
        // earlier birthday.
        if (!TextUtils.isEmpty(birthday)) {
            String birthdayText = birthday
                    .replaceAll("年", "-")
                    .replaceAll("月", "-")
                    .replaceAll("日", "");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(birthdayText);
                String date_s = sdf2.format(date);
                saveDriverInfoRequest.setBirthDay(date_s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // limitBegDate is non-null only after a back ID upload in this session; otherwise the
        // dates from getInfo stay in the request.
        if (limitBegDate != null) {
            saveDriverInfoRequest.setLimitBegDate(limitBegDate);
            saveDriverInfoRequest.setLimitEndDate(limitEndDate);
        }
        // Fields never filled by getInfo or an upload are sent as "" or null.
        saveDriverInfoRequest.setAddress(address);
        saveDriverInfoRequest.setAvatarPic(avatarPic);
        saveDriverInfoRequest.setDriverName(name);
        saveDriverInfoRequest.setIdBackPic(idBackPic);
        saveDriverInfoRequest.setIdFontPic(idFontPic);
        saveDriverInfoRequest.setIdNum(idCard);
        saveDriverInfoRequest.setIssueauthority(issueauthority);
        saveDriverInfoRequest.setNational(national);
        saveDriverInfoRequest.setSex(sex);
        // Read from the checkbox, so it matches the licence layout that is currently shown.
        saveDriverInfoRequest.setLicencePicType(ck_driver_licence.isChecked() ? "1" : "0");


        ApiRef.getDefault().saveOrUpdateRgtDriver(CommonUtil.getRequestBody(saveDriverInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<SaveOrUpdateRgtResponse>(mContext) {
                    @Override
                    protected void _onNext(SaveOrUpdateRgtResponse baseResposeBean) {
                       // The page closes only when complateFlag is "0"; any other flag leaves it
                       // open with no message from this code.
                       if (baseResposeBean.getData().getComplateFlag().equals("0")){
                           CommonUtil.showSingleToast("保存成功");
                           finish();
                       }
                    }
                });

    }

    /**
     * @param imagePath
     * @param imageView
     * @param myAuditStatus 0：待审核，1：通过，9：不通过
     */
    private void initPicStatus(final String imagePath, UploadPicImageView imageView, String myAuditStatus) {
        // Loads the picture first and sets clickability from update. After that, a read-only
        // screen returns early with SUCCESS, and an editable one refines the status from
        // myAuditStatus.
        PictureManager.getWebImageToView(
                imagePath,
                imageView);

        imageView.setClickable(update);

        // A view has only one click listener, so this replaces any set earlier, such as the one
        // that opens the picker. A tap then previews the picture at the picture host joined with
        // imagePath.
        if (!update && imagePath != null) {
            imageView.setClickable(true);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + imagePath);

                    ImagePreview.getInstance()
                            .setContext(mContext)
                            .setShowCloseButton(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImageList(pics)
                            .start();
                }
            });
        }

        // When the screen is read-only every slot shows SUCCESS, and the audit status is not
        // consulted.
        if (!update & !update) {
            imageView.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
            return;

        }


        // An empty path leaves the slot's default status. A non-empty one is marked uploaded and
        // stays that way when there is no audit status.
        if (!TextUtils.isEmpty(imagePath)) {
            imageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);

            if (TextUtils.isEmpty(myAuditStatus)){
                return;
            }

            // Pending review: the slot can be replaced and shows the waiting status.
            if (myAuditStatus.equals("0")) {
                imageView.setshowAgain(true);
                imageView.setClickable(true);
                imageView.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);
            }

            // Approved: the preview listener replaces the picker listener, so tapping shows the
            // picture instead of allowing a new upload.
            if (myAuditStatus.equals("1")) {
                imageView.setClickable(true);

                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + imagePath);

                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setShowCloseButton(true)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageList(pics)
                                .start();
                    }
                });

                imageView.setshowAgain(false);
                imageView.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
            }

            // Rejected: the slot can be tapped again to upload a new picture and shows the failed
            // status.
            if (myAuditStatus.equals("9")) {
                imageView.setshowAgain(true);
                imageView.setClickable(true);
                imageView.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // All back presses go through backPressed, so the confirmation rule applies to the system
        // back button.
        backPressed();
    }

    private void backPressed() {

        // With no audit status from the server, the screen closes at once.
        if (TextUtils.isEmpty(auditStatus)) {
            finish();
            return;
        }


        // Any status other than "2" asks for confirmation. The button labelled as confirm is set
        // as the negative button and closes the screen, while the one labelled as cancel only
        // dismisses the dialog.
        if (!auditStatus.equals("2")) {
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
        } else {
            finish();
        }
    }
}
