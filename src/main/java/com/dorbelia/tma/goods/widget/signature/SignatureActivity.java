/*
 * Hosts a drawing view inside the layout's frame and turns what was drawn into a PNG file whose
 * path goes back to the caller. PadView collects every touch into one shared Path. save reads that
 * same path to refuse an empty pad, then renders the view onto a white bitmap of its current size.
 * Clearing resets the path, so saving is refused again until the user draws something new.
 */
package com.dorbelia.tma.goods.widget.signature;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The user signs with a finger; "确定" saves the signature as a PNG in the app's files and returns
 * its path as the "PATH" extra with RESULT_OK. "清除" starts over.
 */
public class SignatureActivity extends BaseActivity {
    private PadView pad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("签名");
        pad = new PadView(this);
        ((FrameLayout) findViewById(R.id.fl_pad)).addView(pad);
        findViewById(R.id.tv_clear).setOnClickListener(v -> pad.clear());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        // The Path is empty when nothing has been drawn since the screen opened or since the last
        // clear.
        if (pad.path.isEmpty()) {
            CommonUtil.showSingleToast("请签名");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        // PadView sets no background and draws only its strokes, so the bitmap is filled with
        // white first; otherwise the PNG would have a transparent background.
        bitmap.eraseColor(Color.WHITE);
        pad.draw(new Canvas(bitmap));
        // The timestamp in the name gives each save its own file instead of overwriting the
        // previous signature.
        File file = new File(getExternalFilesDir(null), "signature" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // When the write fails, a toast is shown and the screen stays open with no result set.
            CommonUtil.showSingleToast("签名保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("PATH", file.getAbsolutePath()));
        finish();
    }

    /** The signing area: finger strokes drawn in black. */
    static class PadView extends View {
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PadView(Context context) {
            super(context);
            // The stroke style draws the path as lines instead of filling the areas it encloses.
            // Round caps give stroke ends, and single taps, a round shape.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(CommonUtil.dp2PX(3));
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // ACTION_DOWN starts a new stroke at the touch point. Every other action, including UP
            // and CANCEL, adds a line to the current stroke, so strokes stay separate only because
            // each one begins with moveTo.
            if (e.getAction() == MotionEvent.ACTION_DOWN) path.moveTo(e.getX(), e.getY());
            else path.lineTo(e.getX(), e.getY());
            invalidate();
            // Returning true claims the gesture, so the view keeps receiving the MOVE and UP
            // events that follow.
            return true;
        }
    }
}
