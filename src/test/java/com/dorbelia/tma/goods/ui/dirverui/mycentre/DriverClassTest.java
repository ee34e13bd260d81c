/*
 * Checks the driver learning screen and the official-account tips screen. The class list first
 * shows two articles, and picking the safety tab narrows it to one. Clicking that row must queue
 * an intent for PartiActivity that carries the article's HTML as newsContent. The tips screen
 * shows its title and finishes on back.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DriverClassActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.GongZhongHaoTipsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver class tabs list their articles; an article opens in PartiActivity. The official-account tips. */
public class DriverClassTest extends CentreBase {

    @Test
    public void theSafetyTabListsItsArticlesAndOpensOne() throws Exception {
        DriverClassActivity a = open(DriverClassActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        await(() -> rv.getAdapter().getItemCount() == 2);
        click(a.findViewById(R.id.tv_aqkt));
        // Switching tabs reloads the same RecyclerView, so the row count is awaited again.
        await(() -> LocalBackend.rows(rv) == 1);
        assertEquals("驾驶操作", ((TextView) row(rv, 0).findViewById(R.id.tv_typeDName)).getText().toString());
        click(row(rv, 0).findViewById(R.id.ll_root));
        Intent parti = shadowOf(a).getNextStartedActivity();
        // Everything up to the last dot is stripped, so the check holds whether the short class
        // name keeps a package part or not.
        assertEquals("PartiActivity", parti.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("<p>出车前检查轮胎、灯光与制动。</p>", parti.getStringExtra("newsContent"));
    }

    @Test
    public void theTipsShowTheirTitleAndCloseByBack() {
        GongZhongHaoTipsActivity a = open(GongZhongHaoTipsActivity.class, new Intent());
        assertEquals("绑定物泊账号教程", text(a, R.id.tv_title));
        click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }
}
