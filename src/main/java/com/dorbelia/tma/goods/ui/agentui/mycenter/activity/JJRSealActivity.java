/*
 * Lets a broker record a lead seal. It gathers up to three photos, a cargo owner, a driver, a
 * truck, the seal number and the last stored location, then uploads the new photos and posts one
 * seal request through brokerCloseLeadSealWithoutBill. Choices made on other screens arrive as
 * mRxManager events, registered in initView and initCallBack, and these fill the fields that
 * check() later validates. Picture state is split across mList (what the grid shows, including an
 * "add" placeholder), mAddList (locally picked paths still to upload) and mDeleteIdList.
 * Submitting runs check(), then toUpload(), which uploads each path in mAddList and calls commit()
 * once every upload has succeeded.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.SealRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerPageRespose;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.DriverChooseActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TruckChooseActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.SealPicAdapter;
import com.dorbelia.tma.goods.utils.FileUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 经纪人端-施封
 */

public class JJRSealActivity extends BaseActivity {


    TextView mTvTitle;


    TextView tv_seal_place;
    RecyclerView mRv;
    TextView tv_seal_num;


    /**
     * Entries shown by the grid adapter: real pictures plus at most one "add" placeholder from
     * showAdd. Entries containing "storage" are treated as local picks and any others as server
     * pictures.
     */
    private List<String> mList;
    private SealPicAdapter mAdapter;
    /**
     * Successful uploads in the current submission; commit runs when this equals mAddList.size().
     */
    private int upLoadNum = 0;
    /**
     * The grid offers the add tile only while the picture count is below this limit.
     */
    private int MAX_UPLOAD_NUM = 3;

    /**
     * Kept equal to the number of real pictures in mList, not counting the placeholder.
     */
    private int photoNum; //图片数

    /**
     * Cleared at each toUpload, filled with upload results and then with server entries in commit,
     * and joined into closePics.
     */
    private List<String> mUploadList; //申请上传的图片

    private List<String> mAddList;//新传的图片

    private List<String> mDeleteIdList; //移除的id

    /**
     * Never null after initView, because getLocation substitutes an empty object when nothing is
     * stored.
     */
    private LocationMessage locationMessage;

    private String ownerName;
    private String ownerId;

    /**
     * Set by the truck and driver events in initCallBack. vehicleId is passed to the driver
     * chooser, and the other fields go into the request in commit.
     */
    private String driver_car;
    private String driver_car_id;
    private String driver_phone;
    private String driver_name;
    private String driverId;
    private String vehicleId;
    
    TextView tv_choose_driver;

    TextView tv_choose_trunck;

    LinearLayout ll_choose_trunck;

    LinearLayout ll_choose_owner;
    LinearLayout ll_choose_driver;
    TextView tv_owner_name;


    @Override
    public int getLayoutId() {
        return R.layout.activity_jjr_seal;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("施封");
        initCallBack();
        // getLocation must run before the address is read from locationMessage on the next line,
        // or that read would fail on a null field.
        getLocation();
        tv_seal_place.setText(locationMessage.getAddrStr());
        List<String> picList = new ArrayList<>();
        mList = new ArrayList();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList = new ArrayList<>();
        // picList is always empty here, so nothing is added, photoNum starts at 0 and the grid
        // starts with only the "add" tile.
        for (int i = 0; i < picList.size(); i++) {
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
        }
        photoNum = picList.size();
        if (photoNum < MAX_UPLOAD_NUM) {
            showAdd();
        }
        mAdapter = new SealPicAdapter(mContext, mList);
        mAdapter.setItemCLick(new SealPicAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic must run before the removal because it reads mList at position.
                // showAdd then brings back the tile: with 3 photos and no tile, deleting one
                // leaves 2 photos plus the tile.
                if (photoNum > 0) {
                    checkDeletePic(position);
                    mList.remove(position);
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int position) {
                // Only the placeholder opens the gallery, asking for at most MAX_UPLOAD_NUM -
                // photoNum more (1 photo allows 2). The picks come back in onActivityResult.
                if (mList.get(position).equals("add") && photoNum < MAX_UPLOAD_NUM) {
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("size", MAX_UPLOAD_NUM - photoNum);
                    intent.putExtra("MAX_UPLOAD_NUM", MAX_UPLOAD_NUM);
                    intent.putExtra("PIC_MODE", 3);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);


        // The seal number reaches this screen only through this event, and check() rejects
        // submission while it is blank.
        mRxManager.on("SEAL_NUMBER_D", new Action1<String>() {
            @Override
            public void call(String result) {
                tv_seal_num.setText(result);
            }
        });

        // ownerName is what check() tests, while commit reads the owner name back from
        // tv_owner_name.
        mRxManager.on("SEAL_OWNER_D", new Action1<OwnerPageRespose.DataBean.ContentBean>() {
            @Override
            public void call(OwnerPageRespose.DataBean.ContentBean mbean) {
                ownerName = mbean.getOwnerName();
                ownerId = mbean.getOwnerId();
                tv_owner_name.setText(ownerName);
            }
        });

    }

    /**
     * Appends the placeholder only if none is present, so repeated calls never add a second tile.
     * It always lands last, which onActivityResult relies on when it removes the last entry.
     */
    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i))) {
                return;
            }
        }
        mList.add("add");
    }

    //判断是否是新添加的图片加谁进行删除处理
    private void checkDeletePic(int position) {
        // Local paths are removed from mAddList by matching value so they are not uploaded, and
        // any other entry is recorded in mDeleteIdList.
        if (mList.get(position).contains("storage")) {
            for (int i = 0; i < mAddList.size(); i++) {
                if (mAddList.get(i).equals(mList.get(position))) {
                    mAddList.remove(i);
                }
            }
        } else {
            mDeleteIdList.add(mList.get(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data must carry a "path" list. The last item is removed on the
        // assumption that it is the placeholder, so photoNum counts only real pictures. For
        // example, 1 photo + "add" and 2 picks gives 3 photos and no placeholder.
        if (resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            mList.remove(mList.size() - 1);
            mList.addAll(list);
            mAddList.addAll(list);
            photoNum = mList.size();
            // With 0 photos and 1 pick, the placeholder is removed, one path is added, photoNum
            // becomes 1 and the tile is appended again.
            if (mList.size() < MAX_UPLOAD_NUM) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The truck and driver choosers are started with plain startActivity, so their choices come
     * back as these events rather than through onActivityResult.
     */
    private void initCallBack() {


        mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH", new Action1<TransportTruckChooseResponse.DataBean.ContentBean>() {
            @Override
            public void call(TransportTruckChooseResponse.DataBean.ContentBean dataBean) {
                String carNum = dataBean.getVehicleNum() + "";
                tv_choose_trunck.setText(carNum);
                // vehicleId and driver_car_id hold the same id: vehicleId filters the driver
                // chooser and driver_car_id goes into the request.
                vehicleId = dataBean.getVehicleId() + "";
                driver_car = dataBean.getVehicleNum();
                driver_car_id = dataBean.getVehicleId();
            }
        });

        mRxManager.on("J_TRANSPORT_DRIVER_SEARCH", new Action1<TransportDriverResponse.DataBean.ContentBean>() {
            @Override
            public void call(TransportDriverResponse.DataBean.ContentBean dataBean) {
                String driverName = dataBean.getDriverName() + "";
                tv_choose_driver.setText(driverName);
                driver_phone = dataBean.getPhone();
                driver_name = dataBean.getDriverName();
                driverId = dataBean.getDriverId() + "";
            }
        });


    }


    /**
     * Single click handler for the bound views, dispatched by view id. The scan screen opens only
     * when CommonUtil.jurisductionCamera returns true, and submission runs check() first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_owner:
                startActivity(new Intent(mContext,OwnerListActivity.class));
                break;
            case R.id.ll_choose_driver:
                toDriverChooseActivity();
                break;
            case R.id.ll_choose_trunck:
                toTruckChooseActivity();
                break;
            case R.id.ll_to_seal:
                if (CommonUtil.jurisductionCamera((Activity) mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "seal_D");
                    startActivity(CaptureActivity.class, bundle);
                }
                break;
            case R.id.btn_submission:
                if (check()) {
                    toUpload();
                }
                break;

        }
    }


    private void toDriverChooseActivity() {
        Intent intent = new Intent(mContext, DriverChooseActivity.class);
        // vehicleId is null until a truck has been chosen.
        intent.putExtra("vehicleId", vehicleId);
        startActivity(intent);
    }

    private void toTruckChooseActivity() {
        Intent intent = new Intent(mContext, TruckChooseActivity.class);
        startActivity(intent);
    }

    /**
     * Stops at the first failure and shows one toast, so the user sees one message at a time. A
     * blank stored address blocks submission only when GPS is off, and then checkGpsIsOn shows its
     * dialog instead of a toast.
     */
    private boolean check() {
        if (mAddList.size() == 0) {
            CommonUtil.showSingleToast("至少要上传一张图片！");
            return false;
        }

        if (TextUtils.isEmpty(ownerName)) {
            CommonUtil.showSingleToast("请选择货主");
            return false;
        }

        if (TextUtils.isEmpty(driver_name)) {
            CommonUtil.showSingleToast("请选择司机");
            return false;
        }
        if (TextUtils.isEmpty(driver_car)) {
            CommonUtil.showSingleToast("请选择货车");
            return false;
        }
        if (TextUtils.isEmpty(locationMessage.getAddrStr())) {
            boolean gpsIsOn = checkGpsIsOn();
            if (!gpsIsOn) {
                return false;
            }
        }
        if (TextUtils.isEmpty(tv_seal_num.getText().toString().trim())) {
            CommonUtil.showSingleToast("未获取到铅封号");
            return false;
        }
        return true;
    }


    private void toUpload() {
        // start each submission from a clean state so a retry is counted correctly
        upLoadNum = 0;
        mUploadList.clear();
        // Uploads are started one after another without waiting, and the last success triggers
        // commit. check() already requires at least one new picture before this runs.
        if (mAddList.size() > 0) {
            for (int i = 0; i < mAddList.size(); i++) {
                toUploadFile(mAddList.get(i));
            }
        } else {
            commit();
        }
    }

    private void toUploadFile(String path) {
        // Each upload opens the progress dialog and each success or failure closes it.
        startProgressDialog();
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                stopProgressDialog();
                // commit fires only when the count reaches mAddList.size(), so a single failure
                // leaves the request unsent until the user submits again: 3 paths with one failure
                // stop at 2.
                upLoadNum++;
                mUploadList.add(path);
                if (upLoadNum == mAddList.size()) {
                    commit();
                }
            }

            @Override
            public void onFail(String message) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Appends every mList entry that is neither local nor the placeholder, passed through
     * StringUtils.getSubStr(..., 2). It then joins all entries into closePics and fills the
     * request from the selection fields and the seal number text.
     */
    private void commit() {
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).contains("storage") && !mList.get(i).contains("add")) {
                mUploadList.add(StringUtils.getSubStr(mList.get(i), 2));
            }
        }
        String closePics = StringUtils.listChangeDotString(mUploadList);
        SealRequest request = new SealRequest();
        request.setClosePics(closePics);
        request.setClosePlace(locationMessage.getAddrStr());
        request.setLeadSealNo(tv_seal_num.getText().toString().trim());
        request.setOwnerName(tv_owner_name.getText().toString().trim());
        request.setOwnerId(ownerId);
        request.setDriverPhone(driver_phone);
        request.setDriverName(driver_name);
        request.setVehicleNum(driver_car);
        request.setVehicleId(driver_car_id);
        request.setDriverId(driverId);
        // On success it shows a toast, closes this screen and opens SealListActivity.
        ApiRef.getDefault().brokerCloseLeadSealWithoutBill(
                CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("提交成功");
                        finish();
                        Intent toSeallist = new Intent(mContext, SealListActivity.class);
                        startActivity(toSeallist);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Returns the GPS provider state right away. When GPS is off it also shows a dialog whose
     * confirm button opens location settings, falling back to general settings if no activity
     * handles that action.
     */
    private boolean checkGpsIsOn() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            dialog.setMyContent("GPS位置未开启，前去开启");
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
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
        return ok;
    }


    /**
     * Parses the JSON string stored under "location" with Gson. When nothing is stored it uses an
     * empty LocationMessage so callers can read it without null checks.
     */
    private void getLocation() {
        String mes = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.deleteFiles(MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/");
    }
}
