package com.dorbelia.tma.goods.utils.photoUtils;

import android.widget.ImageView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/**
 * Shows one stored picture, the "path" extra (a path on the picture host), filling the screen.
 */
public class LookPhotoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_photo;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("查看图片");
        PictureManager.getWebImageToView(getIntent().getStringExtra("path"), (ImageView) findViewById(R.id.iv_photo));
    }
}
