/*
 * Runs a screen of photo slots for vehicle documents. Opening it sends a stopDriver request,
 * tapping a slot opens a photo picker, and each picked photo is uploaded with a type code chosen
 * by that slot. Between onViewClicked and onActivityResult, the tapped slot is remembered in
 * photoAlbumFactory and imageType. The upload response then shows or hides the ck1-related slots,
 * the auxiliary-page rows and the hazardous row. The ck1 choice is also mirrored in the static
 * UploadUserInfoUtils.ifhandcar, which this screen sets on start, on ck1 toggles and from upload
 * responses. The back arrow and the back key open MainActivity, while the commit button just
 * finishes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetVehicleAxleRequest;
import com.dorbelia.tma.goods.ui.dirverui.MainActivity;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadUserInfoUtils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ChangeCarInfoActivity extends BaseActivity {
    private Boolean update = true;
    @BindView(R.id.ck1)
    CheckBox ck1;
    @BindView(R.id.iv5)
    UploadPicImageView iv5;
    @BindView(R.id.iv6)
    UploadPicImageView iv6;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.iv7)
    UploadPicImageView iv7;
    @BindView(R.id.iv8)
    UploadPicImageView iv8;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.iv9)
    UploadPicImageView iv9;
    @BindView(R.id.iv10)
    UploadPicImageView iv10;
    @BindView(R.id.ll_hazardous)
    LinearLayout llHazardous;
    @BindView(R.id.iv11)
    UploadPicImageView iv11;
    @BindView(R.id.iv12)
    UploadPicImageView iv12;
    @BindView(R.id.tv_change_car)
    TextView tv_change_car;
    @BindView(R.id.ll_shiyongquan1)
    LinearLayout ll_shiyongquan1;
    @BindView(R.id.ll_shiyongquan2)
    LinearLayout ll_shiyongquan2;
    @BindView(R.id.ll_fuye1)
    LinearLayout ll_fuye1;
    @BindView(R.id.ll_fuye2)
    LinearLayout ll_fuye2;
    @BindView(R.id.iv_fuye_1)
    UploadPicImageView iv_fuye_1;
    @BindView(R.id.iv_fuye_2)
    UploadPicImageView iv_fuye_2;
    @BindView(R.id.tv_chezhoushu)
    TextView tv_chezhoushu;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Holds the slot view between a tap and the picker result; it is created in initView, so no
     * slot can be handled before that runs.
     */
    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * Set when a slot is tapped and read when the picked photo returns. Each upload keeps the
     * type and slot it started with, so a result applies to the slot it was picked for.
     */
    private  String imageType;
    private String auditStatus;


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        photoAlbumFactory = new PhotoAlbumFactory();
        setTitle("车辆信息");
        // Each visit starts with ifhandcar at "1". Because the field is static on
        // UploadUserInfoUtils, its value outlives this activity until ck1 or an upload response
        // changes it.
        UploadUserInfoUtils.ifhandcar = "1";
        //修改车辆的时候需要把当前的司机下班
        ApiRef.getDefault().stopDriver(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext,false) {
                    // A successful stop request changes nothing on this screen.
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                    }

                    // If the stop request fails, the base error handling runs first, then
                    // MainActivity is started without finishing this activity.
                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                    }
                });
        // The toolbar back arrow behaves like onBackPressed: it opens MainActivity and leaves this
        // activity in place.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
            }
        });
        initCommitButtonShow();
    }

    /**
     * The commit button only closes the screen, because each photo is uploaded as soon as it is
     * picked and nothing is left to submit here.
     */
    private void initCommitButtonShow() {
       tv_commit.setText("确定");
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows a wheel picker over messagelist and writes the picked entry into text. The list is
     * copied to an array in its own order, so the wheel shows entries in list order, and an empty
     * list gives an empty wheel.
     */
    private void getWhellDialog(List<String> messagelist, final TextView text) {

        String[] objects = messagelist.toArray(new String[messagelist.size()]);

        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("dialog_left", "取消");
        bundle.putString("dialog_right", "确定");
        bundle.putStringArray("dialog_wheel", objects);

        WheelDialogFragment dialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        dialogFragment
                .setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
                    @Override
                    public void onClickLeft(DialogFragment dialogFragment, String content) {
                        dialogFragment.dismiss();


                    }

                    @Override
                    public void onClickRight(DialogFragment dialogFragment, String content, int position) {
                        // Confirming writes content into text before the request, then asks the
                        // server for axle data for that content. The response is not read, so the
                        // new text is the only visible result.
                        dialogFragment.dismiss();
                        text.setText(content);
                        ApiRef.getDefault().getVehicleAxle(CommonUtil.getRequestBody(new GetVehicleAxleRequest(content))).compose(RxSchedulers.<BaseResposeBean>io_main())
                                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                    @Override
                                    protected void _onNext(BaseResposeBean baseResposeBean) {


                                    }
                                });
                    }

                    @Override
                    public void onValueChanged(DialogFragment dialogFragment, String content) {

                    }
                });
        dialogFragment.show(getSupportFragmentManager(), "");

    }


    @OnClick({R.id.ck1, R.id.ll_guache_ck, R.id.iv5, R.id.iv6,
            R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10,
            R.id.iv11, R.id.iv12,
            R.id.iv_fuye_1, R.id.iv_fuye_2
    })
    public void onViewClicked(View view) {
        // Every photo slot sets imageType and the target view before the picker opens, and all of
        // them use request code 0. onActivityResult therefore cannot tell slots apart by request
        // code and relies on these two values instead.
        switch (view.getId()) {

            case R.id.ck1:
                // ck1 is made unclickable only after an upload response reports ifHandCar "1"; in
                // that case a tap shows a toast and changes nothing else. Otherwise the CheckBox
                // has already toggled when this runs, so isChecked is the new state. For example,
                // a tap on an unchecked box calls handCarShow, and a tap on a checked box calls
                // handCarHide.
                if (!ck1.isClickable()) {
                    CommonUtil.showSingleToast("系统识别为挂车车型，请上传挂车证件");
                } else {
                    if (!ck1.isChecked()) {
                        handCarHide();
                    } else {
                        handCarShow();
                    }
                }
                break;
            case R.id.iv5:
                imageType = "4";
                photoAlbumFactory.setView(iv5);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv6:
                imageType = "10";
                photoAlbumFactory.setView(iv6);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv7:
                imageType = "5";
                photoAlbumFactory.setView(iv7);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv8:
                imageType = "9";
                photoAlbumFactory.setView(iv8);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv9:
                imageType = "7";
                photoAlbumFactory.setView(iv9);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv10:
                imageType = "8";
                photoAlbumFactory.setView(iv10);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv11:
                imageType = "6";
                photoAlbumFactory.setView(iv11);
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.iv12:
                imageType = "15";
                photoAlbumFactory.show(this, 0);
                photoAlbumFactory.setView(iv12);
                break;
            case R.id.ll_guache_ck:
                // The surrounding row repeats the locked-ck1 toast and does nothing when ck1 is
                // clickable.
                if (!ck1.isClickable()) {
                    CommonUtil.showSingleToast("系统识别为挂车车型，请上传挂车证件");
                }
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

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null photoPath is the picked photo's path and triggers an upload. Null leaves the
        // screen unchanged.
        String photoPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
        if(photoPath != null){
            final ImageView targetView = photoAlbumFactory.getView();
            final String uploadType = imageType;

            // The upload carries the type code of the tapped slot. onFail is empty, so a failed
            // upload leaves the slot's previous image and status untouched.
            UploadUserInfoUtils.Upload(mContext, photoPath, new UploadUserInfoUtils.uploadListener() {
                @Override
                public void onSuccess(UploadRegisterResponse uploadRegisterResponse) {
                    // These locals shadow the imageType field, so every imageType check in this
                    // callback reads the captured value, not the field.
                    ImageView view = targetView;
                    String imageType = uploadType;

                    if(view != null){
                        // The photo is decoded from the file at full resolution and shown in the
                        // slot. The path and the ALREADY status are stored only when the slot is
                        // an UploadPicImageView.
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                        view.setImageBitmap(bitmap);
                        if(view instanceof UploadPicImageView){
                            UploadPicImageView imageView = ((UploadPicImageView) view);
                            imageView.setPicPath(photoPath);
                            imageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);
                        }
                    }
                    // An empty or null getUploadCardVicePicFlag leaves the auxiliary rows
                    // unchanged. For example, a type "4" upload with flag "1" shows ll_fuye1 and
                    // with flag "0" hides it; type "10" does the same for ll_fuye2, and every
                    // other type ignores the flag.
                    if(!TextUtils.isEmpty(uploadRegisterResponse.getData().getUploadCardVicePicFlag())){
                        if (uploadRegisterResponse.getData().getUploadCardVicePicFlag().equals("1")){
                            if (imageType.equals("4")){
                                ll_fuye1.setVisibility(View.VISIBLE);
                            }else if (imageType.equals("10")){
                                ll_fuye2.setVisibility(View.VISIBLE);
                            }

                        }else{
                            if (imageType.equals("4")) {
                                ll_fuye1.setVisibility(View.GONE);
                            }else if (imageType.equals("10")){
                                ll_fuye2.setVisibility(View.GONE);
                            }
                        }
                    }


                    // Only a type "4" upload with a non-null ifHandCar changes the ck1 state. "1"
                    // shows iv6, iv8 and their labels, checks ck1 and locks it so it can't be
                    // unticked; any other value hides them, sets ifhandcar to "0" and unlocks ck1.
                    if (imageType.equals("4") && uploadRegisterResponse.getData().getIfHandCar() != null) {
                        if (uploadRegisterResponse.getData().getIfHandCar().equals("1")) {
                            UploadUserInfoUtils.ifhandcar = "1";
                            iv8.setVisibility(View.VISIBLE);
                            iv6.setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
                            ck1.setChecked(true);
                            ck1.setClickable(false);
                        } else {
                            iv8.setVisibility(View.INVISIBLE);
                            iv6.setVisibility(View.GONE);
                            findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
                            findViewById(R.id.tv_9).setVisibility(View.GONE);
                            UploadUserInfoUtils.ifhandcar = "0";
                            ck1.setChecked(false);
                            ck1.setClickable(true);
                        }
                    }
                    // For type "4" only, the hazardous row follows isDangerousFlag: the string
                    // "true" shows it, any other non-empty value hides it, and an empty or null
                    // value leaves it unchanged.
                    if (imageType.equals("4") ){
                        if (TextUtils.isEmpty(uploadRegisterResponse.getData().isDangerousFlag())){

                        }else {
                            if (uploadRegisterResponse.getData().isDangerousFlag().equals("true")) {
                                llHazardous.setVisibility(View.VISIBLE);
                            } else {
                                llHazardous.setVisibility(View.GONE);
                            }
                        }
                    }


                }

                @Override
                public void onFail(String message) {

                }

            }, imageType);
        }
    }



    /**
     * Makes the same view and flag changes as the ifHandCar "1" branch of the upload callback, but
     * leaves ck1 clickable, so the user can still undo the choice.
     */
    private void handCarShow() {
        iv8.setVisibility(View.VISIBLE);
        iv6.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_8).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_9).setVisibility(View.VISIBLE);
        UploadUserInfoUtils.ifhandcar = "1";
        ck1.setChecked(true);
    }

    /**
     * iv8 and tv_8 become INVISIBLE and keep their layout space, while iv6 and tv_9 become GONE
     * and give up theirs.
     */
    private void handCarHide() {
        iv8.setVisibility(View.INVISIBLE);
        iv6.setVisibility(View.GONE);
        findViewById(R.id.tv_8).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_9).setVisibility(View.GONE);
        UploadUserInfoUtils.ifhandcar = "0";
        ck1.setChecked(false);
    }

    @Override
    public void onBackPressed() {
            // super.onBackPressed is not called, so the back key opens MainActivity on top instead
            // of finishing this screen.
            Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
    }
}
