/*
 * Shows a driver's vehicle certificate pictures fetched from the server, lets the driver replace
 * each one by picking a photo, and uploads the picked photo. initView calls getInfo. Its callback
 * stores the update flag and audit status, then passes each picture path, view and audit code
 * through initPicStatus, which decides whether a tap re-picks the photo or previews it. A tap in
 * onViewClicked records imageType and the target view on photoAlbumFactory. onActivityResult reads
 * both back when the picked path arrives, uploads it, and adjusts related views from the upload
 * response. The iv6/iv8 section is toggled by handCarShow and handCarHide, which also write the
 * static UploadUserInfoUtils.ifhandcar.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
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

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetVehicleAxleRequest;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;
import com.dorbelia.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import java.util.ArrayList;
import java.util.List;

public class CarInfoActivity extends BaseActivity {

    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    @BindView(R.id.iv7)
    UploadPicImageView iv7;
    @BindView(R.id.iv8)
    UploadPicImageView iv8;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.iv9)
    UploadPicImageView iv9;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.iv10)
    UploadPicImageView iv10;
    @BindView(R.id.iv11)
    UploadPicImageView iv11;
    @BindView(R.id.iv12)
    UploadPicImageView iv12;
    @BindView(R.id.iv_fuye_1)
    UploadPicImageView iv_fuye_1;
    @BindView(R.id.iv_fuye_2)
    UploadPicImageView iv_fuye_2;
    @BindView(R.id.ck1)
    CheckBox ck1;
    /**
     * Carries the target picture view from the tap in onViewClicked to onActivityResult. It is
     * created in initView, so both handlers depend on initView having run first.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Type code set by the most recent picture tap. It is sent with the upload and decides which
     * follow-up views change. A later tap overwrites it, so onActivityResult copies it before the
     * asynchronous upload starts.
     */
    private String imageType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        photoAlbumFactory=new PhotoAlbumFactory();
        // The request is asynchronous: until the response arrives, update stays true and every
        // view keeps its layout defaults.
        getInfo();
        setTitle("车辆信息");
        initCommitButtonShow();
    }

    private void initCommitButtonShow() {
        tv_commit.setText("确定");
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number field is required only while its row is visible. For example, with
                // ll_guache_number GONE, an empty et_guache_number passes. When both checks pass
                // the activity just finishes; the entered numbers are not sent from here.
                if (ll_zhuche_number.getVisibility()==View.VISIBLE&& TextUtils.isEmpty(et_zhuche_number.getText().toString())){
                    CommonUtil.showSingleToast("请输入主车道路运输证号");
                    return;
                }
                if (ll_guache_number.getVisibility()==View.VISIBLE&& TextUtils.isEmpty(et_guache_number.getText().toString())){
                    CommonUtil.showSingleToast("请输入挂车道路运输证号");

                    return;
                }
                finish();
            }
        });
    }

    private void getInfo() {
        // Sends an empty BaseRequestBean and reads back the whole vehicle record in one response.
        ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse carInfoRespose) {

                        // update must be stored before the initPicStatus calls below, because
                        // initPicStatus reads it to choose between preview and re-pick. A null
                        // value leaves the default true, and false reveals tv_change_car.
                        if (carInfoRespose.getData().getUpdate()!=null){
                            update=carInfoRespose.getData().getUpdate();
                            if (!update){
                                tv_change_car.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!TextUtils.isEmpty(carInfoRespose.getData().getAuditedStatus())){
                            // Only the value "2" hides the commit button; any other non-empty
                            // status leaves it as laid out.
                            auditStatus=carInfoRespose.getData().getAuditedStatus();
                            if (auditStatus.equals("2")){
                                findViewById(R.id.tv_commit).setVisibility(View.GONE);
                            }
                        }
                        // The axle count is written only when non-empty, so an empty value keeps
                        // the layout's text.
                        if (!TextUtils.isEmpty(carInfoRespose.getData().getCarAxle())){
                            tv_chezhoushu.setText(carInfoRespose.getData().getCarAxle());
                        }

                        //初始化图片，主车行驶证
                        initPicStatus(carInfoRespose.getData().getZcCardPic(),iv5,carInfoRespose.getData().getZcCardAuditStatus());
                        //挂车行驶证
                        initPicStatus(carInfoRespose.getData().getGcCardPic(),iv6,carInfoRespose.getData().getGcCardAuditStatus());
                        //主车道路运输证
                        initPicStatus(carInfoRespose.getData().getZcTransPic(),iv7,carInfoRespose.getData().getZcTransAuditStatus());
                        //挂车道路运输证
                        initPicStatus(carInfoRespose.getData().getGcTransPic(),iv8,carInfoRespose.getData().getGcTransAuditStatus());

                        // The hazardous pictures are set up even when llHazardous ends up hidden
                        // below.
                        initPicStatus(carInfoRespose.getData().getHazardousTransPic(),iv9,carInfoRespose.getData().getHazardousTransAuditStatus());

                        initPicStatus(carInfoRespose.getData().getHazardousVehiclePic(),iv10,carInfoRespose.getData().getHazardousVehicleAuditStatus());
                        initPicStatus(carInfoRespose.getData().getVehiclePic(),iv11,carInfoRespose.getData().getVehicleAuditStatus());


                        // The extra pages are shown and initialised only when the flag is exactly
                        // "1". Otherwise ll_fuye1 and ll_fuye2 keep their layout visibility, and
                        // iv_fuye_1 and iv_fuye_2 are left untouched.
                        if (!TextUtils.isEmpty(carInfoRespose.getData().getZcCardViceFlag()) && carInfoRespose.getData().getZcCardViceFlag().equals("1")){
                            ll_fuye1.setVisibility(View.VISIBLE);
                            initPicStatus(carInfoRespose.getData().getZcCardVicePic(),iv_fuye_1,carInfoRespose.getData().getZcCardViceAuditedstatus());
                        }

                        if (!TextUtils.isEmpty(carInfoRespose.getData().getGcCardViceFlag()) && carInfoRespose.getData().getGcCardViceFlag().equals("1")){
                            ll_fuye2.setVisibility(View.VISIBLE);
                            initPicStatus(carInfoRespose.getData().getGcCardVicePic(),iv_fuye_2,carInfoRespose.getData().getGcCardViceAuditedstatus());

                        }
                        // When the flag is "1", ck1 is made non-clickable before handCarShow runs.
                        // onViewClicked reads that clickable state as "section fixed by the
                        // server". Any other value, null included, calls handCarHide, which also
                        // writes ifhandcar "0".
                        if (!TextUtils.isEmpty(carInfoRespose.getData().getIfHandCar())&& carInfoRespose.getData().getIfHandCar().equals("1")) {
                            ck1.setClickable(false);
                            handCarShow();
                        } else {
                            handCarHide();
                        }

                        // Only "1" shows the hazardous section; empty or any other value hides it.
                        if (!TextUtils.isEmpty(carInfoRespose.getData().getDangerousFlag()) && carInfoRespose.getData().getDangerousFlag().equals("1")){
                            llHazardous.setVisibility(View.VISIBLE);
                        }else {
                            llHazardous.setVisibility(View.GONE);
                        }

                    }
                });


    }
    private String auditStatus;



    /**
     * Traced outcomes with update true. An empty path returns early. Otherwise pass "0" gives
     * WAITCONFIRM with re-pick, "1" gives SUCCESS with preview, and "9" gives FAIL with re-pick.
     * Any other pass value stays ALREADY. With update false, every view ends in SUCCESS.
     */
    private void initPicStatus(final String path, UploadPicImageView imgview, String pass){
        PictureManager.getWebImageToView(path,imgview);
        // Baseline clickability follows update. When update is false this makes the view
        // non-clickable unless the branch below re-enables it.
        imgview.setClickable(update);
        if (!update){
            // This checks for null rather than empty, so an empty path still gets a preview
            // listener. The preview URL is the picture host prefix concatenated with the stored
            // relative path.
            if (path!=null){
                imgview.setClickable(true);
                imgview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) +path);
                        ImagePreview
                                .getInstance()
                                .setContext(mContext)
                                .setShowCloseButton(true)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageList(list)
                                .start();
                    }
                });
            }
        }
        // Both operands are the same, so this is true exactly when update is false. Every such
        // view is then marked SUCCESS whatever pass or path holds.
        if (!update&!update){
            imgview.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
            return;

        }
        // With update true and no stored picture, the view keeps its default status and stays
        // clickable for picking.
        if (TextUtils.isEmpty(path)) {
            return;

        } else {
            // ALREADY is the baseline for a stored picture; the audit codes below may overwrite
            // it.
            imgview.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);

            //  1:审核通过   0:待确认    9:认证失败
            if (TextUtils.isEmpty(pass)){
                return;
            }else if (pass.equals("0")) {
                // The view stays clickable, so a tap still reaches onViewClicked and opens the
                // picker again.
                imgview.setshowAgain(true);
                imgview.setClickable(true);
                imgview.setImaegStatus(UploadPicImageView.ImageStatusType.WAITCONFIRM);

            }
            if (pass.equals("1")) {
                imgview.setClickable(true);
                // setOnClickListener replaces any earlier listener on the view. Once this runs, an
                // approved picture opens the preview instead of reaching onViewClicked and the
                // picker.
                imgview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) +path);
                        ImagePreview
                                .getInstance()
                                .setContext(mContext)
                                .setShowCloseButton(true)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageList(list)
                                .start();
                    }
                });
                imgview.setshowAgain(false);
                imgview.setImaegStatus(UploadPicImageView.ImageStatusType.SUCCESS);
            }
            if (pass.equals("9")) {
                imgview.setshowAgain(true);
                imgview.setClickable(true);
            imgview.setImaegStatus(UploadPicImageView.ImageStatusType.FAIL);
            }
        }
    }
    /**
     * Boxed flag defaulting to true, so before the server answers every picture behaves as
     * editable. It is unboxed wherever initPicStatus tests it.
     */
    private Boolean update = true;
    private void getWhellDialog(List<String> lists, TextView tvYuenType) {
        // Builds a wheel picker from the given list; the Bundle keys configure
        // WheelDialogFragment's buttons and cancel behaviour.
        String[] key_value = lists.toArray(new String[lists.size()]);
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("dialog_left", "取消");
        bundle.putString("dialog_right", "确定");
        bundle.putStringArray("dialog_wheel", key_value);
        WheelDialogFragment wheelNoFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelNoFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {

            @Override
            public void onClickLeft(DialogFragment fragment, String value) {
                fragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment fragment, String value, int position) {
                fragment.dismiss();
                // The chosen value is shown in tvYuenType and sent as a GetVehicleAxleRequest. The
                // response body is ignored, so the field shows the value even if the request
                // fails.
                tvYuenType.setText(value);
                ApiRef.getDefault().
                        getVehicleAxle(
                                CommonUtil.getRequestBody(
                                        new GetVehicleAxleRequest(value)
                                )
                        )
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean informationResponseBean) {

                            }
                        });
            }

            @Override
            public void onValueChanged(DialogFragment fragment, String value) {
            }

        });
        wheelNoFragment.show(
               getSupportFragmentManager(), "");
    }

    /**
     * Each picture case stores a type code and the target view on the factory, then opens the
     * picker with request code 0. The result comes back through onActivityResult.
     */
    @OnClick({R.id.iv5,  R.id.iv6, R.id.iv7,  R.id.iv8, R.id.iv9,R.id.iv10,R.id.iv11,R.id.iv12,R.id.iv_fuye_1,R.id.iv_fuye_2,R.id.tv_change_car, R.id.ll_guache_ck,R.id.ck1 })

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ck1:
                // ck1's clickable flag is false only after the server or an upload reported the
                // section as fixed. In that case the toast is shown and the state is left
                // unchanged.
                if (!ck1.isClickable()){
                    CommonUtil.showSingleToast("系统识别为挂车车型，请上传挂车证件");
                    return;
                }
                // isChecked already reflects the toggle that caused this click, so an unchecked
                // box hides the section and a checked one shows it.
                if (!ck1.isChecked()) {
                    handCarHide();
                } else {
                    handCarShow();
                }
                break;
            case R.id.iv_fuye_1:
                imageType = "16";
                photoAlbumFactory.setView(iv_fuye_1);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;
            case R.id.iv_fuye_2:
                imageType = "17";
                photoAlbumFactory.setView(iv_fuye_2);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;
            case R.id.iv5: //主车行驶证
                imageType = "4";
                photoAlbumFactory.setView(iv5);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;
            case R.id.iv6: //挂车行驶证
                imageType = "10";
                photoAlbumFactory.setView(iv6);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;
            case R.id.iv7: //主车运输证
                imageType = "5";
                photoAlbumFactory.setView(iv7);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;
            case R.id.iv8: //挂车运输证
                imageType = "9";
                photoAlbumFactory.setView(iv8);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;

            case R.id.iv9: //危险品许可证
                imageType = "7";
                photoAlbumFactory.setView(iv9);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;
            case R.id.iv10: //危险品准运证明
                imageType = "8";
                photoAlbumFactory.setView(iv10);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;

            case R.id.iv11: //使用权证明
                imageType = "6";
                photoAlbumFactory.setView(iv11);
                photoAlbumFactory.show(CarInfoActivity.this,0);
                break;

            case R.id.iv12:
                imageType = "15";
                photoAlbumFactory.show(CarInfoActivity.this,0);
                photoAlbumFactory.setView(iv12);
                break;
            // This row only runs the same guard as ck1; it does not toggle the checkbox itself.
            case R.id.ll_guache_ck:
                if (!ck1.isClickable()){
                    CommonUtil.showSingleToast("系统识别为挂车车型，请上传挂车证件");
                    return;
                }

                break;

            case R.id.tv_change_car://切换车辆

                // Confirmation dialog for switching vehicles. Cancel only dismisses it, and
                // confirm goes through checkCanChange rather than navigating directly.
                AlertDialog.Builder alertBuilder= new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("注意：1.确认后账号将被停用，进入待审核状态，需要车辆信息审核通过后才能拉货  2.确认后将不可返回状态，请准备好新的车辆证件再更换车辆信息")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkCanChange();
                            }
                        });
                alertBuilder.create().show();

                break;
        }
    }

    /**
     * Shows iv6, iv8 and their labels, and writes "1" to the static ifhandcar that other code
     * shares through UploadUserInfoUtils. Calling setChecked here keeps ck1 in step when the state
     * comes from the server.
     */
    private void handCarShow() {
        iv8.setVisibility(View.VISIBLE);
        iv6.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
        UploadUserInfoUtils.ifhandcar = "1";
        ck1.setChecked(true);
    }

    private void handCarHide() {
        // INVISIBLE keeps iv8's space in the layout, while GONE collapses iv6. Hiding therefore
        // removes iv6's row but leaves a gap where iv8 was.
        iv8.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.GONE);
        findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_9).setVisibility(View.GONE);
        UploadUserInfoUtils.ifhandcar = "0";
        ck1.setChecked(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first so it still sees every result; the factory then returns a path
        // only for results it can turn into a photo.
        super.onActivityResult(requestCode, resultCode, data);
      String photoPath=photoAlbumFactory.onActivityResult( requestCode,  resultCode,  data);
        // A null path skips the upload entirely, so the view keeps its previous picture and
        // status.
        if (photoPath!=null){
            //上传照片
            final ImageView uploadView = photoAlbumFactory.getView();
            final String uploadType = imageType;
            UploadUserInfoUtils.Upload(mContext, photoPath, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse uploadRegisterResponse) {
                    // The upload's target view and type are the ones set on the factory when the
                    // picture was tapped.
                    String imageType = uploadType;
                    ImageView v = uploadView;
                    if (v!=null){
                        // The local file is shown straight away. The view's stored path and
                        // ALREADY status then mark it as replaced.
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                        v.setImageBitmap(bitmap);
                        if (v instanceof UploadPicImageView){
                            UploadPicImageView uploadPicImageView= (UploadPicImageView) v;
                            uploadPicImageView.setPicPath(photoPath);
                            uploadPicImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }

                    // Only uploads of type "4" and "10" affect the extra-page rows, ll_fuye1 and
                    // ll_fuye2 respectively. An empty flag leaves both rows as they were.
                    if (!TextUtils.isEmpty(uploadRegisterResponse.getData().getUploadCardVicePicFlag())){
                        if (uploadRegisterResponse.getData().getUploadCardVicePicFlag().equals("1")){
                            // imageType here is the type captured when the upload started, so
                            // it holds the type of the picture that was picked.
                            if (imageType.equals("4")){
                                ll_fuye1.setVisibility(View.VISIBLE);
                            }
                            if (imageType.equals("10")){
                                ll_fuye2.setVisibility(View.VISIBLE);
                            }

                        }else {
                            if (imageType.equals("4")){
                                ll_fuye1.setVisibility(View.GONE);
                            }
                            if (imageType.equals("10")){
                                ll_fuye2.setVisibility(View.GONE);
                            }
                        }
                    }

                   // For type "4" this repeats handCarShow or handCarHide and also sets ck1's
                   // clickability. For example, a response with "1" locks ck1 checked, while "0"
                   // unlocks it and also hides ll_fuye2.
                   if (imageType.equals("4")&& uploadRegisterResponse.getData().getIfHandCar()!=null){
                       if (uploadRegisterResponse.getData().getIfHandCar().equals("1")){
                           UploadUserInfoUtils.ifhandcar="1";
                           iv8.setVisibility(View.VISIBLE);
                           iv6.setVisibility(View.VISIBLE);
                           findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
                           findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
                           ck1.setChecked(true);
                           ck1.setClickable(false);
                       }else {
                           iv8.setVisibility(View.INVISIBLE);
                           iv6.setVisibility(View.GONE);
                           ll_fuye2.setVisibility(View.GONE);
                           findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
                           findViewById(R.id.tv_9).setVisibility(View.GONE);
                           UploadUserInfoUtils.ifhandcar="0";
                           ck1.setChecked(false);
                           ck1.setClickable(true);
                       }
                   }

                   // The hazardous section reacts only to type "4" uploads. The flag is compared
                   // with the string "true" here, whereas getInfo compares with "1".
                   if (!imageType.equals("4"))return;
                   if (TextUtils.isEmpty(uploadRegisterResponse.getData().isDangerousFlag())) return;
                    if (uploadRegisterResponse.getData().isDangerousFlag().equals("true")){
                        llHazardous.setVisibility(View.VISIBLE);
                    }else {
                        llHazardous.setVisibility(View.GONE);
                    }

                }

                // A failed upload changes nothing, so the view keeps the picture and status it had
                // before the pick.
                @Override
                public void onFail(String error) {

                }
            },imageType);
        }
    }

    @BindView(R.id.llHazardous)
    LinearLayout llHazardous;
    private void checkCanChange() {
        // Navigation to ChangeCarSafetyVerifyActivity happens only when _onNext runs. If the
        // request does not reach _onNext, the dialog's confirm has no further effect here.
        ApiRef.getDefault().isDriverOnWay(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                Intent intent=new Intent(mContext, ChangeCarSafetyVerifyActivity.class);
                startActivity(intent);
            }
        });
    }

    @BindView(R.id.ll_shiyongquan1)
    LinearLayout ll_shiyongquan1;
    @BindView(R.id.ll_shiyongquan2)
    LinearLayout ll_shiyongquan2;
    @BindView(R.id.ll_zhuche_number)
    LinearLayout ll_zhuche_number;
    @BindView(R.id.ll_guache_number)
    LinearLayout ll_guache_number;
    @BindView(R.id.et_zhuche_number)
    EditText et_zhuche_number;
    @BindView(R.id.et_guache_number)
    EditText et_guache_number;
    @BindView(R.id.ll_fuye1)
    LinearLayout ll_fuye1;
    @BindView(R.id.ll_fuye2)
    LinearLayout ll_fuye2;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_change_car)
    TextView tv_change_car;
    @BindView(R.id.tv_chezhoushu)
    TextView tv_chezhoushu;

}
