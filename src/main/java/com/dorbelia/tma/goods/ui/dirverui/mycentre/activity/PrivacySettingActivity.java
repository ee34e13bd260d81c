/*
 * Binds one switch to the saved PRIVACYPOLICYFLAG value and writes each toggle straight back.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.CompoundButton;

import com.belrovio.base.BaseActivity;
import com.belrovio.constant.SPConstant;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;

/**
 * 隐私设置: the consent that lets requests carry the device's details (BaseRequestBean reads it).
 */
public class PrivacySettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("隐私设置");
        CompoundButton sw = findViewById(R.id.sw_device_info);
        // A missing preference reads as false, so the switch starts off until a value has been
        // saved.
        sw.setChecked((boolean) SPUtils.get(SPConstant.PRIVACYPOLICYFLAG, false));
        // Attached after setChecked, so setting the initial state does not trigger a write.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved on every change, with no confirmation step; the stored flag takes effect
                // on the next read.
                SPUtils.put(SPConstant.PRIVACYPOLICYFLAG, isChecked);
            }
        });
    }
}
