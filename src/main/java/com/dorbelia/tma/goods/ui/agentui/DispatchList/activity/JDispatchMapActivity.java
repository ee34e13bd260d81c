/*
 * Loads the dispatch detail for the "deliveryId" extra and draws the route only when the response
 * arrives, so until then the map stays empty. The activity forwards its resume, pause and destroy
 * callbacks to the MapView. Those overrides assume initView has already assigned mapView.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;

import java.util.Arrays;
import java.util.List;

/**
 * 调度单地图（extra deliveryId）：提单地、装货地、卸货地三个标记，按此顺序连线
 */
public class JDispatchMapActivity extends BaseActivity {
    /**
     * Assigned in initView and used by the lifecycle overrides, which would throw if it were still
     * null.
     */
    private MapView mapView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_map;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("调度单地图");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mapView = findViewById(R.id.map_view);
        // The request is asynchronous, and showRoute runs only from _onNext, so a failed request
        // leaves the map blank.
        ApiRef.getDefault().dispatchDetail(CommonUtil.getRequestBody(new DispatchListDetailRequest(getIntent().getStringExtra("deliveryId"))))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DDisPatchDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DDisPatchDetailResponse body) {
                        showRoute(body.getData());
                    }
                });
    }

    /**
     * Builds the three points in the order bill, start, end. Each point gets the icon at the same
     * index, and the polyline joins the points in list order.
     */
    private void showRoute(DDisPatchContent bean) {
        ((TextView) findViewById(R.id.tv_route)).setText(bean.getBillPlate() + " → " + bean.getStartPlate() + " → " + bean.getEndPlate());
        List<LatLng> points = Arrays.asList(new LatLng(bean.getBillPlateLat(), bean.getBillPlateLng()),
                new LatLng(bean.getStartPlateLat(), bean.getStartPlateLng()), new LatLng(bean.getEndPlateLat(), bean.getEndPlateLng()));
        BaiduMap map = mapView.getMap();
        // Must stay index-aligned with points: index 0 (bill) gets map_qu, index 1 (start) gets
        // map_zhuang, and index 2 (end) gets map_shou.
        int[] icons = {R.drawable.map_qu, R.drawable.map_zhuang, R.drawable.map_shou};
        for (int i = 0; i < points.size(); i++)
            map.addOverlay(new MarkerOptions().position(points.get(i)).icon(BitmapDescriptorFactory.fromResource(icons[i])));
        // A single polyline of width 5 is drawn through all three points, so the route shows as
        // two segments.
        map.addOverlay(new PolylineOptions().width(5).color(Color.BLUE).points(points));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed after the activity is resumed, but on pause and destroy it is
        // handled before super.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
