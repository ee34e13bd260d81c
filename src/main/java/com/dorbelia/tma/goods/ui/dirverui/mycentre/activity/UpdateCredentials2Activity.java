/*
 * Passes index 1 and an UpdateCredentials2Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials2Fragment;

public class UpdateCredentials2Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(1, new UpdateCredentials2Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
