/*
 * Binds the activity's views by id, fills its fields and attaches click listeners that forward to
 * onViewClicked. The single-argument constructor uses the window's decor view as the search root,
 * so the layout must already be set. Five views get listeners and six are bound as fields only.
 * unbind clears every field and listener, and a second call throws because target is already null.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

public class VehicleEmissionsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which also marks the binding as used up.
     */
    private VehicleEmissionsActivity target;

    /**
     * References kept only so unbind can remove their click listeners after the activity fields
     * are nulled.
     */
    private View tvVehicleEmissionView;
    private View btnSubmitView;
    private View ivUploadPaifangView;
    private View ivXingshizhengView;
    private View llZhucheriqiView;

    public VehicleEmissionsActivity_ViewBinding(VehicleEmissionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VehicleEmissionsActivity_ViewBinding(final VehicleEmissionsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text argument names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_vehicle_emission, "field 'tvVehicleEmission' and method 'onViewClicked'");
        target.tvVehicleEmission = Utils.castView(view, R.id.tv_vehicle_emission, "field 'tvVehicleEmission'", TextView.class);
        tvVehicleEmissionView = view;
        // The debouncing listener ignores clicks that follow another too quickly. Each listener
        // passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_paifang, "field 'iv_upload_paifang' and method 'onViewClicked'");
        target.iv_upload_paifang = Utils.castView(view, R.id.iv_upload_paifang, "field 'iv_upload_paifang'", UploadPicImageView.class);
        ivUploadPaifangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xingshizheng, "field 'iv_xingshizheng' and method 'onViewClicked'");
        target.iv_xingshizheng = Utils.castView(view, R.id.iv_xingshizheng, "field 'iv_xingshizheng'", UploadPicImageView.class);
        ivXingshizhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six views are assigned without listeners; the typed lookup also fails if a view is
        // not of the given class.
        target.et_cheliang_daima = Utils.findRequiredViewAsType(source, R.id.et_cheliang_daima, "field 'et_cheliang_daima'", EditText.class);
        target.et_fadongjihao = Utils.findRequiredViewAsType(source, R.id.et_fadongjihao, "field 'et_fadongjihao'", EditText.class);
        target.ll_tongguo = Utils.findRequiredView(source, R.id.ll_tongguo, "field 'll_tongguo'");
        target.ll_tongguo_no = Utils.findRequiredView(source, R.id.ll_tongguo_no, "field 'll_tongguo_no'");
        target.et_pinpaileicing = Utils.findRequiredViewAsType(source, R.id.et_pinpaileicing, "field 'et_pinpaileicing'", EditText.class);
        target.tv_zhuceriqi = Utils.findRequiredViewAsType(source, R.id.tv_zhuceriqi, "field 'tv_zhuceriqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhucheriqi, "field 'll_zhucheriqi' and method 'onViewClicked'");
        // Stored as a plain View with no cast, since the activity only toggles its clickability.
        target.ll_zhucheriqi = view;
        llZhucheriqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleEmissionsActivity target = this.target;
        // Guards against a second unbind; by then target and the stored views are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVehicleEmission = null;
        target.btn_submit = null;
        target.iv_upload_paifang = null;
        target.iv_xingshizheng = null;
        target.et_cheliang_daima = null;
        target.et_fadongjihao = null;
        target.ll_tongguo = null;
        target.ll_tongguo_no = null;
        target.et_pinpaileicing = null;
        target.tv_zhuceriqi = null;
        target.ll_zhucheriqi = null;

        // Listeners are removed from the kept views so they no longer point back to the activity.
        tvVehicleEmissionView.setOnClickListener(null);
        tvVehicleEmissionView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivUploadPaifangView.setOnClickListener(null);
        ivUploadPaifangView = null;
        ivXingshizhengView.setOnClickListener(null);
        ivXingshizhengView = null;
        llZhucheriqiView.setOnClickListener(null);
        llZhucheriqiView = null;
    }
}
