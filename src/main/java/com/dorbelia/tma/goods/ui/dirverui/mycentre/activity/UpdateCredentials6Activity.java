/*
 * Passes index 5 and an UpdateCredentials6Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials6Fragment;

public class UpdateCredentials6Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(5, new UpdateCredentials6Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
