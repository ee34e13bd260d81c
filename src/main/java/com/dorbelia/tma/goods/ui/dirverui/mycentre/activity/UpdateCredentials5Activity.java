/*
 * Passes index 4 and an UpdateCredentials5Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials5Fragment;

public class UpdateCredentials5Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(4, new UpdateCredentials5Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
