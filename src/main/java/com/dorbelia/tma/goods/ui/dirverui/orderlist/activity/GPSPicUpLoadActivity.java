/*
 * Shows the GPS photos recorded for one delivery in a three-column grid, and lets the user add and
 * delete them. It can also open a dialog that shows one photo with its address and time. The
 * intent extra "flagGpsPic" picks the mode: "1" is titled upload, and "2" hides the add tile. Each
 * change follows one chain: the album result goes to UploadImageUtils, its returned URL goes to
 * savePic, and a successful save or delete calls query again, which rebuilds mList from the server
 * list. Location comes from the cached fix in LocationService when it has an address; otherwise a
 * Baidu LocationClient polls until one arrives.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeleteGPSPicRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.SaveGPSPicRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindAllGPSPicResponse;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
import com.dorbelia.tma.goods.utils.PermissionUtil;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.GPS_PicSeeDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GPSPicUpLoadActivity extends BaseActivity {

    @BindView(R.id.iv_icon_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_gps_pic)
    RecyclerView mRv;
    @BindView(R.id.tv_now_position)
    TextView tv_now_position;

    /**
     * Delivery id from the intent; it keys the query request and every saved photo.
     */
    private String deliveryId = null;
    /**
     * Server URL of the last uploaded image, written in onSuccess and read by savePic right after.
     */
    private String picUrl = null;

    private PhotoAlbumFactory albumFactory;
    private ShangChuanHuiDanAdapter mAdapter;
    /**
     * Grid items: an optional "add" marker at index 0, followed by full image URLs in the same
     * order as dataBeanList.
     */
    private List<String> mList;
    private List<FindAllGPSPicResponse.DataBean> dataBeanList;
    /**
     * Count of photos on the server for this delivery; the add tile is offered only while it is
     * below 20.
     */
    private int photoNum;
    /**
     * Only "2" suppresses the add tile in showAdd, so any value other than "1" gets the viewing
     * title but can still show the tile.
     */
    private String flagGpsPic = null; //1  代表是 货运段上传GPS,2 代表是 查看GPS

    @Override
    public int getLayoutId() {
        return R.layout.activity_gps_pic_upload;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        albumFactory = new PhotoAlbumFactory();
        deliveryId = getIntent().getStringExtra("deliveryId");
        flagGpsPic = getIntent().getStringExtra("flagGpsPic");
        if ("1".equals(flagGpsPic)) {
            mTvTitle.setText("GPS照片上传");
        } else {
            mTvTitle.setText("GPS照片查看");
        }

        // Runs the GPS-switch prompt, then the permission request, then a first location attempt,
        // all before the list is built.
        checkGpsIsOn();
        checkPersissionGps();
        getNowLocation();

        mList = new ArrayList<>();
         // The result arrives asynchronously on the main thread after initView returns, so
         // mAdapter is assigned before _onNext uses it.
         query();

        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList, flagGpsPic);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.hideTitle();
                dialog.setMyContent("你确定要删除吗？");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // With the add tile present, grid position p maps to dataBeanList[p - 1];
                        // for example, with mList = [add, u0, u1], deleting position 2 removes the
                        // entry behind u1.
                        if (showAdd()) {
                            deletePic(dataBeanList.get(position - 1).getDeliveryMonitorId());
                        } else {
                            deletePic(dataBeanList.get(position).getDeliveryMonitorId());
                        }
                    }
                });
                dialog.show();

            }

            @Override
            public void click(int position) {
                // Only the marker tile opens the album, and only while fewer than 20 photos exist;
                // any other tile opens the preview dialog.
                if (mList.get(position).equals("add") && photoNum < 20) {
                    // location starts as an empty BDLocation and may become null from
                    // getNowLocation, so both cases are checked before a photo may be taken.
                    if (location == null || TextUtils.isEmpty(location.getAddrStr())) {
                        CommonUtil.showSingleToast("未获取到位置信息！");
                        return;
                    }
                    // The picked or captured image comes back through onActivityResult.
                    albumFactory.show(GPSPicUpLoadActivity.this, true, 0);
                } else {
                    GPS_PicSeeDialog.Builder builder = new GPS_PicSeeDialog.Builder(mContext);
                    if (showAdd()) {
                        builder.setmBean("" + dataBeanList.get(position - 1).getMonitorAddress(),
                                TimeUtils.getTimeString(dataBeanList.get(position - 1).getCreatedTime()), mList.get(position));
                    } else {
                        builder.setmBean("" + dataBeanList.get(position).getMonitorAddress(),
                                TimeUtils.getTimeString(dataBeanList.get(position).getCreatedTime()), mList.get(position));
                    }
                    builder.create().show();
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }


    private void query() {
        ApiRef.getDefault().
                findAllGPSPic(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId))).
                compose(RxSchedulers.io_main()).
                subscribe(new RxSubscriber<FindAllGPSPicResponse>(mContext) {
                    @Override
                    protected void _onNext(FindAllGPSPicResponse body) {
                        // The list is rebuilt from scratch each time: clear, add the marker, then
                        // append the URLs. For example, 3 results give [add, host+url0, host+url1,
                        // host+url2], and 20 results give the 20 URLs with no marker.
                        dataBeanList = body.getData();
                        mList.clear();
                        photoNum = dataBeanList.size();
                        // Runs after clear() and before the URLs are appended, so the marker lands
                        // at index 0 when it is added.
                        showAdd();
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + dataBeanList.get(i).getMonitorPicUrl());
                        }

                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void savePic(){
        SaveGPSPicRequest saveGPSPicRequest = new SaveGPSPicRequest();
        saveGPSPicRequest.setDeliveryId(deliveryId);
        // Address and coordinates are set only when known; otherwise the request goes out without
        // them.
        if(location!=null){
            saveGPSPicRequest.setMonitorAddress(location.getAddrStr());
        }


        if(currentLatLng!=null){
            saveGPSPicRequest.setMonitorLat(currentLatLng.latitude);
            saveGPSPicRequest.setMonitorLng(currentLatLng.longitude);
        }

        saveGPSPicRequest.setMonitorPicUrl(picUrl);
        ApiRef
                .getDefault()
                .saveGPSPic(CommonUtil.getRequestBody(saveGPSPicRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        CommonUtil.showSingleToast("保存成功");
                        // Reloads from the server so that the grid and photoNum include the new
                        // photo.
                        query();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }


    private void deletePic(String deliveryMonitorId){
        DeleteGPSPicRequest saveGPSPicRequest = new DeleteGPSPicRequest();
        saveGPSPicRequest.setDeliveryMonitorId(deliveryMonitorId);

        ApiRef
                .getDefault()
                .deleteGPSPic(CommonUtil.getRequestBody(saveGPSPicRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        CommonUtil.showSingleToast("删除成功");
                        // Reloads so that the deleted photo drops out and the add tile can come
                        // back below the 20-photo limit.
                        query();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }



    /**
     * Request code that PermissionUtil passes on and that onRequestPermissionsResult matches.
     */
    private int GPS_CODE = 8;

    private void checkPersissionGps() {

        PermissionUtil permissionUtil = new PermissionUtil(mContext);
        permissionUtil.requestLocationPermission(GPS_CODE);
    }

    private void checkGpsIsOn() {
        LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 得到是否可以用GPS
        boolean ok = myLocationManager.isProviderEnabled((LocationManager.GPS_PROVIDER));
        if (!ok) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            dialog.setMyContent("GPS位置未开启，前去开启");
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // 转到手机设置界面，用户设置GPS
                    // 跳转GPS设置界面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Opens the location settings screen first, falls back to the general settings
                    // screen, and ignores a failure of that fallback as well.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // 没有定位设置界面时转到系统设置界面
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            dialog.show();
        }
    }


    private boolean showAdd() {

        // View mode never shows the add tile and leaves mList untouched.
        if ("2".equals(flagGpsPic)) //查看图片
            return false;

        if (photoNum < 20) {
            for (int i = 0; i < mList.size(); i++) {
                if ("add".equals(mList.get(i))) { // 已经有个add
                    return true;
                }
            }

            // Appends the marker only when none is present, so repeated calls don't duplicate it.
            // During query the list is empty at this point, so the marker becomes the first item.
            mList.add("add");
            mAdapter.notifyDataSetChanged();
            return true;

        } else {
            return false;
        }


    }

    @OnClick({R.id.tv_photo_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_gps:
                getNowLocation();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the periodic location requests started in startLocation.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. albumFactory turns the result into a local file
        // path, or null when it has nothing.
        if (resultCode == Activity.RESULT_OK) {
            String resultPath = albumFactory.onActivityResult(requestCode, resultCode, data);
            if (resultPath != null) {
                UploadImageUtils.Upload(resultPath, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String path) {
                        // Stored in the field because savePic reads it there instead of taking a
                        // parameter.
                        picUrl = path;
                        savePic();
                    }

                    @Override
                    public void onFail(String message) {
                        CommonUtil.showSingleToast("图片上传失败");
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GPS_CODE) {
            // An empty grant array counts as denied; only the first result is checked.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                CommonUtil.showSingleToast("你禁止了GSP");
            } else {
                // Retries location once permission is granted, since the attempt in initView may
                // have run without it.
                getNowLocation();
            }

        }


    }

    private LatLng currentLatLng = null;
    private MapView mMapView;
    private BaiduMap mBaiduMap;

    public BDLocation location = new BDLocation();
    LocationClient mLocClient;
    boolean isFirstLoc = true;
    boolean isFirstunfold = true;

    private void getNowLocation() {
        // Reuses the fix cached by LocationService; only a fix that has an address is shown and
        // kept without starting a new client.
        location = LocationService.getLastLocation();
        if (location != null) {
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Kept apart from location so that savePic can send coordinates even when no address
            // is known.
            this.currentLatLng = currentLatLng;
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                String address = location.getAddrStr().toString();
                CommonUtil.showSingleToast("已刷新位置（" + address + ")");
                tv_now_position.setText(address);

            } else {
                tv_now_position.setText("定位中...");
                startLocation();
            }
        } else {
            tv_now_position.setText("定位中...");
            startLocation();

        }
    }


    private void startLocation() {
        // Stops any client from an earlier tap so that two clients don't poll at the same time.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        try {
            // The SDK's privacy agreement flag is set before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        // Asks for an address with each fix, which getAddrStr needs; coordinates use Baidu's
        // bd09ll lat/lng system, and a new fix is requested every 1000 ms.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }


    /**
     * Gets each fix from mLocClient on every scan interval and updates the address label, the
     * shared location fields and, if present, the map.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation li) {
            // Empty fixes are skipped; the map is updated only when a map exists.
            if (li == null) {
                return;
            }
            String address = li.getAddrStr();
            tv_now_position.setText(address);
            // The heading is fixed at 100 instead of taken from the fix.
            MyLocationData locdata = new MyLocationData.Builder().
                    accuracy(li.getRadius()).
                    direction(100).
                    latitude(li.getLatitude()).
                    longitude(li.getLongitude()).build();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(locdata);
            }
            // The first fix sets currentLatLng when no cached location exists; any fix with an
            // address replaces location and currentLatLng.
            if (location == null && isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(li.getLatitude(), li.getLongitude());
                currentLatLng = ll;
            }
            if (!TextUtils.isEmpty(li.getAddrStr())) {
                location = li;
                currentLatLng = new LatLng(li.getLatitude(), li.getLongitude());
            }
            // Centres the map once, at zoom 15, on the current coordinates.
            if (isFirstunfold && mBaiduMap != null) {
                isFirstunfold = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }


    }
}
