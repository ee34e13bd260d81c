/*
 * Lets a driver upload one picture for a vehicle and submit it with optional start and end dates.
 * Tapping iv4 sets imageType "13" and makes iv4 the target of photoAlbumFactory before the album
 * opens. onActivityResult uploads the chosen file, shows it in the target view and keeps the
 * returned URL. Commit requires only that URL, fills saveDriverinfoRequest with cardType "2", the
 * dates and vehicleId, posts it and closes the activity on success. initView must run before any
 * click or result, since it creates the helpers.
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
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class UpdateCredentials3Fragment extends BaseFragment {

    @BindView(R.id.iv4)
    UploadPicImageView iv4;
    @BindView(R.id.tv_youxiaoqi1)
    TextView tv_youxiaoqi1;
    @BindView(R.id.tv_youxiaoqi2)
    TextView tv_youxiaoqi2;


    /**
     * Read from the arguments in onCreate and sent with the commit.
     */
    private String vehicleId;
    private String imageType;
    private PhotoAlbumFactory photoAlbumFactory;
    private SaveDriverinfoRequest saveDriverinfoRequest;
    /**
     * Set only by a successful upload; commit refuses to send while it is empty.
     */
    private String url;//图片路径
    private String num;
    public UpdateCredentials3Fragment() {
    }

    /**
     * Stores vehicleId in the arguments Bundle, so it survives when the system re-creates the
     * fragment and onCreate can read it back.
     */
    public UpdateCredentials3Fragment(String vehicleId) {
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
        return R.layout.fragment_update_credentials3;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // The picker helper and request are created here, so they stay null until initView runs.
        saveDriverinfoRequest = new SaveDriverinfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        saveDriverinfoRequest = new SaveDriverinfoRequest();

    }


    @OnClick({R.id.iv4,R.id.tv_youxiaoqi1,R.id.tv_youxiaoqi2,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Only the uploaded URL is required here; the date texts are not checked, so an
                // unset date is sent as empty text.
                if(TextUtils.isEmpty(url)){
                    CommonUtil.showSingleToast("请上传从业资格证照片");
                    return;
                }
                // cardType "2" separates this submission from the licence screen's "1", and this
                // request carries no licencePicType or number.
                saveDriverinfoRequest.setCardType("2");
                saveDriverinfoRequest.setFontPic(url);
                saveDriverinfoRequest.setLimitBegDate(tv_youxiaoqi1.getText().toString());
                saveDriverinfoRequest.setLimitEndDate(tv_youxiaoqi2.getText().toString());
                saveDriverinfoRequest.setVehicleId(vehicleId);
                // On success the host activity is closed after a toast; no failure handling is
                // added here.
                ApiRef.getDefault().saveDriverinfo(CommonUtil.getRequestBody(saveDriverinfoRequest)).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean o) {
                        CommonUtil.showSingleToast("提交成功");

                        getActivity().finish();

                    }

                });
                break;
            case R.id.tv_youxiaoqi1://有限期期限
                // A new year/month/day dialog is built on each tap and confirming writes the
                // chosen date into the start text.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends with a space, so the stored text is four-digit
                                // year, two-digit month and day, followed by that space.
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
                // Set before the album opens because onActivityResult passes it to the upload.
                imageType = "13";
                photoAlbumFactory.setView(iv4);
                photoAlbumFactory.show(getActivity(), 0);
                break;
            default:
                break;
        }

    }

    //上传选中的图片并展示出来
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null path means nothing was picked, so no upload starts.
        String s = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if (s != null) {
            UploadUserInfoUtils.UploadUpdateCredentials(mContext, s, new UploadUserInfoUtils.uploadUpdateCredentialsListener() {
                @Override
                public void onSuccess(UploadUpdateCredentialsResponse uploadRegisterResponse) {
                    // The preview is decoded from the local file and the view is marked ALREADY
                    // with that path, so the displayed picture matches what was uploaded.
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
                    // Unlike the licence screen, the response's dates are not copied into the date
                    // texts here.
                    url = uploadRegisterResponse.getData().getUrl();

                }

                // A failed upload leaves url as it was, so commit still blocks until an upload
                // succeeds.
                @Override
                public void onFail(String message) {

                }
            }, imageType);
        }
    }

}
