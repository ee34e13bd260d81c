/*
 * Passes index 3 and an UpdateCredentials4Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials4Fragment;

public class UpdateCredentials4Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(3, new UpdateCredentials4Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
