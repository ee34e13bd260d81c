/*
 * Hosts a ZXing scanner view and manages its camera across the activity lifecycle. The activity
 * registers itself as the decode delegate, posts the text to RxBus and closes.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Scans a pound ticket's code and hands its text to ScaleActivity (RxBus SCALE_SCAN_CALLBACK). */
public class ScaleScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Set in initView and used by every later lifecycle callback, so those must run after
     * initView.
     */
    private ZXingView mZXingView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scale_scan;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("扫描磅单");
        mZXingView = findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens in onStart and closes in onStop, so it is released while the screen is
        // hidden and reopened when it returns.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop so the camera is released while the activity is still
        // stopping.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view release its resources before the activity is torn down.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Posts the decoded text under SCALE_SCAN_CALLBACK and then closes the screen.
        RxBus.getInstance().post("SCALE_SCAN_CALLBACK", result);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open without a camera.
        CommonUtil.showSingleToast("打开相机出错");
    }
}
