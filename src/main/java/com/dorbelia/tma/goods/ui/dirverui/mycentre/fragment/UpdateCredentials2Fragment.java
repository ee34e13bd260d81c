/*
 * Lets a driver send licence details for one vehicle, either as a single picture or as a
 * front/back pair, depending on the checkbox. Tapping a picture slot sets imageType and makes that
 * view the target of photoAlbumFactory, then opens the album. onActivityResult uploads the chosen
 * file with that imageType, shows it in the target view and stores the returned URL, number and
 * start/end dates in fields. Commit checks the fields for the active mode, copies them into
 * saveDriverinfoRequest, posts it through ApiRef and closes the activity on success. initView must
 * run first, because it creates the picker helper and the request.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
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

import butterknife.BindView;
import butterknife.OnClick;

public class UpdateCredentials2Fragment extends BaseFragment {

    /**
     * Checked selects the front/back pair mode with licencePicType "1"; unchecked selects the
     * single-picture mode with "0". Commit, the toggle handler and the upload result all read it
     * again each time.
     */
    @BindView(R.id.ck_driver_licence)
    CheckBox ck_driver_licence;
    @BindView(R.id.ll_driver_licence1)
    LinearLayout ll_driver_licence1;
    @BindView(R.id.ll_driver_licence2)
    LinearLayout ll_driver_licence2;
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.tv_youxiaoqi1)
    TextView tv_youxiaoqi1;

    @BindView(R.id.tv_youxiaoqi2)
    TextView tv_youxiaoqi2;

    @BindView(R.id.iv4_1)
    UploadPicImageView iv4_1;
    @BindView(R.id.iv4_2)
    UploadPicImageView iv4_2;

    /**
     * Read back from the arguments in onCreate and sent with every commit.
     */
    private String vehicleId;

    private String imageType;
    /**
     * Keeps the view chosen by setView between show() and onActivityResult, so getView() there
     * returns the slot tapped last.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    private SaveDriverinfoRequest saveDriverinfoRequest;
    /**
     * Upload URL for single-picture mode, set only when the checkbox is unchecked at the moment
     * the upload succeeds.
     */
    private String url;//图片路径
    /**
     * Upload URL of the front picture in pair mode, set only when imageType is "18".
     */
    private String fontPicUrl;
    /**
     * Upload URL of the back picture in pair mode, set for any imageType other than "18" while the
     * checkbox is checked.
     */
    private String backPicUrl;
    /**
     * Number returned by the upload response, or null until a qualifying upload succeeds; it is
     * sent as-is.
     */
    private String num;
    public UpdateCredentials2Fragment() {
    }

    /**
     * Puts vehicleId in the arguments Bundle rather than a field, so the value survives when the
     * system re-creates the fragment from its arguments.
     */
    public UpdateCredentials2Fragment(String vehicleId) {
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
        return R.layout.fragment_update_credentials2;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // Both helpers are created here, so a click or picker result that arrives before initView
        // would find them null.
        saveDriverinfoRequest = new SaveDriverinfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverinfoRequest = new SaveDriverinfoRequest();

    }


    @OnClick({R.id.iv4,R.id.ck_driver_licence,R.id.iv4_1,R.id.iv4_2,R.id.tv_youxiaoqi1,R.id.tv_youxiaoqi2,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Pair mode needs both date texts and both uploaded URLs; the first missing one
                // shows a toast and stops the commit before any request is built.
                if(ck_driver_licence.isChecked()){
                    if(TextUtils.isEmpty(tv_youxiaoqi1.getText().toString())){
                        CommonUtil.showSingleToast("请识别或选择有限期");
                        return;
                    }else if(TextUtils.isEmpty(tv_youxiaoqi2.getText().toString())){
                        CommonUtil.showSingleToast("请识别或选择有限期");
                        return;
                    }else if(TextUtils.isEmpty(fontPicUrl)){
                        CommonUtil.showSingleToast("请上传电子驾驶证正面照片");
                        return;
                    }else if(TextUtils.isEmpty(backPicUrl)){
                        CommonUtil.showSingleToast("请上传电子驾驶证副业照片");
                        return;
                    }
                    // The pair mode sends the two URLs separately, with licencePicType "1" to
                    // match the checkbox.
                    saveDriverinfoRequest.setCardType("1");
                    saveDriverinfoRequest.setFontPic(fontPicUrl);
                    saveDriverinfoRequest.setBackPic(backPicUrl);
                    saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());
                    saveDriverinfoRequest.setLimitEndDate(tv_youxiaoqi2.getText().toString());
                    // num comes only from a front upload ("18") in this mode, so a commit after
                    // only a back upload sends null.
                    saveDriverinfoRequest.setInNumber(num);
                    saveDriverinfoRequest.setLicencePicType("1");
                    saveDriverinfoRequest.setVehicleId(vehicleId);

                    // io_main presumably runs the call off the UI thread and delivers the result
                    // on it; only success is handled here, by a toast and closing the host
                    // activity.
                    ApiRef.getDefault().saveDriverinfo(CommonUtil.getRequestBody(saveDriverinfoRequest)).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean o) {
                            CommonUtil.showSingleToast("提交成功");

                            getActivity().finish();
                        }

                        });
                }else {
                    // Single mode needs both date texts and url; fontPicUrl and backPicUrl are
                    // ignored here.
                    if(TextUtils.isEmpty(tv_youxiaoqi1.getText().toString())){
                        CommonUtil.showSingleToast("请识别或选择有限期");
                        return;
                    }else if(TextUtils.isEmpty(tv_youxiaoqi2.getText().toString())){
                        CommonUtil.showSingleToast("请识别或选择有限期");
                        return;
                    }else if(TextUtils.isEmpty(url)){
                        CommonUtil.showSingleToast("请上传驾驶证照片");
                        return;
                    }
                    // The same request object is reused across commits, so a field not set in this
                    // branch, such as backPic, keeps whatever an earlier commit put there.
                    saveDriverinfoRequest.setCardType("1");
                    saveDriverinfoRequest.setFontPic(url);
                    saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());
                    saveDriverinfoRequest.setLimitEndDate(tv_youxiaoqi2.getText().toString());
                    saveDriverinfoRequest.setInNumber(num);
                    saveDriverinfoRequest.setLicencePicType("0");
                    saveDriverinfoRequest.setVehicleId(vehicleId);

                    ApiRef.getDefault().saveDriverinfo(CommonUtil.getRequestBody(saveDriverinfoRequest)).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean o) {
                            CommonUtil.showSingleToast("提交成功");

                            getActivity().finish();

                        }

                        });
                }
                break;
            case R.id.tv_youxiaoqi1://有限期期限
                // A new year/month/day dialog is built on each tap; cancelling leaves the text
                // unchanged, and confirming overwrites any date filled in by recognition.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends with a space, so the text shown and later sent
                                // is four-digit year, two-digit month and day, then that trailing
                                // space.
                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String format = sdr.format(new Date(millseconds));
                                tv_youxiaoqi1.setText(format);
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
                        .setThemeColor(Color.argb(128,0,0,0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();

                // Both date dialogs use the tag "all" with the activity's fragment manager.
                mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                break;
            case R.id.tv_youxiaoqi2://有限期期限
                TimePickerDialog mDialogAll1 = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String format = sdr.format(new Date(millseconds));
                                tv_youxiaoqi2.setText(format);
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
                        .setThemeColor(Color.argb(128,0,0,0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();

                mDialogAll1.show(getActivity().getSupportFragmentManager(), "all");
                break;
            case R.id.iv4:
                // imageType is set before the picker opens because onActivityResult reads it
                // afterwards, both to pass to the upload and to choose the target field. Opening
                // another picker before an upload finishes changes it for the pending response.
                imageType = "3";
                // The view given here is the one onActivityResult later fills with the decoded
                // bitmap.
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            case R.id.iv4_1:
                // "18" makes a later successful upload go to fontPicUrl and fill num and both
                // dates from the response.
                imageType = "18";
                photoAlbumFactory.setView(iv4_1);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            case R.id.iv4_2:
                // Any type other than "18" is stored as backPicUrl in pair mode, so "19" lands
                // there.
                imageType = "19";
                photoAlbumFactory.setView(iv4_2);
                photoAlbumFactory.show(getActivity(), 0);
                break;

            case R.id.ck_driver_licence:
                // The visibility of the two layouts is driven from the checkbox's new state, so
                // exactly one of them shows at a time.
                ll_driver_licence1.setVisibility(ck_driver_licence.isChecked()?View.GONE:View.VISIBLE);
                ll_driver_licence2.setVisibility(ck_driver_licence.isChecked()?View.VISIBLE:View.GONE);
                // Writes the mode into a static field of UploadUserInfoUtils, using the same
                // "1"/"0" values that commit sends as licencePicType.
                UploadUserInfoUtils.licencePicType = ck_driver_licence.isChecked()?"1":"0";
                break;
            default:
                break;
        }

    }

    //返回识别出来的数据，展示出来
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper returns the local path of the picked file, or null when there is nothing to
        // upload, in which case no upload starts.
        String s = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (s != null) {
            UploadUserInfoUtils.UploadUpdateCredentials(mContext, s, new UploadUserInfoUtils.uploadUpdateCredentialsListener() {
                @Override
                public void onSuccess(UploadUpdateCredentialsResponse uploadRegisterResponse) {

                    // The checkbox is read when the upload finishes, not when the picture was
                    // picked, so toggling it meanwhile stores the result under the other mode's
                    // fields.
                    if(ck_driver_licence.isChecked()){
                        ImageView view = photoAlbumFactory.getView();
                        if (view != null) {
                            // The preview is decoded from the local file, not from the returned
                            // URL, and the slot is marked ALREADY with that path.
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            view.setImageBitmap(bitmap);
                            if (view instanceof UploadPicImageView) {
                                UploadPicImageView hanginLabelImageView = (UploadPicImageView) view;
                                hanginLabelImageView.setPicPath(s);
                                hanginLabelImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            }
                        }

                        // In pair mode the front picture also brings back the recognized number
                        // and validity dates, which overwrite the date texts.
                        if (imageType.equals("18")) {
                            fontPicUrl = uploadRegisterResponse.getData().getUrl();
                            num = uploadRegisterResponse.getData().getNum();
                            tv_youxiaoqi1.setText(uploadRegisterResponse.getData().getStartDate());
                            tv_youxiaoqi2.setText(uploadRegisterResponse.getData().getEndDate());

                        } else {
                            backPicUrl = uploadRegisterResponse.getData().getUrl();
                        }
                    }else {
                        ImageView view = photoAlbumFactory.getView();
                        if (view != null) {
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            view.setImageBitmap(bitmap);
                            if (view instanceof UploadPicImageView) {
                                UploadPicImageView hanginLabelImageView = (UploadPicImageView) view;
                                hanginLabelImageView.setPicPath(s);
                                hanginLabelImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            }
                        }
                        // In single mode every successful upload replaces url, num and both date
                        // texts, whatever imageType was used.
                        url = uploadRegisterResponse.getData().getUrl();
                        num = uploadRegisterResponse.getData().getNum();
                        tv_youxiaoqi1.setText(uploadRegisterResponse.getData().getStartDate());
                        tv_youxiaoqi2.setText(uploadRegisterResponse.getData().getEndDate());
                    }

                }

                // On failure nothing is stored, so the commit checks still block until a later
                // upload succeeds.
                @Override
                public void onFail(String message) {

                }
            }, imageType);
        }
    }

}
