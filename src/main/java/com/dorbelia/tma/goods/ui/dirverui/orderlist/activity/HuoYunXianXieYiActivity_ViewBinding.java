/*
 * Binds the agreement screen's WebView field to the view with id wv, and clears it again on
 * unbind. findRequiredViewAsType fails at bind time if the view is missing or has another type.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class HuoYunXianXieYiActivity_ViewBinding implements Unbinder {
    private HuoYunXianXieYiActivity target;

    @UiThread
    public HuoYunXianXieYiActivity_ViewBinding(HuoYunXianXieYiActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuoYunXianXieYiActivity_ViewBinding(HuoYunXianXieYiActivity target, View source) {
        this.target = target;

        target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuoYunXianXieYiActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;
    }
}
