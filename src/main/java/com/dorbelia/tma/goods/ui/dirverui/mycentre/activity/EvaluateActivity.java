/*
 * Fills TabPagerActivity's pager with two rating fragments under the 评价中心 title.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.EvaluateDoneFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.EvaluateWillFragment;

/** 评价中心: deliveries still to rate and those rated. */
public class EvaluateActivity extends TabPagerActivity {

    @Override
    public void initView() {
        setTitle("评价中心");
        // Titles and fragments pair by index, so both arrays must keep the same order and length.
        showTabs(new String[]{"待评价", "已评价"}, new EvaluateWillFragment(), new EvaluateDoneFragment());
    }
}
