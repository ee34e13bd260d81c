/*
 * Drives the driver's cargo-insurance claim screens in Robolectric through helpers inherited from
 * CentreBase, and checks both what the screens show and what the backend stored. The first test
 * reports a case from the purchased-insurance list and confirms the dialog. It then expects the
 * claim count to rise from 1 to 2, the insurance record to carry the claim flag, and a materials
 * button whose dialog lists three items. The second test opens the single claim record and follows
 * the started intent into its detail screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CrimeIndemnityActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CrimeIndemnityDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.ReportCrimeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The claims overview, reporting a case and its materials, claim records and a claim's detail. */
public class ClaimTest extends CentreBase {

    @Test
    public void aReportedCaseCountsAsAClaimAndShowsItsMaterials() throws Exception {
        ReportCrimeActivity a = open(ReportCrimeActivity.class, new Intent());
        RecyclerView buy = a.findViewById(R.id.rv_buy);
        // The buy count and the adapter size both arrive asynchronously, so both must reach 2
        // before the amounts below are read.
        await(() -> "2".equals(text(a, R.id.tv_buy_number)) && buy.getAdapter().getItemCount() == 2);
        assertEquals("80000", text(a, R.id.tv_buy_amount));
        assertEquals("1", text(a, R.id.tv_indemnity_number));
        click(row(buy, 0).findViewById(R.id.tv_baoan));
        // In this flow, tv_negative is the dialog button that goes ahead with the report.
        click(inDialog(R.id.tv_negative));
        awaitToast("报案成功，点击申请材料查看所需材料！");
        await(() -> "2".equals(text(a, R.id.tv_indemnity_number)));
        assertEquals("1", field("goodsInsurance", "goodsInsuranceId", "8201", "claimFlag"));
        // The list reloads after the report, so row 0 is read again only once its materials button
        // has become visible.
        await(() -> buy.getAdapter().getItemCount() == 2 && row(buy, 0).findViewById(R.id.tv_shenqing).getVisibility() == View.VISIBLE);
        click(row(buy, 0).findViewById(R.id.tv_shenqing));
        await(() -> inDialog(R.id.lv_detail) != null);
        assertEquals(3, ((ListView) inDialog(R.id.lv_detail)).getAdapter().getCount());
    }

    @Test
    public void aClaimRecordOpensItsDetail() throws Exception {
        CrimeIndemnityActivity a = open(CrimeIndemnityActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.reclerview);
        await(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        click(row(rv, 0));
        // The click only queues the intent, and the detail screen is launched by hand from it so
        // that it gets the extras the list supplied.
        Intent detail = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        CrimeIndemnityDetailActivity d = open(CrimeIndemnityDetailActivity.class, detail);
        assertEquals("天津市滨海新区", text(d, R.id.tv_cargoDamageAddress));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_claimStatus1).getVisibility());
    }
}
