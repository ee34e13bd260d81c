/*
 * Binds station rows and hands navigation off to an external map app. convert fills one station's
 * coupon badge, logo, name, address, prices and distance, and attaches a click listener to the
 * navigation icon. A click opens AllMapDialog with that station's latitude, longitude and address.
 * Each of the dialog's three choices builds a deep-link URI for one map app and starts it through
 * mContext, the context that BaseQuickAdapter holds.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.MyApplication;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.PageQueryListResponse;
import com.dorbelia.tma.goods.widget.dialog.AllMapDialog;

import java.util.List;

public class JiayouListAdapter extends BaseQuickAdapter<PageQueryListResponse.DataBean.ContentBean, BaseViewHolder> {

    public JiayouListAdapter(List<PageQueryListResponse.DataBean.ContentBean> mList) {
        super(R.layout.item_jiayou_list, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageQueryListResponse.DataBean.ContentBean item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_navigation = helper.getView(R.id.iv_navigation);
        TextView tv_jiayou_name = helper.getView(R.id.tv_jiayou_name);
        TextView tv_jiayou_address = helper.getView(R.id.tv_jiayou_address);
        TextView tv_price_new = helper.getView(R.id.tv_price_new);
        TextView tv_price_old = helper.getView(R.id.tv_price_old);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        ImageView iv_couponFlag = helper.getView(R.id.iv_couponFlag);

        // Only a couponFlag of "1" shows the badge; null, empty or any other value hides it with
        // GONE.
        if (TextUtils.equals(item.getCouponFlag(), "1")) {
            iv_couponFlag.setVisibility(View.VISIBLE);
        } else {
            iv_couponFlag.setVisibility(View.GONE);
        }

        // Empty text fields are cleared; an empty logo leaves the image as it was. Glide is given the application context, so the
        // load follows the application lifecycle, not the screen's.
        if (!TextUtils.isEmpty(item.getStationLogo())) {
            Glide.with(MyApplication.getAppContext()).load(item.getStationLogo()).into(iv_icon);
        }

        if (!TextUtils.isEmpty(item.getStationName())) {
            tv_jiayou_name.setText(item.getStationName());
        } else {
            tv_jiayou_name.setText("");
        }

        if (!TextUtils.isEmpty(item.getStationAddress())) {
            tv_jiayou_address.setText(item.getStationAddress());
        } else {
            tv_jiayou_address.setText("");
        }

        // The current price gets a ￥ prefix, so "7.50" shows ￥7.50. The original price is shown
        // with no prefix.
        if (!TextUtils.isEmpty(item.getUnitPrice())) {
            tv_price_new.setText("￥" + item.getUnitPrice());
        } else {
            tv_price_new.setText("");
        }

        if (!TextUtils.isEmpty(item.getOriginalPrice())) {
            tv_price_old.setText(item.getOriginalPrice());
        } else {
            tv_price_old.setText("");
        }

        if (!TextUtils.isEmpty(item.getDistance())) {
            tv_distance.setText(item.getDistance());
        } else {
            tv_distance.setText("");
        }

        // A new listener is set on every bind and captures this item, so a recycled row navigates
        // to the station it now shows.
        iv_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMapDialog(item.getLatitude(), item.getLongitude(), item.getStationAddress());
            }
        });

    }

    /**
     * Builds the map chooser. Each of its three callbacks forwards the same coordinates and place
     * to one goTo method, and the negative button only dismisses the dialog.
     */
    private void openMapDialog(final double daohang_lat, final double daohang_lon, final String daohang_place) {
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0).setmStatus("").setListener(new AllMapDialog.MyItemClickListener() {
            @Override
            public void gaoDeClick() {
                goToGaodeMap(daohang_lat, daohang_lon, daohang_place);
            }

            @Override
            public void baiDuClick() {
                goToBaiduMap(daohang_lat, daohang_lon, daohang_place);
            }

            @Override
            public void tengXunClick() {
                goToTencentMap(daohang_lat, daohang_lon, daohang_place);
            }
        }).setYunFei("");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 去高德地图
     */
    private void goToGaodeMap(double lat, double lon, String place) {
        // Appends latitude and longitude as Java's default double text and the place as
        // URL-encoded text. For example, lat 30.5, lon 114.3 and place "A B" give
        // &lat=30.5&lon=114.3&keywords=A%20B, followed by the fixed dev and style values.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=");
        stringBuffer.append(lat);
        stringBuffer.append("&lon=");
        stringBuffer.append(lon);
        stringBuffer.append("&keywords=" + Uri.encode(place));
        stringBuffer.append("&dev=");
        stringBuffer.append(0);
        stringBuffer.append("&style=");
        stringBuffer.append(2);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // The package restriction means the intent resolves only to com.autonavi.minimap. If no
        // activity there handles it, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        mContext.startActivity(intent);
    }

    /**
     * 去百度地图
     */
    private void goToBaiduMap(double lat, double lon, String place) {
        Intent intent = new Intent();
        // The destination is written as latlng:lat,lon followed by |name: and the encoded place,
        // with driving mode and this app's package name as src. The intent carries only this data;
        // no action or package is set here.
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lon
                + "|name:" + Uri.encode(place)
                + "&mode=driving"
                + "&src=" + mContext.getPackageName()));
        // 启动
        mContext.startActivity(intent);
    }

    /**
     * 去腾讯地图
     */
    private void goToTencentMap(double lat, double lon, String place) {
        // The coordinates go in tocoord as lat,lon and the encoded place goes in to.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive").append("&tocoord=").append(lat).append(",").append(lon).append("&to="+Uri.encode(place)).append("&referer=YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // No package is set, so any app that handles the qqmap scheme can receive the intent.
        mContext.startActivity(intent);
    }
}
