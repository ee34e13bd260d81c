/*
 * Confirms receipt of a delivery by collecting up to five receipt photos and scan results, then
 * posting a delivery status update. mList drives the photo grid and holds three kinds of entry:
 * existing server pictures as full URLs, newly picked local paths, and an "add" placeholder kept
 * at the end while fewer than five pictures are shown. mAddList tracks the new local paths that
 * still need uploading. Submitting uploads every new path and gathers the returned URLs in
 * mUploadList, then adds the names of existing pictures and sends them all in one status request
 * before broadcasting refresh events and closing. A separate scan flow saves each scanned result
 * and reloads the recognised content list.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.SaveRcognizeResult;
import com.dorbelia.tma.goods.bean.ref.requestbean.ScaleContentRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.ScaleContentResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.ScaleScanActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.ScaleContentAdapter;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.ScalePhoneAdapter;
import com.dorbelia.tma.goods.utils.FileUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class ScaleActivity extends BaseActivity {

    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.rv_scale_content)
    RecyclerView rvScaleContent;
    @BindView(R.id.rv_scale_phone)
    RecyclerView rvScalePhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private List<String> mList = new ArrayList<>();
    private ScalePhoneAdapter mPhoneAdapter;
    private ScaleContentAdapter mContentAdapter;
    private List<String> mAddList = new ArrayList<>();//需要上传到服务器的图片集合，新增的图片
    /**
     * Collects uploaded URLs and existing picture names for one submit; it is cleared at the start
     * of each submit.
     */
    private List<String> mUploadList = new ArrayList<>();
    List<String> picList = new ArrayList<>();
    /**
     * Excludes the "add" placeholder and is checked against the five-picture limit.
     */
    private int photoNum = 0;//当前显示图片数量
    /**
     * Counts successful uploads in the current submit; the status update starts only when it
     * equals mAddList.size().
     */
    private int upLoadNum = 0;
    private DDisPatchContent mBean;
    /**
     * Supplies the address used for watermarked uploads.
     */
    private LocationMessage locationMessage;
    List<ScaleContentResponse.DataBean> scaleContentList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_scale;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("确认收货");
        getLocation();
        // The intent extras must carry a DDisPatchContent under "mBean"; every request below reads
        // its delivery id.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        picList = mBean.getPicUrlList();
        if (picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                // Stored picture names are prefixed with the picture host so the grid can load
                // them.
                mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
            }
            photoNum = picList.size();
            // The placeholder is added only below five pictures: 3 existing give 3 URLs plus
            // "add", while 5 give no placeholder.
            if (photoNum < 5) {
                showAdd();
            }
        } else {
            mList.add("add");
        }

        mContentAdapter = new ScaleContentAdapter(scaleContentList);
        rvScaleContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvScaleContent.setAdapter(mContentAdapter);

        mPhoneAdapter = new ScalePhoneAdapter(mContext, mList);
        mPhoneAdapter.setItemCLick(new ScalePhoneAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                if (photoNum > 0) {
                    // Runs before the removal because it reads the entry at position.
                    checkDeletePic(position);
                    mList.remove(position);
                    // Puts the placeholder back at the end if the list had been full.
                    showAdd();
                    photoNum--;
                    mPhoneAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int position) {
                if (mList.get(position).equals("add") && photoNum < 5) {
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("type", 2);
                    // The gallery is limited to the free slots: with 2 pictures shown it allows 3
                    // more.
                    intent.putExtra("size", 5 - photoNum);
                    intent.putExtra("MAX_UPLOAD_NUM", 5);//最多上传几张
                    intent.putExtra("PIC_MODE", 1);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                }
            }
        });
        rvScalePhone.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvScalePhone.setAdapter(mPhoneAdapter);
        queryContent();
        initCallBack();
    }


    private void queryContent() {
        // Results replace the contents of scaleContentList; a null response changes nothing, but
        // the list is still redrawn.
        ApiRef.getDefault().recognizeResultList(CommonUtil.getRequestBody(new ScaleContentRequest(mBean.getDeliveryId()))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<ScaleContentResponse>(mContext) {
            @Override
            protected void _onNext(ScaleContentResponse scaleContentResponse) {
                if (scaleContentResponse != null) {
                    scaleContentList.clear();
                    scaleContentList.addAll(scaleContentResponse.getData());
                }
                mContentAdapter.notifyDataSetChanged();

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void initCallBack() {
        mRxManager.on("SCALE_SCAN_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {

                // Each scanned string is saved against the delivery id. On success the content
                // list is reloaded; errors are ignored.
                ApiRef.getDefault().saveRcognizeResult(CommonUtil.getRequestBody(new SaveRcognizeResult(mBean.getDeliveryId(), s))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        queryContent();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

            }
        });
    }


    private void checkDeletePic(int position) {
        // Entries containing "storage" are treated as local picks, and the first equal path is
        // dropped from mAddList so it is not uploaded; server URLs leave mAddList untouched.
        if (mList.get(position).contains("storage")) {
            for (int i = 0; i < mAddList.size(); i++) {
                if (mAddList.get(i).equals(mList.get(position))) {
                    mAddList.remove(i);
                    break;
                }
            }
        }
    }

    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            // Returns early when a placeholder already exists, so it never adds a second one.
            if (("add").equals(mList.get(i))) {
                return;
            }
        }
        mList.add("add");
    }

    @OnClick({R.id.ll_scan, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan:
                // The scanner starts only when the camera permission check returns true.
                if (CommonUtil.jurisductionCamera((Activity) mContext)) {
                    startActivity(ScaleScanActivity.class, new Bundle());
                }
                break;
            case R.id.btn_submit:
                commitPic();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result is handled as a gallery pick of "path" entries; requestCode is not
        // checked.
        if (resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // Drops the last entry, the placeholder: picking only starts from it, and showAdd
            // always appends it at the end. For example, 2 pictures plus "add" with 3 picks give 5
            // entries and no placeholder.
            mList.remove(mList.size() - 1);
            mList.addAll(list);
            mAddList.addAll(list);
            // Set before showAdd, so it counts pictures only.
            photoNum = mList.size();
            if (mList.size() < 5)
                showAdd();
            mPhoneAdapter.notifyDataSetChanged();

        }
    }


    private ArrayList<String> changePictureName(ArrayList<String> path) {
        ArrayList<String> list = new ArrayList<>();
        if (!CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            String folderPath = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/";
            File folderFile = new File(folderPath);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            long time = System.currentTimeMillis();
            for (int i = 0; i < path.size(); i++) {
                File f = new File(path.get(i));
                String n = f.getName();
                FileUtils.CopySdcardFile(path.get(i), folderPath + time + n);
                list.add(folderPath + time + n);
            }
        }
        return list;
    }

    //提交
    private void commitPic() {
        // A list holding only the placeholder means no picture has been chosen.
        if (mList.size() == 1 && mList.get(0).contains("add")) {
            CommonUtil.showSingleToast("至少要上传一张磅单/出库单！");
            return;
        }
        // Resets the counters so that a repeated submit starts again and re-uploads every path in
        // mAddList.
        upLoadNum = 0;
        mUploadList.clear();
        if (mAddList.size() > 0) {
            // Each upload reports back through its own callback; URLs are added to mUploadList as
            // those callbacks arrive.
            for (int i = 0; i < mAddList.size(); i++) {
                toUploadFile(mAddList.get(i));
            }
        } else {
            savePicName();
        }
    }

    /**
     * 上传图片
     *
     * @param path 图片全路径
     */
    private void toUploadFile(String path) {
        startProgressDialog();
        // A watermark is applied only when the flag is "1", using the address from
        // locationMessage; getLocation ensures that locationMessage is never null.
        if (mBean != null && TextUtils.equals(mBean.getAddWatermarkFlag(), "1"))
            uploadWatermarkFile(path, locationMessage.getAddrStr());
        else uploadFile(path);

    }

    private void uploadWatermarkFile(final String pathString, String address) {
        UploadImageUtils.Upload(pathString, address, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String downloadUrl) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(downloadUrl);

                // A failed upload is never counted, so upLoadNum stays short and nothing is
                // submitted until the user submits again.
                if (upLoadNum == mAddList.size()) {
                    savePicName();
                }
            }

            @Override
            public void onFail(String failMsg) {
                stopProgressDialog();
            }
        });
    }

    /**
     * Same counting as the watermark variant, but the file is uploaded as is.
     */
    private void uploadFile(final String pathString) {

        UploadImageUtils.Upload(pathString, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String downloadUrl) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(downloadUrl);

                if (upLoadNum == mAddList.size()) {
                    savePicName();
                }
            }

            @Override
            public void onFail(String failMsg) {
                stopProgressDialog();
            }
        });
    }

    private void savePicName() {
        // Existing server pictures, which are neither local paths nor the placeholder, are
        // converted with StringUtils.getSubStr and added after the uploaded URLs.
        for (int i = 0; i < mList.size(); i++) {
            //转换图片名称
            if (!mList.get(i).contains("storage") && !"add".equals(mList.get(i))) {
                mUploadList.add(StringUtils.getSubStr(mList.get(i), 2));
            }
        }
        // All names are joined into the single string sent as picUrl.
        String picNames = StringUtils.listChangeDotString(mUploadList);
        Log.e("mUploadList", picNames);

        updateDispatchStatus(picNames);

    }

    private void getLocation() {
        // The location is stored as JSON under "location"; if nothing is stored, an empty
        // LocationMessage is used instead.
        String mes = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }

    private void updateDispatchStatus(String picUrl) {
        UpdateStatusRequest requestUpdateStatus = new UpdateStatusRequest();
        requestUpdateStatus.setPicUrl(picUrl);
        // The request carries fixed picType and status values together with the delivery id.
        requestUpdateStatus.setPicType("2");
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("90");
        ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(requestUpdateStatus)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("收货成功");
                // On success, four refresh events are posted for other screens and the activity
                // closes; on error it stays open so the user can submit again.
                RxBus.getInstance().post("REFRESH_IS_TRANSPORT", "");
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


}
