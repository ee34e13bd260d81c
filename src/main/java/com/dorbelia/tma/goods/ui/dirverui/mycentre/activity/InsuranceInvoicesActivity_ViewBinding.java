/*
 * Connects InsuranceInvoicesActivity's view fields to the views in its layout, sends clicks on
 * five of them to onViewClicked, and undoes all of this in unbind. Each required lookup raises an
 * error naming the field if the id is missing or the view has the wrong type. The clickable views
 * are also held in the view2131… fields so that unbind can detach their listeners.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class InsuranceInvoicesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings were already
     * cleared.
     */
    private InsuranceInvoicesActivity target;

    private View view2131296783;
    private View view2131298323;
    private View view2131297920;
    private View view2131298252;
    private View view2131298253;

    @UiThread
    public InsuranceInvoicesActivity_ViewBinding(InsuranceInvoicesActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsuranceInvoicesActivity_ViewBinding(final InsuranceInvoicesActivity target, View source) {
        this.target = target;

        View view;
        target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // Views that also take a click handler are looked up once as plain Views, then cast. The
        // same instance serves as the field, as the listener holder and as the reference kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onViewClicked'");
        target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        view2131296783 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks. The clicked view is passed
        // through so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_vehicleNum = Utils.findRequiredViewAsType(source, R.id.et_vehicleNum, "field 'et_vehicleNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_validTime, "field 'tv_validTime' and method 'onViewClicked'");
        target.tv_validTime = Utils.castView(view, R.id.tv_validTime, "field 'tv_validTime'", TextView.class);
        view2131298323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invalidTime, "field 'tv_invalidTime' and method 'onViewClicked'");
        target.tv_invalidTime = Utils.castView(view, R.id.tv_invalidTime, "field 'tv_invalidTime'", TextView.class);
        view2131297920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bohui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'll_bohui'", LinearLayout.class);
        target.tv_bohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submission, "field 'tv_submission' and method 'onViewClicked'");
        target.tv_submission = Utils.castView(view, R.id.tv_submission, "field 'tv_submission'", TextView.class);
        view2131298252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submission_again, "field 'tv_submission_again' and method 'onViewClicked'");
        target.tv_submission_again = Utils.castView(view, R.id.tv_submission_again, "field 'tv_submission_again'", TextView.class);
        view2131298253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranceInvoicesActivity target = this.target;
        // A second unbind throws here instead of failing silently on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer points at views.
        target.ll_status = null;
        target.iv_status = null;
        target.tv_status = null;
        target.iv_pic = null;
        target.et_vehicleNum = null;
        target.tv_validTime = null;
        target.tv_invalidTime = null;
        target.ll_bohui = null;
        target.tv_bohui = null;
        target.tv_submission = null;
        target.tv_submission_again = null;

        // Removes each click listener before dropping the reference, so the views no longer call
        // back into the activity.
        view2131296783.setOnClickListener(null);
        view2131296783 = null;
        view2131298323.setOnClickListener(null);
        view2131298323 = null;
        view2131297920.setOnClickListener(null);
        view2131297920 = null;
        view2131298252.setOnClickListener(null);
        view2131298252 = null;
        view2131298253.setOnClickListener(null);
        view2131298253 = null;
    }
}
