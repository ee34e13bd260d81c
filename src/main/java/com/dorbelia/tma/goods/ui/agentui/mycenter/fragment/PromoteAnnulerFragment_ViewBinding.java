/*
 * Binds the fragment's refresh layout, list and three summary labels from the inflated layout by
 * id, then drops them on unbind. The fragment uses these fields from initView on.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class PromoteAnnulerFragment_ViewBinding implements Unbinder {
    private PromoteAnnulerFragment target;

    public PromoteAnnulerFragment_ViewBinding(PromoteAnnulerFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id or the view has another type.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_daitixian = Utils.findRequiredViewAsType(source, R.id.tv_daitixian, "field 'tv_daitixian'", TextView.class);
        target.tv_yituikuan = Utils.findRequiredViewAsType(source, R.id.tv_yituikuan, "field 'tv_yituikuan'", TextView.class);
        target.tv_yidaozhang = Utils.findRequiredViewAsType(source, R.id.tv_yidaozhang, "field 'tv_yidaozhang'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. target is cleared first, then every bound field is set to null
        // so the fragment no longer holds its views.
        PromoteAnnulerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSrl = null;
        target.mRecyclerView = null;
        target.tv_daitixian = null;
        target.tv_yituikuan = null;
        target.tv_yidaozhang = null;
    }
}
