/*
 * Shows and edits the current user's vehicle emission-standard record: it loads the saved record
 * from the server, fills the form and sets the two photo widgets by audit status, lets the user
 * pick a standard and a registration date, upload the emission photo and submit. initView creates
 * the request object and then calls query, whose callback seeds that request from the response.
 * onActivityResult later overwrites its photo path after a successful upload, and commit copies
 * two text fields into it and posts it. The click dispatcher onViewClicked is wired to five views
 * by the companion binding class, and uploadFlag must be set before the album opens so the photo
 * result is handled.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SaveLvesInfoRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.LvesInfoResponseBean;
import com.dorbelia.tma.goods.bean.driver.responsebean.PaiFangBiaoZhunResponse;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import com.dorbelia.tma.goods.widget.dialog.VehicleEmissionsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VehicleEmissionsActivity extends BaseActivity {
    public static final int VEHICLEEMISSION = 1001;
    TextView tvVehicleEmission;
    Button btn_submit;
    UploadPicImageView iv_upload_paifang;
    UploadPicImageView iv_xingshizheng;
    TextView tv_zhuceriqi;
    private PhotoAlbumFactory photoAlbumFactory;
    EditText et_cheliang_daima;
    EditText et_fadongjihao;
    EditText et_pinpaileicing;
    View ll_tongguo;
    View ll_tongguo_no;
    View ll_zhucheriqi;
    /**
     * Request body that collects values from three places: the loaded record in query, the upload
     * callback in onActivityResult, and the text fields in commit.
     */
    private SaveLvesInfoRequest mSaveLvesInfoRequest;
    /**
     * Last record returned by query; it is null until the response arrives, so reads go through
     * mLvesInfoResponseBeanIsNull first.
     */
    private LvesInfoResponseBean mLvesInfoResponseBean;
    /**
     * Set to "0" just before the album opens for the emission photo; onActivityResult only
     * processes a result while it equals "0", and nothing resets it.
     */
    private String uploadFlag;

    /**
     * 返回布局id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_emissions;
    }

    /**
     * 初始化P层(逻辑层)
     */
    @Override
    public void initPresenter() {

    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        setTitle("车辆排放标准登记");

        // Must exist before query runs, because the response callback writes into it.
        mSaveLvesInfoRequest = new SaveLvesInfoRequest();
        photoAlbumFactory = new PhotoAlbumFactory();
        initCallBack();

        query();
    }

    private void initCallBack() {

    }

    /**
     * Posts an empty base request for the saved record and handles the reply on the main thread
     * through RxSchedulers.io_main; the reply both seeds mSaveLvesInfoRequest and drives every
     * view state below.
     */
    private void query() {
        ApiRef.getDefault().lvesInfo(CommonUtil.getRequestBody(new BaseRequestBean()))

                .compose(RxSchedulers.<LvesInfoResponseBean>io_main())
                .subscribe(new RxSubscriber<LvesInfoResponseBean>(mContext, false, false) {
                    @Override
                    protected void _onNext(LvesInfoResponseBean lvesInfoResponseBean) {
                        mLvesInfoResponseBean = lvesInfoResponseBean;
                        // If the response or its data is null, nothing is touched and the form
                        // keeps its layout defaults.
                        if (!mLvesInfoResponseBeanIsNull()) {
                            mSaveLvesInfoRequest.setEngineNo(mLvesInfoResponseBean.getData().getEngineNo());
                            mSaveLvesInfoRequest.setEpipic(mLvesInfoResponseBean.getData().getEpipic());
                            // lvesDesc is seeded with the standard's display name here; on submit
                            // the label switch replaces it with a numeric code when the label
                            // matches one of its cases.
                            mSaveLvesInfoRequest.setLvesDesc(mLvesInfoResponseBean.getData().getLvesName());
                            mSaveLvesInfoRequest.setVehicleIdentificationCode(mLvesInfoResponseBean.getData().getVehicleIdentificationCode());
                            mSaveLvesInfoRequest.setZcCardPic(mLvesInfoResponseBean.getData().getZcCardPic());

                            // Audit status "1" hides both result rows and marks both photos as
                            // waiting. "2" shows only the passed row and leaves photo statuses as
                            // they are. "9" shows only the rejected row and marks both photos
                            // failed. Any other value, including null, hides both rows and sets
                            // each photo from its own path, for example an empty epipic gives
                            // NOUPLOAD and a non-empty zcCardPic gives ALREADY.
                            if ("1".equals(mLvesInfoResponseBean.getData().getAuditedStatus())) {
                                ll_tongguo.setVisibility(View.GONE);
                                ll_tongguo_no.setVisibility(View.GONE);
                                iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);
                                iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);
                            } else if ("2".equals(mLvesInfoResponseBean.getData().getAuditedStatus())) {
                                ll_tongguo.setVisibility(View.VISIBLE);
                                ll_tongguo_no.setVisibility(View.GONE);
                            } else if ("9".equals(mLvesInfoResponseBean.getData().getAuditedStatus())) {
                                ll_tongguo.setVisibility(View.GONE);
                                ll_tongguo_no.setVisibility(View.VISIBLE);
                                iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
                                iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
                            } else {
                                ll_tongguo.setVisibility(View.GONE);
                                ll_tongguo_no.setVisibility(View.GONE);
                                if (TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEpipic())) {
                                    iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.NOUPLOAD);
                                } else {
                                    iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                                }

                                if (TextUtils.isEmpty(mLvesInfoResponseBean.getData().getZcCardPic())) {
                                    iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.NOUPLOAD);
                                } else {
                                    iv_xingshizheng.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                                }
                            }

                            // canEdit "1" hides submit and disables the three text fields and both
                            // picker triggers; any other value, null included, shows submit.
                            if ("1".equals(mLvesInfoResponseBean.getData().getCanEdit())) {
                                btn_submit.setVisibility(View.GONE);
                                et_cheliang_daima.setEnabled(false);
                                et_fadongjihao.setEnabled(false);
                                et_pinpaileicing.setEnabled(false);
                                tvVehicleEmission.setClickable(false);
                                ll_zhucheriqi.setClickable(false);
                            } else {
                                btn_submit.setVisibility(View.VISIBLE);
                            }

                            // Each field is only overwritten when the server value is non-empty,
                            // so an empty value keeps the layout's text or hint.
                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getVehicleIdentificationCode())) {
                                et_cheliang_daima.setText(mLvesInfoResponseBean.getData().getVehicleIdentificationCode());
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEngineNo())) {
                                et_fadongjihao.setText(mLvesInfoResponseBean.getData().getEngineNo());
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getLvesName())) {
                                tvVehicleEmission.setText(mLvesInfoResponseBean.getData().getLvesName());
                                // The blue colour sets a chosen standard apart from the
                                // placeholder text.
                                tvVehicleEmission.setTextColor(getResources().getColor(R.color.blue));
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEpipic())) {
                                PictureManager.getWebImageToView(mLvesInfoResponseBean.getData().getEpipic(), iv_upload_paifang);
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getZcCardPic())) {
                                PictureManager.getWebImageToView(mLvesInfoResponseBean.getData().getZcCardPic(), iv_xingshizheng);
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getBrandModel())) {
                                et_pinpaileicing.setText(mLvesInfoResponseBean.getData().getBrandModel());
                            }

                            if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getRegistrationDate())) {
                                tv_zhuceriqi.setText(mLvesInfoResponseBean.getData().getRegistrationDate());
                            }


                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                    }
                });
    }

    /**
     * Fetches the list of standards from the server and opens the wheel dialog with it, bound to
     * tvVehicleEmission; errors are ignored and no dialog opens.
     */
    private void getLvesDesc() {
        ApiRef.getDefault().paiFangBiaoZhun(CommonUtil.getRequestBody(new BaseRequestBean()))

                .compose(RxSchedulers.<PaiFangBiaoZhunResponse>io_main())
                .subscribe(new RxSubscriber<PaiFangBiaoZhunResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiFangBiaoZhunResponse response) {
                        VehicleEmissionsDialog.getWhellDialog(tvVehicleEmission, response.getData(), mContext).show(getSupportFragmentManager(), "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Opens the same wheel dialog without a server list; submit later reads the chosen label back
     * from tvVehicleEmission's text.
     */
    private void getLvesDesc2() {
        VehicleEmissionsDialog.getWhellDialog(tvVehicleEmission, null, mContext).show(getSupportFragmentManager(), "");
    }


    /**
     * Single click handler for the views wired in the binding class; it switches on the clicked
     * view's id, and ids without a case do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vehicle_emission:
                getLvesDesc2();
                break;
            case R.id.btn_submit:
                // Submit is refused while the label still equals the placeholder text.
                if (TextUtils.equals(tvVehicleEmission.getText(), "请选择")) {
                    CommonUtil.showSingleToast("请选择车辆排放标准!");
                    return;
                }

                // Maps the chosen label to the code the server receives, for example "国五" sends
                // "30". Text that matches no case leaves lvesDesc as query seeded it, or unset if
                // no record loaded.
                switch (tvVehicleEmission.getText().toString()) {
                    case "国三"://10
                        mSaveLvesInfoRequest.setLvesDesc("10");
                        break;
                    case "国四"://20
                        mSaveLvesInfoRequest.setLvesDesc("20");
                        break;
                    case "国五"://30
                        mSaveLvesInfoRequest.setLvesDesc("30");
                        break;
                    case "国六"://40
                        mSaveLvesInfoRequest.setLvesDesc("40");
                        break;
                    case "新能源"://99
                        mSaveLvesInfoRequest.setLvesDesc("99");
                        break;
                    case "其他"://5
                        mSaveLvesInfoRequest.setLvesDesc("5");
                        break;
                }
                // commit applies its own photo check before anything is sent.
                commit();
                break;
            case R.id.iv_upload_paifang:
                // After approval (status "2") a tap previews the stored emission photo full-screen
                // instead of picking a new one. If the stored path is empty, nothing happens.
                if (!mLvesInfoResponseBeanIsNull() && TextUtils.equals(mLvesInfoResponseBean.getData().getAuditedStatus(), "2")) {
                    if (!TextUtils.isEmpty(mLvesInfoResponseBean.getData().getEpipic())) {
                        ArrayList<String> picUrl = new ArrayList<>();
                        // The stored path is appended to the picture host from ApiHostFact to form
                        // the URL for the preview.
                        picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mLvesInfoResponseBean.getData().getEpipic());

                        ImagePreview.getInstance().setContext(mContext)
                                .setShowCloseButton(true)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageList(picUrl).start();
                    }
                    break;
                } else {
                    // Must be set before the album opens, or onActivityResult will drop the picked
                    // photo.
                    uploadFlag = "0";
                    photoAlbumFactory.setView(iv_upload_paifang);
                    photoAlbumFactory.show(this, 0);
                }

                break;
            case R.id.ll_zhucheriqi:
                // Year-month-day wheel picker that does not wrap around; the chosen day is written
                // only into tv_zhuceriqi.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern ends with a space, so the shown text has a trailing
                                // space after the day; formatting uses the device's default time
                                // zone.
                                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
                                String format = sdr.format(new Date(millseconds));
                                tv_zhuceriqi.setText(format);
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
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    /**
     * Sends the request only when an emission photo path is present, after copying the
     * identification code and engine number from their fields. On success it shows a toast and
     * closes the screen; on error nothing is shown here.
     */
    private void commit() {
        // epipic is filled either from the loaded record or by a successful upload in
        // onActivityResult.
        if (TextUtils.isEmpty(mSaveLvesInfoRequest.getEpipic())) {
            CommonUtil.showSingleToast("请上传环保信息随车清单!");
            return;
        }

        mSaveLvesInfoRequest.setVehicleIdentificationCode(et_cheliang_daima.getText().toString());
        mSaveLvesInfoRequest.setEngineNo(et_fadongjihao.getText().toString());
        ApiRef.getDefault().saveLvesInfo(CommonUtil.getRequestBody(mSaveLvesInfoRequest))

                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("申请成功！");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * True when no response has arrived yet or the response carried no data.
     */
    private boolean mLvesInfoResponseBeanIsNull() {
        return mLvesInfoResponseBean == null || mLvesInfoResponseBean.getData() == null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here without touching uploadFlag or the request.
        if (resultCode != RESULT_OK)
            return;

        if ("0".equals(uploadFlag)) {
            // The factory turns the returned intent into a local file path; an empty path means
            // there is nothing to upload.
            String s = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);

            if (TextUtils.isEmpty(s))
                return;

            // On success the server path goes into the request and the image is reloaded from it,
            // while the local path is stored on the view. On failure nothing changes, so the
            // request keeps its earlier epipic.
            UploadImageUtils.Upload(s, new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    mSaveLvesInfoRequest.setEpipic(path);
                    PictureManager.getWebImageToView(path, iv_upload_paifang);
                    iv_upload_paifang.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                    iv_upload_paifang.setPicPath(s);
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
    }
}
