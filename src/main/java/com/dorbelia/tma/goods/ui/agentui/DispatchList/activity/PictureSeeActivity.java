package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.widget.ImageView;

import com.belrovio.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;

import butterknife.BindView;

/**
 * Shows one uploaded picture full screen: extra "pic" is its path relative to the PICTPURE host.
 */
public class PictureSeeActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_see;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("查看图片");
        Glide.with(this).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + getIntent().getStringExtra("pic")).into(ivPic);
    }
}
