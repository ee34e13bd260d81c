/*
 * Binds the views of a JDispatchSelectActivity layout to that activity's fields and sends their
 * clicks to its onViewClicked method, then undoes both on unbind. The constructor looks up each
 * view by id under a root view and casts it to the field's type. For each clickable view it also
 * keeps its own reference and attaches a debouncing listener that forwards the click to the
 * activity. unbind may run only once after construction: it nulls every field it assigned on the
 * activity, detaches every listener it attached, and drops its own references, and a second call
 * throws IllegalStateException.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and call unbind when its
 * views should be released; all binding work happens in the constructor.
 */
public class JDispatchSelectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays non-null from construction until unbind, and unbind uses
     * a null value here to detect that it has already run.
     */
    private JDispatchSelectActivity target;

    /**
     * These eighteen fields each hold one view that received a click listener, matched to the
     * listener setups in the constructor. unbind needs them because it clears the activity's
     * fields before it detaches listeners, and three of these views (linearOperation, tv_ddd_sure,
     * tv_ddd_reset among them) could not otherwise be reached once those fields are null.
     */
    private View view2131296796;
    private View view2131296844;
    private View view2131296961;
    private View view2131296993;
    private View view2131297021;
    private View view2131296983;
    private View view2131297150;
    private View view2131296967;
    private View view2131296950;
    private View view2131297030;
    private View view2131297074;
    private View view2131297440;
    private View view2131297073;
    private View view2131297441;
    private View view2131297756;
    private View view2131297755;
    private View view2131296854;
    private View view2131297075;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Every lookup below is required and fails if the view is not yet in the hierarchy.
     */
    public JDispatchSelectActivity_ViewBinding(JDispatchSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can capture it. They call onViewClicked on
     * this captured reference, not on this.target, which is why unbind must detach them rather
     * than rely on clearing the field.
     */
    public JDispatchSelectActivity_ViewBinding(final JDispatchSelectActivity target, View source) {
        this.target = target;

        // Reused local that carries each clickable view from lookup, through the cast, to the
        // listener attach and the saved reference.
        View view;
        // findRequiredView throws if no view with this id exists under source. The description
        // string is used only in that error message and names both the field and the method the
        // view serves.
        view = Utils.findRequiredView(source, R.id.iv_screen_back, "field 'ivScreenBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails with the field description if
        // the type does not match, so a layout change that swaps the widget type fails here at
        // bind time instead of later at use.
        target.ivScreenBack = Utils.castView(view, R.id.iv_screen_back, "field 'ivScreenBack'", ImageView.class);
        view2131296796 = view;
        // ButterKnife's DebouncingOnClickListener turns off clicks across all its instances while
        // one click is being handled and turns them back on by a post to the main thread. A quick
        // second tap on any of these views is therefore dropped and never reaches doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same onViewClicked with the
                // clicked view, so the activity has to tell the views apart itself, for example by
                // id.
                target.onViewClicked(p0);
            }
        });
        // Views that get no listener use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra reference here, so unbind only nulls the
        // activity's field for them.
        target.et_weituo_ren = Utils.findRequiredViewAsType(source, R.id.et_weituo_ren, "field 'et_weituo_ren'", EditText.class);
        view = Utils.findRequiredView(source, R.id.linear_contact, "field 'linearContact' and method 'onViewClicked'");
        target.linearContact = Utils.castView(view, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
        view2131296844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_huoyuanbianhao = Utils.findRequiredViewAsType(source, R.id.et_huoyuanbianhao, "field 'et_huoyuanbianhao'", EditText.class);
        target.etDddNum = Utils.findRequiredViewAsType(source, R.id.et_ddd_num, "field 'etDddNum'", EditText.class);
        target.et_ddd_id = Utils.findRequiredViewAsType(source, R.id.et_ddd_id, "field 'et_ddd_id'", EditText.class);
        target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
        // Binding order matters: if any required view is missing, the throw stops the constructor
        // and leaves the activity with only the fields assigned above that point.
        view = Utils.findRequiredView(source, R.id.ll_ddd_num, "field 'llDddNum' and method 'onViewClicked'");
        target.llDddNum = Utils.castView(view, R.id.ll_ddd_num, "field 'llDddNum'", LinearLayout.class);
        view2131296961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'llFromAddress' and method 'onViewClicked'");
        target.llFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'llFromAddress'", LinearLayout.class);
        view2131296993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'onViewClicked'");
        target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onViewClicked'");
        target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_variety, "field 'llVariety' and method 'onViewClicked'");
        target.llVariety = Utils.castView(view, R.id.ll_variety, "field 'llVariety'", LinearLayout.class);
        view2131297150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tvDescript'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_descript, "field 'llDescript' and method 'onViewClicked'");
        target.llDescript = Utils.castView(view, R.id.ll_descript, "field 'llDescript'", LinearLayout.class);
        view2131296967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
        target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        // The view with id ll_order_status is stored in the activity field llOrderCanuseTime, not
        // in a field named after the id, so code in the activity must use llOrderCanuseTime to
        // reach this row.
        view = Utils.findRequiredView(source, R.id.ll_order_status, "field 'llOrderCanuseTime' and method 'onViewClicked'");
        target.llOrderCanuseTime = Utils.castView(view, R.id.ll_order_status, "field 'llOrderCanuseTime'", LinearLayout.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvScreenDetailSure is bound without a listener, unlike tv_ddd_sure below, so this
        // binding sets up no click handling for it; llScreenDetailInclude on the next lines is the
        // view here that forwards clicks.
        target.tvScreenDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude' and method 'onViewClicked'");
        target.llScreenDetailInclude = Utils.castView(view, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude'", LinearLayout.class);
        view2131297074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same back-button pattern repeats for the address panel here and for the name panel
        // further down, and each back view gets its own listener and saved reference.
        view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'screenAddressBack' and method 'onViewClicked'");
        target.screenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'screenAddressBack'", ImageView.class);
        view2131297440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'", TextView.class);
        target.etScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'etScreenAddress'", EditText.class);
        target.tvScreenAddress = Utils.findRequiredViewAsType(source, R.id.tv_screen_address, "field 'tvScreenAddress'", TextView.class);
        target.tvScreenProvince = Utils.findRequiredViewAsType(source, R.id.tv_screen_province, "field 'tvScreenProvince'", TextView.class);
        target.tvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'tvScreenCity'", TextView.class);
        target.tvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'tvScreenArea'", TextView.class);
        // These three views are bound as plain View, so findRequiredView is used with no cast and
        // any widget type in the layout is accepted.
        target.viewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'viewScreenProvince'");
        target.viewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'viewScreenCity'");
        target.viewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'viewScreenArea'");
        // The RecyclerView type is the v7 support-library class imported above, so the layout must
        // use that same class or the type check fails.
        target.rvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'rvScreenAddress'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_screen_address_include, "field 'llScreenAddressInclude' and method 'onViewClicked'");
        target.llScreenAddressInclude = Utils.castView(view, R.id.ll_screen_address_include, "field 'llScreenAddressInclude'", LinearLayout.class);
        view2131297073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack' and method 'onViewClicked'");
        target.screenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'screenNameBack'", ImageView.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'", TextView.class);
        target.etScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'etScreenNameContent'", EditText.class);
        target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
        target.tvScreenNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
        target.rvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'rvScreenName'", RecyclerView.class);
        // The confirm and reset views are clickable but also kept as activity fields, so the
        // activity can both receive their clicks and change them directly.
        view = Utils.findRequiredView(source, R.id.tv_ddd_sure, "field 'tv_ddd_sure' and method 'onViewClicked'");
        target.tv_ddd_sure = Utils.castView(view, R.id.tv_ddd_sure, "field 'tv_ddd_sure'", TextView.class);
        view2131297756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ddd_reset, "field 'tv_ddd_reset' and method 'onViewClicked'");
        target.tv_ddd_reset = Utils.castView(view, R.id.tv_ddd_reset, "field 'tv_ddd_reset'", TextView.class);
        view2131297755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_operation, "field 'linearOperation' and method 'onViewClicked'");
        target.linearOperation = Utils.castView(view, R.id.linear_operation, "field 'linearOperation'", LinearLayout.class);
        view2131296854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screen_name_include, "field 'llScreenNameInclude' and method 'onViewClicked'");
        target.llScreenNameInclude = Utils.castView(view, R.id.ll_screen_name_include, "field 'llScreenNameInclude'", LinearLayout.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The spinner is the last lookup and gets no listener, so any selection handling for it
        // must be set up by the activity after binding.
        target.spinner_chaxunfanwei = Utils.findRequiredViewAsType(source, R.id.spinner_chaxunfanwei, "field 'spinner_chaxunfanwei'", Spinner.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local before clearing it, so the rest of the method still reaches
        // the activity after this.target is set to null.
        JDispatchSelectActivity target = this.target;
        // A second unbind, or an unbind after a failed construction that never set target, ends
        // here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that a repeated call fails at the guard above instead
        // of trying to clear things a second time.
        this.target = null;

        // Nulling the activity's view fields lets the views be collected while the activity object
        // is still alive. Any activity code that reads one of these fields after unbind gets null.
        target.ivScreenBack = null;
        target.et_weituo_ren = null;
        target.linearContact = null;
        target.et_huoyuanbianhao = null;
        target.etDddNum = null;
        target.et_ddd_id = null;
        target.et_huopinmiaoshu = null;
        target.llDddNum = null;
        target.tvFromAddress = null;
        target.llFromAddress = null;
        target.tvLoadAddress = null;
        target.llLoadAddress = null;
        target.tvEndAddress = null;
        target.llEndAddress = null;
        target.tvVariety = null;
        target.llVariety = null;
        target.tvDescript = null;
        target.llDescript = null;
        target.tvCompany = null;
        target.llCompany = null;
        target.tv_order_status = null;
        target.llOrderCanuseTime = null;
        target.tvScreenDetailSure = null;
        target.llScreenDetailInclude = null;
        target.screenAddressBack = null;
        target.tvScreenAddressTitle = null;
        target.etScreenAddress = null;
        target.tvScreenAddress = null;
        target.tvScreenProvince = null;
        target.tvScreenCity = null;
        target.tvScreenArea = null;
        target.viewScreenProvince = null;
        target.viewScreenCity = null;
        target.viewScreenArea = null;
        target.rvScreenAddress = null;
        target.llScreenAddressInclude = null;
        target.screenNameBack = null;
        target.tvScreenNameTitle = null;
        target.etScreenNameContent = null;
        target.et_chepaihao = null;
        target.tvScreenNameSearch = null;
        target.rvScreenName = null;
        target.tv_ddd_sure = null;
        target.tv_ddd_reset = null;
        target.linearOperation = null;
        target.llScreenNameInclude = null;
        target.spinner_chaxunfanwei = null;

        // Each listener is detached before its reference is dropped. The listener holds the
        // captured activity, so a view that outlives unbind would otherwise keep the activity
        // reachable and could still forward clicks to it.
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296844.setOnClickListener(null);
        view2131296844 = null;
        view2131296961.setOnClickListener(null);
        view2131296961 = null;
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131297150.setOnClickListener(null);
        view2131297150 = null;
        view2131296967.setOnClickListener(null);
        view2131296967 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131297074.setOnClickListener(null);
        view2131297074 = null;
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
        view2131297756.setOnClickListener(null);
        view2131297756 = null;
        view2131297755.setOnClickListener(null);
        view2131297755 = null;
        view2131296854.setOnClickListener(null);
        view2131296854 = null;
        // The last pair matches the last listener set in the constructor. Adding a clickable view
        // there needs a new reference field, a detach and a null here, or its listener stays
        // attached after unbind.
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
    }
}
