/*
 * Keeps two lists: mSaved holds server paths (existing receipts plus finished uploads), and mLocal
 * holds picked files still to upload. showPics redraws from both lists after every change. commit
 * uploads mLocal's first entry, moves the returned path into mSaved and calls itself again. Once
 * mLocal is empty it calls save.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.HuiDanMoreRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人上传/重新上传（extra title "1"）调度单回单：已有回单加上从相册选的照片，最多 5 张；
 * 新照片逐张上传后与已有回单一起保存，再刷新调度单列表与详情
 */
public class JShangChuanHuiDaiActivity extends BaseActivity {
    /**
     * The limit counts both lists together.
     */
    private static final int MAX_UPLOAD_NUM = 5;
    /**
     * Paths relative to the PICTPURE host, because showPics prefixes them with that host.
     */
    private final List<String> mSaved = new ArrayList<>();
    /**
     * Local file paths from the gallery, removed one at a time from the front as each upload
     * succeeds.
     */
    private final List<String> mLocal = new ArrayList<>();
    private LinearLayout llPics;
    private JDisPatchContent mBean;
    /**
     * Blocks a second upload chain when commit is tapped during an upload; both callbacks clear
     * it.
     */
    private boolean mUploading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_shangchuan_huidan;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("1".equals(getIntent().getStringExtra("title")) ? "重新上传回单" : "上传回单");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        llPics = findViewById(R.id.ll_pics);
        mBean = (JDisPatchContent) getIntent().getSerializableExtra("mBean");
        // A null list from the bean leaves mSaved empty.
        if (mBean.getPicUrlList() != null) mSaved.addAll(mBean.getPicUrlList());
        findViewById(R.id.tv_add_pic).setOnClickListener(v -> {
            // Example: 3 saved plus 2 local makes 5, so the tap is refused. With 3 saved and 1
            // local, the gallery is asked for at most 1 more.
            if (mSaved.size() + mLocal.size() >= MAX_UPLOAD_NUM) {
                CommonUtil.showSingleToast("最多上传" + MAX_UPLOAD_NUM + "张回单");
                return;
            }
            startActivityForResult(new Intent(mContext, GalleryActivity.class).putExtra("type", 2)
                    .putExtra("size", MAX_UPLOAD_NUM - mSaved.size() - mLocal.size()), 0);
        });
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
        showPics();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result carrying "path" is appended. The limit is
        // applied only through the "size" extra.
        if (resultCode == RESULT_OK && data != null) {
            mLocal.addAll(data.getStringArrayListExtra("path"));
            showPics();
        }
    }

    private void showPics() {
        // Removes and rebuilds every thumbnail: saved receipts first, then local ones.
        llPics.removeAllViews();
        // Saved paths are relative and get the host prefix, while local paths load as they are.
        for (String p : mSaved) addPic(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + p);
        for (String p : mLocal) addPic(p);
    }

    private void addPic(String url) {
        ImageView iv = new ImageView(mContext);
        // Fixed 200×200-pixel thumbnails.
        iv.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
        llPics.addView(iv);
        Glide.with(this).load(url).into(iv);
    }

    private void commit() {
        if (mSaved.isEmpty() && mLocal.isEmpty()) {
            CommonUtil.showSingleToast("请添加回单照片");
            return;
        }
        // The end of the upload chain, and also the direct path when nothing new was picked.
        if (mLocal.isEmpty()) {
            save();
            return;
        }
        // While an upload is in flight, further taps return here.
        if (mUploading) return;
        mUploading = true;
        UploadImageUtils.Upload(mLocal.get(0), new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String resultData) {
                // The flag is cleared before the recursive commit so that call can start the next
                // upload. Example: with two local files, upload one, then upload two, then save.
                mUploading = false;
                mSaved.add(resultData);
                mLocal.remove(0);
                commit();
            }

            @Override
            public void onFail(String errorInfo) {
                // A failure ends the chain quietly. Finished uploads stay in mSaved and the rest
                // stay in mLocal, so the next tap resumes with the first remaining file.
                mUploading = false;
            }
        });
    }

    private void save() {
        HuiDanMoreRequest request = new HuiDanMoreRequest();
        request.setDeliveryId(getIntent().getStringExtra("deliveryId"));
        request.setDeliveryNum(mBean.getDeliveryNum());
        request.setPicType("0");
        // Sends every saved path, old and new, joined into one string.
        request.setPicUrl(StringUtils.listChangeDotString(mSaved));
        ApiRef.getDefault().huiDanMore(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        CommonUtil.showSingleToast("回单已上传");
                        // Refreshes the "all" and "received" list tabs and the detail screen
                        // before closing.
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_XIANGQING", "");
                        finish();
                    }
                });
    }
}
