/*
 * Connects OrderSelectActivity's view fields to the views of its layout and routes the clicks of
 * nineteen views to the activity's single onViewClicked method. The constructor looks up each view
 * by its R.id inside a source view, casts it to the field's type and stores it on the target. Each
 * clickable view is also kept in one of the view2131... fields so that unbind can detach its
 * listener later. unbind nulls every field it set on the target and removes every listener, and it
 * can run only once per binding.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * As a ButterKnife Unbinder, its work is split between the constructor, which fills the target,
 * and unbind, which undoes it. Keeping the target in a field is what lets unbind reach the
 * activity later.
 */
public class OrderSelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to mark the bindings as
     * already cleared.
     */
    private OrderSelectActivity target;

    /**
     * Each of these nineteen fields holds one view that got a click listener, including ll_fanwei,
     * which has no field on the activity. They are kept only so unbind can remove those listeners.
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
    private View view2131296984;

    /**
     * Uses the window's decor view as the search root, so every lookup scans the whole activity
     * window. The content view must already be set, otherwise the first required lookup throws.
     */
    public OrderSelectActivity_ViewBinding(OrderSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up the views in source in the order below. The first id that is missing or of the
     * wrong type throws, which leaves the target with the earlier fields set and the later ones
     * still null.
     */
    public OrderSelectActivity_ViewBinding(final OrderSelectActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener. It holds the uncast view,
        // which gets the listener and is copied into a view2131... field after castView has set
        // the typed field.
        View view;
        // The description string only feeds the error message: if iv_screen_back is absent, the
        // exception names both the field ivScreenBack and the method onViewClicked that needed it.
        view = Utils.findRequiredView(source, R.id.iv_screen_back, "field 'ivScreenBack' and method 'onViewClicked'");
        target.ivScreenBack = Utils.castView(view, R.id.iv_screen_back, "field 'ivScreenBack'", ImageView.class);
        view2131296796 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous bound click's
        // frame has finished, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to this one method along with the clicked view, so
                // onViewClicked has to tell the nineteen sources apart from that argument, for
                // example by its id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call. No reference is kept here, since there is no listener to detach later.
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
        // The view ll_order_status is stored in llOrderCanuseTime, while its text view goes to
        // tv_order_status. The description string uses the field name, so errors for this id
        // mention llOrderCanuseTime.
        view = Utils.findRequiredView(source, R.id.ll_order_status, "field 'llOrderCanuseTime' and method 'onViewClicked'");
        target.llOrderCanuseTime = Utils.castView(view, R.id.ll_order_status, "field 'llOrderCanuseTime'", LinearLayout.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // These three are bound as plain View through findRequiredView, so no cast is checked and
        // any view type with these ids is accepted.
        target.viewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'viewScreenProvince'");
        target.viewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'viewScreenCity'");
        target.viewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'viewScreenArea'");
        // This RecyclerView is the support-library class. A layout that puts a different
        // RecyclerView class at rv_screen_address fails the cast and throws here.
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
        target.tvScreenNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
        target.rvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'rvScreenName'", RecyclerView.class);
        // tv_ddd_sure and tv_ddd_reset are text views, yet they are wired exactly like the row
        // layouts. Both the field and the click go to the activity, and the same onViewClicked
        // handles them.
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
        // tv_fanwei gets only a field, while its row ll_fanwei below gets only a click listener.
        target.tv_fanwei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "field 'tv_fanwei'", TextView.class);
        // The description names only the method, because no activity field receives this view. Its
        // sole stored reference is view2131296984.
        view = Utils.findRequiredView(source, R.id.ll_fanwei, "method 'onViewClicked'");
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once. The target is cleared first, so a second call throws
     * IllegalStateException instead of repeating the work on a half-cleared activity.
     */
    @Override
    public void unbind() {
        OrderSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any use of them
        // after unbind then gives a NullPointerException rather than touching stale views.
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
        target.tvScreenNameSearch = null;
        target.rvScreenName = null;
        target.tv_ddd_sure = null;
        target.tv_ddd_reset = null;
        target.linearOperation = null;
        target.llScreenNameInclude = null;
        target.tv_fanwei = null;

        // Each listener is an anonymous class that holds the final target. Removing it from the
        // view breaks the link from the view back to the activity, and then this class's own
        // reference to the view is dropped as well.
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
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        // ll_fanwei is detached here too, even though no activity field points to it, because this
        // class kept its own reference for exactly this step.
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
    }
}
