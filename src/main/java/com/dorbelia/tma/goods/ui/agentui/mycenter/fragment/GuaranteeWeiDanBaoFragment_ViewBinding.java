/*
 * Wires the inflated layout of a GuaranteeWeiDanBaoFragment to its package-private view fields and
 * its onBindClick handler, and undoes that wiring on unbind. The constructor assigns seven views
 * found inside the given root. The select-all icon, the select-all label and the batch-pay label
 * get a debounced listener that forwards to onBindClick. Those three views are kept here so unbind
 * can remove the listeners. The constructor must run once, after inflation and before initView
 * reads these fields.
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

public class GuaranteeWeiDanBaoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value marks the bindings as already released.
     */
    private GuaranteeWeiDanBaoFragment target;

    /**
     * These three fields keep the clickable views, so unbind can still reach them after the
     * fragment's fields are nulled.
     */
    private View view2131296799;
    private View view2131298181;
    private View view2131298054;

    public GuaranteeWeiDanBaoFragment_ViewBinding(final GuaranteeWeiDanBaoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is of another
        // type. The fragment's layout must therefore contain all seven ids.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_jiesuan_heji = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_heji, "field 'tv_jiesuan_heji'", MedinumTextView.class);
        target.tv_yunfei_heji = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_heji, "field 'tv_yunfei_heji'", MedinumTextView.class);
        // One lookup serves both the field and the listener, and the description text names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onBindClick'");
        target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
        view2131296799 = view;
        // The debounced listener ignores rapid repeat clicks. All three listeners call the same
        // onBindClick, which branches on the clicked view's id.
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
        GuaranteeWeiDanBaoFragment target = this.target;
        // Calling unbind a second time throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the old view hierarchy. Any
        // later use of them in the fragment would hit null.
        target.mSrl = null;
        target.mRecyclerView = null;
        target.tv_jiesuan_heji = null;
        target.tv_yunfei_heji = null;
        target.iv_select_all = null;
        target.tv_select_all = null;
        target.tv_piliang_pay = null;

        // Removing the listeners stops each view from holding the fragment through its anonymous
        // listener.
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131298181.setOnClickListener(null);
        view2131298181 = null;
        view2131298054.setOnClickListener(null);
        view2131298054 = null;
    }
}
