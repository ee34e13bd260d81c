package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for bga-qrcode's QRCodeView. The camera is a device that this stand-in does not have:
 * the preview is a dark area with the scan box's tip. While spotting, a result that a run hands to
 * {@link #handResult} reaches the delegate as a scan would.
 */
public abstract class QRCodeView extends FrameLayout {
    protected Delegate delegate;
    private final ScanBoxView scanBoxView;
    private boolean spotting;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Opens the camera preview; there is none here. */
    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopCamera() {
        spotting = false;
    }

    /** Closes the camera and lets the delegate go. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** What the camera would have read: reaches the delegate while spotting, which then stops. */
    public void handResult(String result) {
        if (!spotting || delegate == null) return;
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
    }
}
