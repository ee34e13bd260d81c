package com.dorbelia.tma.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

/** The rules of the UI library stand-ins (stubs/) that the app's lists, tags and QR codes rest on. */
@RunWith(RobolectricTestRunner.class)
public class UiStandInsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final int[] calls = new int[2];
    private final SmartRefreshLayout srl = new SmartRefreshLayout(context, null);

    {
        srl.addView(new View(context));
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                calls[0]++;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                calls[1]++;
            }
        });
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void pullRefreshesOnceUntilFinished() {
        drag(srl, 100, 500);
        drag(srl, 100, 500);
        assertEquals(1, calls[0]);
        srl.finishRefresh();
        drag(srl, 100, 500);
        assertEquals(2, calls[0]);
    }

    @Test
    public void pullUpLoadsMoreOnceUntilFinishedAndNotPastNoMoreData() {
        drag(srl, 500, 100);
        drag(srl, 500, 100);
        assertEquals(1, calls[1]);
        srl.finishLoadMoreWithNoMoreData();
        drag(srl, 500, 100);
        assertEquals(1, calls[1]);
        srl.resetNoMoreData();
        drag(srl, 500, 100);
        assertEquals(2, calls[1]);
    }

    @Test
    public void quickAdapterBindsRowsAfterHeaderAndReportsChildClickWithRowPosition() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ((TextView) helper.getView(android.R.id.text1)).setText(item);
                helper.addOnClickListener(android.R.id.text1);
            }
        };
        final int[] clicked = {-1};
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        });
        adapter.addHeaderView(new TextView(context));
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        rv.measure(makeMeasureSpec(400, EXACTLY), makeMeasureSpec(800, EXACTLY));
        rv.layout(0, 0, 400, 800);
        TextView row = (TextView) rv.getChildAt(3);
        assertEquals("c", row.getText().toString());
        row.performClick();
        assertEquals(2, clicked[0]);
    }

    @Test
    public void tagsWrapIntoRowsAndReportTheTagClicked() {
        TagFlowLayout flow = new TagFlowLayout(context, null);
        flow.setAdapter(new TagAdapter<String>(Arrays.asList("a", "b", "c", "d", "e")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tag = new TextView(context);
                tag.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 40));
                return tag;
            }
        });
        final int[] clicked = {-1};
        final Set<?>[] selected = {null};
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clicked[0] = position;
                return false;
            }
        });
        flow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selected[0] = selectPosSet;
            }
        });
        flow.measure(makeMeasureSpec(250, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        flow.layout(0, 0, 250, flow.getMeasuredHeight());
        assertEquals(120, flow.getMeasuredHeight());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
        flow.getChildAt(4).performClick();
        assertEquals(4, clicked[0]);
        assertEquals(Collections.singleton(4), selected[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void encodedQrCodePictureDecodesBackToItsText() throws Exception {
        File picture = new File(context.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeEncoder.syncEncodeQRCode("A1#京B2#", 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final String[] result = {null};
        ZXingView view = new ZXingView(context, null);
        view.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String text) {
                result[0] = text;
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        view.decodeQRCode(picture.getPath());
        assertEquals("A1#京B2#", result[0]);
    }
}
