/*
 * Lets a driver record a lead seal without a waybill: it collects up to three photos, the seal
 * number, the owner, the supplier company, the goods catalog and an ore spot, then submits them.
 * The owner, supplier and goods pickers are separate screens whose choices come back as RxManager
 * events handled in initView. Choosing an owner clears the supplier and everything below it, and
 * choosing a supplier clears the goods and fence and fetches a fence again. On submit, check()
 * gates the flow, toUpload() uploads each newly picked photo, and commit() sends the request only
 * after every upload has succeeded.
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
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerCatalogAndFenceRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.SealRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyCatalogResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyOreSpotResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerPageRespose;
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
 * The screen reads the driver, phone and vehicle from the launching intent and the address from a
 * saved location, so these must be present before initView runs.
 */
public class DriverSealActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_seal_place)
    TextView tv_seal_place;
    @BindView(R.id.tv_phone_name_car)
    TextView tv_phone_name_car;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_seal_num)
    TextView tv_seal_num;
    @BindView(R.id.ll_choose_owner)
    LinearLayout ll_choose_owner;
    @BindView(R.id.tv_owner_name)
    TextView tv_owner_name;
    @BindView(R.id.ll_choose_provider)
    LinearLayout ll_choose_provider;
    @BindView(R.id.tv_provider)
    TextView tv_provider;
    @BindView(R.id.ll_choose_fence)
    LinearLayout ll_choose_fence;
    @BindView(R.id.tv_fence)
    TextView tv_fence;
    @BindView(R.id.ll_choose_goods)
    LinearLayout ll_choose_goods;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    /**
     * Items shown in the photo grid: image paths or URLs, plus at most one "add" placeholder that
     * showAdd keeps at the end while fewer than MAX_UPLOAD_NUM photos are shown.
     */
    private List<String> mList;
    /**
     * Local file paths picked in this session; only these are uploaded, and check() requires at
     * least one.
     */
    private List<String> mAddList;
    /**
     * Grid entries that were removed and were not local picks, that is, entries whose text does
     * not contain "storage".
     */
    private List<String> mDeleteIdList;
    /**
     * Paths returned by successful uploads, joined into closePics by commit(); rebuilt on each
     * submit and cleared when the request fails.
     */
    private List<String> mUploadList;
    /**
     * Loaded by getLocation(); never null after initView, because an empty LocationMessage
     * replaces a missing saved value.
     */
    private LocationMessage locationMessage;
    private  String driver_car_id;
    private  String driver_phone;
    private  String driver_name;
    private  String driver_car;
    private SealPicAdapter mAdapter;
    /**
     * Real photos in the grid, not counting the "add" placeholder; the gallery is offered
     * MAX_UPLOAD_NUM minus this many slots.
     */
    private int photoNum;
    /**
     * Successful uploads in the current submit; commit() fires when it reaches mAddList.size().
     */
    private int upLoadNum = 0;
    private int MAX_UPLOAD_NUM=3;
    private String ownerId;
    private String ownerName;
    private String ownerCompanyId;
    private String ownerCompanyName;
    private String ownerCatalogName;
    private String ownerCatalogId;
    /**
     * Ore spot id, filled only by chooseFence() from the first ore spot returned for the chosen
     * supplier.
     */
    private String fence;
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_seal;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Reads the launch extras, fills the header and address, builds the photo grid and
        // subscribes to the picker result events; getLocation() must run before the address is
        // read.
        mTvTitle.setText("施封");
        driver_phone = getIntent().getStringExtra("driver_phone");
        driver_name = getIntent().getStringExtra("driver_name");
        driver_car = getIntent().getStringExtra("driver_car");
        driver_car_id = getIntent().getStringExtra("driver_car_id");
        tv_phone_name_car.setText(driver_phone + "(" + driver_name + ")/ " + driver_car);
        // Has to come before the next line, which dereferences locationMessage.
        getLocation();
        tv_seal_place.setText(locationMessage.getAddrStr());
        List<String> picList= new ArrayList<>();
        mList = new ArrayList<>();
        mAddList=new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList=new ArrayList<>();
        // Server-side pictures would be prefixed with the picture host; photoNum is taken from
        // picList before the placeholder is added, so it counts only real photos.
        for (int i = 0; i < picList.size() ; i++) {
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
        }
        photoNum = picList.size();
        if (mList.size() < MAX_UPLOAD_NUM) {
            showAdd();
        }

        mAdapter = new SealPicAdapter(mContext, mList);
        mAdapter.setItemCLick(new SealPicAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // The photoNum guard stops a delete when no real photo remains. showAdd() puts the
                // placeholder back, because a full grid of three holds no "add" entry.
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
                int PIC_MODE=3;
                // Only the "add" tile opens the gallery; taps on real photos do nothing. For
                // example, with one photo the gallery is asked for at most 3 - 1 = 2 more, and its
                // result arrives in onActivityResult with request code 0.
                if (mList.get(position).equals("add")) {
                    if (photoNum < MAX_UPLOAD_NUM) {
                        Intent intent = new Intent(mContext, GalleryActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("size", MAX_UPLOAD_NUM - photoNum);
                        intent.putExtra("MAX_UPLOAD_NUM", MAX_UPLOAD_NUM);
                        intent.putExtra("PIC_MODE", PIC_MODE);
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    }
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
        // Puts the scanned seal number into the field; check() refuses to submit while this field
        // is empty.
        mRxManager.on("SEAL_NUMBER_D", new Action1<String>() {
            @Override
            public void call(String result) {
                tv_seal_num.setText(result);
            }
        });
        // A new owner makes earlier supplier, goods and fence choices stale, so their ids and
        // labels are cleared here.
        mRxManager.on("SEAL_OWNER_D", new Action1<OwnerPageRespose.DataBean.ContentBean>() {
            @Override
            public void call(OwnerPageRespose.DataBean.ContentBean mbean) {
                ownerName = mbean.getOwnerName();
                ownerId = mbean.getOwnerId();
                tv_owner_name.setText(ownerName);
                ownerCompanyId = "";
                ownerCompanyName = "";
                ownerCatalogName = "";
                ownerCatalogId = "";
                fence = "";
                tv_goods.setText("");
                tv_fence.setText("");
                tv_provider.setText("");
            }
        });
        // The supplier choice sets the company id that chooseCatalog() and chooseFence() both
        // depend on.
        mRxManager.on("SEAL_OWNER_COMPANY", new Action1<OwnerCompanyResponse.DataDTO>() {
            @Override
            public void call(OwnerCompanyResponse.DataDTO  mbean) {
                ownerCompanyName = mbean.getOwnerCompanyName();
                ownerCompanyId = mbean.getOwnerCompanyId();
                tv_provider.setText(ownerCompanyName);
                //供货商改变，清空之前选择的货物并重新获取矿点
                ownerCatalogName = "";
                ownerCatalogId = "";
                tv_goods.setText("");
                fence = "";
                tv_fence.setText("");
                // The fence is fetched here rather than picked by the user; the fence row itself
                // only shows a hint.
                chooseFence();
            }
        });
        mRxManager.on("SEAL_OWNER_CATALOG", new Action1<OwnerCompanyCatalogResponse.DataDTO>() {
            @Override
            public void call(OwnerCompanyCatalogResponse.DataDTO mbean) {
                ownerCatalogName = mbean.getOwnerCompanyCatalogName();
                ownerCatalogId = mbean.getOwnerCompanyCatalogId();
                tv_goods.setText(ownerCatalogName);
            }
        });
    }
    /**
     * Appends the "add" placeholder unless one is already present, so repeated calls never add a
     * second one.
     */
    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i))) {
                return;
            }
        }
        mList.add("add");
    }
    /**
     * Local picks (paths containing "storage") are removed from the pending uploads. Any other
     * entry is recorded in mDeleteIdList as a removed existing picture. It must be called before
     * the entry is removed from mList.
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
        // A cancelled gallery leaves the list as it was.
        if (resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // Drops the last entry, which is expected to be the "add" placeholder, because the
            // gallery is only opened from that tile while the grid is under the limit.
            mList.remove(mList.size() - 1);
            mList.addAll(list);
            mAddList.addAll(list);
            // Taken before showAdd() so that the placeholder is not counted. For example, [p1,
            // add] plus two picks gives [p1, p2, p3], photoNum 3, and no placeholder is added
            // back.
            photoNum = mList.size();
            if (mList.size() < MAX_UPLOAD_NUM) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Click handler for every bound view; R.id.rv has no case, so taps on the grid container
     * itself do nothing.
     */
    @OnClick({R.id.rv, R.id.ll_to_seal, R.id.btn_submission,R.id.ll_choose_owner, R.id.ll_choose_provider, R.id.ll_choose_fence, R.id.ll_choose_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_seal:
                // The scanner is opened only when the camera permission check passes; the "seal_D"
                // type is passed to CaptureActivity in its bundle.
                if (CommonUtil.jurisductionCamera((Activity) mContext)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("type","seal_D");
                    startActivity(CaptureActivity.class,bundle);
                }
                break;
            case R.id.btn_submission:
                if (check()){
                    toUpload();
                }
                break;
            case R.id.ll_choose_owner:
                startActivity(new Intent(mContext, OwnerListActivity.class));
                break;
            case R.id.ll_choose_provider:
                chooseProvider();
                break;
            // The fence cannot be picked by hand: it is filled by chooseFence() after a supplier
            // is chosen, so this row only shows a hint.
            case R.id.ll_choose_fence:
                CommonUtil.showSingleToast("请先选择供货商");
                break;
            case R.id.ll_choose_goods:
                chooseCatalog();
                break;
        }
    }
    /**
     * Asks for the ore spots of the chosen supplier and keeps the first one, but only when its
     * fence description is not empty. Errors are ignored, which leaves the fence blank.
     */
    private void chooseFence(){
        OwnerCatalogAndFenceRequest request= new OwnerCatalogAndFenceRequest();
        request.setOwnerCompanyId(ownerCompanyId);
        ApiRef.getDefault()
                .ownerCompanyOreSpot(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<OwnerCompanyOreSpotResponse>(mContext,false) {
                    @Override
                    protected void _onNext(OwnerCompanyOreSpotResponse body) {
                        if(!TextUtils.isEmpty(body.getData().get(0).getFenceDesc())){
                            tv_fence.setText(body.getData().get(0).getFenceDesc());
                            fence = body.getData().get(0).getOwnerCompanyOreSpotId();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
    /**
     * The supplier list needs ownerId, so the user is told to choose an owner first until one is
     * set.
     */
    private void chooseProvider(){
       if (TextUtils.isEmpty(ownerId)){
           CommonUtil.showSingleToast("请先选择货主");
       }else {
           Intent intent = new Intent(mContext, OwnerCompanyListActivity.class);
           intent.putExtra("ownerId", ownerId);
           startActivity(intent);
       }
    }
    /**
     * The goods catalog is scoped to the supplier company and is unavailable until one is chosen.
     */
    private void chooseCatalog(){
        if (TextUtils.isEmpty(ownerCompanyId)){
            CommonUtil.showSingleToast("请先选择供货商");
        }else {
            Intent intent = new Intent(mContext, OwnerCatalogActivity.class);
            intent.putExtra("ownerCompanyId", ownerCompanyId);
            startActivity(intent);
        }

    }
    /**
     * Checks are run in order and stop at the first failure, each with its own toast. Supplier,
     * goods and fence are not required.
     */
    private boolean check() {
        if (mAddList.size() == 0) {
            CommonUtil.showSingleToast("至少要上传一张图片！");
            return false;
        }
        if (TextUtils.isEmpty(tv_owner_name.getText().toString().trim())) {
            CommonUtil.showSingleToast("请选择货主");
            return false;
        }
        // An empty saved address only blocks submit when GPS is off; with GPS on, the request goes
        // out with an empty close place.
        if (TextUtils.isEmpty(locationMessage.getAddrStr())) {
            boolean isOn = checkGpsIsOn();
            if (!isOn) {
                return false;
            }
        }
        if (TextUtils.isEmpty(tv_seal_num.getText().toString().trim())) {
            CommonUtil.showSingleToast("未获取到铅封号");
            return false;
        }
        return true;
    }
    /**
     * Resets the counter and the collected paths, then starts one upload per pending photo. These
     * run side by side, and commit() is triggered from the callbacks.
     */
    private void toUpload(){
        if (mAddList.size() > 0) {
            upLoadNum = 0;
            mUploadList = new ArrayList<>();
            for (int i = 0; i < mAddList.size(); i++) {
                toUploadFile(mAddList.get(i));
            }
        } else {
            commit();
        }
    }
    /**
     * Uploads one file. A dialog is started for each file and stopped in either callback.
     */
    private void toUploadFile(String path) {
        startProgressDialog();
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String pa) {
                stopProgressDialog();
                upLoadNum = upLoadNum + 1;
                mUploadList.add(pa);
                // Only the last success commits. For example, with two photos the first success
                // makes upLoadNum 1 and the second makes it 2, which equals mAddList.size(). Paths
                // are added in the order the callbacks arrive.
                if (upLoadNum == mAddList.size()) {
                    commit();
                }
            }

            @Override
            public void onFail(String message) {
                // A failure leaves upLoadNum short of the total, so this submit never reaches
                // commit(); pressing submit again restarts every upload.
                stopProgressDialog();
            }
        });
    }
    private void commit(){
        // Keeps only entries that are neither local picks nor the placeholder, and appends
        // getSubStr(entry, 2) of each to the uploaded paths.
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).contains("storage")&&!mList.get(i).contains("add")){
                mUploadList.add(StringUtils.getSubStr(mList.get(i), 2));
            }
        }
        String closePics= StringUtils.listChangeDotString(mUploadList);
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
        // The driver id comes from the stored USER_ID and is an empty string when none is stored.
        request.setDriverId((String) SPUtils.get("USER_ID", ""));
        request.setOwnerCompanyId(ownerCompanyId);
        request.setOwnerCompanyCatalogId(ownerCatalogId);
        request.setOwnerCompanyOreSpotId(fence);
        ApiRef.getDefault()
                .driverCloseLeadSealWithoutBill(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("提交成功");
                        // The screen closes before the seal list opens, so back navigation from
                        // the list does not return to this form.
                        finish();
                        Intent toSeallist = new Intent(mContext, SealListActivity.class);
                        startActivity(toSeallist);
                    }
                    @Override
                    protected void _onError(String message) {
                        // Clears the upload state so that a retry uploads every pending photo
                        // again instead of adding duplicate paths.
                        upLoadNum = 0;
                        mUploadList = new ArrayList<>();
                    }
                });
    }
    /**
     * 检测GPS是否打开，未打开时提示前去开启
     */
    private boolean checkGpsIsOn() {
        // Returns the GPS state at once. When it is off, a dialog offers the location settings,
        // but the caller has already got false and must be submitted again later.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.hideTitle();
            basicDialog.setMyContent("GPS位置未开启，前去开启");
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // Falls back to the general settings screen if no activity handles the
                        // location settings action; a second failure is swallowed.
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            basicDialog.show();
        }
        return ok;
    }

    /**
     * 获取本地保存的位置
     */
    private void getLocation() {
        // The location is stored as JSON under "location" and parsed with Gson.
        String mes = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            // An empty object stands in so that getAddrStr() calls in initView, check() and
            // commit() have an object to act on.
            locationMessage = new LocationMessage();
        }
    }

    /**
     * 页面销毁删除掉所有本地图片
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The directory is built from the app's external files directory.
        FileUtils.deleteFiles(MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/");
    }
}
