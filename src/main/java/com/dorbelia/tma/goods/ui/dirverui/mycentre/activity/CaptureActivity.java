/*
 * Scans a QR code with the camera or from a gallery image and hands the decoded text back to the
 * screen that opened it. The "type" extra picks the routing. initView uses it to show or hide the
 * album link, and onScanQRCodeSuccess uses it to choose an RxBus tag or, for "postmarket", an
 * activity result. The activity registers itself as the scanner's delegate before starting the
 * camera, so decode and brightness callbacks reach it. Every scan outcome, empty or not, ends the
 * activity.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;

import java.util.List;

public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    ZXingView mZXingView;
    RelativeLayout mRlTitle;
    TextView mTvAlbum;
    /**
     * Request code that ties the gallery pick to onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 100;
    /**
     * Routing key from the launching intent; it stays empty when no extras were passed, and an
     * empty key matches no case and no branch.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mZXingView.setDelegate(this);
        initFoundationSetup();
        setTitle("扫码");
        // getExtras() returns null when the intent has no extras; the catch turns that into an
        // empty type.
        try {
            type = getIntent().getExtras().getString("type");
        } catch (Exception e) {
            type = "";
        }
        // The last setVisibility call in each case sets the final state. The album link shows for
        // resources, seal, seal_D, seal_J and changecar, hides for postmarket, and keeps its
        // layout state for any other type.
        switch (type) {
            case "resources":
                mTvAlbum.setVisibility(View.VISIBLE);
                break;

            case "postmarket":
                mTvAlbum.setVisibility(View.GONE);
                break;

            case "seal":
                mTvAlbum.setVisibility(View.GONE);
                mTvAlbum.setVisibility(View.GONE);
                mTvAlbum.setVisibility(View.GONE);
                mTvAlbum.setVisibility(View.VISIBLE);
                break;

            case "seal_D":
                mTvAlbum.setVisibility(View.GONE);
                mTvAlbum.setVisibility(View.GONE);
                mTvAlbum.setVisibility(View.VISIBLE);
                break;

            case "seal_J":
                mTvAlbum.setVisibility(View.GONE);
                mTvAlbum.setVisibility(View.VISIBLE);
                break;

            case "changecar":
                mTvAlbum.setVisibility(View.VISIBLE);
                break;

        }
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.tv_album) {
            Intent pickIntent = new Intent(mContext, GalleryActivity.class);
            // Type 2 is passed to GalleryActivity; the chosen path comes back under the "path"
            // extra in onActivityResult.
            pickIntent.putExtra("type", 2);
            startActivityForResult(pickIntent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
        }
    }

    private void initFoundationSetup() {
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);  // 仅识别方形扫描框
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        // Vibrates for 200 ms on every callback, including an empty result.
        vibrate();
        if (!TextUtils.isEmpty(result)) {
            if (type.equals("resources")) {
                // The checks run in order, so text containing both searchList and acceptBroker
                // goes to YSD_ERWEIMA. Text matching none of the markers falls through to the
                // generic resource tag.
                if (result.contains("searchList") || result.contains("findTransDetails")) {
                    RxBus.getInstance().post("YSD_ERWEIMA", result);
                } else if (result.contains("acceptBroker")) {
                    RxBus.getInstance().post("ACCEPTBROKER", result);
                } else {
                    RxBus.getInstance().post("RESOURCE_SWEEP_CODE_CALLBACK", result);
                }
                Log.e("dev", result);
            } else if (type.equals("postmarket")) {
                // For postmarket the text goes back as the "msg" extra with RESULT_OK. It is set
                // before finish so the caller's onActivityResult receives it.
                Intent intent = new Intent();
                intent.putExtra("msg", result);
                setResult(RESULT_OK, intent);
            } else if (type.equals("seal")) {
                RxBus.getInstance().post("SEAL_NUMBER", result);
            } else if (type.equals("seal_D")) {
                RxBus.getInstance().post("SEAL_NUMBER_D", result);
            } else if (type.equals("seal_J")) {
                RxBus.getInstance().post("SEAL_NUMBER_J", result);
            } else if (type.equals("changecar")) {
                RxBus.getInstance().post("CHANGE_CAR_SCAN_CALLBACK", result);
            }
        } else {
            CommonUtil.showSingleToast("二维码未识别出");
        }

        // Finishes on every path, so each opening of this screen delivers at most one scan result.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The contains check keeps repeated dark callbacks from appending the tip twice. When
        // light returns, everything from the tip onward is cut. Example: a tip "A" becomes "A"
        // plus the tip when dark, and back to "A" when bright.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 关闭摄像头并销毁二维码控件
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition restarts after returning from the gallery, whether or not a picture was
        // picked.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
                List<String> path = data.getStringArrayListExtra("path");
                // Only the first selected path is decoded. The library reports the outcome through
                // onScanQRCodeSuccess, which routes it and finishes as it does for a camera scan.
                mZXingView.decodeQRCode(path.get(0).toString());
            }
        }
    }
}
