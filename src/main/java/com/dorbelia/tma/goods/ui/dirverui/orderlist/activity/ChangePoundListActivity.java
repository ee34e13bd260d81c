/*
 * Shows a delivery's uploaded weighbridge-slip pictures in a three-column grid and lets the user
 * add local photos and remove pictures before committing the change. initView builds mList from
 * the server URLs plus an "add" tile, and onActivityResult and the delete callback keep mList,
 * mAddList, mDeleteIdList and photoNum in step. On commit, each newly added file is uploaded, and
 * the results are counted in upLoadNum until all have returned. Depending on cWFirst, the server
 * paths are then either posted on RxBus for another screen, or merged with the kept remote
 * pictures and saved through huiDanMore.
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

/**
 * 已上传的磅单
 */
public class ChangePoundListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Built on the shared mList, so the adapter sees every add, remove and "add" tile change once
     * notifyDataSetChanged is called.
     */
    private ShangChuanHuiDanAdapter mAdapter;
    /**
     * Display list: host-prefixed remote URLs, local file paths picked this session, and at most
     * one "add" sentinel tile at the end.
     */
    private List<String> mList;
    /**
     * mAddList holds local paths picked here, mDeleteIdList holds host-prefixed remote URLs the
     * user removed, and mUploadList collects server paths returned by uploads, later joined with
     * the kept remote pictures.
     */
    private List<String> mAddList,mDeleteIdList,mUploadList;
    private String deliveryId, deliveryNum, title;
    /**
     * Number of pictures shown, not counting the "add" tile; it is compared with MAX_UPLOAD_NUM to
     * decide whether more may be picked.
     */
    private int photoNum;
    private String cWFirst;
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    private DDisPatchContent mBean;
    private LocationMessage locationMessage;
    /**
     * Successful upload callbacks in the current commit; reaching mAddList.size() triggers the
     * final step.
     */
    private int upLoadNum = 0;
    //控制最大上传数量
    private int MAX_UPLOAD_NUM = 5;
    private int fromWhere;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuan_huidan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        deliveryId = getIntent().getStringExtra("deliveryId");
        deliveryNum = getIntent().getStringExtra("deliveryNum");
        // getExtras() is dereferenced directly, so the activity expects to be started with extras,
        // including a non-null mBean.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        mDeliveryRuleShowResponse = (DeliveryRuleShowResponse) getIntent().getExtras().get("mDeliveryRuleShowResponse");
        cWFirst = getIntent().getStringExtra("cWFirst");
        getLocation();

        if ("0".equals(title)) {
        } else if("1".equals(title)){
        }
        //个人用户且承运方式为1时，最大上传磅单控制为10张
        if ("GR".equals(userType)){
            if ("1".equals(mBean.getCarrierCarryMode())){
                MAX_UPLOAD_NUM = 10;
            }
        }
        List<String> mPicList = new ArrayList<>();

        // For entry points 4, 5 and 6, existing pictures are shown only when the rule response is
        // present and the status is 20 (both flag branches load the same list) or 30 with the
        // take-delivery flag "1"; in every other case mPicList stays empty.
        if ("4".equals(cWFirst)||"5".equals(cWFirst)||"6".equals(cWFirst)){
            if (mDeliveryRuleShowResponse != null && "20".equals(mBean.getValStatus())){
                if ("1".equals(mDeliveryRuleShowResponse.getData().getTruckLoadingBdpicShowFlag())){
                    if (mBean.getBdPicUrlList().size()>0){
                        mPicList = mBean.getBdPicUrlList();
                    }
                }else {
                    if (mBean.getBdPicUrlList().size()>0){
                        mPicList = mBean.getBdPicUrlList();
                    }
                }
            }else if (mDeliveryRuleShowResponse != null && "30".equals(mBean.getValStatus())) {
                if ("1".equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryPicShowFlag())) {
                    if (mBean.getBdPicUrlList().size()>0){
                        mPicList = mBean.getBdPicUrlList();
                    }
                }
            }
        }else {
            // Other entry points always show the delivery's existing pictures without checking the
            // rules.
            mPicList = mBean.getBdPicUrlList();
        }

        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList	= new ArrayList<>();
        mUploadList = new ArrayList<>();
        for (int i = 0; i < mPicList.size(); i++) {
            // Stored paths are relative, so the picture host is prefixed for display;
            // checkDeletePic later records these prefixed strings.
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mPicList.get(i));
        }
        photoNum = mPicList.size();
        // Example: with the limit 5 and 5 existing pictures, no "add" tile is appended, so nothing
        // more can be picked until one is deleted.
        if (mPicList.size() < MAX_UPLOAD_NUM) {
            showAdd();
        }
        mAdapter = new ShangChuanHuiDanAdapter(mContext, mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int position) {
                if (photoNum > 0) {
                    // Must run before the removal, because checkDeletePic reads the entry at
                    // position to decide whether it was a local pick or a remote picture.
                    checkDeletePic(position);
                    mList.remove(position);
                    // Restores the "add" tile if it was missing because the grid had reached the
                    // limit.
                    showAdd();
                    photoNum--;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int position) {
                int PIC_MODE = 1;
                // The picker mode comes from the delivery rule; an empty flag keeps mode 1, and a
                // non-numeric value would make parseInt throw.
                String takeDeliveryPicSrceFlag = mDeliveryRuleShowResponse.getData().getTakeDeliveryPicSrceFlag();
                if (!TextUtils.isEmpty(takeDeliveryPicSrceFlag)){
                    PIC_MODE = Integer.parseInt(takeDeliveryPicSrceFlag);
                }
                if (mList.get(position).equals("add") && photoNum < MAX_UPLOAD_NUM) {
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("type", 2);
                    // Only the remaining slots are offered, e.g. limit 5 with 3 pictures lets the
                    // gallery return at most 2.
                    intent.putExtra("size", (MAX_UPLOAD_NUM - photoNum));
                    intent.putExtra("MAX_UPLOAD_NUM",MAX_UPLOAD_NUM);
                    intent.putExtra("PIC_MODE", PIC_MODE);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);
    }

    /**
     * Appends the "add" sentinel only if it is absent, so repeated calls never produce two tiles.
     */
    private void showAdd() {
        for (int i = 0; i < mList.size(); i++) {
            if ("add".equals(mList.get(i))) {
                return;
            }
        }
        mList.add("add");
    }

    //检查删除图片
    private void checkDeletePic(int position){
        // A path containing "storage" is treated as a local file picked this session; anything
        // else is treated as a remote picture.
        if (mList.get(position).contains("storage")){//本地图片
            for (int i = 0;i<mAddList.size();i++){
                if (mAddList.get(i).equals(mList.get(position))){
                    // Removing inside the forward loop skips the element that shifts into index i,
                    // which only matters if the same path was added twice.
                    mAddList.remove(i);
                }
            }
        }else {//网络图片
            // Remote deletions are only recorded here; they take effect because savePicName
            // rebuilds the picture list from what is left in mList.
            mDeleteIdList.add(mList.get(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("path");
            // Drops the last entry, the "add" tile, before appending the picks, so the tile can be
            // re-appended at the end.
            mList.remove(mList.size() - 1);
            mList.addAll(list);
            mAddList.addAll(list);
            // Taken before showAdd, so the count excludes the tile; e.g. 3 pictures plus 2 picks
            // gives 5, and with the limit 5 no tile is added back.
            photoNum = mList.size();
            if (mList.size() < MAX_UPLOAD_NUM) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    private ArrayList<String> changePictureName(ArrayList<String> path) {
        ArrayList<String> list = new ArrayList<>();
        // Without write permission it only requests it and returns an empty list, so the caller
        // gets no copies on that call.
        if (!CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            String path2 = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/";
            File fileFolder = new File(path2);
            if (!fileFolder.exists()) { //如果目录不存在，创建目录
                fileFolder.mkdirs();
            }
            // One timestamp serves the whole batch; prefixing each file name with it keeps copies
            // from colliding with earlier runs in the same folder.
            long timeStamp = System.currentTimeMillis();
            for (int i = 0; i < path.size(); i++) {
                String path1 = path.get(i);
                File file = new File(path1);
                String name = file.getName();
                // The copies go into the same Receipt folder that onDestroy empties.
                FileUtils.CopySdcardFile(path1, path2 + timeStamp + name);
                list.add(path2 + timeStamp + name);
            }
        }
        return list;
    }

    /**
     * Single-button dialog reporting that no pictures were found; the button only dismisses it.
     */
    private void showEmptyDialog() {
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

    @OnClick({R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commitPic();
                break;
        }
    }

    private void commitPic() {
        //已结清或规则不允许上传时，不可上传磅单
        if ("1".equals(mBean.getSettleStatus())){
            CommonUtil.showSingleToast("不可上传磅单！");
            return;
        }
        // Uploading is allowed only when the rule flag is exactly "1"; any other value, including
        // null, shows the refusal toast.
        if ("1".equals(mDeliveryRuleShowResponse.getData().getDeliveryPicUploadFlag())) {
        }else{
            CommonUtil.showSingleToast("不可上传磅单！");
            return;
        }
        if (mAddList.size() == 0&&mDeleteIdList.size()==0) {
            // With nothing added or deleted, title "0" demands at least one slip, while other
            // titles simply close the screen.
            if ("0".equals(title)) {
                CommonUtil.showSingleToast("至少要上传一张磅单！");
                return;
            }else {
                finish();
                return;
            }
        }
        // The button stays disabled until an upload or save fails, or the screen closes, which
        // prevents a second commit running alongside the first.
        mBtnCommit.setEnabled(false);
        // Counter and result list are reset so a retry after a failure starts from zero and does
        // not keep paths from the earlier attempt.
        upLoadNum = 0;
        mUploadList.clear();
        if (mAddList.size() > 0) {
            for (int i = 0; i < mAddList.size(); i++) {
                // All uploads start at once; their callbacks may arrive in any order, so
                // mUploadList follows completion order, not grid order.
                toUploadFile(mAddList.get(i));
            }
        } else {//如果全部是非本地图片，删除网络图片
            // Deletions alone need no upload; saving the remaining list is enough.
            savePicName();
        }
    }

    /**
     * Opens the progress dialog once per file before starting that file's upload.
     */
    private void toUploadFile(String path) {
        startProgressDialog();
        uploadFile(path);
    }

    /**
     * Same completion logic as uploadFile, but passes an address to the upload utility.
     */
    private void uploadWatermarkFile(String path, String address) {
        UploadImageUtils.Upload(path, address, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(path);
                // Runs the final step only after every added file has succeeded; if any upload
                // fails, the count never reaches the total.
                if (upLoadNum == mAddList.size()) {
                    // For cWFirst 1 to 6 the comma-joined paths are handed to another screen over
                    // RxBus and nothing is saved here.
                    if ("1".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_Detail", s);
                        finish();
                    } else if ("2".equals(cWFirst)){
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_LIST",s);
                        finish();
                    }else if ("3".equals(cWFirst)){
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_HOMEPAGE",s);
                        finish();
                    }else if ("4".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_Detail", s);
                        finish();
                    } else if ("5".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_LIST",s);
                        finish();
                    } else if ("6".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_HOMEPAGE", s);
                        finish();
                    }else {
                        savePicName();
                    }
                }
            }

            @Override
            public void onFail(String message) {
                if (mBtnCommit != null)
                    mBtnCommit.setEnabled(true);
            }
        });
    }

    /**
     * Completion works by counting: each success adds its returned server path, and the last one
     * routes the collected list by cWFirst.
     */
    private void uploadFile(String path) {
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                stopProgressDialog();
                upLoadNum++;
                mUploadList.add(path);
                // Example: with 3 added files, the third successful callback finds upLoadNum == 3
                // and runs the routing below.
                if (upLoadNum == mAddList.size()) {
                    if ("1".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_Detail", s);
                        finish();
                    } else if ("2".equals(cWFirst)){
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_LIST",s);
                        finish();
                    }else if ("3".equals(cWFirst)){
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_CW_SHOUHUO_HOMEPAGE",s);
                        finish();
                    }else if ("4".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_Detail", s);
                        finish();
                    } else if ("5".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_LIST",s);
                        finish();
                    } else if ("6".equals(cWFirst)) {
                        String s = StringUtils.listChangeDotString(mUploadList);
                        RxBus.getInstance().post("D_PIC_HOMEPAGE", s);
                        finish();
                    }else {
                        // With any other cWFirst value, the paths are saved here together with the
                        // kept remote pictures.
                        savePicName();
                    }
                }
            }

            @Override
            public void onFail(String message) {
                stopProgressDialog();
                if (mBtnCommit != null)
                    mBtnCommit.setEnabled(true);
            }
        });
    }

    /**
     * Sends the full remaining set of pictures, so deleted remote pictures drop out simply by
     * being absent from the list.
     */
    private void savePicName() {
        HuiDanMoreRequest request = new HuiDanMoreRequest();
        request.setDeliveryId(deliveryId);
        request.setDeliveryNum(deliveryNum);
        // Picture type and truck flag are fixed at "1" for every save from this screen.
        request.setPicType("1");
        request.setTruckPicFlag("1");

        //遍历图片，包含storage的本地图片和添加按钮不做保存
        for (int i = 0;i<mList.size();i++){
            // Skips the newly added local files, whose server paths are already in mUploadList
            // from the uploads, and skips the "add" tile.
            if (mAddList.contains(mList.get(i))||"add".equals(mList.get(i))){

            }else {
                // Kept remote entries still carry the host prefix from initView; getSubStr with 2
                // derives the value sent for them.
                mUploadList.add(StringUtils.getSubStr(mList.get(i),2));
            }
        }
        String s = StringUtils.listChangeDotString(mUploadList);
        request.setPicUrl(s);
        ApiRef.getDefault().huiDanMore(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        showDoneDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Re-enables the button so the user can retry; the counter and upload list
                        // are reset by commitPic.
                        mBtnCommit.setEnabled(true);
                    }
                });
    }

    private void showDoneDialog() {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.noCancle();
        String message = "";
        // At least one list is non-empty here, because commitPic returns early when both are
        // empty; e.g. 2 added and 1 deleted takes the final branch.
        if (mDeleteIdList.size() == 0 && mAddList.size() > 0){
            message = "你增加了"+mAddList.size()+"张图片";
        }else if (mDeleteIdList.size()>0&& mAddList.size() ==0){
            message = "你删除了"+mDeleteIdList.size()+"张图片";
        }else {
            message = "你增加了"+mAddList.size()+"张图片，删除了"+mDeleteIdList.size()+"张图片";
        }
        dialog.setMyContent(message);
        dialog.noCancle();
        // The dialog can't be dismissed by back or outside touch, so the screen only closes
        // through agreeClick.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                finish();
                // Other screens are told to refresh their delivery detail and order lists after
                // this one closes.
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
            }
        });
    }

    private void getLocation() {
        // Reads the stored location JSON; when none is saved, an empty LocationMessage is used, so
        // locationMessage is never null after initView.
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
        // Empties the Receipt folder that changePictureName copies into, so renamed copies do not
        // stay on disk after the screen closes.
        String path = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/";
        FileUtils.deleteFiles(path);
    }
}
