/*
 * Collects an ID card's front and back photos, its number, issuing authority and validity dates,
 * then submits them with a vehicle id as one save request. Tapping an image records which side it
 * is for (imageType "1" or "2") and hands that view to PhotoAlbumFactory. The picked photo comes
 * back through onActivityResult and is uploaded by UploadUserInfoUtils, and the reply fills the
 * picture fields and the text views. The validity dates can also be set by hand through date
 * pickers. The commit branch needs both pictures and both dates before it builds
 * SaveDriverinfoRequest and calls saveDriverinfo, and on success it closes the host activity.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.intsig.idcardscan.sdk.ResultData;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadUpdateCredentialsResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.SaveDriverinfoRequest;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpdateCredentials1Fragment extends BaseFragment {
    /**
     * Assigned by UpdateCredentials1Fragment_ViewBinding rather than in this class, so it is null
     * before that binding runs and after unbind.
     */
    UploadPicImageView iv1;
    UploadPicImageView iv2;
    TextView tv_id_card_num;
    TextView tv_youxiaoqi1;
    TextView tv_youxiaoqi2;
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Which side the pending photo is for, "1" front or "2" back; it is set on tap and read in the
     * upload callback, so it must be set before a picture result arrives.
     */
    private String imageType;
    private SaveDriverinfoRequest saveDriverinfoRequest;
    /**
     * These four are filled only from upload replies, and idFontPic and idBackPic gate the commit
     * branch.
     */
    private String issueauthority;
    private String idFontPic;
    private String idBackPic;
    private String avatarPic;

    private ResultData resultData1;
    private ResultData resultData2;
    private String vehicleId;
    private String validity;

    public UpdateCredentials1Fragment() {
    }

    /**
     * Keeps vehicleId in the argument Bundle rather than a field, because Android restores
     * arguments when it recreates a fragment; onCreate reads it back.
     */
    public UpdateCredentials1Fragment(String vehicleId) {
        Bundle args = new Bundle();
        args.putString("vehicleId", vehicleId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vehicleId = getArguments().getString("vehicleId");
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_update_credentials1;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // Both objects are created here, so onViewClicked and onActivityResult rely on initView
        // having run first.
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverinfoRequest = new SaveDriverinfoRequest();
    }


    /**
     * Dispatches taps by view id. Image taps start photo picking, tv_commit validates and submits,
     * and each date text opens a picker that writes only to its own text view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                // The side and the target view are recorded before show, so the later result can
                // be matched to this image.
                imageType = "1";
                photoAlbumFactory.setView(iv1);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            case R.id.iv2:
                imageType = "2";
                photoAlbumFactory.setView(iv2);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            case R.id.tv_commit:
                // Checks run in order: front picture, back picture, start date, end date. The
                // first missing one shows a toast and returns, so no request is sent.
                if(TextUtils.isEmpty(idFontPic)){
                    CommonUtil.showSingleToast("请上传身份证正面照片");
                    return;
                }
                if(TextUtils.isEmpty(idBackPic)){
                    CommonUtil.showSingleToast("请上传身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(tv_youxiaoqi1.getText().toString())) {
                    CommonUtil.showSingleToast("请识别或选择有限期");
                    return;
                }
                if (TextUtils.isEmpty(tv_youxiaoqi2.getText().toString())) {
                    CommonUtil.showSingleToast("请识别或选择有限期");
                    return;
                }
                saveDriverinfoRequest.setCardType("0");
                saveDriverinfoRequest.setFontPic(idFontPic);
                saveDriverinfoRequest.setBackPic(idBackPic);
                saveDriverinfoRequest.setAvatarPic(avatarPic);
                saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());
                saveDriverinfoRequest.setLimitEndDate(tv_youxiaoqi2.getText().toString());
                // The ID number is sent as the text view holds it, which is empty if no front
                // upload filled it.
                saveDriverinfoRequest.setInNumber(tv_id_card_num.getText().toString());
                saveDriverinfoRequest.setIssueauthority(issueauthority);
                saveDriverinfoRequest.setVehicleId(vehicleId);
                // The request object goes out as a body built by CommonUtil, composed with
                // RxSchedulers.io_main(); only _onNext is overridden here.
                ApiRef.getDefault()
                        .saveDriverinfo(CommonUtil.getRequestBody(saveDriverinfoRequest))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean bean) {
                                CommonUtil.showSingleToast("提交成功");
                                // On success the host activity is closed, which ends this flow.
                                getActivity().finish();
                            }
                        });
                break;
            case R.id.tv_youxiaoqi1:

                // Builds a non-cyclic year-month-day picker; the chosen date replaces the
                // start-date text, including any date filled from a back-side upload.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

                                // Formats the picked instant in the default time zone with this
                                // pattern, and the commit branch later sends that text unchanged.
                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ",
                                        Locale.CHINA);
                                String time = sdr.format(new Date(millseconds));
                                tv_youxiaoqi1.setText(time);


                            }

                            @Override
                            public void onCancle() {
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setThemeColor(Color.argb(128, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                break;
            case R.id.tv_youxiaoqi2:
                // Same picker as for the start date, but it writes to tv_youxiaoqi2.
                TimePickerDialog mDialogAll1 = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ",
                                        Locale.CHINA);
                                String time = sdr.format(new Date(millseconds));
                                tv_youxiaoqi2.setText(time);


                            }

                            @Override
                            public void onCancle() {
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setThemeColor(Color.argb(128, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                mDialogAll1.show(getActivity().getSupportFragmentManager(), "all");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null path from PhotoAlbumFactory leads to an upload, and imageType is passed
        // along with the path.
        final String picPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (picPath != null) {
            //文件路径
            UploadUserInfoUtils.UploadUpdateCredentials(mContext, picPath, new UploadUserInfoUtils.uploadUpdateCredentialsListener() {
                @Override
                public void onSuccess(UploadUpdateCredentialsResponse uploadRegisterResponse) {

                    // Read before the side checks; an early return in either check also skips the
                    // preview update below.
                    ImageView imageView = photoAlbumFactory.getView();

                    // Front side: an empty url counts as a failed recognition and returns before
                    // any state changes. Otherwise the avatar, the front url and the recognised ID
                    // number are taken from the reply.
                    if (imageType.equals("1")) {
                        if (TextUtils.isEmpty(uploadRegisterResponse.getData().getUrl())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }
                        avatarPic=uploadRegisterResponse.getData().getAvatarPic();
                        idFontPic = uploadRegisterResponse.getData().getUrl();
                        tv_id_card_num.setText(uploadRegisterResponse.getData().getIdCardResult().getId_number());
                    }
                    // Back side: keeps the url and issuing authority, and writes both validity
                    // dates into the text views.
                    if (imageType.equals("2")) {
                        if (TextUtils.isEmpty(uploadRegisterResponse.getData().getUrl())) {
                            CommonUtil.showSingleToast("识别失败，请重新上传");
                            return;
                        }
                        idBackPic = uploadRegisterResponse.getData().getUrl();
                        issueauthority = uploadRegisterResponse.getData().getIdCardResult().getIssue_authority();
                        // replaceAll takes a regex, so the dot is escaped; every "." becomes "-",
                        // turning "a.b.c" into "a-b-c".
                        String limitBegDate = uploadRegisterResponse.getData().getStartDate().replaceAll("\\.", "-");
                        String limitEndDate = uploadRegisterResponse.getData().getEndDate().replaceAll("\\.", "-");
                        tv_youxiaoqi1.setText(limitBegDate);
                        tv_youxiaoqi2.setText(limitEndDate);
                    }

                    // The local file is decoded for the preview, and an UploadPicImageView also
                    // records that path and is marked ALREADY.
                    if (imageView != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                        imageView.setImageBitmap(bitmap);
                        if (imageView instanceof UploadPicImageView) {
                            ((UploadPicImageView) imageView).setPicPath(picPath);
                            ((UploadPicImageView) imageView).setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }

                }

                @Override
                public void onFail(String msg) {
                }
            }, imageType);
        }
    }
}
