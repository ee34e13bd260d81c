/*
 * Passes index 2 and an UpdateCredentials3Fragment to the inherited credentials method; the
 * fragment gets the vehicleId extra, or null when it is absent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials3Fragment;

public class UpdateCredentials3Activity extends TabPagerActivity {
    @Override
    public void initView() {
        credentials(2, new UpdateCredentials3Fragment(getIntent().getStringExtra("vehicleId")));
    }
}
