/*
 * Lets the user attach one credential photo and a validity start and end date, then saves them for
 * a vehicle through saveDriverinfo. Tapping iv4 opens the photo picker. onActivityResult uploads
 * the picked file, using the imageType set by that tap. On success it shows the picture, keeps the
 * returned url and num, and fills both date fields from the response. Either date can also be
 * picked by hand. Commit checks both dates and url, rewrites an end date containing 年 as a
 * month-end date, then sends card type "3" with the vehicleId read from the arguments in onCreate.
 * On success it closes the host activity.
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

public class UpdateCredentials4Fragment extends BaseFragment {
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.tv_youxiaoqi1)
    TextView tv_youxiaoqi1;
    @BindView(R.id.tv_youxiaoqi2)
    TextView tv_youxiaoqi2;
    /**
     * Created in initView. On an iv4 tap it records the target ImageView, and onActivityResult
     * later reads that view back. It also turns the picker result into a file path.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Null until the first iv4 tap. It is passed to the upload as its type.
     */
    private String imageType;
    /**
     * Set only by a successful upload. Commit refuses to send while it is empty, so a photo must
     * be uploaded first.
     */
    private String url;
    private SaveDriverinfoRequest saveDriverinfoRequest;
    /**
     * Set by the same upload callback as url and sent as inNumber. Because commit requires url,
     * num has been assigned whenever a request goes out.
     */
    private String num;
    /**
     * Read from the arguments in onCreate and sent with every save request.
     */
    private String vehicleId;

    /**
     * Sets no arguments. A caller using this constructor must call setArguments with a vehicleId
     * Bundle before onCreate, which reads getArguments() without a null check.
     */
    public UpdateCredentials4Fragment() {
    }

    /**
     * Putting vehicleId in the arguments Bundle lets onCreate read it back, including when Android
     * re-creates the fragment from its saved state.
     */
    public UpdateCredentials4Fragment(String vehicleId) {
        Bundle args = new Bundle();
        args.putString("vehicleId", vehicleId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate, before any view exists, so vehicleId is ready before commit can be
        // clicked.
        vehicleId = getArguments().getString("vehicleId");
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_update_credentials4;
    }

    /**
     * No presenter; every request is made directly from the click and result handlers.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Both objects must exist before any click or activity result reaches this fragment,
        // because the handlers use them without null checks.
        saveDriverinfoRequest = new SaveDriverinfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverinfoRequest = new SaveDriverinfoRequest();
    }

    @OnClick({R.id.iv4, R.id.tv_youxiaoqi1, R.id.tv_youxiaoqi2, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv4://主车行驶证
                // Set before the picker opens, so the upload started in onActivityResult sends
                // type "4".
                imageType = "4";
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(getActivity(),0);


                break;
            case R.id.tv_commit:
                // Checks run in order: start date, end date, end-date rewrite, photo url. The
                // first one that fails shows a toast and returns without sending anything.
                if(TextUtils.isEmpty(tv_youxiaoqi1.getText().toString())){
                    CommonUtil.showSingleToast("请识别或选择有限期");
                    return;
                }
                if(TextUtils.isEmpty(tv_youxiaoqi2.getText().toString())){
                    CommonUtil.showSingleToast("请识别或选择有限期");
                    return;
                }
                // Takes characters 0–3 as the year and 5–6 as the month, so the text must begin
                // with a four-digit year, one separator and a two-digit month. Month 06, for
                // example, becomes that year's "-06-30". The rewritten text is shown in the field
                // and is the end date sent below.
                if(tv_youxiaoqi2.getText().toString().contains("年")){
                    String year = tv_youxiaoqi2.getText().toString().substring(0,4);
                    String mon = tv_youxiaoqi2.getText().toString().substring(5,7);
                    tv_youxiaoqi2.setText(getLastDayOfMonth(Integer.valueOf(year),Integer.valueOf(mon)));
                }
                // The url check comes after the rewrite, so the end-date field may already be
                // changed even when a missing photo stops the commit.
                if(TextUtils.isEmpty(url)){
                    CommonUtil.showSingleToast("请上传主车行驶证照片");
                    return;
                }
                saveDriverinfoRequest.setCardType("3");//车辆行驶证
                saveDriverinfoRequest.setFontPic(url);//正面照
                saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());//有效期开始日期
                saveDriverinfoRequest.setLimitEndDate(tv_youxiaoqi2.getText().toString());//有效期结束日期
                saveDriverinfoRequest.setInNumber(num);
                saveDriverinfoRequest.setVehicleId(vehicleId);//"车辆Id"
                // The request object is serialised into a body by CommonUtil.getRequestBody. Only
                // _onNext is overridden: a success shows a toast and finishes the host activity.
                ApiRef.getDefault().saveDriverinfo(CommonUtil.getRequestBody(saveDriverinfoRequest))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean o) {
                                CommonUtil.showSingleToast("提交成功");
                                getActivity().finish();

                            }
                        });
                break;
            case R.id.tv_youxiaoqi1://有效期
                // The picker offers year, month and day, with wheels that do not wrap around. The
                // chosen time in milliseconds is formatted and written to the start-date field.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends with a space, so a picked date keeps a trailing
                                // space in the field and in the request. getLastDayOfMonth output
                                // has no such space.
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
                        .setThemeColor(Color.argb(128, 0, 0, 0))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(Color.GRAY)
                        .setWheelItemTextSelectorColor(Color.RED)
                        .setWheelItemTextSize(12)
                        .setWheelItemTextSelectorSize(12)
                        .build();
                // Both pickers use the fragment tag "all".
                mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                break;
            case R.id.tv_youxiaoqi2://有效期
                // Same picker setup as the start date, but the result goes to the end-date field.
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

        // A non-null result is the local file path of the picked image. Null means there is
        // nothing to upload, and the result is ignored.
        final String s = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (s != null) {
            // imageType is read when the upload starts, so it holds the value set by the last iv4
            // click.
            UploadUserInfoUtils.UploadUpdateCredentials(mContext, s, new UploadUserInfoUtils.uploadUpdateCredentialsListener() {
                @Override
                public void onSuccess(UploadUpdateCredentialsResponse uploadRegisterResponse) {
                        // The view recorded on the iv4 tap is the one that gets the preview and
                        // its status.
                        ImageView view = photoAlbumFactory.getView();
                        if (view != null) {
                            // The preview is decoded from the local file, not from the uploaded
                            // url.
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            view.setImageBitmap(bitmap);
                            if (view instanceof UploadPicImageView) {
                                UploadPicImageView uploadPicImageView = (UploadPicImageView) view;
                                uploadPicImageView.setPicPath(s);
                                uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            }
                        }
                        // These values are what commit sends. Setting url is what lets commit pass
                        // its photo check.
                        url = uploadRegisterResponse.getData().getUrl();
                        num = uploadRegisterResponse.getData().getNum();
                        // The response dates overwrite any dates picked by hand. If the end date
                        // contains 年, commit rewrites it to a month-end date before sending.
                        tv_youxiaoqi1.setText(uploadRegisterResponse.getData().getVehicleLicenseResult().getIssue_date());
                        tv_youxiaoqi2.setText(uploadRegisterResponse.getData().getVehicleLicenseResult().getTest_valid());
                }

                // Failure is ignored: url, num, the dates and the preview keep their previous
                // values.
                @Override
                public void onFail(String message) {
                }
            }, imageType);
        }
    }
    /**
     * month is 1–12 and is shifted to Calendar's 0-based month. The time of day comes from the
     * current time in the default time zone. The output is yyyy-MM-dd with no trailing space, so a
     * leap-year February ends on day 29.
     */
    public static String getLastDayOfMonth(int year,int month) {
        // Starts from the current time, so only year, month and day are overwritten below.
        Calendar cal = Calendar.getInstance();
        // Day 1 first, so today's day of month can't roll a shorter month into the next.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month-1);
        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar fields are applied when getTime is called, giving the last day of the requested
        // month.
        String lastDayOfMonth = sdf.format(cal.getTime());

        return lastDayOfMonth;
    }
}
