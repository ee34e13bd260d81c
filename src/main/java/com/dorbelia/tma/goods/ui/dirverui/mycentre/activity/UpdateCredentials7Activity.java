/*
 * Passes index 6 and an UpdateCredentials7Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials7Fragment;

public class UpdateCredentials7Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(6, new UpdateCredentials7Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
