/*
 * Lets a user upload one photo for a credential tied to a vehicle, set an end date, and submit
 * both to the server. Tapping iv4 sets imageType and opens the picker. The chosen file comes back
 * through onActivityResult, which uploads it; on success it keeps the returned url and num and
 * puts the returned start date into tv_youxiaoqi2. Tapping tv_commit checks the date and url, may
 * rewrite a date containing 年 to the last day of its month, fills saveDriverinfoRequest and posts
 * it, and finishes the activity on success. vehicleId comes from the fragment arguments.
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class UpdateCredentials6Fragment extends BaseFragment {
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.tv_youxiaoqi1)
    TextView tv_youxiaoqi1;
    @BindView(R.id.tv_youxiaoqi2)
    TextView tv_youxiaoqi2;
    /**
     * Server address of the uploaded photo, set only by a successful upload; commit stops while it
     * is empty.
     */
    private String url;
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Type code chosen by the iv4 tap and passed unchanged to the upload.
     */
    private String imageType;
    private SaveDriverinfoRequest saveDriverinfoRequest;
    /**
     * Value returned with the upload and sent as inNumber; it stays null until an upload has
     * succeeded.
     */
    private String num;
    private String vehicleId;

    public UpdateCredentials6Fragment() {
    }

    /**
     * Puts vehicleId in the arguments Bundle so it survives re-creation and onCreate can read it
     * back; onCreate expects these arguments to be present.
     */
    public UpdateCredentials6Fragment(String vehicleId) {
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
        return R.layout.fragment_update_credentials6;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Both objects must exist before any click or picker result, since onViewClicked and
        // onActivityResult use them without checks.
        saveDriverinfoRequest = new SaveDriverinfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverinfoRequest = new SaveDriverinfoRequest();
    }

    @OnClick({R.id.iv4, R.id.tv_commit, R.id.tv_youxiaoqi2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv4:
                // imageType is read later by the upload in onActivityResult, so it must be set
                // before the picker opens.
                imageType = "10";
                // Registers iv4 so the upload callback can fetch it back through getView and show
                // the picked image there.
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            case R.id.tv_youxiaoqi2:
                TimePickerDialog mDialogAll1 = new TimePickerDialog.Builder()

                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends in a space, so the field text carries a
                                // trailing space, and it is sent that way on commit.
                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String times = sdr.format(new Date(millseconds));
                                tv_youxiaoqi2.setText(times);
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
            case R.id.tv_commit:
                // Checked before the photo. With neither a recognised nor a picked date, the user
                // is told and nothing is sent.
                if (TextUtils.isEmpty(tv_youxiaoqi2.getText().toString())) {
                    CommonUtil.showSingleToast("请识别或选择有限期");
                    return;
                }

                // A date containing 年 is read as the year in chars 0 to 3 and the month in chars 5
                // and 6, then replaced by that month's last day; a month of 02 in a non-leap year
                // yields day 28. Those positions must hold digits or Integer.valueOf throws. The
                // rewrite happens before the url check, so it sticks even when commit stops there.
                if (tv_youxiaoqi2.getText().toString().contains("年")) {
                    String year = tv_youxiaoqi2.getText().toString().substring(0, 4);
                    String mon = tv_youxiaoqi2.getText().toString().substring(5, 7);
                    tv_youxiaoqi2.setText(getLastDayOfMonth(Integer.valueOf(year), Integer.valueOf(mon)));
                }

                if (TextUtils.isEmpty(url)) {
                    CommonUtil.showSingleToast("请上传挂车行驶证照片");
                    return;
                }

                // The begin date is whatever tv_youxiaoqi1 already holds, since this fragment
                // wires no picker to it; the end date is the tv_youxiaoqi2 text, possibly
                // rewritten above.
                saveDriverinfoRequest.setCardType("5");
                saveDriverinfoRequest.setFontPic(url);
                saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());
                saveDriverinfoRequest.setLimitEndDate((tv_youxiaoqi2.getText().toString()));
                saveDriverinfoRequest.setInNumber(num);
                saveDriverinfoRequest.setVehicleId(vehicleId);

                // Failures go to RxSubscriber's own handling; only success shows a toast and
                // closes the host activity.
                ApiRef.getDefault().saveDriverinfo(CommonUtil.getRequestBody(saveDriverinfoRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {
                        CommonUtil.showSingleToast("提交成功");
                        getActivity().finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The factory turns the result into a local file path; only a non-null path starts an
        // upload, using the imageType set by the iv4 tap.
        final String s = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);


        //上传图片
        if (s != null) {
            UploadUserInfoUtils.UploadUpdateCredentials(mContext, s, new UploadUserInfoUtils.uploadUpdateCredentialsListener() {
                @Override
                public void onSuccess(UploadUpdateCredentialsResponse uploadRegisterResponse) {

                    // The view registered in onViewClicked gets the local file decoded and is
                    // marked ALREADY, so the picked image appears only after the server accepts
                    // it.
                    ImageView v = photoAlbumFactory.getView();
                    if (v != null) {

                        Bitmap bitmap = BitmapFactory.decodeFile(s);
                        v.setImageBitmap(bitmap);
                        if (v instanceof UploadPicImageView) {
                            UploadPicImageView uploadPicImageView = (UploadPicImageView) v;
                            uploadPicImageView.setPicPath(s);
                            uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }
                    // A new upload replaces url and num and overwrites tv_youxiaoqi2 with the
                    // returned start date, discarding any date picked earlier.
                    url = uploadRegisterResponse.getData().getUrl();
                    num = uploadRegisterResponse.getData().getNum();
                    tv_youxiaoqi2.setText(uploadRegisterResponse.getData().getStartDate());

                }

                // On failure url keeps its earlier value, so commit stays blocked until some
                // upload has succeeded.
                @Override
                public void onFail(String message) {

                }
            }, imageType);

        }
    }

    /**
     * month is 1-based and is shifted to Calendar's 0-based month. The time of day comes from the
     * current time.
     */
    public static String getLastDayOfMonth(int year, int month) {
        // getInstance uses the default time zone and locale. The result keeps no time of day
        // because the pattern has only date fields.
        Calendar cal = Calendar.getInstance();
        // Day 1 first, so today's day of month can't roll a shorter month into the next.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // For month 2 in a leap year, getActualMaximum gives 29 and the string ends in -02-29.
        // Month 12 maps to MONTH 11 and gives -12-31.
        String lastDayOfMonth = sdf.format(cal.getTime());
        return lastDayOfMonth;
    }
}
