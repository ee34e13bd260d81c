/*
 * Runs the driver certification form: the user picks a photo for each document slot, uploads it
 * for recognition, and then submits the collected data. A picture tap stores an upload type in
 * imageType and the target slot in photoAlbumFactory, then opens the picker. onActivityResult
 * uploads the chosen file with that type, and the answer fills the form fields and the cached
 * recognition strings, shows the picture and reveals extra sections. The commit button (only after
 * the declaration box is ticked) and the back key both run saveIDcardInfo, which validates, builds
 * one request from the fields and cached strings, and opens a different next screen on success.
 * Check states are also written to static fields on UploadUserInfoUtils.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SaveDriverInfoRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetVehicleAxleRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.SaveOrUpdateRgtResponse;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.SignatureActivity;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 图片识别用户注册的信息、提交、返回
 */
public class DriverCompleteInfoActiviy22 extends BaseActivity {
    /**
     * Filled from ID-front recognition, but its current text is what gets saved, so manual edits
     * win.
     */
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Its current text is saved as the ID number and is also compared with the recognized
     * occupation and licence numbers to decide whether the mismatch hints appear.
     */
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    /**
     * Shows the value chosen in the wheel dialog.
     */
    @BindView(R.id.tv_chezhoushu)
    TextView tv_chezhoushu;
    /**
     * When this row is visible the main-vehicle number must be filled before saving; when hidden
     * its field is not checked.
     */
    @BindView(R.id.ll_zhuche_number)
    LinearLayout ll_zhuche_number;
    /**
     * Same rule as the main-vehicle row, for the trailer number.
     */
    @BindView(R.id.ll_guache_number)
    LinearLayout ll_guache_number;
    @BindView(R.id.et_zhuche_number)
    EditText et_zhuche_number;
    @BindView(R.id.et_guache_number)
    EditText et_guache_number;


    /**
     * Upload types per slot: iv1 "1", iv2 "2", iv3 "13", iv4 "3", iv5 "4", iv6 "10", iv7 "5", iv8
     * "9", iv9 "7", iv10 "8", iv11 "6", iv12 "15", iv4_1 "18", iv4_2 "19", iv_fuye_1 "16",
     * iv_fuye_2 "17".
     */
    @BindView(R.id.iv1)
    UploadPicImageView iv1;
    @BindView(R.id.iv2)
    UploadPicImageView iv2;
    @BindView(R.id.iv3)
    UploadPicImageView iv3;
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.iv_fuye_1)
    UploadPicImageView iv_fuye_1;
    @BindView(R.id.iv_fuye_2)
    UploadPicImageView iv_fuye_2;
    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    @BindView(R.id.iv7)
    UploadPicImageView iv7;
    @BindView(R.id.iv8)
    UploadPicImageView iv8;
    @BindView(R.id.iv9)
    UploadPicImageView iv9;
    @BindView(R.id.iv10)
    UploadPicImageView iv10;
    @BindView(R.id.iv11)
    UploadPicImageView iv11;
    @BindView(R.id.iv12)
    UploadPicImageView iv12;
    @BindView(R.id.iv4_1)
    UploadPicImageView iv4_1;
    @BindView(R.id.iv4_2)
    UploadPicImageView iv4_2;


    @BindView(R.id.tv_congye_time_beg)
    TextView tv_congye_time_beg;
    @BindView(R.id.tv_congye_time_end)
    TextView tv_congye_time_end;
    @BindView(R.id.ll_congye_tips)
    LinearLayout ll_congye_tips;

    /**
     * Shown when the recognized occupation number is non-empty and differs from the ID number
     * field; nothing in this class hides it again.
     */
    @BindView(R.id.ll_hint1)
    LinearLayout ll_hint1;
    /**
     * Shown when the recognized licence ID number is non-empty and differs from the ID number
     * field; it stays visible once shown.
     */
    @BindView(R.id.ll_hint2)
    LinearLayout ll_hint2;

    /**
     * This layout and ll_driver_licence2 are shown one at a time, chosen by ck_driver_licence.
     */
    @BindView(R.id.ll_driver_licence1)
    LinearLayout ll_driver_licence1;

    @BindView(R.id.ll_driver_licence2)
    LinearLayout ll_driver_licence2;
    @BindView(R.id.ck_driver_licence)
    CheckBox ck_driver_licence;
    /**
     * Declaration box; commit is refused until it is ticked. It has no click handler of its own.
     */
    @BindView(R.id.ck2)
    CheckBox ck2;
    @BindView(R.id.ll_shiyongquan1)
    LinearLayout ll_shiyongquan1;
    @BindView(R.id.ll_shiyongquan2)
    LinearLayout ll_shiyongquan2;

    /**
     * Shown or hidden by the upload flag on a type "4" answer.
     */
    @BindView(R.id.ll_fuye1)
    LinearLayout ll_fuye1;
    /**
     * Shown or hidden by the upload flag on a type "10" answer.
     */
    @BindView(R.id.ll_fuye2)
    LinearLayout ll_fuye2;
    @BindView(R.id.et_congye_number)
    EditText et_congye_number;
    /**
     * A user click toggles iv6, iv8 and their labels; a type "4" upload answer can also set it.
     */
    @BindView(R.id.ck1)
    CheckBox ck1;
    /**
     * Visibility follows the dangerous flag in type "4" and "10" answers.
     */
    @BindView(R.id.llHazardous)
    LinearLayout llHazardous;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * One factory serves every picture slot. setView records which slot the next picked image
     * belongs to, and getView returns it when the picker result arrives.
     */
    private PhotoAlbumFactory photoAlbumFactory;

    /**
     * Set on each picture tap and passed to the upload as its type. It is copied when the picker
     * result arrives, and that copy is used for the upload and for handling its answer.
     */
    private String imageType;

    /**
     * The recognition results below are cached until saving. These six stay null until the
     * matching ID side is recognized, and they are passed to the request as they are.
     */
    private String birthday;
    private String national;
    private String sex;
    private String limitEndDate;
    private String issueauthority;
    /**
     * These start as empty strings, so a save before any recognition sends "" instead of null.
     */
    private String address = "";
    private String limitBegDate;
    private String idCard = "";
    private String name = "";
    private String idBackPic = "";
    private String idFontPic = "";
    private String avatarPic = "";

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_complete_info;
    }

    @Override
    public void initView() {
        setTitle("司机认证");
        // Created here, before any click or picker result can use it.
        photoAlbumFactory = new PhotoAlbumFactory();
    }

    /**
     * Copies the options into an array for the dialog bundle. OK dismisses, writes the choice into
     * the given TextView, then posts it to getVehicleAxle; the answer is not used here. Cancel
     * only dismisses.
     */
    private void getWhellDialog(final List<String> messagelist, TextView text) {
        final String[] wheel_message = messagelist.toArray(new String[messagelist.size()]);
        Bundle data = new Bundle();
        data.putBoolean("dialog_back", false);
        data.putBoolean("dialog_cancelable", false);
        data.putBoolean("dialog_cancelable_touch_out_side", true);
        data.putString("dialog_left", "取消");
        data.putString("dialog_right", "确定");
        data.putStringArray("dialog_wheel", wheel_message);
        WheelDialogFragment dialog = WheelDialogFragment.newInstance(WheelDialogFragment.class, data);
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment fragment, String wheelContent) {
                fragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment fragment, String wheelContent, int position) {
                fragment.dismiss();
                // The label is set before the request, so it shows the choice whatever the request
                // returns.
                text.setText(wheelContent);

                ApiRef.getDefault().getVehicleAxle(CommonUtil.getRequestBody(new GetVehicleAxleRequest(wheelContent)))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                            }
                        });
            }

            @Override
            public void onValueChanged(DialogFragment fragment, String value) {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * ck2 is not bound here; it is only read at commit time.
     */
    @OnClick({R.id.ck1,R.id.tv_chezhoushu, R.id.iv_fuye_1, R.id.iv_fuye_2, R.id.iv1, R.id.ck_driver_licence, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10, R.id.iv11, R.id.tv_commit, R.id.iv12, R.id.iv4_1, R.id.iv4_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (!ck2.isChecked()) {
                    CommonUtil.showSingleToast("请同意勾选声明");
                    return;
                }
                // Commit leads to SignatureActivity; the back key runs the same save but leads to
                // DriverCompleteInfoActiviy11.
                saveIDcardInfo(SignatureActivity.class);
                break;
            case R.id.ck1:

                // isChecked already reflects the new state when the click arrives. The value "1"
                // or "0" goes into a static field on UploadUserInfoUtils, so it outlives this
                // screen.
                if (ck1.isChecked()) {
                    UploadUserInfoUtils.ifhandcar = "1";
                    iv8.setVisibility(VISIBLE);
                    iv6.setVisibility(VISIBLE);
                    findViewById(R.id.tv_8).setVisibility(VISIBLE);
                    findViewById(R.id.tv_9).setVisibility(VISIBLE);

                } else {
                    // iv8 and its label use INVISIBLE, which keeps their layout space; iv6 and its
                    // label use GONE, which removes it.
                    iv8.setVisibility(INVISIBLE);
                    iv6.setVisibility(GONE);
                    findViewById(R.id.tv_8).setVisibility(INVISIBLE);
                    findViewById(R.id.tv_9).setVisibility(GONE);
                    UploadUserInfoUtils.ifhandcar = "0";
                }

                break;

            case R.id.ck_driver_licence:
                // Example: when checked, ll_driver_licence1 is GONE, ll_driver_licence2 is VISIBLE
                // and licencePicType becomes "1".
                ll_driver_licence1.setVisibility(ck_driver_licence.isChecked() ? GONE : VISIBLE);
                ll_driver_licence2.setVisibility(ck_driver_licence.isChecked() ? VISIBLE : GONE);
                UploadUserInfoUtils.licencePicType = ck_driver_licence.isChecked() ? "1" : "0";
                break;

            case R.id.tv_chezhoushu:
                // Axle options are plain strings; "6*2" and "6*4" go to the dialog and the request
                // unchanged.
                final List<String> messagelist = new ArrayList<>();
                messagelist.add("1");
                messagelist.add("2");
                messagelist.add("3");
                messagelist.add("4");
                messagelist.add("5");
                messagelist.add("6*2");
                messagelist.add("6*4");

                getWhellDialog(messagelist, tv_chezhoushu);
                break;
            case R.id.iv_fuye_1:
                imageType = "16";
                photoAlbumFactory.setView(iv_fuye_1);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv_fuye_2:

                imageType = "17";
                photoAlbumFactory.setView(iv_fuye_2);
                photoAlbumFactory.show(this, 0);


                break;
            case R.id.iv1:

                imageType = "1";

                photoAlbumFactory.setView(iv1);

                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv2:
                imageType = "2";


                photoAlbumFactory.setView(iv2);

                photoAlbumFactory.show(this, 0);


                break;

            case R.id.iv3:
                imageType = "13";


                // In this and the later cases, show is called before setView; the slot is read
                // back from the factory only when the picker result arrives.
                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv3);

                break;
            case R.id.iv4:

                imageType = "3";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv4);

                break;
            case R.id.iv5:
                imageType = "4";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv5);

                break;
            case R.id.iv6:
                imageType = "10";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv6);


                break;
            case R.id.iv7:
                imageType = "5";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv7);

                break;

            case R.id.iv8:
                imageType = "9";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv8);

                break;
            case R.id.iv9:
                imageType = "7";

                photoAlbumFactory.show(this, 0);


                photoAlbumFactory.setView(iv9);

                break;

            case R.id.iv10:
                imageType = "8";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv10);

                break;

            case R.id.iv11:
                imageType = "6";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv11);

                break;
            case R.id.iv12:
                imageType = "15";


                photoAlbumFactory.show(this, 0);

                photoAlbumFactory.setView(iv12);

                break;
            //交管12123证明
            case R.id.iv4_1:
                imageType = "18";

                photoAlbumFactory.setView(iv4_1);

                photoAlbumFactory.show(this, 0);

                break;
            //交管12123拍摄证明
            case R.id.iv4_2:
                imageType = "19";

                photoAlbumFactory.setView(iv4_2);

                photoAlbumFactory.show(this, 0);


                break;
        }
    }


    /**
     * Both number checks run before anything else; a failure shows a toast and returns without
     * sending. The request is then built from the edit texts, the cached recognition strings and
     * the licence box.
     */
    private void saveIDcardInfo(Class<?> cls) {
        // 主车道路运输证好道路运输证号码不能为空
        if (ll_zhuche_number.getVisibility() == VISIBLE && TextUtils.isEmpty(et_zhuche_number.getText().toString())) {
            CommonUtil.showSingleToast("请输入主车道路运输证号");
            return;
        }
        if (ll_guache_number.getVisibility() == VISIBLE && TextUtils.isEmpty(et_guache_number.getText().toString())) {
            CommonUtil.showSingleToast("请输入挂车道路运输证号");
            return;
        }

        SaveDriverInfoRequest saveDriverInfoRequest = new SaveDriverInfoRequest();
        idCard = etIdCardNum.getText().toString();
        name = etName.getText().toString();
        if (!TextUtils.isEmpty(birthday)) {
            // Example: "1990年5月3日" becomes "1990-5-3", is parsed with yyyy-M-d and is formatted as
            // "1990-05-03".
            String date1 = birthday.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            String date2;
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-M-d");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

            Date date;
            try {
                date = sdf1.parse(date1);
                date2 = sdf2.format(date);

                saveDriverInfoRequest.setBirthDay(date2);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        saveDriverInfoRequest.setLimitBegDate(limitBegDate);
        saveDriverInfoRequest.setLimitEndDate(limitEndDate);
        saveDriverInfoRequest.setAddress(address);


        saveDriverInfoRequest.setAvatarPic(avatarPic);
        saveDriverInfoRequest.setDriverName(name);
        saveDriverInfoRequest.setIdBackPic(idBackPic);
        saveDriverInfoRequest.setIdFontPic(idFontPic);
        saveDriverInfoRequest.setIdNum(idCard);
        saveDriverInfoRequest.setIssueauthority(issueauthority);
        saveDriverInfoRequest.setNational(national);
        saveDriverInfoRequest.setSex(sex);
        // Recomputed from the checkbox here rather than read from
        // UploadUserInfoUtils.licencePicType.
        saveDriverInfoRequest.setLicencePicType(ck_driver_licence.isChecked() ? "1" : "0");


        ApiRef.getDefault().saveOrUpdateRgtDriver(CommonUtil.getRequestBody(saveDriverInfoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<SaveOrUpdateRgtResponse>(mContext) {
                    @Override
                    protected void _onNext(SaveOrUpdateRgtResponse baseResposeBean) {
                        Intent intent = new Intent(mContext, cls);
                        startActivity(intent);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload happens only when the factory returns a path for this result.
        final String photoPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        final String imageType = this.imageType;
        // Captured before the asynchronous upload, so the answer fills the slot chosen for this
        // result even if another slot is tapped while it runs.
        final ImageView pickedView = photoAlbumFactory.getView();
        if (photoPath != null) {
            UploadUserInfoUtils.Upload(mContext, photoPath, new UploadUserInfoUtils.uploadListener() {

                @Override
                public void onSuccess(UploadRegisterResponse uploadRegisterResponse) {

                    ImageView view = pickedView;

                    // ID front: an empty idFontPic counts as failed recognition, and the return
                    // also skips showing the picture and every later step.
                    if (imageType.equals("1")) {

                        if (TextUtils.isEmpty(uploadRegisterResponse.getData().getIdFontPic())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }
                        etName.setText(uploadRegisterResponse.getData().getDriverName());
                        etIdCardNum.setText(uploadRegisterResponse.getData().getIdNum());
                        sex = uploadRegisterResponse.getData().getSex();
                        national = uploadRegisterResponse.getData().getNational();
                        birthday = uploadRegisterResponse.getData().getBirthDay();
                        address = uploadRegisterResponse.getData().getAddress();

                        avatarPic = uploadRegisterResponse.getData().getAvatarPic();
                        idFontPic = uploadRegisterResponse.getData().getIdFontPic();

                    }
                    // ID back: requires a non-empty idBackPic, then caches the issuing authority
                    // and the validity dates.
                    if (imageType.equals("2")) {
                        if (TextUtils.isEmpty(uploadRegisterResponse.getData().getIdBackPic())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }

                        idBackPic = uploadRegisterResponse.getData().getIdBackPic();

                        issueauthority = uploadRegisterResponse.getData().getIssueauthority();

                        // The dot is escaped because replaceAll takes a regex and a bare "."
                        // matches any character; for example "2015.06.01" becomes "2015-06-01".
                        limitBegDate = uploadRegisterResponse.getData().getLimitBegDate().replaceAll("\\.", "-");


                        limitEndDate = uploadRegisterResponse.getData().getLimitEndDate().replaceAll("\\.", "-");

                    }


                    // The picture comes from the local file that was uploaded, not from the server
                    // answer.
                    if (view != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                        view.setImageBitmap(bitmap);
                    }


                    if (!TextUtils.isEmpty(uploadRegisterResponse.getData().getRecognizeOccupNum()) && !uploadRegisterResponse.getData().getRecognizeOccupNum().equals(etIdCardNum.getText().toString())) {
                        ll_hint1.setVisibility(VISIBLE);
                    }

                    if (!TextUtils.isEmpty(uploadRegisterResponse.getData().getRecognizeLicenceIdNo()) && !uploadRegisterResponse.getData().getRecognizeLicenceIdNo().equals(etIdCardNum.getText().toString())) {
                        ll_hint2.setVisibility(VISIBLE);
                    }


                    // Flag "1" shows the extra page for type "4" (ll_fuye1) or type "10"
                    // (ll_fuye2). Any other non-empty value hides it, and an empty flag leaves it
                    // as it is.
                    if (!TextUtils.isEmpty(uploadRegisterResponse.getData().getUploadCardVicePicFlag())) {


                        if (uploadRegisterResponse.getData().getUploadCardVicePicFlag().equals("1")) {

                            if (imageType.equals("4"))
                                ll_fuye1.setVisibility(VISIBLE);
                            if (imageType.equals("10"))
                                ll_fuye2.setVisibility(VISIBLE);
                        } else {
                            if (imageType.equals("4"))
                                ll_fuye1.setVisibility(GONE);
                            if (imageType.equals("10"))
                                ll_fuye2.setVisibility(GONE);
                        }
                    }
                    // Repeats the ck1 click handling for type "4" answers, because setChecked
                    // changes the box without firing its click handler.
                    if (imageType.equals("4") && uploadRegisterResponse.getData().getIfHandCar() != null)
                        if (uploadRegisterResponse.getData().getIfHandCar().equals("1")) {
                            UploadUserInfoUtils.ifhandcar = "1";
                            iv8.setVisibility(VISIBLE);
                            iv6.setVisibility(VISIBLE);
                            findViewById(R.id.tv_8).setVisibility(VISIBLE);
                            findViewById(R.id.tv_9).setVisibility(VISIBLE);
                            ck1.setChecked(true);
                        } else {
                            iv8.setVisibility(INVISIBLE);
                            iv6.setVisibility(GONE);
                            findViewById(R.id.tv_8).setVisibility(INVISIBLE);
                            findViewById(R.id.tv_9).setVisibility(GONE);
                            UploadUserInfoUtils.ifhandcar = "0";
                            ck1.setChecked(false);

                        }
                    // The flag is a string compared with "true", so any other non-empty value
                    // hides the section and an empty one leaves it unchanged.
                    if (imageType.equals("4") || imageType.equals("10")) {

                        if (!TextUtils.isEmpty(uploadRegisterResponse.getData().isDangerousFlag())) {
                            if (uploadRegisterResponse.getData().isDangerousFlag().equals("true")) {
                                llHazardous.setVisibility(VISIBLE);
                            } else {
                                llHazardous.setVisibility(GONE);
                            }
                        }
                    }

                }

                // A failed upload changes nothing: the slot keeps its old picture and no field is
                // updated.
                @Override
                public void onFail(String msg) {
                }
            }, imageType);

        }


    }

    /**
     * Back does not close the screen directly. It runs the full save, so failed validation keeps
     * the user here, and success opens DriverCompleteInfoActiviy11.
     */
    @Override
    public void onBackPressed() {
        saveIDcardInfo(DriverCompleteInfoActiviy11.class);
    }


}
