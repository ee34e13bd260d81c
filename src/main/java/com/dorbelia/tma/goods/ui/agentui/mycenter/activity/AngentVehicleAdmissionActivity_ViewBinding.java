/*
 * Connects the admission activity to its layout. It looks up each required view by id, stores it
 * in the activity's fields, and routes clicks on the two admission buttons to the activity's
 * OnClick through debounced listeners. The two button views are also kept here so unbind can
 * detach their listeners; unbind clears every field it set and may be called only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.topmenu.SelectMenuView;

public class AngentVehicleAdmissionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null value to reject a second
     * call.
     */
    private AngentVehicleAdmissionActivity target;

    private View tvAdmissionVehicleView;
    private View tvAdmissionVehicleToDriverView;

    public AngentVehicleAdmissionActivity_ViewBinding(AngentVehicleAdmissionActivity target) {
        // Binding from the activity uses its window's decor view as the root, so the layout must
        // already be set as the content view.
        this(target, target.getWindow().getDecorView());
    }

    public AngentVehicleAdmissionActivity_ViewBinding(final AngentVehicleAdmissionActivity target,
            View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type fails at bind time,
        // and the quoted field name appears in the error.
        target.mSelectMentView = Utils.findRequiredViewAsType(source, R.id.select_ment_view, "field 'mSelectMentView'", SelectMenuView.class);
        target.mTvVehicleAscription = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'", TextView.class);
        target.mTvVehiclePhone = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'", TextView.class);
        target.mTvVehicleNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_num, "field 'mTvVehicleNum'", TextView.class);
        target.mTvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'mTvVehicleType'", TextView.class);
        target.mTvVehicleTonnage = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tonnage, "field 'mTvVehicleTonnage'", TextView.class);
        target.mEtVehicleNo = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'mEtVehicleNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_admission_vehicle, "field 'mTvAdmissionVehicle' and method 'OnClick'");
        target.mTvAdmissionVehicle = Utils.castView(view, R.id.tv_admission_vehicle, "field 'mTvAdmissionVehicle'", TextView.class);
        tvAdmissionVehicleView = view;
        // DebouncingOnClickListener suppresses taps arriving in quick succession, which reduces
        // repeated admission requests reaching OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_admission_vehicle_to_driver, "field 'mTvAdmissionVehicleToDriver' and method 'OnClick'");
        target.mTvAdmissionVehicleToDriver = Utils.castView(view, R.id.tv_admission_vehicle_to_driver, "field 'mTvAdmissionVehicleToDriver'", TextView.class);
        tvAdmissionVehicleToDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AngentVehicleAdmissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectMentView = null;
        target.mTvVehicleAscription = null;
        target.mTvVehiclePhone = null;
        target.mTvVehicleNum = null;
        target.mTvVehicleType = null;
        target.mTvVehicleTonnage = null;
        target.mEtVehicleNo = null;
        target.mTvAdmissionVehicle = null;
        target.mTvAdmissionVehicleToDriver = null;

        tvAdmissionVehicleView.setOnClickListener(null);
        tvAdmissionVehicleView = null;
        tvAdmissionVehicleToDriverView.setOnClickListener(null);
        tvAdmissionVehicleToDriverView = null;
    }
}
