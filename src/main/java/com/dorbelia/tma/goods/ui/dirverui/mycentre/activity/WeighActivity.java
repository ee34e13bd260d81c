package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.PoundQrCodeFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.WeighHistoryFragment;

/** 过磅: the pound QR code and the weighing history of the car given as extra carNum. */
public class WeighActivity extends TabPagerActivity {
    /** Read by both pages. */
    public static String carNum;

    @Override
    public void initView() {
        setTitle("过磅");
        carNum = getIntent().getStringExtra("carNum");
        showTabs(new String[]{"磅单二维码", "历史磅单"}, new PoundQrCodeFragment(), new WeighHistoryFragment());
    }
}
