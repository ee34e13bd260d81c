/*
 * Connects a fragment's layout views to the fragment's fields and sends taps on seven views to the
 * fragment's single onViewClicked handler. The constructor does all lookups and listener setup at
 * once. unbind reverses that work and may run only once. Seven views are also kept in this
 * object's own fields, because unbind must clear their listeners and three of those views have no
 * matching field on the fragment.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

/**
 * Holds the links between one HomePageFragment and its inflated view tree, from construction until
 * unbind.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that null as its guard against a
     * second call.
     */
    private HomePageFragment target;

    /**
     * These views carry click listeners. Keeping them here lets unbind remove those listeners even
     * after the fragment's own fields are cleared.
     */
    private View llMoreYunshuView;
    private View llMoreDiaoduView;
    private View mTvViewMoreView;
    private View llDaiDiaoduView;
    private View llYunshuzhongView;
    private View daizhifuView;
    private View ivTipsCloseView;

    /**
     * Each required lookup fails with its description string if the id is not under source, so
     * binding fails before any listener is set. target is final because every anonymous listener
     * below captures it and calls its onViewClicked.
     */
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        target.srl_homePage = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl_homePage'", SmartRefreshLayout.class);
        target.lrv_yunshudan = Utils.findRequiredViewAsType(source, R.id.lrv_yunshudan, "field 'lrv_yunshudan'", RecyclerView.class);
        target.lrv_diaodudan = Utils.findRequiredViewAsType(source, R.id.lrv_diaodudan, "field 'lrv_diaodudan'", RecyclerView.class);
        target.tv_daidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_daidiaodu, "field 'tv_daidiaodu'", TextView.class);
        target.tv_yunshuzhong = Utils.findRequiredViewAsType(source, R.id.tv_yunshuzhong, "field 'tv_yunshuzhong'", TextView.class);
        target.tv_daizhifu = Utils.findRequiredViewAsType(source, R.id.tv_daizhifu, "field 'tv_daizhifu'", TextView.class);
        target.ll_title_daidiaodu = Utils.findRequiredView(source, R.id.ll_title_daidiaodu, "field 'll_title_daidiaodu'");
        target.ll_title_diaodudan = Utils.findRequiredView(source, R.id.ll_title_diaodudan, "field 'll_title_diaodudan'");
        // The description names both the field and the method, so a failed lookup reports every
        // binding that depends on this id.
        View view = Utils.findRequiredView(source, R.id.ll_more_yunshu, "field 'll_more_yunshu' and method 'onViewClicked'");
        target.ll_more_yunshu = view;
        this.llMoreYunshuView = view;
        // A debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Every clickable view goes to the same onViewClicked(View), so the fragment must tell
        // them apart by the clicked view, for example by its id.
        view = Utils.findRequiredView(source, R.id.ll_more_diaodu, "field 'll_more_diaodu' and method 'onViewClicked'");
        target.ll_more_diaodu = view;
        this.llMoreDiaoduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
        target.mRlStateTips = Utils.findRequiredViewAsType(source, R.id.rl_state_tips, "field 'mRlStateTips'", RelativeLayout.class);
        target.mTvPayeeName = Utils.findRequiredViewAsType(source, R.id.tv_payee_name, "field 'mTvPayeeName'", TextView.class);
        target.mTvQuarterlyIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_income_tips, "field 'mTvQuarterlyIncomeTips'", TextView.class);
        target.mTvQuarterlyIncome = Utils.findRequiredViewAsType(source, R.id.tv_quarterly_income, "field 'mTvQuarterlyIncome'", TextView.class);
        target.mTvAnnualIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_annual_income_tips, "field 'mTvAnnualIncomeTips'", TextView.class);
        target.mTvAnnualIncome = Utils.findRequiredViewAsType(source, R.id.tv_annual_income, "field 'mTvAnnualIncome'", TextView.class);
        // This view is found once and used for both the typed field and the listener, which avoids
        // a second lookup.
        view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'mTvViewMore' and method 'onViewClicked'");
        // castView checks that the view found above is a TextView and reports the field
        // description if it is not.
        target.mTvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'mTvViewMore'", TextView.class);
        this.mTvViewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLinearRevenueStatistics = Utils.findRequiredViewAsType(source, R.id.linear_revenue_statistics, "field 'mLinearRevenueStatistics'", LinearLayout.class);
        // The remaining four views have no fragment field. Only the fields of this object hold
        // them, and only for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_daidiaodu, "method 'onViewClicked'");
        this.llDaiDiaoduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yunshuzhong, "method 'onViewClicked'");
        this.llYunshuzhongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.daizhifu, "method 'onViewClicked'");
        this.daizhifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tips_close, "method 'onViewClicked'");
        this.ivTipsCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears every link made by the constructor. A second call throws instead of silently doing
     * nothing.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // repeated or re-entrant call hits the guard at once.
        HomePageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields stops the fragment from holding on to views of a
        // layout that has been torn down.
        target.srl_homePage = null;
        target.lrv_yunshudan = null;
        target.lrv_diaodudan = null;
        target.tv_daidiaodu = null;
        target.tv_yunshuzhong = null;
        target.tv_daizhifu = null;
        target.ll_title_daidiaodu = null;
        target.ll_title_diaodudan = null;
        target.ll_more_yunshu = null;
        target.ll_more_diaodu = null;
        target.llEmpty = null;
        target.mTvTipsContent = null;
        target.mRlStateTips = null;
        target.mTvPayeeName = null;
        target.mTvQuarterlyIncomeTips = null;
        target.mTvQuarterlyIncome = null;
        target.mTvAnnualIncomeTips = null;
        target.mTvAnnualIncome = null;
        target.mTvViewMore = null;
        target.mLinearRevenueStatistics = null;

        // Each listener captures the fragment, so the listener is removed before the reference is
        // dropped. Otherwise the view would keep the fragment reachable.
        this.llMoreYunshuView.setOnClickListener(null);
        this.llMoreYunshuView = null;
        this.llMoreDiaoduView.setOnClickListener(null);
        this.llMoreDiaoduView = null;
        this.mTvViewMoreView.setOnClickListener(null);
        this.mTvViewMoreView = null;
        this.llDaiDiaoduView.setOnClickListener(null);
        this.llDaiDiaoduView = null;
        this.llYunshuzhongView.setOnClickListener(null);
        this.llYunshuzhongView = null;
        this.daizhifuView.setOnClickListener(null);
        this.daizhifuView = null;
        this.ivTipsCloseView.setOnClickListener(null);
        this.ivTipsCloseView = null;
    }
}
