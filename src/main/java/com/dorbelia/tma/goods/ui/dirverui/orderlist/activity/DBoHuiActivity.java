/*
 * A screen that edits a delivery's record, with its reason text, original time, loading and
 * receiving weights and up to five photos, and then saves it. initView reads the DDisPatchContent
 * passed as "mBean" and fills the fields. It also builds a three-column photo grid over mList and
 * asks the server which fields to show and require. Saving runs commitPic, then uploads each newly
 * picked photo, then commit, which merges the uploaded URLs with the server images still in the
 * grid and posts a BoHuiSaveRequest. mAddList and mDeleteIdList record the changes for the success
 * dialog, and tv_save stays disabled from the start of a save until a failure or a validation
 * stop.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.belrovio.util.SPUtils;
import com.belrovio.util.TimeUtils;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.BoHuiSaveRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.ShangChuanHuiDanAdapter;
import com.dorbelia.tma.goods.utils.FileUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DBoHuiActivity extends BaseActivity {


    TextView tv_yuanfa_time;
    TextView et_weight_shouhuo;
    EditText et_weight_zhuangche;
    TextView tvReason;
    TextView tv_zhuangCheZhongLiang;
    TextView tv_shouHuoZhongLiang;
    RecyclerView mRv;
    TextView tv_save;
    LinearLayout ll_yuanfa_time;
    LinearLayout ll_zhuang_weight;
    LinearLayout ll_shou_weight;
    TextView et_yuanfa_time;

    private ShangChuanHuiDanAdapter mAdapter;
    private DDisPatchContent mBean;
    /**
     * Grid entries: server images as full URLs (host plus relative path), local file paths
     * containing "storage", and at most one trailing "add" placeholder cell.
     */
    private List<String> mList;
    private List<String> mAddList;             //新增图片列表
    private List<String> mDeleteIdList;        //删除的图片列表
    private List<String> mUploadList;          //上传图片列表
    /**
     * Number of real photos, not counting the "add" cell; the grid is capped at 5.
     */
    private int photoNum;
    private LocationMessage locationMessage;   //接收当前地址
    /**
     * Successful uploads in the current save; commit runs when this equals mAddList.size().
     */
    private int upLoadNum = 0;
    private String deliveryId;
    /**
     * Numeric time string sent as originalTime; the formatted text in et_yuanfa_time is kept
     * separately.
     */
    private String yuanfaTimeStamp;

    /**
     * Null until getDeliveryRuleShow succeeds; commitPic will not save while it is null.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;

    private static final int YUANFA_REQUEST_CODE = 1000;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shenhe_bohui_putong;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("修改");

        // Loaded first so a watermark upload has an address; with no stored location an empty
        // LocationMessage is used.
        getLocation();

        // The intent must carry extras with a DDisPatchContent under "mBean", otherwise this line
        // throws.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        deliveryId = mBean.getDeliveryId() + "";

        getDeliveryRuleShow();

        if(TextUtils.isEmpty(mBean.getFirstRejectReason())){
            tvReason.setText("暂无");
        }else {
            tvReason.setText(mBean.getFirstRejectReason()+"");
        }

        if(!TextUtils.isEmpty(mBean.getOriginalTime())){                                                    //原发时间
            // The stored original time must parse as a long, or this throws NumberFormatException.
            et_yuanfa_time.setText(TimeUtils.getTimeString(Long.parseLong(mBean.getOriginalTime())));
            yuanfaTimeStamp = mBean.getOriginalTime();
        }

        if(!TextUtils.isEmpty(mBean.getWeightUnit())){
            tv_zhuangCheZhongLiang.setText("装车量("+mBean.getWeightUnit()+")");
            tv_shouHuoZhongLiang.setText("收货量("+mBean.getWeightUnit()+")");
        }

        et_weight_zhuangche.setText(mBean.getTruckLoadingWeight());
        et_weight_shouhuo.setText(mBean.getTakeDeliveryWeight());

        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000",3)});
        et_weight_shouhuo.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000",3)});

        mList = new ArrayList<>();
        mAddList = new ArrayList<>();
        mDeleteIdList = new ArrayList<>();
        mUploadList = new ArrayList<>();

        List<String> picList = mBean.getPicUrlList();

        // Server paths get the picture host prepended for display; commit strips them again with
        // getSubStr before sending.
        for(int i=0;i<picList.size();i++){
            mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+picList.get(i));
        }

        // For example, 3 server pictures give photoNum 3, and "add" is appended, so the grid shows
        // 4 cells.
        photoNum = picList.size();
        if(photoNum<5){
            showAdd();
        }

        // The displayed time and its timestamp come as two separate bus events, so both must
        // arrive for the text and the value sent to agree.
        mRxManager.on("YUANFATIME2", new Action1<String>() {
            @Override
            public void call(String s) {
                et_yuanfa_time.setText(s);
            }
        });

        mRxManager.on("YUANFATIMESTAMP2", new Action1<String>() {
            @Override
            public void call(String s) {
                yuanfaTimeStamp = s;
            }
        });

        mAdapter = new ShangChuanHuiDanAdapter(mContext,mList);
        mAdapter.setItemCLick(new ShangChuanHuiDanAdapter.ItemCLick() {
            @Override
            public void delete(int pos) {
                if(photoNum>0){
                    // checkDeletePic must run before the removal because it reads mList at pos;
                    // showAdd then restores the "add" cell, for example after deleting one of 5
                    // photos.
                    checkDeletePic(pos);
                    mList.remove(pos);
                    showAdd();
                    photoNum -- ;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void click(int pos) {
                // Only the "add" cell opens the gallery, and size limits the pick to the free
                // slots: photoNum 2 allows 3 more.
                if(mList.get(pos).equals("add")){
                    if(photoNum<5){
                        Intent intent2 = new Intent(mContext, GalleryActivity.class);
                        intent2.putExtra("type", 2);
                        intent2.putExtra("size", 5 - photoNum);
                        ((Activity) mContext).startActivityForResult(intent2, 0);
                    }
                }
            }
        });
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRv.setAdapter(mAdapter);

    }

    /**
     * Fetches the rules for this delivery; a show flag of "0" hides its row, and any other value,
     * including null (TextUtils.equals is null-safe), shows it.
     */
    private void getDeliveryRuleShow(){
        ApiRef.getDefault()
                .getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                    @Override
                    protected void _onNext(DeliveryRuleShowResponse deliveryRuleShowResponse) {

                        mDeliveryRuleShowResponse = deliveryRuleShowResponse;

                        if (TextUtils.equals(deliveryRuleShowResponse.getData().getDeliveryTimeShowFlag(),"0")){
                            ll_yuanfa_time.setVisibility(View.GONE);
                        }else {
                            ll_yuanfa_time.setVisibility(View.VISIBLE);
                        }


                        if (TextUtils.equals(deliveryRuleShowResponse.getData().getTruckLoadingWeightShowFlag(),"0")){
                            ll_zhuang_weight.setVisibility(View.GONE);
                        }else {
                            ll_zhuang_weight.setVisibility(View.VISIBLE);
                        }

                        if (TextUtils.equals(deliveryRuleShowResponse.getData().getTakeDeliveryWeightShowFlag(),"0")){
                            ll_shou_weight.setVisibility(View.GONE);
                        }else {
                            ll_shou_weight.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors are only logged, so mDeliveryRuleShowResponse stays null and the
                        // next save tap asks again instead of saving.
                        Log.e("wzy", message);
                    }
                });
    }

    /**
     * Appends "add" only when no entry already equals it, so repeated calls keep a single
     * placeholder.
     */
    private void showAdd(){
        for(int i=0;i<mList.size();i++){
            if("add".equals(mList.get(i))){
                return;
            }
        }

        mList.add("add");
    }

    private void checkDeletePic(int pos){
        // Paths containing "storage" count as newly picked local files and are only dropped from
        // mAddList; any other entry counts as a server image and is recorded in mDeleteIdList for
        // the dialog count.
        if(mList.get(pos).contains("storage")){  //本地照片，新拍的
            for(int i=0;i<mAddList.size();i++){
                if(mAddList.get(i).equals(mList.get(pos))){
                    mAddList.remove(i);
                }
            }
        }else {                                  //网络图片
            mDeleteIdList.add(mList.get(pos));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request code with RESULT_OK and expects a "path" list; the last grid entry
        // is removed on the assumption that it is the "add" cell. For example, 2 photos plus "add"
        // and 3 picked gives 5 entries, so no "add" is appended.
        if (resultCode == RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra("path");
            mList.remove(mList.size() - 1);
            mList.addAll(paths);
            mAddList.addAll(paths);
            photoNum = mList.size();

            if (mList.size() < 5) {
                showAdd();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each file into the app's external Receipt folder under a time-prefixed name; if write
     * permission is missing, it only requests the permission and returns an empty list.
     */
    private ArrayList<String> changePictureName(ArrayList<String> paths) {

        ArrayList<String> newPaths = new ArrayList<>();

        if (CommonUtil.wRITE_EXTERNAL_STORAGE((Activity) mContext) == false) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            String path = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/";


            File destDir = new File(path);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            // One timestamp serves the whole batch, so copies in the same call differ only by
            // their original file names.
            long times = System.currentTimeMillis();
            for(int i=0;i<paths.size();i++){

                String name ;
                name = new File(paths.get(i)).getName();
                FileUtils.CopySdcardFile(paths.get(i),path + "" + times + name);
                newPaths.add(path + "" + times + name);
            }
        }

        return newPaths;
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_save:
                commitPic();
                break;
            // Opens the time picker; its result returns through the RxBus events registered in
            // initView, not through onActivityResult.
            case R.id.tv_yuanfa_time:
                Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
                intent.putExtra("updateOriginalTime", "3");
                startActivityForResult(intent, YUANFA_REQUEST_CODE);
                break;
        }
    }

    private void commit(){

        String zhuangche = et_weight_zhuangche.getText().toString();
        String shouhuo = et_weight_shouhuo.getText().toString();

        // A flag of "1" marks a field as required; each stop re-enables tv_save, which commitPic
        // disabled.
        if(TextUtils.equals(mDeliveryRuleShowResponse.getData().getDeliveryTimeActFlag(),"1")){
            if(TextUtils.isEmpty(yuanfaTimeStamp)){
                CommonUtil.showSingleToast("原发时间不能为空");
                tv_save.setEnabled(true);
                return;
            }
        }
        if(TextUtils.equals(mDeliveryRuleShowResponse.getData().getTruckLoadingWeightActFlag(),"1")){
            if(TextUtils.isEmpty(zhuangche)){
                CommonUtil.showSingleToast("装车量不能为空");
                tv_save.setEnabled(true);
                return;
            }
        }
        if(TextUtils.equals(mDeliveryRuleShowResponse.getData().getTakeDeliveryWeightActFlag(),"1")){
            if(TextUtils.isEmpty(shouhuo)){
                CommonUtil.showSingleToast("收货量不能为空");
                tv_save.setEnabled(true);
                return;
            }
        }

        BoHuiSaveRequest request = new BoHuiSaveRequest();
        request.setDeliveryId(deliveryId);
        request.setTakeDeliveryWeight(shouhuo);
        request.setTruckLoadingWeight(zhuangche);
        request.setOriginalTime(yuanfaTimeStamp);


        // Server images still in the grid are appended after the URLs already uploaded; local
        // paths and the "add" cell are skipped.
        for(int i=0;i< mList.size();i++){   //取出原有的网络图片
            if(!mList.get(i).contains("storage")&&!"add".equals(mList.get(i))){
                mUploadList.add(StringUtils.getSubStr(mList.get(i),2));
            }
        }
        // The combined list becomes the single picUrl value of the request.
        String pic = StringUtils.listChangeDotString(mUploadList);
        request.setPicUrl(pic);

        ApiRef.getDefault().boHuiSave(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean transportDriverResponse) {

                        final BasicDialog dialog = new BasicDialog(mContext);
                        dialog.noCancle();

                        String content;
                        // The message depends on the two counts: for example, 2 added and 0
                        // deleted selects the first branch, and nonzero counts on both sides fall
                        // to the last.
                        if(mDeleteIdList.size()==0&&mAddList.size()>0){
                            content = "你增加了"+mAddList.size()+"张图片";
                        }else if (mDeleteIdList.size()>0&&mAddList.size()==0){
                            content = "你删除了"+mDeleteIdList.size()+"张图片";
                        }else if (mDeleteIdList.size()==0&&mAddList.size()==0){
                            content = "修改成功";
                        }else {
                            content = "你增加了"+mAddList.size()+"张图片，删除了"+mDeleteIdList.size()+"张图片";
                        }
                        dialog.setMyContent(content);
                        dialog.noCancle();
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.setListener(new BasicDialog.ClickListener() {
                            @Override
                            public void agreeClick() {
                                DBoHuiActivity.this.finish();
                                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                            }
                        });

                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure only the button is re-enabled; the picture lists keep their
                        // state for a retry.
                        tv_save.setEnabled(true);
                    }
                });

    }
    /**
     * With no rules loaded, this requests them and returns without saving, so the user must tap
     * again; the counter and upload list are reset so a retry starts from zero.
     */
    private void commitPic(){
        if(mDeliveryRuleShowResponse==null){
            getDeliveryRuleShow();
            return;
        }
        tv_save.setEnabled(false);
        upLoadNum = 0;
        mUploadList.clear();
        if(mAddList.size()>0){
            // All uploads start at once, each opening the progress dialog; mUploadList fills in
            // completion order, not pick order.
            for(int i=0;i<mAddList.size();i++){
                toUploadFile(mAddList.get(i));
            }
        } else{
            commit();
        }
    }
    private void toUploadFile(String file){
        startProgressDialog();
        // A watermark with the stored address text is used only when the delivery's flag equals
        // "1".
        if(mBean!=null&& TextUtils.equals(mBean.getAddWatermarkFlag(),"1")){
            uploadWatermarkFile(file,locationMessage.getAddrStr());
        }else{
            uploadFile(file);
        }
    }

    private void uploadWatermarkFile(String path,String watermarkText){
        UploadImageUtils.Upload(path, watermarkText, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String url) {
                stopProgressDialog();
                upLoadNum ++;
                mUploadList.add(url);
                // commit runs only when every new photo has succeeded; any failure re-enables save
                // and nothing is posted.
                if(upLoadNum==mAddList.size()){

                    commit();
                }
            }

            @Override
            public void onFail(String message) {
                stopProgressDialog();
                tv_save.setEnabled(true);
            }
        });

    }
    private void uploadFile(String path){
        UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                stopProgressDialog();
                upLoadNum ++;
                mUploadList.add(path);
                if(upLoadNum==mAddList.size()){

                    commit();
                }
            }

            @Override
            public void onFail(String message) {
                stopProgressDialog();
                tv_save.setEnabled(true);
            }
        });
    }

    private void getLocation(){
        // The stored location is a JSON string parsed with Gson.
        String mes = (String) SPUtils.get("location","");
        if(!TextUtils.isEmpty(mes)){
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes,LocationMessage.class);
        }else {

            locationMessage = new LocationMessage();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the same Receipt folder that changePictureName copies into, each time the screen
        // is destroyed.
        String path = MyApplication.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/56Driver/Receipt/";
        FileUtils.deleteFiles(path);
    }
}
