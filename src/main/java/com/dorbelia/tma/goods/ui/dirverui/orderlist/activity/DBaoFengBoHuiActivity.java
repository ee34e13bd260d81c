/*
 * Lets a driver correct a rejected order's loading and receiving weights and its pound slip and
 * receipt pictures. initView fills the screen from the DDisPatchContent extra "mBean". pics holds
 * one path per picture slot, and showPics shows either that picture or its upload button. Save
 * first checks both weights and both pictures. It then uploads any local pictures one after
 * another, replacing their paths with server paths, and sends updateBaoFengData. On success it
 * posts refresh events on RxBus and finishes. Any failure re-enables the save button.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateBaoFengDataRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes a rejected order of business mode "1": loading and unloading weights, one pound slip and
 * one receipt picture, saved with updateBaoFengData.
 */
public class DBaoFengBoHuiActivity extends BaseActivity {

    TextView  tvReason;
    EditText  et_weight_zhuangche;
    TextView  et_weight_shouhuo;
    TextView  tv_save;
    ImageView iv_pic_bangdan;
    View      ll_shangchuan_bangdan;
    ImageView iv_delete_bangdan;
    ImageView iv_pic_huidan;
    View      ll_shangchuan_huidan;
    ImageView iv_delete_huidan;
    TextView  tv_zhuangCheZhongLiang;
    TextView  tv_shouHuoZhongLiang;

    /**
     * These are the gallery request codes, and onActivityResult maps them back to slots: BANGDAN
     * to pics[0], anything else to pics[1].
     */
    private static final int BANGDAN = 1, HUIDAN = 2;
    private DDisPatchContent mBean;
    /** Server path or picked local path ("storage") of the pound slip [0] and receipt [1]. */
    private final String[] pics = new String[2];

    @Override
    public int getLayoutId() {
        return R.layout.activity_baofeng_bohui;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("修改");
        // getExtras() must not be null and must hold a DDisPatchContent under "mBean", or initView
        // throws.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        // An empty or null first rejection reason is shown as 暂无.
        tvReason.setText(TextUtils.isEmpty(mBean.getFirstRejectReason()) ? "暂无" : mBean.getFirstRejectReason());
        // The unit is appended to the labels only when it is present; otherwise the layout's own
        // label text stays.
        if (!TextUtils.isEmpty(mBean.getWeightUnit())) {
            tv_zhuangCheZhongLiang.setText("装车量(" + mBean.getWeightUnit() + ")");
            tv_shouHuoZhongLiang.setText("收货量(" + mBean.getWeightUnit() + ")");
        }
        et_weight_zhuangche.setText(mBean.getTruckLoadingWeight());
        et_weight_shouhuo.setText(mBean.getTakeDeliveryWeight());
        // The filters are set after setText, so the loaded weights do not pass through them; only
        // later edits do.
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 3)});
        et_weight_shouhuo.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 3)});
        // first() gives null for a null or empty list, which leaves that slot empty and shows its
        // upload button.
        pics[0] = first(mBean.getBdPicUrlList());
        pics[1] = first(mBean.getPicUrlList());
        showPics();
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private void showPics() {
        show(pics[0], iv_pic_bangdan, ll_shangchuan_bangdan, iv_delete_bangdan);
        show(pics[1], iv_pic_huidan, ll_shangchuan_huidan, iv_delete_huidan);
    }

    /**
     * A null path hides the picture and the delete button and shows the upload button; a non-null
     * path does the opposite.
     */
    private void show(String pic, ImageView iv, View upload, View delete) {
        iv.setVisibility(pic == null ? View.GONE : View.VISIBLE);
        delete.setVisibility(pic == null ? View.GONE : View.VISIBLE);
        upload.setVisibility(pic == null ? View.VISIBLE : View.GONE);
        if (pic != null) {
            // A path containing "storage" is treated as a local pick and loaded as is; anything
            // else is a server path and gets the picture host prefix, so "x/a.jpg" loads from that
            // host plus "x/a.jpg".
            Glide.with(this).load(pic.contains("storage") ? pic : ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + pic).into(iv);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shangchuan_bangdan:
                pick(BANGDAN);
                break;
            case R.id.ll_shangchuan_huidan:
                pick(HUIDAN);
                break;
            case R.id.iv_delete_bangdan:
                // Deleting only clears the slot locally; save then refuses until a new picture is
                // picked.
                pics[0] = null;
                showPics();
                break;
            case R.id.iv_delete_huidan:
                pics[1] = null;
                showPics();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * The request code tells onActivityResult which slot the picked picture fills.
     */
    private void pick(int requestCode) {
        Intent intent = new Intent(mContext, GalleryActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("size", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("path");
            if (paths != null && !paths.isEmpty()) {
                // Only the first returned path is used, and it replaces whatever the slot held. A
                // cancelled pick, or one with no paths, changes nothing.
                pics[requestCode == BANGDAN ? 0 : 1] = paths.get(0);
                showPics();
            }
        }
    }

    private void save() {
        // Both weight fields must be non-empty, but their values are not checked further here.
        if (TextUtils.isEmpty(et_weight_zhuangche.getText()) || TextUtils.isEmpty(et_weight_shouhuo.getText())) {
            CommonUtil.showSingleToast("装车量和收货量不能为空");
            return;
        }
        if (pics[0] == null || pics[1] == null) {
            CommonUtil.showSingleToast("请上传磅单和回单");
            return;
        }
        // Save stays disabled until the upload chain or the request fails, which blocks a second
        // parallel submit.
        tv_save.setEnabled(false);
        upload(0);
    }

    /** Uploads the picked local pictures one after the other, then saves. */
    private void upload(final int i) {
        // The chain ends after slot 1, since pics.length is 2, and only then is the request sent.
        if (i == pics.length) {
            commit();
            return;
        }
        // Paths without "storage" are already on the server and are skipped. Both slots are
        // non-null here, because save checked them.
        if (!pics[i].contains("storage")) {
            upload(i + 1);
            return;
        }
        UploadImageUtils.Upload(pics[i], new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String path) {
                // Storing the server path means a retry after a later failure skips this picture
                // instead of uploading it again.
                pics[i] = path;
                upload(i + 1);
            }

            @Override
            public void onFail(String message) {
                // Paths uploaded before the failure keep their server values, so the next save
                // uploads only what is left.
                tv_save.setEnabled(true);
            }
        });
    }

    private void commit() {
        UpdateBaoFengDataRequest request = new UpdateBaoFengDataRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        request.setTruckLoadingWeight(et_weight_zhuangche.getText().toString());
        request.setTakeDeliveryWeight(et_weight_shouhuo.getText().toString());
        request.setBdPicUrl(pics[0]);
        request.setPicUrl(pics[1]);
        // If loadingBillId is empty, poundNum is sent in its place.
        request.setLoadingBillId(TextUtils.isEmpty(mBean.getLoadingBillId()) ? mBean.getPoundNum() : mBean.getLoadingBillId());
        ApiRef.getDefault().updateBaoFengData(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("修改成功");
                        // Four refresh events are posted, each with an empty payload, before the
                        // screen closes.
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Re-enabling lets the driver retry; pictures already uploaded are not
                        // sent again.
                        tv_save.setEnabled(true);
                    }
                });
    }
}
