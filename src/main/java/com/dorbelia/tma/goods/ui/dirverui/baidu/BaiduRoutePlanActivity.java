/*
 * Shows a three-leg route on a Baidu map and lets the user hand any leg's destination to an
 * external navigation app. initView reads place names and three start/end coordinate pairs from
 * the launching Intent. It registers mRxManager subscriptions on three tags, then creates one
 * BaiduRoutePlanUtils per leg with the matching tag. Each subscription appends its leg's points to
 * its own list, and once all three lists are non-empty mapScribing joins them into one blue
 * polyline, adds four markers and centres the map. Taps reach onViewClicked through the generated
 * view binding.
 */
package com.dorbelia.tma.goods.ui.dirverui.baidu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.mapapi.overlayutil.DrivingRouteOverlay;
import com.dorbelia.tma.goods.utils.BaiduRoutePlanUtils;
import com.dorbelia.tma.goods.widget.ZoomControlsView;
import com.dorbelia.tma.goods.widget.dialog.AllMapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 百度线路规划
 */

public class BaiduRoutePlanActivity extends BaseActivity {

    /**
     * Each startLocN/endLocN pair is one leg read from the Intent; the endLoc values also serve as
     * the targets that the "see" buttons send to external map apps.
     */
    LatLng startLoc, startLoc1, startLoc2;
    LatLng endLoc, endLoc1, endLoc2;
    MapView mMapView = null;
    BaiduMap mBaidumap = null;
    /**
     * Sum of the distance computed between startLoc and endLoc and the estimateKm extra;
     * mapScribing compares it against fixed thresholds to pick a zoom level.
     */
    double lenth = 0;
    private ZoomControlsView zcvZomm;
    /**
     * Route points for the first, second and third legs, filled by the mRxManager callbacks;
     * mapScribing appends the second and third lists onto linePoints1, so after drawing
     * linePoints1 holds the whole path.
     */
    List<LatLng> linePoints1;
    List<LatLng> linePoints2;
    List<LatLng> linePoints3;


    ImageView mIvDingwei;
    ImageView mIvQuanping;
    TextView mTvPlaceQudan;
    TextView mTvPlaceQudanSee;
    TextView mTvPlaceStart;
    TextView mTvPlaceStartSee;
    TextView mTvPlaceEnd;
    TextView mTvPlaceEndSee;
    LinearLayout mLlPositionCard;
    /**
     * 百度进度条
     */
    ProgressBar mBaiduMapProgressBar;
    /**
     * 百度提示语
     */
    RelativeLayout mBaiduMapHintLayout;

    private BaiduRoutePlanUtils mMapRoutePlanUtils;


    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_route_plan;
    }

    @Override
    public void initPresenter() {

    }


    /**
     * Each "see" button opens the destination of one leg with its label: the pickup row uses
     * endLoc and getOrderStr, the start row endLoc1 and startLocStr, the end row endLoc2 and
     * destinationStr.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dingwei:
                dingwei();
                break;
            case R.id.iv_quanping:
                showBigMap();
                break;
            case R.id.tv_place_qudan_see:
                openMapDialog(endLoc.latitude, endLoc.longitude, getOrderStr);
                break;
            case R.id.tv_place_start_see:
                openMapDialog(endLoc1.latitude, endLoc1.longitude, startLocStr);
                break;
            case R.id.tv_place_end_see:
                openMapDialog(endLoc2.latitude, endLoc2.longitude, destinationStr);
                break;
        }
    }

    /**
     * The coordinates and place name are final so the anonymous listener can capture them; each of
     * the three dialog choices forwards the same values to the matching goTo method.
     */
    private void openMapDialog(final double lat, final double lon, final String place) {
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0)
                .setmStatus("")
                .setListener(new AllMapDialog.MyItemClickListener() {
                    @Override
                    public void gaoDeClick() {
                        goToGaodeMap(lat, lon, place);
                    }

                    @Override
                    public void baiDuClick() {
                        goToBaiduMap(lat, lon, place);
                    }

                    @Override
                    public void tengXunClick() {
                        goToTencentMap(lat, lon, place);
                    }

                }).setYunFei("");

        // The negative button only dismisses the dialog and launches nothing.
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    /**
     * True while the position card is hidden; showBigMap flips it on each tap.
     */
    private boolean isQuanPing = false;

    @Override
    public void initView() {

        // Subscriptions are registered before any BaiduRoutePlanUtils is created, so a route
        // result published on one of the three tags already has a listener.
        initCallback();
        setTitle("线路规划");

        // 获取地图控件引用
        mMapView = (MapView) findViewById(R.id.map_view);

        mBaidumap = mMapView.getMap();
        mMapView.showZoomControls(false);
        zcvZomm = (ZoomControlsView) this.findViewById(R.id.zcv_zoom);
        zcvZomm.setMapView(mMapView);

        // The lists must exist before any callback appends to them, because each callback reads
        // all three sizes.
        linePoints1 = new ArrayList<>();
        linePoints2 = new ArrayList<>();
        linePoints3 = new ArrayList<>();

        startLocStr = getIntent().getStringExtra("startLocStr");
        getOrderStr = getIntent().getStringExtra("getOrderStr");
        destinationStr = getIntent().getStringExtra("destinationStr");
        mTvPlaceQudan.setText("取：" + getOrderStr);
        mTvPlaceStart.setText("起：" + startLocStr);
        mTvPlaceEnd.setText("终：" + destinationStr);

        estimateKm = getIntent().getStringExtra("estimateKm");

        startLoc = getIntent().getParcelableExtra("startLoc");
/**
 * 订单位置
 */
        endLoc = getIntent().getParcelableExtra("endLoc");
        // Each utility gets the tag that initCallback listens on for this leg; the field is
        // overwritten for the next two legs, so only the third instance stays referenced.
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "MY_ROUTE_PLAN_START");
        mMapRoutePlanUtils.init();


        /**
         * 起点位置
         * */
        startLoc1 = getIntent().getParcelableExtra("startLoc1");

        endLoc1 = getIntent().getParcelableExtra("endLoc1");
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "MY_ROUTE_PLAN_TAKE");
        mMapRoutePlanUtils.init();

        /**
         * 终点位置
         * */
        startLoc2 = getIntent().getParcelableExtra("startLoc2");
        endLoc2 = getIntent().getParcelableExtra("endLoc2");
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc2, endLoc2, "MY_ROUTE_PLAN_COLLECT");
        mMapRoutePlanUtils.init();

        // Distance is called on the third leg's instance but is given the first leg's coordinates,
        // startLoc to endLoc. estimateKm must be a numeric string, since Double.parseDouble throws
        // on null or malformed text; a computed 40 plus "25" gives lenth 65.
        lenth = mMapRoutePlanUtils.Distance(startLoc.latitude, startLoc.longitude, endLoc.latitude, endLoc.longitude); // 测距
        double km = Double.parseDouble(estimateKm);
        lenth += km;

    }

    private String startLocStr, getOrderStr, destinationStr;/*起点，取点，终点*/
    String estimateKm;/*路程*/

    private void initCallback() {

        // Each of the three callbacks appends its leg's points and draws only when every list is
        // non-empty, so whichever leg arrives last triggers mapScribing, whatever the arrival
        // order.
        mRxManager.on("MY_ROUTE_PLAN_START", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> linePoints) {
                BaiduRoutePlanActivity.this.linePoints1.addAll(linePoints);

                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });


        mRxManager.on("MY_ROUTE_PLAN_TAKE", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> linePoints) {
                BaiduRoutePlanActivity.this.linePoints2.addAll(linePoints);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });


        mRxManager.on("MY_ROUTE_PLAN_COLLECT", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> linePoints) {
                BaiduRoutePlanActivity.this.linePoints3.addAll(linePoints);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }

            }
        });
    }

    /**
     * Marker positions are read before the lists are merged: the first point of leg one and the
     * last point of each leg. The merged list then feeds one polyline, and its middle element
     * becomes the camera target.
     */
    public void mapScribing() {
        /** 标注点*/
        LatLng point1 = linePoints1.get(0);
        /**  取单位置*/
        LatLng point2 = linePoints1.get(linePoints1.size() - 1);
        /** 提货位置*/
        LatLng point3 = linePoints2.get(linePoints2.size() - 1);
        /** 收货位置*/
        LatLng point4 = linePoints3.get(linePoints3.size() - 1);


        // Appending in leg order makes the polyline run through the first, second and third legs
        // as one continuous line; it also changes linePoints1, which dingwei later reads.
        linePoints1.addAll(linePoints2);
        linePoints1.addAll(linePoints3);

        //构建折线的Option对象
        OverlayOptions ooPolyLine = new PolylineOptions().width(5)
                .color(Color.BLUE).points(linePoints1);
        //在地图上添加折线Option，用于显示
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(ooPolyLine);


        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.map_now); //显示自定义样式
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.map_qu); //显示自定义样式
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory.fromResource(R.drawable.map_zhuang); //显示自定义样式
        BitmapDescriptor bitmap4 = BitmapDescriptorFactory.fromResource(R.drawable.map_shou); //显示自定义样式
        // 构建MarkerOption，用于在地图上添加Marker

        OverlayOptions option1 = new MarkerOptions()
                .position(point1)
                .icon(bitmap1);

        OverlayOptions option2 = new MarkerOptions()
                .position(point2)
                .icon(bitmap2);

        OverlayOptions option3 = new MarkerOptions()
                .position(point3)
                .icon(bitmap3);

        OverlayOptions option4 = new MarkerOptions()
                .position(point4)
                .icon(bitmap4);

        mBaidumap.addOverlay(option1);
        mBaidumap.addOverlay(option2);
        mBaidumap.addOverlay(option3);
        mBaidumap.addOverlay(option4);


        // The hint layout is hidden once the route and markers are on the map.
        mBaiduMapHintLayout.setVisibility(View.GONE);

        // Size of the merged list; for legs of 10, 20 and 30 points it is 60, and the camera
        // centres on index 30.
        int position = linePoints1.size();

        // Shorter totals get a closer zoom: 50 gives 11, 250 gives 9, 800 gives 7, 1500 gives 6. A
        // value of exactly 100, 300, 600 or 1000 matches no branch and keeps the default 9.
        int zoomInt = 9;
        if (lenth < 100) {
            zoomInt = 11;
        } else if (lenth > 100 && lenth < 300) {
            zoomInt = 9;
        } else if (lenth > 300 && lenth < 600) {
            zoomInt = 8;
        } else if (lenth > 600 && lenth < 1000) {
            zoomInt = 7;
        } else if (lenth > 1000) {
            zoomInt = 6;
        }

        MapStatus mapStatus = new MapStatus.Builder().target(linePoints1.get(position / 2)).zoom(zoomInt).build();//定义地图状态
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaidumap.setMapStatus(mapStatusUpdate);

    }


    @Override
    protected void onPause() {
        // Each activity lifecycle change is forwarded to the MapView so the map pauses, resumes
        // and releases its rendering along with the activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 定位
     */
    private void dingwei() {
        // Re-centres at zoom 15 on the first route point, which the merge leaves in place;
        // linePoints1 stays empty until the first leg's callback fills it, so get(0) needs that
        // route data to have arrived.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(linePoints1.get(0)).zoom(15.0f);
        mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 调用显示全屏
     */
    private void showBigMap() {
        // Full screen hides the position card and swaps the icon to the shrink image; the other
        // branch restores both.
        if (isQuanPing) {
            // 显示小屏
            mLlPositionCard.setVisibility(View.VISIBLE);
            mIvQuanping.setImageResource(R.drawable.transport_quanping);
            isQuanPing = false;

        } else {
            // 显示全屏
            mLlPositionCard.setVisibility(View.GONE);
            mIvQuanping.setImageResource(R.drawable.transport_suoxiao);
            isQuanPing = true;

        }

    }

    /**
     * Driving-route overlay that replaces the start and terminal markers with the icon_st and
     * icon_en drawables.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }

    /**
     * Builds an Amap navigation URI and pins the Intent to the Amap package so only that app
     * handles it. For lat 30.5 and lon 114.3 the URI contains
     * "&lat=30.5&lon=114.3&keywords=<place>&dev=0&style=2".
     */
    private void goToGaodeMap(double lat, double lon, String place) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=").append(lat).append("&lon=").append(lon);
        stringBuffer.append("&keywords=" + place);
        stringBuffer.append("&dev=").append(0).append("&style=").append(2);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);

    }

    /**
     * Opens a Baidu Maps driving-direction URI to the given coordinates and name, passing this
     * app's package name as src.
     */
    private void goToBaiduMap(double lat, double lon, String place) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + place + "&mode=driving&src=" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Builds a Tencent Maps driving route-plan URI to the coordinates, with the place as the
     * destination label.
     */
    private void goToTencentMap(double lat, double lon, String place) {
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive").append("&tocoord=").append(lat).append(",").append(lon);
        stringBuffer.append("&to=" + place).append("&referer=YOUR_TENCENT_MAP_KEY"); // referer 为腾讯地图开发者 key
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }
}
