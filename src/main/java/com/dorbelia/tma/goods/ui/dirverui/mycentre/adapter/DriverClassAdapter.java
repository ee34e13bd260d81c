/*
 * Lists driver tutorial categories, showing each category name with an icon chosen by matching the
 * name against seven fixed names. A tap on the row posts the category object to RxBus under the
 * "DRIVER_CLASS" tag. The response is left to whichever subscriber listens on that tag, not to an
 * item click listener on this adapter.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.DriverNewsListResponse;

import java.util.List;

public class DriverClassAdapter extends BaseQuickAdapter<DriverNewsListResponse.DataBean, BaseViewHolder> {

    public DriverClassAdapter(List<DriverNewsListResponse.DataBean> data) {
        super(R.layout.item_driver_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverNewsListResponse.DataBean item) {
        TextView textView = helper.getView(R.id.tv_typeDName);
        textView.setText(item.getTypeDName());
        // Names are matched by exact text, so at most one of these checks applies. A name outside
        // this list is shown with no icon.
        ((ImageView) helper.getView((R.id.im_pic))).setImageDrawable(null);
        if (TextUtils.equals("注册教程", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc5);
        }
        if (TextUtils.equals("抢单教程", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc6);
        }
        if (TextUtils.equals("绑定银行卡", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc7);
        }
        if (TextUtils.equals("驾驶操作", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc8);
        }
        if (TextUtils.equals("职业安全", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc9);
        }
        if (TextUtils.equals("应急专区", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc10);
        }
        if (TextUtils.equals("与你有关", item.getTypeDName())) {
            ((ImageView) helper.getView((R.id.im_pic))).setImageResource(R.drawable.dc11);
        }
        // The whole DataBean is posted, so subscribers get every field of the item, not just its
        // name. The listener is replaced on each bind, so a recycled row posts its current item.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RxBus.getInstance().post("DRIVER_CLASS", item);
            }
        });
    }
}
