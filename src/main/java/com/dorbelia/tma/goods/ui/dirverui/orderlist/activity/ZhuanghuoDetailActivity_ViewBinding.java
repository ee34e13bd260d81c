/*
 * Binds the views of ZhuanghuoDetailActivity to its package-private fields and later clears them,
 * implementing ButterKnife's Unbinder. The constructor looks up each view by id under a root view
 * and assigns it to the matching field. unbind nulls those fields and drops the activity
 * reference, so it can run successfully only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class ZhuanghuoDetailActivity_ViewBinding implements Unbinder {
    private ZhuanghuoDetailActivity target;

    @UiThread
    public ZhuanghuoDetailActivity_ViewBinding(ZhuanghuoDetailActivity target) {
        // With no root given, the views are looked up under the window's decor view, so the
        // activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanghuoDetailActivity_ViewBinding(ZhuanghuoDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the given type. The
        // quoted field name goes into that error message.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_zhrq=Utils.findRequiredViewAsType(source, R.id.tv_zhrq, "field 'tv_zhrq'", TextView.class);
        target.tv_sjxm=Utils.findRequiredViewAsType(source, R.id.tv_sjxm, "field 'tv_sjxm'", TextView.class);
        target.tv_cph=Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tv_cph'", TextView.class);
        target.tv_ysdh=Utils.findRequiredViewAsType(source, R.id.tv_ysdh, "field 'tv_ysdh'", TextView.class);
        target.tv_khmc=Utils.findRequiredViewAsType(source, R.id.tv_khmc, "field 'tv_khmc'", TextView.class);
        target.tv_khdh=Utils.findRequiredViewAsType(source, R.id.tv_khdh, "field 'tv_khdh'", TextView.class);
        target.tv_bz=Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanghuoDetailActivity target = this.target;
        // A second unbind fails here instead of nulling the fields again, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
        target.tv_zhrq=null;
        target.tv_sjxm=null;
        target.tv_cph=null;
        target.tv_ysdh=null;
        target.tv_khmc=null;
        target.tv_khdh=null;
        target.tv_bz=null;


    }
}
