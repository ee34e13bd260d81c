/*
 * Wires the inflated layout of a GuaranteeAllFragment to the fragment's view fields and click
 * handler, and undoes that wiring on unbind. The constructor looks up seven views inside the given
 * root view and stores them on the target. It gives the three clickable ones a debounced listener
 * that forwards to target.onBindClick. It also keeps those three views so unbind can detach their
 * listeners. The constructor must run once with the inflated root before unbind is called.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.MedinumTextView;

public class GuaranteeAllFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here means the bindings are already cleared.
     */
    private GuaranteeAllFragment target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View view2131296799;
    private View view2131298181;
    private View view2131298054;

    public GuaranteeAllFragment_ViewBinding(final GuaranteeAllFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so the layout must contain every id used here.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_jiesuan_heji = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_heji, "field 'tv_jiesuan_heji'", MedinumTextView.class);
        target.tv_yunfei_heji = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_heji, "field 'tv_yunfei_heji'", MedinumTextView.class);
        // One lookup serves both the field and the click listener, and the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onBindClick'");
        target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
        view2131296799 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. All three views
        // forward to the same onBindClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all' and method 'onBindClick'");
        target.tv_select_all = Utils.castView(view, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
        view2131298181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_piliang_pay, "field 'tv_piliang_pay' and method 'onBindClick'");
        target.tv_piliang_pay = Utils.castView(view, R.id.tv_piliang_pay, "field 'tv_piliang_pay'", TextView.class);
        view2131298054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuaranteeAllFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.mSrl = null;
        target.mRecyclerView = null;
        target.tv_jiesuan_heji = null;
        target.tv_yunfei_heji = null;
        target.iv_select_all = null;
        target.tv_select_all = null;
        target.tv_piliang_pay = null;

        // Detaching listeners breaks the link from each view back to the target through the
        // anonymous listener.
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131298181.setOnClickListener(null);
        view2131298181 = null;
        view2131298054.setOnClickListener(null);
        view2131298054 = null;
    }
}
