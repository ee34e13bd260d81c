package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for bga-qrcode's ScanBoxView: shows the tip text over the scanning area. */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }

    /** Limits camera decoding to the box; pictures are decoded whole, and there is no camera here. */
    public void setOnlyDecodeScanBoxArea(boolean only) {
    }
}
