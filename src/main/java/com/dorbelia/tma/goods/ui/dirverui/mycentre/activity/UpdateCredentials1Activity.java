/*
 * Passes index 0 and an UpdateCredentials1Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials1Fragment;

public class UpdateCredentials1Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(0, new UpdateCredentials1Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
