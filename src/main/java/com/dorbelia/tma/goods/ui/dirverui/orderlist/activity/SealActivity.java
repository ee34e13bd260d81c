/*
 * Drives a seal-submission screen: it shows the vehicle and the cached location, takes a seal
 * number posted on the "SEAL_NUMBER" bus event, and manages a grid of up to three photos whose
 * last cell can be an "add" marker. On submit, check gates the flow, toUpload uploads each newly
 * picked local file, and the final upload callback calls commit, which merges the server paths
 * with the pictures already shown and posts the seal request. mList, mAddList, mUploadList and
 * photoNum are shared by the grid callbacks, onActivityResult and the upload chain, so they must
 * change together.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.SealRequest;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.SealPicAdapter;
import com.dorbelia.tma.goods.utils.FileUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 施封详情页
 */

public class SealActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Grid entries: remote picture URLs, local paths containing "storage", and at most one "add"
     * marker string.
     */
    private List<String> mList;
    private SealPicAdapter mAdapter;
    /**
     * Count of real pictures in mList, excluding the "add" marker; checked against MAX_UPLOAD_NUM
     * before more are picked.
     */
    private int photoNum;
    private LocationMessage locationMessage;
    private List<String> mDeleteIdList;

    /**
     * Local paths picked in this session that still need uploading before commit.
     */
    private List<String> mAddList;
    /**
     * Server paths gathered for the request; toUpload clears it, so each submit starts from empty.
     */
    private List<String> mUploadList;
    @BindView(R.id.tv_seal_place)
    TextView tv_seal_place;
    @BindView(R.id.tv_seal_num)
    TextView tv_seal_num;
    @BindView(R.id.tv_seal_car)
    TextView tv_seal_car;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seal_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("施封");
        String VehicleNum = getIntent().getStringExtra("VehicleNum");
        tv_seal_car.setText(VehicleNum);
        // Must run before the next line, because locationMessage is only assigned inside
        // getLocation.
        getLocation();
        tv_seal_place.setText(locationMessage.getAddrStr());

        List<String> picList = new ArrayList<>();
        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList = new ArrayList<>();

        // picList is empty here, so mList starts empty, photoNum is 0 and showAdd adds the single
        // "add" cell.
        for (int i = 0; i < picList.size(); i++) {
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
        }
        photoNum = picList.size();
        if (photoNum < MAX_UPLOAD_NUM)
            showAdd();

        mAdapter = new SealPicAdapter(mContext, mList);
        mAdapter.setItemCLick(new SealPicAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic must run before the removal, since it reads the entry at
                // position; showAdd then restores the marker if the grid was full.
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
                int PIC_MODE = 3;
                // Only the "add" cell opens the picker; size is the remaining room, e.g. photoNum
                // 1 gives 3 - 1 = 2.
                if (mList.get(position).equals("add") && photoNum < MAX_UPLOAD_NUM) {
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("size", MAX_UPLOAD_NUM - photoNum);
                    intent.putExtra("MAX_UPLOAD_NUM", MAX_UPLOAD_NUM);
                    intent.putExtra("PIC_MODE", PIC_MODE);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                }
            }
        });

        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);

        // The seal number arrives as a bus event rather than an activity result; check later
        // rejects an empty value.
        mRxManager.on("SEAL_NUMBER", new Action1<String>() {
            @Override
            public void call(String sealNum) {
                tv_seal_num.setText(sealNum);
            }
        });
    }

    //显示添加按钮
    private void showAdd() {
        // Keeps the marker unique, so repeated calls after deletes or picks never add a second
        // "add" cell.
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i))) {
                return;
            }
        }
        mList.add("add");
    }

    /**
     * Local picks ("storage" paths) are dropped from the pending uploads; other entries are
     * recorded in mDeleteIdList.
     */
    private void checkDeletePic(int position) {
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
        if (resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // Drops the last entry, which is the "add" marker because showAdd appends it and the
            // picker only opens while it is shown.
            mList.remove(mList.size() - 1);
            mList.addAll(list);
            mAddList.addAll(list);
            // mList now holds only pictures, so its size is the count; e.g. 1 picture plus 2
            // picked gives 3, and no marker is re-added.
            photoNum = mList.size();
            if (mList.size() < MAX_UPLOAD_NUM)
                showAdd();
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_to_seal,
            R.id.btn_submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_seal:
                // The scanner opens only when the camera check returns true, with type "seal"
                // passed in the bundle.
                if (CommonUtil.jurisductionCamera((Activity) mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "seal");
                    startActivity(CaptureActivity.class, bundle);
                }
                break;
            case R.id.btn_submission:
                if (check())
                    toUpload();
                break;
        }
    }

    private boolean check() {
        // An empty cached address is allowed only if GPS is on; otherwise the settings dialog is
        // shown and the submit stops.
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
        // Resets the counter that toUploadFile compares against mAddList.size() to know when every
        // file is done.
        upLoadNum = 0;
        mUploadList.clear();
        if (mAddList.size() > 0) {
            for (int i = 0; i < mAddList.size(); i++) {
                toUploadFile(mAddList.get(i));
            }
        } else {
            // With nothing new to upload, the request is built from the pictures already in the
            // grid.
            commit();
        }
    }

    //上传多张图片
    private int upLoadNum = 0;
    /**
     * Upper limit of pictures in the grid; also passed to the picker.
     */
    private int MAX_UPLOAD_NUM = 3;

    /**
     * Uploads run concurrently, and each one shows and stops the progress dialog on its own.
     */
    private void toUploadFile(String path) {
        startProgressDialog();
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(path);
                // Only the callback that completes the last upload calls commit; after any failure
                // the count never reaches the total, so nothing is submitted for that attempt.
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

    private void commit() {
        //上传已有的图片
        for (int i = 0; i < mList.size(); i++) {
            // Keeps only entries that are neither local files nor the marker, i.e. pictures
            // already on the server, passing each through StringUtils.getSubStr before it is
            // added.
            if (!mList.get(i).contains("storage") && !mList.get(i).contains("add")) {
                mUploadList.add(StringUtils.getSubStr(mList.get(i), 2));
            }
        }
        // Joins the uploaded and existing paths into the single closePics string the request
        // carries.
        String closePics = StringUtils.listChangeDotString(mUploadList);
        String deliveryId = getIntent().getStringExtra("deliveryId");
        String startPlate = getIntent().getStringExtra("startPlate");
        SealRequest request = new SealRequest();
        request.setDeliveryId(deliveryId);
        request.setClosePics(closePics);
        // Falls back to the "startPlate" extra as the seal place when no cached address exists.
        if (TextUtils.isEmpty(locationMessage.getAddrStr())) {
            request.setClosePlace(startPlate);
        } else {
            request.setClosePlace(locationMessage.getAddrStr());
        }
        request.setLeadSealNo(tv_seal_num.getText().toString().trim());
        ApiRef.getDefault().closeLeadSeal(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("提交成功");
                        // The refresh event is posted after finish so the detail screen underneath
                        // reloads with the new seal.
                        finish();
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Returns the GPS state at once; when it is off the user must enable it in settings and tap
     * submit again.
     */
    private boolean checkGpsIsOn() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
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
                        // Tries the location settings screen first, then the general settings
                        // screen if that activity is not found.
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        //如果没有找到gps设置界面，则跳转到系统设置界面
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
        return isOpen;
    }

    private void getLocation() {
        // The cached location is a JSON string under "location"; an empty value yields a blank
        // LocationMessage, so later getAddrStr calls have an object to read.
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
        // Deletes the files under the app's external files directory in "/56Driver/Receipt/" when
        // the screen is destroyed.
        FileUtils.deleteFiles(MyApplication.getAppContext().getExternalFilesDir(null)
                .getAbsolutePath() + "/56Driver/Receipt/");
    }
}
