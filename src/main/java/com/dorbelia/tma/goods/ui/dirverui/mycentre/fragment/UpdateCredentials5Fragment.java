/*
 * Lets the user attach one credential photo and optional validity start and end dates, then saves
 * them for a vehicle through saveDriverinfo. Tapping iv4 opens the photo picker. onActivityResult
 * uploads the picked file with type "5", shows the picture and keeps the returned url and num. It
 * does not fill the dates. Dates are set only with the year-month-day pickers. Commit requires
 * only the uploaded url, sends card type "4" with the vehicleId taken from the arguments in
 * onCreate, and closes the host activity on success.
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

public class UpdateCredentials5Fragment extends BaseFragment {
    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.tv_youxiaoqi1)
    TextView tv_youxiaoqi1;
    @BindView(R.id.tv_youxiaoqi2)
    TextView tv_youxiaoqi2;

    /**
     * Created in initView. On an iv4 tap it records the target ImageView and later turns the
     * picker result into a file path.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Null until the first iv4 tap. It is then passed to the upload as its type.
     */
    private String imageType;
    /**
     * Set only by a successful upload. It is the one value commit checks before sending.
     */
    private String url;
    private SaveDriverinfoRequest saveDriverinfoRequest;
    /**
     * Set together with url by the upload callback and sent as inNumber.
     */
    private String num;
    /**
     * Read from the arguments in onCreate and sent with every save request.
     */
    private String vehicleId;

    /**
     * Sets no arguments. A caller must supply a vehicleId Bundle through setArguments before
     * onCreate, which reads getArguments() without a null check.
     */
    public UpdateCredentials5Fragment() {
    }

    /**
     * Putting vehicleId in the arguments Bundle lets onCreate read it back, also after Android
     * re-creates the fragment.
     */
    public UpdateCredentials5Fragment(String vehicleId) {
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
        return R.layout.fragment_update_credentials5;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Both objects must exist before any click or activity result, because the handlers use
        // them without null checks.
        saveDriverinfoRequest = new SaveDriverinfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverinfoRequest = new SaveDriverinfoRequest();
    }

    @OnClick({R.id.iv4, R.id.tv_youxiaoqi1, R.id.tv_youxiaoqi2, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv4://道路运输证
                // Set before the picker opens, so the upload in onActivityResult sends this type.
                imageType = "5";//主车道路运输证
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(getActivity(),0);


                break;
            case R.id.tv_commit:
                // Only the photo is required. Either date field may still be empty, and empty text
                // is then sent as that limit date.
                if(TextUtils.isEmpty(url)){
                    CommonUtil.showSingleToast("请上传主车道路运输证");
                    return;
                }
                saveDriverinfoRequest.setCardType("4");//主车道路运输证
                saveDriverinfoRequest.setFontPic(url);//正面照
                // Dates are sent exactly as shown, including the trailing space the pickers add.
                // No month-end rewrite happens here.
                saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());//有效期开始日期
                saveDriverinfoRequest.setLimitEndDate(tv_youxiaoqi2.getText().toString());//有效期结束日期
                saveDriverinfoRequest.setInNumber(num);
                saveDriverinfoRequest.setVehicleId(vehicleId);//"车辆Id"
                // The request is serialised by CommonUtil.getRequestBody. Only _onNext is
                // overridden, and on success it shows a toast and finishes the host activity.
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
                // chosen time in milliseconds is written to the start-date field.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends with a space, so the field text and the value
                                // sent carry a trailing space.
                                java. text.SimpleDateFormat sdr = new java.text.SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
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
                // Same picker setup as the start date, writing to the end-date field instead.
                TimePickerDialog mDialogAll1 = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                java. text.SimpleDateFormat sdr = new java.text.SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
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

        // A non-null result is the local file path of the picked image. Null means nothing to
        // upload.
        final String s = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (s != null) {
            // imageType is read when the upload starts, so it holds the value set by the last iv4
            // click.
            UploadUserInfoUtils.UploadUpdateCredentials(mContext, s, new UploadUserInfoUtils.uploadUpdateCredentialsListener() {
                @Override
                public void onSuccess(UploadUpdateCredentialsResponse uploadRegisterResponse) {
                        // The view recorded on the iv4 tap receives the preview and the uploaded
                        // status.
                        ImageView view = photoAlbumFactory.getView();
                        if (view != null) {
                            // The preview is decoded from the local file rather than from the
                            // uploaded url.
                            Bitmap bitmap = BitmapFactory.decodeFile(s);
                            view.setImageBitmap(bitmap);
                            if (view instanceof UploadPicImageView) {
                                UploadPicImageView uploadPicImageView = (UploadPicImageView) view;
                                uploadPicImageView.setPicPath(s);
                                uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                            }
                        }
                        // These are the only response values kept. The date fields are not
                        // touched, so hand-picked dates survive an upload.
                        url = uploadRegisterResponse.getData().getUrl();
                        num = uploadRegisterResponse.getData().getNum();
                }

                // Failure is ignored: url, num and the preview keep their previous values.
                @Override
                public void onFail(String message) {
                }
            }, imageType);
        }
    }
    /**
     * month is 1–12 and is shifted to Calendar's 0-based month. The time of day comes from the
     * current time in the default time zone. The output is yyyy-MM-dd with no trailing space.
     */
    public static String getLastDayOfMonth(int year,int month) {
        // Starts from the current time; only year, month and day are overwritten below.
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
