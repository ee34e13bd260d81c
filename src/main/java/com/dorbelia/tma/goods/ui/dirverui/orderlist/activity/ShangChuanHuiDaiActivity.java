/*
 * Lets a driver review, add and remove receipt pictures for one delivery and then submit the
 * change. initView reads the intent extras and fills mList with the delivery's existing server
 * pictures, each prefixed with the picture host, plus an "add" placeholder. Gallery picks return
 * through onActivityResult into mList and mAddList, and deleting a server picture records it in
 * mDeleteIdList. On commit every new pick is uploaded, and the last success either posts the
 * uploaded paths on RxBus and closes (cWFirst "1" to "6") or calls savePicName to send the whole
 * picture list. onDestroy empties the receipt cache directory.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.HuiDanMoreRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
import com.dorbelia.tma.goods.utils.FileUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ShangChuanHuiDaiActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView    mIvBack;
    @BindView(R.id.tv_titlte)
    TextView     mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.btn_commit)
    Button       mBtnCommit;

    /**
     * Grid contents: host-prefixed server URLs, local paths of new picks, and at most one "add"
     * placeholder, which showAdd keeps unique and always appends last.
     */
    private List<String> mList;
    /**
     * Successful uploads in the current commit; commitPic resets it and the upload callbacks
     * compare it with mAddList.size() to spot the final upload.
     */
    private int          upLoadNum = 0;
    private ShangChuanHuiDanAdapter mAdapter;
    /**
     * Count of real pictures, excluding the placeholder; it gates the gallery launch and the
     * delete callback.
     */
    private int                     photoNum;

    /**
     * Defaults to 5 and is raised to 10 in initView for user type "GR" with carry mode "1".
     */
    private int       MAX_UPLOAD_NUM = 5;
    /**
     * Local paths picked on this screen; these are the only files uploaded on commit.
     */
    private List<String> mAddList;
    /**
     * Server entries the user removed, stored as the full URLs shown in the grid; used only for
     * the commit check and the counts in showDoneDialog.
     */
    private List<String> mDeleteIdList;
    /**
     * Server paths returned by uploads; savePicName then appends the existing server pictures that
     * are still kept.
     */
    private List<String> mUploadList;
    private String       deliveryId;
    private String       title;
    private String       cWFirst;
    private DDisPatchContent                 mBean;
    private DeliveryRuleShowResponse         mDeliveryRuleShowResponse;
    private int                              fromWhere;
    private LocationMessage                  locationMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuan_huidan;
    }

    @Override
    public void initPresenter() {

    }
    @Override
    public void initView() {
        mTvTitle.setText("上传图片");

        deliveryId = getIntent().getStringExtra("deliveryId");
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        title = getIntent().getStringExtra("title");
        // cWFirst decides both which pictures preload and where the result goes once the uploads
        // finish.
        cWFirst = getIntent().getStringExtra("cWFirst");

        // Must run before any upload, because toUploadFile reads the address from locationMessage
        // when a watermark is needed.
        getLocation();

        if ("0".equals(title) ) {
        } else if ("1".equals(title)) {
        }
        if ("GR".equals(userType) && "1".equals(mBean.getCarrierCarryMode())) {
            MAX_UPLOAD_NUM = 10;
        }
        List<String> picList = new ArrayList<>();
        // For cWFirst "4", "5" or "6", pictures preload only when the val status is "20" or "30",
        // so otherwise the screen starts with just the placeholder; any other cWFirst takes the
        // bean's list, which may be null.
        if ("4".equals(cWFirst) || "5".equals(cWFirst) || "6".equals(cWFirst)){
            if ("20".equals(mBean.getValStatus())) {
                if(mBean.getPicUrlList()!=null&&mBean.getPicUrlList().size()>0){
                    picList = mBean.getPicUrlList();
                }
            }else if("30".equals(mBean.getValStatus())){
                picList = mBean.getPicUrlList();
            }
        }else{
            picList = mBean.getPicUrlList();
        }
        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList = new ArrayList<>();
        if (picList != null && picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                // Any entry without "storage" in it counts as a server picture in checkDeletePic
                // and savePicName, so these host-prefixed URLs land in that group.
                mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
            }
            photoNum = picList.size();
            // Example: with the limit at 5 and 5 existing pictures no placeholder is added, so the
            // grid cannot grow.
            if (photoNum < MAX_UPLOAD_NUM) {
                showAdd();
            }
        } else {
            showAdd();
        }

        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                // checkDeletePic must run before the removal because it reads the entry at
                // position; showAdd then restores the placeholder so the user can pick again.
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
                if (mList.get(position).equals("add")) {
                    if (photoNum < MAX_UPLOAD_NUM){
                        int PIC_MODE = 1;
                        Intent intent = new Intent(mContext, GalleryActivity.class);
                        intent.putExtra("type", 2);
                        // Tells the gallery how many more it may return, e.g. a limit of 5 with 3
                        // pictures allows 2.
                        intent.putExtra("size", (MAX_UPLOAD_NUM - photoNum));
                        intent.putExtra("MAX_UPLOAD_NUM", MAX_UPLOAD_NUM);
                        intent.putExtra("PIC_MODE",PIC_MODE);
                        ((Activity) mContext).startActivityForResult(intent, 0);
                    }
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Appends the placeholder only when none is present, so calling it after every change is
     * harmless.
     */
    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i)))
                return;
        }
        mList.add("add");
    }

    private void checkDeletePic(int position) {
        // Local picks are dropped from mAddList so they are not uploaded; server pictures are
        // recorded in mDeleteIdList instead.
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

    /**
     * 获取相册返回的路径
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // Drops the last entry, which is the placeholder: the gallery is opened only from that
            // tile, and showAdd always appends it at the end.
            mList.remove(mList.size() - 1);
            mList.addAll(list);
            mAddList.addAll(list);
            // With the placeholder gone every entry is a real picture; e.g. 2 existing plus 2
            // picks gives 4, below 5, so the placeholder returns.
            photoNum = mList.size();
            if (mList.size() < MAX_UPLOAD_NUM) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 改变图片名称
     */
    private ArrayList<String> changePictureName(ArrayList<String> list) {
        // Copies each file into the receipt cache under a name prefixed with one timestamp, e.g.
        // "/x/a.jpg" at time t becomes cachePath + t + "a.jpg", and returns the new paths.
        ArrayList<String> listPath = new ArrayList<>();

        // Without write permission it only requests it and returns an empty list, so the caller
        // gets no copies on that call.
        if (!CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            String cachePath = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath();
            cachePath += "/56Driver/Receipt/";
            File file = new File(cachePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            long time = System.currentTimeMillis();
            for (int i = 0; i < list.size(); i++) {
                File file1 = new File(list.get(i));
                String name = file1.getName();
                // Every file in one call shares the same time prefix, so the copies stay distinct
                // only while the source file names differ.
                FileUtils.CopySdcardFile(list.get(i), cachePath + time + name);
                listPath.add(cachePath + time + name);
            }
        }

        return listPath;
    }

    private void showEmptyDialog() {
        // Single-button dialog that just dismisses itself.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("未查询到图片");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_commit) {
            commitPic();
        }
    }

    private void commitPic() {
        // A settle status of "1" blocks any change to the receipts.
        if ("1".equals(mBean.getSettleStatus())) {
            CommonUtil.showSingleToast("不可上传回单！");
            return;
        }
        // Nothing changed: title "0" demands at least one receipt, while any other title just
        // closes the screen.
        if (mAddList.size() == 0 && mDeleteIdList.size() == 0) {
            if ("0".equals(title)){
                CommonUtil.showSingleToast("至少要上传一张回单！");
            }else{
                finish();
            }
            return;
        }
        // Blocks a second commit while requests run; only the failure callbacks and savePicName's
        // error handler turn it back on.
        mBtnCommit.setEnabled(false);
        // Reset so that a retry after a failed upload starts counting and collecting from scratch.
        upLoadNum = 0;
        mUploadList.clear();
        if (mAddList.size() > 0) {
            for (int i = 0; i < mAddList.size(); i++) {
                // All uploads start at once, and completion is found by counting callbacks, so
                // mUploadList follows the order in which uploads finish.
                toUploadFile(mAddList.get(i));
            }
        } else {
            // Deletions only: nothing to upload, so the remaining server pictures are saved
            // directly.
            savePicName();
        }
    }

    private void toUploadFile(String s) {
        // One progress dialog is started per file, and each callback stops one.
        startProgressDialog();
        // When the bean's watermark flag is "1", the stored address text is passed along for the
        // watermark.
        if (mBean != null && TextUtils.equals(mBean.getAddWatermarkFlag(), "1")) {
            uploadWatermarkFile(s, locationMessage.getAddrStr());
        } else {
            uploadFile(s);
        }
    }

    private void uploadWatermarkFile(String s, String str) {
        UploadImageUtils.Upload(s, str, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String filePath) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(filePath);
                // Reached once, after the final success; if any upload fails the count never gets
                // there, nothing is sent, and the re-enabled button allows a retry.
                if (upLoadNum == mAddList.size()) {
                    // cWFirst "1" to "6" hand the joined upload paths to whichever screen listens
                    // on the matching RxBus tag and close without calling the server here.
                    if ("1".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_Detail", uploadedPaths);
                        finish();
                    }else if ("2".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_LIST", uploadedPaths);
                        finish();
                    }else if ("3".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_HOMEPAGE", uploadedPaths);
                        finish();
                    }else if ("4".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_Detail", uploadedPaths);
                        finish();
                    }else if ("5".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_LIST", uploadedPaths);
                        finish();
                    }else if ("6".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_HOMEPAGE", uploadedPaths);
                        finish();
                    }else {
                        savePicName();
                    }
                }
            }

            @Override
            public void onFail(String error) {
                stopProgressDialog();
                if (null != mBtnCommit) {
                    mBtnCommit.setEnabled(true);
                }
            }
        });
    }

    private void uploadFile(String s) {
        // Same completion logic as uploadWatermarkFile, but without the address text.
        UploadImageUtils.Upload(s, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String filePath) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(filePath);
                if (upLoadNum == mAddList.size()) {
                    if ("1".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_Detail", uploadedPaths);
                        finish();
                    }else if ("2".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_LIST", uploadedPaths);
                        finish();
                    }else if ("3".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_HOMEPAGE", uploadedPaths);
                        finish();
                    }else if ("4".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_Detail", uploadedPaths);
                        finish();
                    }else if ("5".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_LIST", uploadedPaths);
                        finish();
                    }else if ("6".equals(cWFirst)){
                        String uploadedPaths = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_HOMEPAGE", uploadedPaths);
                        finish();
                    }else{
                        savePicName();
                    }
                }
            }
            @Override
            public void onFail(String error) {
                stopProgressDialog();
                if (null != mBtnCommit) {
                    mBtnCommit.setEnabled(true);
                }
            }
        });
    }

    private void savePicName() {
        HuiDanMoreRequest request = new HuiDanMoreRequest();
        request.setDeliveryId(deliveryId);
        request.setPicType("2");
        // Adds every server picture still in the grid after the new upload paths, so the request
        // lists all pictures the delivery should keep and removed ones are simply left out.
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).contains("storage") && !"add".equals(mList.get(i))) {
                mUploadList.add(StringUtils.getSubStr(mList.get(i), 2));
            }
        }
        String picUrl = StringUtils.listChangeDotString(mUploadList);
        request.setPicUrl(picUrl);
        ApiRef.getDefault().huiDanMore(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        showDoneDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Re-enables commit so the user can retry.
                        mBtnCommit.setEnabled(true);
                    }
                });
    }


    private void showDoneDialog() {
        BasicDialog dg = new BasicDialog(mContext);
        dg.noCancle();
        String content;
        // Picks the summary text, e.g. 2 added and 0 deleted gives only the added count, while 1
        // added and 1 deleted gives both.
        if (mDeleteIdList.size() == 0 && mAddList.size() > 0) {
            content = "你增加了" + mAddList.size() + "张图片";
        } else if (mDeleteIdList.size() > 0 && mAddList.size() == 0) {
            content = "你删除了" + mDeleteIdList.size() + "张图片";
        } else {
            content = "你增加了" + mAddList.size() + "张图片，删除了" + mDeleteIdList.size() + "张图片";
        }
        dg.setMyContent(content);
        dg.noCancle();
        dg.setCancelable(false);
        dg.show();
        dg.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // After confirmation the screen closes and refresh events go out on five tags so
                // detail and order lists can reload.
                finish();
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
            }
        });
    }

    private void getLocation() {
        // Reads the JSON saved under "location"; when it is empty an empty LocationMessage is
        // used, so locationMessage is never null afterwards.
        String location = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(location)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(location, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Builds the same cache path as changePictureName, so the two must stay in step for the
        // cleanup to reach the copies.
        String cachePath = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath();
        cachePath += "/56Driver/Receipt/";
        FileUtils.deleteFiles(cachePath);
    }

}
