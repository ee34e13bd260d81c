/*
 * Shows one seal record: its sealing data, its delivery data and, for opened seals, its opening
 * data, with up to six photos. initView reads the record from the static SealListAdapter.SealData,
 * which must hold a record before this activity starts, and initdata then copies its fields into
 * the bound views. Tapping any of the six images goes through onViewClicked to ViewPic, which
 * opens a full-screen preview of the matching photo.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.belrovio.base.BaseActivity;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryLeadSealListRespose;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.SealListAdapter;

import java.util.ArrayList;

public class SealDetailActivity extends BaseActivity {

    @BindView(R.id.ll_ydxx)
    LinearLayout ll_ydxx;
    @BindView(R.id.ll_qfxx)
    LinearLayout ll_qfxx;
    @BindView(R.id.ll_shbz)
    LinearLayout ll_shbz;


    @BindView(R.id.tv_qfh)
    TextView tv_qfh;
    @BindView(R.id.tv_hz)
    TextView tv_hz;
    @BindView(R.id.tv_sjcph)
    TextView tv_sjcph;
    @BindView(R.id.tv_qfsj)
    TextView tv_qfsj;
    @BindView(R.id.tv_qfdd)
    TextView tv_qfdd;
    @BindView(R.id.tv_dddh)
    TextView tv_dddh;
    @BindView(R.id.tv_hpzl)
    TextView tv_hpzl;
    @BindView(R.id.tv_zczl)
    TextView tv_zczl;
    @BindView(R.id.tv_zhd)
    TextView tv_zhd;
    @BindView(R.id.tv_shd)
    TextView tv_shd;
    @BindView(R.id.tv_fhr)
    TextView tv_fhr;
    @BindView(R.id.tv_cysj)
    TextView tv_cysj;
    @BindView(R.id.tv_cph)
    TextView tv_cph;
    @BindView(R.id.tv_qifr)
    TextView tv_qifr;
    @BindView(R.id.tv_qifsj)
    TextView tv_qifsj;
    @BindView(R.id.tv_qifdd)
    TextView tv_qifdd;
    @BindView(R.id.tv_qfzk)
    TextView tv_qfzk;
    @BindView(R.id.tv_shbz)
    TextView tv_shbz;

    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;
    @BindView(R.id.iv_pic4)
    ImageView iv_pic4;
    @BindView(R.id.iv_pic2)
    ImageView iv_pic2;
    @BindView(R.id.iv_pic5)
    ImageView iv_pic5;
    @BindView(R.id.iv_pic3)
    ImageView iv_pic3;
    @BindView(R.id.iv_pic6)
    ImageView iv_pic6;

    @BindView(R.id.tv_qfzt)
    TextView tv_qfzt;
    @BindView(R.id.tv_sfr)
    TextView tv_sfr;
    @BindView(R.id.tv_ghs)
    TextView tv_ghs;
    @BindView(R.id.tv_kdwl)
    TextView tv_kdwl;
    @BindView(R.id.tv_hwpz)
    TextView tv_hwpz;

    @BindView(R.id.ll_ghs)
    LinearLayout ll_ghs;
    @BindView(R.id.ll_kdwl)
    LinearLayout ll_kdwl;
    @BindView(R.id.ll_hwpz)
    LinearLayout ll_hwpz;


    /**
     * Record shown by this screen; read once in initView and used again on every image tap.
     */
    private QueryLeadSealListRespose.DataBean.ContentBean mbean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seal_list_detail;
    }

    @Override
    public void initView() {
        setTitle("铅封详情");
        // If this is null, initdata throws on its first getter call.
        mbean = SealListAdapter.SealData;
        initdata();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Each text view is filled only when every string it combines is non-empty. Otherwise the view
     * keeps the layout's own text.
     */
    private void initdata() {
        if (!TextUtils.isEmpty(mbean.getLeadSealNo())) {
            tv_qfh.setText(mbean.getLeadSealNo());//铅封号
        }
        if (!TextUtils.isEmpty(mbean.getLoginName()) && !TextUtils.isEmpty(mbean.getOwnerName())) {
            // Shown as the owner name followed by the login name in brackets, for example
            // name(login).
            tv_hz.setText(mbean.getOwnerName() + "(" + mbean.getLoginName() + ")");//货主
        }
        if (!TextUtils.isEmpty(mbean.getDriverPhone()) && !TextUtils.isEmpty(mbean.getDriverName()) && !TextUtils.isEmpty(mbean.getVehicleNum())) {
            // Combined as phone(name)/plate, and only when all three parts are present.
            tv_sjcph.setText(mbean.getDriverPhone() + "(" + mbean.getDriverName() + ")/" + mbean.getVehicleNum());//手机号&车牌号
        }
        if (!TextUtils.isEmpty(mbean.getClosePersonName())) {
            tv_sfr.setText(mbean.getClosePersonName());//施封人
        }
        if (!TextUtils.isEmpty(mbean.getCloseTime())) {
            // CloseTime must be a whole-number string, because Long.parseLong throws
            // NumberFormatException on anything else.
            tv_qfsj.setText(TimeUtils.getTimeString(Long.parseLong(mbean.getCloseTime())));//铅封时间
        }
        if (!TextUtils.isEmpty(mbean.getClosePlace())) {
            tv_qfdd.setText(mbean.getClosePlace());//铅封地点
        }

        // These three rows are hidden when their value is empty, unlike the fields above, which
        // just keep their laid-out text.
        if (!TextUtils.isEmpty(mbean.getFenceDesc())) {
            tv_kdwl.setText(mbean.getFenceDesc());//跨地物流
        } else {
            ll_kdwl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mbean.getOwnerCompanyName())) {
            tv_ghs.setText(mbean.getOwnerCompanyName());//供货商
        }else {
            ll_ghs.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mbean.getOwnerCompanyCatalogName())) {
            tv_hwpz.setText(mbean.getOwnerCompanyCatalogName());//货物品种
        }else {
            ll_hwpz.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mbean.getClosePic1())) {
            // Photo paths are stored relative, so the picture host is prefixed. An empty path
            // leaves the image view as laid out.
            Glide.with(mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mbean.getClosePic1())
                    .into(iv_pic1);//铅封1
        }
        if (!TextUtils.isEmpty(mbean.getClosePic2())) {
            Glide.with(mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mbean.getClosePic2())
                    .into(iv_pic2);//铅封2
        }
        if (!TextUtils.isEmpty(mbean.getClosePic3())) {
            Glide.with(mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mbean.getClosePic3())
                    .into(iv_pic3);//铅封3
        }


        // The delivery section's visibility is set in both branches, so it follows the delivery
        // number whatever the layout's default is.
        if (!TextUtils.isEmpty(mbean.getDeliveryNum())) {
            ll_ydxx.setVisibility(View.VISIBLE);
            tv_dddh.setText(mbean.getDeliveryNum());//订单号
        } else {
            ll_ydxx.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mbean.getCatalogName()) && !TextUtils.isEmpty(mbean.getProdDesc())) {
            // Catalog name and description are joined with no separator, and only when both are
            // present.
            tv_hpzl.setText(mbean.getCatalogName() + mbean.getProdDesc());//货物种类
        }
        if (!TextUtils.isEmpty(mbean.getTruckLoadingWeight())) {
            tv_zczl.setText(mbean.getTruckLoadingWeight() + "吨");//装车重量
        }
        if (!TextUtils.isEmpty(mbean.getStartPlate())) {
            tv_zhd.setText(mbean.getStartPlate());//装货地
        }
        if (!TextUtils.isEmpty(mbean.getEndPlate())) {
            tv_shd.setText(mbean.getEndPlate());//卸货地
        }
        if (!TextUtils.isEmpty(mbean.getOwnerName())) {
            tv_fhr.setText(mbean.getOwnerName());//发货人
        }
        if (!TextUtils.isEmpty(mbean.getDriverPhone()) && !TextUtils.isEmpty(mbean.getDriverName()) && !TextUtils.isEmpty(mbean.getIdNum())) {
            tv_cysj.setText(mbean.getDriverName() + "/" + mbean.getDriverPhone() + "/" + mbean.getIdNum());//承运司机
        }
        if (!TextUtils.isEmpty(mbean.getVehicleNum())) {
            tv_cph.setText(mbean.getVehicleNum());//车牌号
        }

        // Only status "3" counts as opened and shows the opening section. Any other value, null
        // included, hides that section and labels the seal as closed.
        if (TextUtils.equals(mbean.getLeadSealStatus(), "3")) {
            ll_qfxx.setVisibility(View.VISIBLE);
            tv_qfzt.setText("已启封");//铅封状态
        } else {
            ll_qfxx.setVisibility(View.GONE);
            tv_qfzt.setText("已施封");//铅封状态
        }

        if (!TextUtils.isEmpty(mbean.getOpenPersonName())) {
            tv_qifr.setText(mbean.getOpenPersonName());//启封人
        }
        if (!TextUtils.isEmpty(mbean.getOpenPlace())) {
            tv_qifdd.setText(mbean.getOpenPlace());//启封地点
        }
        if (!TextUtils.isEmpty(mbean.getOpenTime())) {
            // Same parsing rule as CloseTime: OpenTime must be a whole-number string.
            tv_qifsj.setText(TimeUtils.getTimeString(Long.parseLong(mbean.getOpenTime())));//启封时间
        }


        if (!TextUtils.isEmpty(mbean.getDamageRemark())) {
            tv_shbz.setText(mbean.getDamageRemark());//损坏备注
        }
        // Only state "0" reads as damaged. Null or any other value reads as normal.
        if (TextUtils.equals(mbean.getLeadSealState(), "0")) {
            tv_qfzk.setText("铅封损坏");//铅封状况
        } else {
            tv_qfzk.setText("铅封正常");//铅封状况
        }
        // Opening photos go to iv_pic4 through iv_pic6, matching the order onViewClicked uses for
        // previews.
        if (!TextUtils.isEmpty(mbean.getOpenPic1())) {
            Glide.with(mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mbean.getOpenPic1())
                    .into(iv_pic4);//铅封4
        }
        if (!TextUtils.isEmpty(mbean.getOpenPic2())) {
            Glide.with(mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mbean.getOpenPic2())
                    .into(iv_pic5);//铅封5
        }
        if (!TextUtils.isEmpty(mbean.getOpenPic3())) {
            Glide.with(mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mbean.getOpenPic3())
                    .into(iv_pic6);//铅封6
        }
    }

    /**
     * Maps each image view to its photo: iv_pic1 to iv_pic3 show the closing photos, and iv_pic4
     * to iv_pic6 show the opening ones.
     */
    @OnClick({R.id.iv_pic1, R.id.iv_pic4, R.id.iv_pic2, R.id.iv_pic5, R.id.iv_pic3, R.id.iv_pic6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic1:
                ViewPic(mbean.getClosePic1());
                break;
            case R.id.iv_pic2:
                ViewPic(mbean.getClosePic2());
                break;
            case R.id.iv_pic3:
                ViewPic(mbean.getClosePic3());
                break;
            case R.id.iv_pic4:
                ViewPic(mbean.getOpenPic1());
                break;
            case R.id.iv_pic5:
                ViewPic(mbean.getOpenPic2());
                break;
            case R.id.iv_pic6:
                ViewPic(mbean.getOpenPic3());
                break;
        }


    }

    /**
     * An empty path returns early, so tapping an image with no photo does nothing. Otherwise a
     * one-item list holding the host-prefixed path is previewed with a close button and
     * drag-to-close, and without a download button.
     */
    private void ViewPic(String ImgUrl) {
        if (TextUtils.isEmpty(ImgUrl)) {
            return;
        }
        ArrayList<String> PicUrl = new ArrayList<>();
        PicUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + ImgUrl);
        ImagePreview.getInstance()
                .setContext(mContext)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setImageList(PicUrl)
                .start();
    }

}
