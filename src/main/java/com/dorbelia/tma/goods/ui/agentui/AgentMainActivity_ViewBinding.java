/*
 * Wires an AgentMainActivity to its layout: it looks up widgets by id, stores them in the
 * activity's fields, and sends taps on sixteen of them to the activity's single onClick(View). The
 * constructor is the only place fields are filled and listeners attached. For each clickable
 * widget it also keeps a private reference, so unbind can detach that listener without another
 * lookup. unbind then nulls every activity field it set, removes each listener and drops the kept
 * references. Construct once after the layout exists and unbind once; a second unbind throws.
 */
package com.dorbelia.tma.goods.ui.agentui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.view.NoScrollViewPager;
import com.dorbelia.tma.goods.R;

/**
 * Implements Unbinder so whoever holds the binding can release all field references and click
 * listeners with one call when the activity's views go away.
 */
public class AgentMainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is the only marker telling a
     * repeated unbind that the work is already done.
     */
    private AgentMainActivity target;

    /**
     * Each of these sixteen fields holds one widget that got a click listener in the constructor;
     * unbind reads them to detach exactly those listeners, so every assignment here must have a
     * matching clear-and-null pair in unbind.
     */
    private View view2131296993;
    private View view2131297021;
    private View view2131296983;
    private View view2131297150;
    private View view2131296967;
    private View view2131296950;
    private View view2131297440;
    private View view2131298171;
    private View view2131298166;
    private View view2131298165;
    private View view2131297441;
    private View view2131298169;
    private View view2131298168;
    private View view2131298167;
    private View view2131298163;
    private View view2131296868;

    /**
     * Uses the window's decor view as the search root, so every required id must be in the
     * activity's inflated content; call it after setContentView, or the first lookup fails.
     */
    public AgentMainActivity_ViewBinding(AgentMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in source order and stops at the first id that is missing or of the wrong type,
     * throwing; fields bound before that point stay set and later ones stay null, with no
     * listeners attached beyond the failure.
     */
    public AgentMainActivity_ViewBinding(AgentMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
        // text is used only in the exception message, so a wrong field name there misleads
        // debugging but does not change binding.
        target.mRbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'mRbMy'", RadioButton.class);
        target.mMainBottomRg = Utils.findRequiredViewAsType(source, R.id.main_bottom_rg, "field 'mMainBottomRg'", RadioGroup.class);
        // The cast target is the custom pager class, so the layout must declare that exact class
        // (or a subclass) at this id, or the cast fails at bind time.
        target.mMainNoscrollViewpager = Utils.findRequiredViewAsType(source, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'", NoScrollViewPager.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", RelativeLayout.class);
        target.mTvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'mTvFromAddress'", TextView.class);
        // Lookup and cast are split because the same view object is needed three times: as the
        // typed field, as the kept reference for unbind, and as the listener host. The message
        // names both the field and onClick so a failure shows which binding broke.
        View view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'mLlFromAddress' and method 'onClick'");
        target.mLlFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'mLlFromAddress'", LinearLayout.class);
        // Kept so unbind can clear this listener; the local variable view is reused for each later
        // clickable widget.
        view2131296993 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick
        // at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's target parameter, not this.target, so nulling the field
                // in unbind does not stop this call; only the listener removal in unbind does.
                // onClick gets the tapped view and must branch on it, because all sixteen widgets
                // share this one handler.
                target.onClick(p0);
            }
        });
        target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'mTvLoadAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'mLlLoadAddress' and method 'onClick'");
        target.mLlLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'mLlLoadAddress'", LinearLayout.class);
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'mLlEndAddress' and method 'onClick'");
        target.mLlEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'mLlEndAddress'", LinearLayout.class);
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mTvVariety'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_variety, "field 'mLlVariety' and method 'onClick'");
        target.mLlVariety = Utils.castView(view, R.id.ll_variety, "field 'mLlVariety'", LinearLayout.class);
        view2131297150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'mTvDescript'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_descript, "field 'mLlDescript' and method 'onClick'");
        target.mLlDescript = Utils.castView(view, R.id.ll_descript, "field 'mLlDescript'", LinearLayout.class);
        view2131296967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onClick'");
        target.mLlCompany = Utils.castView(view, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups with no listener. The resource id, not the quoted field name, must match
        // the layout; several field names here differ from their ids, which is harmless because
        // only the id drives the lookup.
        target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_weituo_ren, "field 'mEtContact'", EditText.class);
        target.mEtScreenNumber = Utils.findRequiredViewAsType(source, R.id.et_huoyuanbianhao, "field 'mEtScreenNumber'", EditText.class);
        target.mEtHuoYuanId = Utils.findRequiredViewAsType(source, R.id.et_huoyuan_id, "field 'mEtHuoYuanId'", EditText.class);
        target.mEtDependNum = Utils.findRequiredViewAsType(source, R.id.et_dependNum, "field 'mEtDependNum'", EditText.class);
        // Bound the same way as the fields above it; the field's naming style has no effect on
        // binding.
        target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
        target.et_ownerName = Utils.findRequiredViewAsType(source, R.id.et_ownerName, "field 'et_ownerName'", EditText.class);
        // Container lookups like this one only store a reference; any showing or hiding of the
        // panel happens in the activity, not here.
        target.mLlScreenDetailInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'", LinearLayout.class);
        // The ImageView cast means this id must be an ImageView in the layout, even though only
        // its click is handled.
        view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'mScreenAddressBack' and method 'onClick'");
        target.mScreenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'mScreenAddressBack'", ImageView.class);
        view2131297440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'", TextView.class);
        // The province, city and area labels are both typed fields and tap targets; each keeps its
        // own reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince' and method 'onClick'");
        target.mTvScreenProvince = Utils.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'", TextView.class);
        view2131298171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity' and method 'onClick'");
        target.mTvScreenCity = Utils.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'", TextView.class);
        view2131298166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_area, "field 'mTvScreenArea' and method 'onClick'");
        target.mTvScreenArea = Utils.castView(view, R.id.tv_screen_area, "field 'mTvScreenArea'", TextView.class);
        view2131298165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three are stored as plain View, so no cast is done and any widget class at these
        // ids is accepted.
        target.mViewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
        target.mViewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
        target.mViewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
        // Only the RecyclerView is bound here; adapter and layout manager are not set, so they
        // must be attached before items can show.
        target.mRvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'mRvScreenAddress'", RecyclerView.class);
        target.mLlScreenAddressInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'mScreenNameBack' and method 'onClick'");
        target.mScreenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'mScreenNameBack'", ImageView.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'mTvScreenNameTitle'", TextView.class);
        target.mEtScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'mEtScreenNameContent'", EditText.class);
        // The search label is a tap target; reading the text from mEtScreenNameContent on that tap
        // is left to onClick.
        view = Utils.findRequiredView(source, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch' and method 'onClick'");
        target.mTvScreenNameSearch = Utils.castView(view, R.id.tv_screen_name_search, "field 'mTvScreenNameSearch'", TextView.class);
        view2131298169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'mRvScreenName'", RecyclerView.class);
        target.mLlScreenNameInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'", LinearLayout.class);
        // The drawer is bound as a field only; opening or closing it is driven from the activity.
        target.mDlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'mDlScreen'", DrawerLayout.class);
        // Sure and reset get separate listeners but the same handler, so onClick must tell them
        // apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure' and method 'onClick'");
        target.mTvScreenDetailSure = Utils.castView(view, R.id.tv_screen_detail_sure, "field 'mTvScreenDetailSure'", TextView.class);
        view2131298168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset' and method 'onClick'");
        target.mTvScreenDetailReset = Utils.castView(view, R.id.tv_screen_detail_reset, "field 'mTvScreenDetailReset'", TextView.class);
        view2131298167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'mEdScreenAddress'", EditText.class);
        // Clicking this label and the edit text bound just above it are independent bindings; any
        // link between them lives in the activity.
        view = Utils.findRequiredView(source, R.id.tv_screen_address, "field 'mTvScreenAddress' and method 'onClick'");
        target.mTvScreenAddress = Utils.castView(view, R.id.tv_screen_address, "field 'mTvScreenAddress'", TextView.class);
        view2131298163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearContact = Utils.findRequiredViewAsType(source, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
        // Last clickable widget; its reference pairs with the final clear in unbind.
        view = Utils.findRequiredView(source, R.id.linear_sort_query, "field 'mLinearSortQuery' and method 'onClick'");
        target.mLinearSortQuery = Utils.castView(view, R.id.linear_sort_query, "field 'mLinearSortQuery'", LinearLayout.class);
        view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Final lookup; reaching here means every required id resolved and all sixteen listeners
        // are attached.
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    }

    /**
     * Releases the activity's fields and the listeners in a fixed order: guard, forget the target,
     * clear fields, then detach listeners.
     */
    @Override
    public void unbind() {
        AgentMainActivity target = this.target;
        // Example: the first unbind sees a non-null target and proceeds; a second sees null and
        // throws instead of running any step twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field and listener work, so even if a later step throws, a repeat
        // call still reports the bindings as cleared.
        this.target = null;

        // After this block, any activity code that touches these fields gets null; code still
        // running after unbind must check for null or not run.
        target.mRbMy = null;
        target.mMainBottomRg = null;
        target.mMainNoscrollViewpager = null;
        target.mLlContainer = null;
        target.mTvFromAddress = null;
        target.mLlFromAddress = null;
        target.mTvLoadAddress = null;
        target.mLlLoadAddress = null;
        target.mTvEndAddress = null;
        target.mLlEndAddress = null;
        target.mTvVariety = null;
        target.mLlVariety = null;
        target.mTvDescript = null;
        target.mLlDescript = null;
        target.mTvCompany = null;
        target.mLlCompany = null;
        target.mEtContact = null;
        target.mEtScreenNumber = null;
        target.mEtHuoYuanId = null;
        target.mEtDependNum = null;
        target.et_huopinmiaoshu = null;
        target.et_ownerName = null;
        target.mLlScreenDetailInclude = null;
        target.mScreenAddressBack = null;
        target.mTvScreenAddressTitle = null;
        target.mTvScreenProvince = null;
        target.mTvScreenCity = null;
        target.mTvScreenArea = null;
        target.mViewScreenProvince = null;
        target.mViewScreenCity = null;
        target.mViewScreenArea = null;
        target.mRvScreenAddress = null;
        target.mLlScreenAddressInclude = null;
        target.mScreenNameBack = null;
        target.mTvScreenNameTitle = null;
        target.mEtScreenNameContent = null;
        target.mTvScreenNameSearch = null;
        target.mRvScreenName = null;
        target.mLlScreenNameInclude = null;
        target.mDlScreen = null;
        target.mTvScreenDetailSure = null;
        target.mTvScreenDetailReset = null;
        target.mEdScreenAddress = null;
        target.mTvScreenAddress = null;
        target.linearContact = null;
        target.mLinearSortQuery = null;
        target.mTvSort = null;

        // Removing the listener drops the anonymous object that holds the activity, so a view that
        // outlives the activity no longer keeps it reachable, and late taps no longer reach
        // onClick.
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
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
        view2131298171.setOnClickListener(null);
        view2131298171 = null;
        view2131298166.setOnClickListener(null);
        view2131298166 = null;
        view2131298165.setOnClickListener(null);
        view2131298165 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
        view2131298169.setOnClickListener(null);
        view2131298169 = null;
        view2131298168.setOnClickListener(null);
        view2131298168 = null;
        view2131298167.setOnClickListener(null);
        view2131298167 = null;
        view2131298163.setOnClickListener(null);
        view2131298163 = null;
        // The last clear-and-null pair. If a new clickable binding is added to the constructor
        // without a pair here, its listener and activity reference stay alive after unbind; a pair
        // here with no assignment there would throw NullPointerException.
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
    }
}
