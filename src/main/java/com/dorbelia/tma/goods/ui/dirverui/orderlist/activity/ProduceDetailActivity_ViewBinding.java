/*
 * Binds the single WebView with id wv to ProduceDetailActivity.mWv and nulls it again in unbind.
 * unbind throws IllegalStateException on a second call.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ProduceDetailActivity_ViewBinding implements Unbinder {
    private ProduceDetailActivity target;

    public ProduceDetailActivity_ViewBinding(ProduceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProduceDetailActivity_ViewBinding(ProduceDetailActivity target, View source) {
        this.target = target;

        // Throws if wv is missing from source or is not a WebView, so mWv is never left holding a
        // view of the wrong type.
        target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    }

    @Override
    public void unbind() {
        ProduceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;
    }
}
