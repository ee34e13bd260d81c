/*
 * Shows one image, loaded by Glide from the intent's path extra into iv_photo.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.ImageView;

import com.belrovio.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;

/** 加油凭证: the picture at extra path. */
public class LookYouKaPhotoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_youka_photo;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("加油凭证");
        // Glide ties the load to this activity's lifecycle, so leaving the screen cancels a load
        // still in progress.
        Glide.with(this).load(getIntent().getStringExtra("path")).into((ImageView) findViewById(R.id.iv_photo));
    }
}
