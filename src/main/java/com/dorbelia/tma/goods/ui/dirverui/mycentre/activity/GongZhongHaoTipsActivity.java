/*
 * Shows a fixed title and a tutorial image loaded by Glide, and the back icon closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

public class GongZhongHaoTipsActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    ImageView img_introduct;
    @Override
    public int getLayoutId() {
        return R.layout.activity_gongzhonghao_tips;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("绑定物泊账号教程");
        // override(750,8000) makes Glide decode the drawable at that pixel size instead of at the
        // ImageView's measured size.
        Glide.with(this)
                .load(R.drawable.gongzhonghao_renlian)
                .override(750,8000)
                .into(img_introduct);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
