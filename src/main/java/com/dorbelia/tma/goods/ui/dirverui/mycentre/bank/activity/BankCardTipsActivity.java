/*
 * Shows an agreement image. initView sets a fixed title and loads the picture whose address comes
 * in the "shengming_pic" extra, and the back icon closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;

import butterknife.BindView;
import butterknife.OnClick;

public class BankCardTipsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shengming)
    ImageView iv_shengming;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_tips;
    }

    /**
     * This screen uses no presenter, so there is nothing to set up.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("委托收款协议");
        String shengming_pic = getIntent().getStringExtra("shengming_pic");
        // A missing extra gives a null address, which is passed to PictureManager unchanged.
        PictureManager.getWebImageToView(shengming_pic, iv_shengming);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
