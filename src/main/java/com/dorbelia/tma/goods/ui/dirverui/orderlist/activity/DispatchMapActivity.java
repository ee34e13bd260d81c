/*
 * Shows a driver's dispatch route on a Baidu map and hands the chosen destination to an external
 * navigation app. initView reads the deliveryId extra and the last known location, then fetches
 * the dispatch detail. initMapData picks the start and end points from that detail and its status,
 * and piontRoute1 starts route planning. The planned points arrive through the D_ROUTE_PLAN_1
 * event registered in initCallBack, and mapScribing then draws the line, the markers and the
 * camera position. endLoc and daohang_place, set along that path, are what the three navigation
 * intents send.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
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
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.utils.BaiduRoutePlanUtils;
import com.dorbelia.tma.goods.widget.dialog.AllMapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DispatchMapActivity extends BaseActivity implements GalleryRecyclerView.OnItemClickListener {


    MapView mapView;

    TextView tv_place_daohang;
    LinearLayout llPositionCard;
    ImageView ivBack;

    private List<DispatchListResponse.DataBean> mList;

    private String deliveryId;

    /**
     * Route endpoints chosen in initMapData; endLoc is also the target of every navigation intent.
     */
    LatLng startLoc;
    LatLng endLoc;
    /**
     * Route points collected from D_ROUTE_PLAN_1 events; the list is never cleared, so a second
     * event adds to the points already drawn.
     */
    List<LatLng> linePoints1;
    /**
     * Destination name, shown in the label and passed as the place name to the navigation apps.
     */
    private String daohang_place;
    private DDisPatchContent mBean;

    /***
     * 获取当前位置地址
     */
    private LatLng currentLatLng=null;
    private BDLocation location = new BDLocation();
    /**
     * Straight-line distance between the first and last route points, set in mapScribing to choose
     * the zoom.
     */
    double lenth = 0;
    BaiduMap mBaidumap = null;
    private BaiduRoutePlanUtils mMapRoutePlanUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_map;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The map object must exist before mapScribing runs, since every overlay and camera change
        // goes through mBaidumap.
        mBaidumap = mapView.getMap();
        // The listener is registered before getNowLocation starts the query, so it is in place
        // before any route planning begins.
        initCallBack();
        linePoints1 = new ArrayList<>();
        mList = new ArrayList<>();
        deliveryId = this.getIntent().getStringExtra("deliveryId");
        getNowLocation();
    }

    private void initCallBack() {
        // Listens on the same tag string that piontRoute1 passes to BaiduRoutePlanUtils; an empty
        // point list draws nothing.
        mRxManager.on("D_ROUTE_PLAN_1", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> latLngs) {
                linePoints1.addAll(latLngs);
                if (linePoints1.size()>0){
                    mapScribing();
                }

            }
        });
    }

    private void query() {
        // Sends deliveryId as the request body, runs the call on IO and delivers on the main
        // thread; an error is ignored, so no route is planned.
        ApiRef.getDefault().dispatchDetail(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<DDisPatchDetailResponse>(mContext) {


            @Override
            protected void _onNext(DDisPatchDetailResponse mDataBean) {
                     // mBean becomes the shared state that both initMapData and mapScribing read.
                     mBean = mDataBean.getData();
               initData(mBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
    private void initData(DDisPatchContent bean) {
        mBean=bean;
        initMapData();
    }

    /**
     * 获得当前所在的地址
     */
    private void getNowLocation() {
        // Both branches run the query; with no cached location currentLatLng stays null, and
        // initMapData then routes from the start plate to the end plate.
        location = LocationService.getLastLocation();
        if (location==null){
            query();
        }else {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            query();
        }
    }
    private void initMapData() {
        // All three plates are built up front; which one becomes an endpoint depends on the
        // location and the status.
        LatLng startLat = new LatLng(mBean.getStartPlateLat(),mBean.getStartPlateLng());
        LatLng entLat = new LatLng(mBean.getEndPlateLat(),mBean.getEndPlateLng());
        LatLng billLat = new LatLng(mBean.getBillPlateLat(),mBean.getBillPlateLng());
        // In this branch the destination is the end plate.
        if (currentLatLng==null){
            startLoc=startLat;
            endLoc=entLat;
            tv_place_daohang.setText("" + mBean.getEndPlate());
            daohang_place = mBean.getEndPlate();
            piontRoute1();
        }else {
            // With a known location the route starts at the driver: status 10 leads to the bill
            // plate, 20 to the start plate, and any other value to the end plate; with a null
            // status, startLoc and endLoc keep their earlier values.
            if (mBean.getValStatus() != null) {
                startLoc = currentLatLng;
                if ("10".equals(mBean.getValStatus())) {
                    endLoc = billLat;
                    tv_place_daohang.setText("" + mBean.getBillPlate());
                    daohang_place = mBean.getBillPlate();
                } else if ("20".equals(mBean.getValStatus())) {
                    endLoc = startLat;
                    tv_place_daohang.setText("" + mBean.getStartPlate());
                    daohang_place = mBean.getStartPlate();
                } else {
                    endLoc = entLat;
                    tv_place_daohang.setText("" + mBean.getEndPlate());
                    daohang_place = mBean.getEndPlate();
                }
            }
            piontRoute1();
        }
    }

    private void piontRoute1() {
        // Each call creates a new planner that replaces the old one; mapScribing later uses it to
        // compute Distance.
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc,endLoc, "D_ROUTE_PLAN_1");
        mMapRoutePlanUtils.init();
    }

    public void mapScribing() {
        // Markers go on the first and last planned points, not on startLoc and endLoc themselves.
        LatLng point1 = linePoints1.get(0);
        LatLng point2 = linePoints1.get(linePoints1.size() - 1);
        OverlayOptions ooPolyLine = new PolylineOptions().width(5).color(Color.BLUE).points(linePoints1);
        //添加路线
        Polyline polyline = (Polyline) mBaidumap.addOverlay(ooPolyLine);
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_now);//当前位置图标
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_qu);//终点图标
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_zhuang);//中途点图标
        BitmapDescriptor bitmap4 = BitmapDescriptorFactory
                .fromResource(R.drawable.map_shou);//中途点图标
        Log.e("wzy1111", point1.latitude + "----" + point1.longitude + "\n" + point2.latitude + "----" + point2.longitude);
        Log.e("wzysize", linePoints1.size() + "------");
        //在地图上添加起点和终点Marker
        if ("10".equals(mBean.getValStatus())){
            OverlayOptions option1 = new MarkerOptions()
                    .position(point1)
                    .icon(bitmap1);
            OverlayOptions option2 = new MarkerOptions()
                    .position(point2)
                    .icon(bitmap2);
            mBaidumap.addOverlay(option1);
            mBaidumap.addOverlay(option2);
        }else if ("20".equals(mBean.getValStatus())){
            OverlayOptions option1 = new MarkerOptions()
                    .position(point1)
                    .icon(bitmap1);
            OverlayOptions option2 = new MarkerOptions()
                    .position(point2)
                    .icon(bitmap3);
            mBaidumap.addOverlay(option1);
            mBaidumap.addOverlay(option2);
        }else if ("30".equals(mBean.getValStatus())){
            OverlayOptions option1 = new MarkerOptions()
                    .position(point1)
                    .icon(bitmap1);
            OverlayOptions option2 = new MarkerOptions()
                    .position(point2)
                    .icon(bitmap4);
            mBaidumap.addOverlay(option1);
            mBaidumap.addOverlay(option2);
        }
        int position = linePoints1.size();
        lenth = mMapRoutePlanUtils.Distance(point1.latitude, point1.longitude, point2.latitude, point2.longitude);
        /**
         * 按距离选择合适的缩放级别
         */
        int zoomInt = 8;
        // Longer routes get a smaller zoom: a length of 250 fails the first test, falls in the 100
        // to 300 band and gives 6; a length of exactly 100, 300, 600 or 1000 matches no branch and
        // keeps 8.
        if (lenth < 100) {
            zoomInt = 7;
        } else if (lenth > 100 && lenth < 300) {
            zoomInt = 6;
        } else if (lenth > 300 && lenth < 600) {
            zoomInt = 5;
        } else if (lenth > 600 && lenth < 1000) {
            zoomInt = 4;
        } else if (lenth > 1000) {
            zoomInt = 3;
        }

        // Centers the map on the middle route point; with 9 points that is index 4.
        MapStatus mapStatus = new MapStatus.Builder().target(linePoints1.get(position / 2)).zoom(zoomInt).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaidumap.setMapStatus(mapStatusUpdate);
        mapView.showZoomControls(false);
    }

    /**
     * Dispatches by view id: back closes the screen, the navigation button opens the map chooser,
     * and other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_daohang:
                openMapDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * 打开地图导航的弹出窗口
     */
    private void openMapDialog() {
        // endLoc is only set in initMapData; until then there is no destination to send.
        if (endLoc == null) {
            return;
        }
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        // Each of the three buttons opens one app with the same endLoc and daohang_place.
        builder.setJ_or_d(0)
                .setmStatus("")//按钮显示状态
                .setListener(new AllMapDialog.MyItemClickListener() {
                    @Override
                    public void gaoDeClick() {
                        goToGaodeMap();
                    }

                    @Override
                    public void baiDuClick() {
                        goToBaiduMap();
                    }

                    @Override
                    public void tengXunClick() {
                        goToTencentMap();
                    }
                })
                .setYunFei("");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AllMapDialog dialog = builder.create();
        dialog.show();
    }

    private void goToGaodeMap() {
        double lat = endLoc.latitude;
        double lon = endLoc.longitude;
        // Builds an Amap navigation URI from the destination's coordinates and name; setPackage
        // limits the intent to the Amap app.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&keywords=" + daohang_place)
                .append("&dev=").append(0)
                .append("&style=").append(2);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void goToBaiduMap() {
        double lat = endLoc.latitude;
        double lon = endLoc.longitude;
        Intent intent = new Intent();
        // The Baidu direction URI gives the destination as latlng plus a name, uses driving mode
        // and names the caller by its package.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:"
                + daohang_place + "&mode=driving&src=" + getPackageName()));
        startActivity(intent);
    }

    private void goToTencentMap() {
        double lat = endLoc.latitude;
        double lon = endLoc.longitude;
        // The Tencent route-plan URI uses drive mode and passes the destination as tocoord in
        // lat,lon order.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(lat).append(",").append(lon)
                .append("&to=" + daohang_place)
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        startActivity(intent);
    }
}
