/*
 * Titles the screen and registers a bus listener that closes it on BAIDULIVEWIDGET_FINISH. It then
 * asks BaiDuLiveWidgetUtils to end any suspended check before starting a new one.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.BaiDuLiveWidgetUtils;

import rx.functions.Action1;

public class BaiDuLiveActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bai_du_live;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("实名认证");

        // The finish listener is registered before the check starts, so the closing event has a
        // receiver in place.
        initCallBack();

        // 实名认证挂起结束
        BaiDuLiveWidgetUtils.getInstance(mContext).checkStop();
        //启动实名认证
        BaiDuLiveWidgetUtils.getInstance(mContext).startLive();
    }

    /**
     * 百度实名认证回调
     */
    private void initCallBack() {
        //实名认证回调
        mRxManager.on("BAIDULIVEWIDGET_FINISH", new Action1<String>() {
            @Override
            public void call(String message) {
                finish();
            }
        });
    }
}
