/*
 * Shows a real-name verification notice whose text comes from the channelContent extra; its button
 * hands off to LiveChannelUtil to choose a verification channel.
 */
package com.dorbelia.tma.goods.ui.dirverui.main.activity;

import android.view.View;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.LiveChannelUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 强制实名认证：登录后实名渠道要求认证时打开，显示 channelContent 提示，去认证选择渠道。
 */
public class ContraintLiveActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contraint_live;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        // If the extra is absent, getStringExtra gives null and the text view shows nothing.
        tvContent.setText(getIntent().getStringExtra("channelContent"));
    }

    @OnClick(R.id.tv_go_live)
    public void onViewClicked(View view) {
        LiveChannelUtil.getInstance(this).liveChannelChoice("");
    }
}
