/*
 * Lets a driver view and submit a vehicle insurance document. On start it fetches any saved
 * record, shows its audit state, picture, plate number and dates, and copies those values into one
 * shared request object. A tap on the picture opens the photo album; the chosen file is uploaded
 * in onActivityResult and the returned path is stored in the request. A tap on a date field opens
 * a day picker that writes an epoch-millisecond string into the request. Either submit button runs
 * check, which also copies the typed plate into the request, and then commit, which posts the
 * request and closes the screen on success.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.MyApplication;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.SaveVehicleInsuranceRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleInsuranceInfoResponse;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class InsuranceInvoicesActivity extends BaseActivity {


    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.et_vehicleNum)
    EditText et_vehicleNum;
    @BindView(R.id.tv_validTime)
    TextView tv_validTime;
    @BindView(R.id.tv_invalidTime)
    TextView tv_invalidTime;
    @BindView(R.id.ll_bohui)
    LinearLayout ll_bohui;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.tv_submission)
    TextView tv_submission;
    @BindView(R.id.tv_submission_again)
    TextView tv_submission_again;
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Formats the millisecond dates that come back from the server for display; it uses the same
     * year-month-day pattern as getDateToString, so loaded and picked dates look alike.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The single piece of state that initData, the date picker, the upload callback and check all
     * write to, and that check and commit read. Because initData prefills it, resubmitting without
     * any edits sends the saved values back unchanged.
     */
    private SaveVehicleInsuranceRequest vehicleInsuranceRequest = new SaveVehicleInsuranceRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_invoices;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("保险单");
        photoAlbumFactory = new PhotoAlbumFactory();
        // Until this load returns, the request stays empty, so check rejects a submit that is made
        // first.
        query();
    }


    private void query() {
        ApiRef.getDefault()
                .getVehicleInsurance(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<VehicleInsuranceInfoResponse>io_main())
                .subscribe(new RxSubscriber<VehicleInsuranceInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(VehicleInsuranceInfoResponse insuranceInfoResponse) {
                        // Non-null data means a record already exists: the status panel and the
                        // resubmit button are shown. Otherwise only the first-time submit button
                        // is shown. Both buttons reach the same branch in onViewClicked.
                        if (insuranceInfoResponse != null && insuranceInfoResponse.getData() != null){
                            ll_status.setVisibility(View.VISIBLE);
                            tv_submission.setVisibility(View.GONE);
                            tv_submission_again.setVisibility(View.VISIBLE);
                            initData(insuranceInfoResponse.getData());
                        }else {
                            ll_status.setVisibility(View.GONE);
                            tv_submission.setVisibility(View.VISIBLE);
                            tv_submission_again.setVisibility(View.GONE);
                        }


                    }
                });
    }

    private void initData(VehicleInsuranceInfoResponse.Data data) {
        // Audit status is compared as a string against "0", "1" and "2". TextUtils.equals accepts
        // null, so a null or any other value leaves the status icon and text as the layout defines
        // them.
        if (TextUtils.equals(data.getAuditStatus(),"0")){
            iv_status.setImageResource(R.drawable.insurance_invoices_wait);
            tv_status.setText("审核中，请耐心等待…");
        }else if (TextUtils.equals(data.getAuditStatus(),"1")){
            iv_status.setImageResource(R.drawable.insurance_invoices_success);
            tv_status.setText("审核通过");
        }else if(TextUtils.equals(data.getAuditStatus(),"2")){
            iv_status.setImageResource(R.drawable.insurance_invoices_fail);
            tv_status.setText("审核驳回");
            ll_bohui.setVisibility(View.VISIBLE);
            tv_bohui.setText(TextUtils.isEmpty(data.getAuditMsg()) ? "--":data.getAuditMsg());
        }
        // The server sends a relative path. It is kept as-is in the request, so a resubmit without
        // a new upload reuses it, and only the displayed URL gets the picture host prepended.
        if (!TextUtils.isEmpty(data.getInsurancePath())){
            vehicleInsuranceRequest.setInsurancePath(data.getInsurancePath());
            String path  = ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+data.getInsurancePath();
            Glide.with(MyApplication.getAppContext()).load(path).into(iv_pic);
        }
        et_vehicleNum.setText(data.getVehicleNum());
        vehicleInsuranceRequest.setVehicleNum(data.getVehicleNum());
        // The raw millisecond string is parsed to a long for display, and that same string goes
        // into the request, matching the String.valueOf(millis) form that selectTime stores.
        tv_validTime.setText(sdf.format(new Date(new Long(data.getValidTime()))));
        vehicleInsuranceRequest.setValidTime(data.getValidTime());
        tv_invalidTime.setText(sdf.format(new Date(new Long(data.getInvalidTime()))));
        vehicleInsuranceRequest.setInvalidTime(data.getInvalidTime());
    }

    /**
     * Both submit buttons fall through to one branch, so first submit and resubmit send the same
     * request.
     */
    @OnClick({R.id.iv_pic, R.id.tv_validTime, R.id.tv_invalidTime, R.id.tv_submission,R.id.tv_submission_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                // The album's result comes back through onActivityResult, which hands the intent
                // back to this same factory to get a local file path.
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.tv_validTime:
                selectTime("start");
                break;
            case R.id.tv_invalidTime:
                selectTime("end");
                break;
            case R.id.tv_submission:
            case R.id.tv_submission_again:
                // check has to run before commit because it is also the step that copies the
                // trimmed plate number into the request.
                if (check()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        ApiRef.getDefault()
                .saveVehicleInsurance(CommonUtil.getRequestBody(vehicleInsuranceRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // On failure the empty _onError does nothing more, so the screen stays
                        // open with the entered values and the user can submit again.
                        CommonUtil.showSingleToast("提交成功!");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Checks run in this order: picture, plate, start date, end date. The first one that is
     * missing shows a toast and returns false. The picture check only looks for null, so any path
     * set by initData or by an upload passes.
     */
    private boolean check() {
        if (vehicleInsuranceRequest.getInsurancePath() == null) {
            CommonUtil.showSingleToast("请上保险单!");
            return false;
        }
        if (TextUtils.isEmpty(et_vehicleNum.getText().toString().trim())) {
            CommonUtil.showSingleToast("请输入车牌号!");
            return false;
        }
        vehicleInsuranceRequest.setVehicleNum(et_vehicleNum.getText().toString().trim());
        if (TextUtils.isEmpty(vehicleInsuranceRequest.getValidTime())) {
            CommonUtil.showSingleToast("请选择生效日期!");
            return false;
        }
        if (TextUtils.isEmpty(vehicleInsuranceRequest.getInvalidTime())) {
            CommonUtil.showSingleToast("请选择截止日期!");
            return false;
        }
        return true;
    }


    /**
     * type must be "start" or "end". With any other value the chosen date is silently dropped. The
     * request stores the picker's exact milliseconds, and the label shows only the day.
     */
    private void selectTime(String type) {
        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                String time = getDateToString(millseconds);
                if (TextUtils.equals(type, "start")) {
                    tv_validTime.setText(time);
                    vehicleInsuranceRequest.setValidTime(String.valueOf(millseconds));
                } else if (TextUtils.equals(type, "end")) {
                    tv_invalidTime.setText(time);
                    vehicleInsuranceRequest.setInvalidTime(String.valueOf(millseconds));
                }
            }

            @Override
            public void onCancle() {

            }
        };
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(Color.GRAY)
                .setWheelItemTextSelectorColor(Color.BLACK)
                .setWheelItemTextSelectorSize(14)
                .build();

        mDialogAll.show(getSupportFragmentManager(), "all");
    }


    /**
     * Builds a new formatter on each call, using the same pattern as sdf.
     */
    public String getDateToString(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled. A null localPath from the factory means there is
        // nothing to upload, and the current picture and path stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            final String localPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
            if (localPath != null) {
                UploadImageUtils.Upload(localPath, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String path) {
                        // ImageView ignores setImageURI when the URI equals the current one, so it
                        // is cleared first to force a reload if the same file path is picked
                        // again.
                        iv_pic.setImageURI(null);
                        iv_pic.setImageURI(Uri.fromFile(new File(localPath)));
                        // The preview shows the local file, but the request stores the server path
                        // returned by the upload. On failure neither the preview nor the stored
                        // path changes.
                        vehicleInsuranceRequest.setInsurancePath(path);
                    }

                    @Override
                    public void onFail(String message) {
                        CommonUtil.showSingleToast("上传失败，请重新上传");
                    }
                });
            }
        }
    }
}
