/*
 * Hosts MyCentreFragment in a bare AppCompatActivity and checks that its grid opens screens or is
 * blocked according to the logged-in broker's state. It also checks that the header's QR and
 * service icons start the right intents. show must run before tap or click, because it builds the
 * page and waits for tv_userphone to fill. quiet clears the current fragment's mRxManager after
 * each test and before each new show, so a replaced fragment stops handling RxBus posts.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentMyDriverActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.MyQrActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My centre as the agent main screen's fourth tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class MyCentreTest extends CentreFlows {
    /**
     * host, page and fragment are replaced on every show. fragment is kept so that quiet can clear
     * its subscriptions.
     */
    private AppCompatActivity host;
    private View page;
    private Fragment fragment;

    @After
    public void quiet() {
        // The cast reaches mRxManager on BaseFragment. Nothing happens when show never ran.
        if (fragment != null) ((BaseFragment<?, ?>) fragment).mRxManager.clear();
    }

    private void show() throws Exception {
        // Clears the previous fragment before a second show, so two fragments do not both react to
        // the same posts.
        quiet();
        host = launch(intent(AppCompatActivity.class));
        // commitNow makes the fragment's view exist on return, so getView below is non-null.
        Fragment f = fragment = new MyCentreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        page = f.getView();
        // A non-empty phone field is taken as the sign that the broker's info has loaded.
        await(() -> ((TextView) page.findViewById(R.id.tv_userphone)).getText().length() > 0);
    }

    /**
     * Lays the list out at 1000 by 1000 so its items exist as child views, then clicks each child
     * whose tv_name equals item exactly. Items outside that area are not children, and when
     * nothing matches, nothing is clicked.
     */
    private void tap(String item) {
        RecyclerView rv = page.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (item.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString()))
                rv.getChildAt(i).performClick();
    }

    private void stopped() {
        // Marks wangjjr as valStatus "2" and posts AGENT_MY_INFO. The condition of await(() ->
        // false) never holds, so it only lets time pass for the page to act on that post.
        backend.find("user", "loginName", "wangjjr").addProperty("valStatus", "2");
        RxBus.getInstance().post("AGENT_MY_INFO", "");
        await(() -> false);
    }

    @Test
    public void gridOpensByAuditStatusAndAStoppedBrokerIsBlocked() throws Exception {
        show();
        assertEquals("王经纪", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        tap("银行信息");
        assertEquals(AngentMyBankCardsActivity.class.getName(), next().getComponent().getClassName());
        tap("我的司机");
        assertEquals(AgentMyDriverActivity.class.getName(), next().getComponent().getClassName());
        tap("我的车辆");
        assertEquals(AngentMyCarActivity.class.getName(), next().getComponent().getClassName());
        tap("协议管理");
        assertEquals(XieYiGuanLiActivity.class.getName(), next().getComponent().getClassName());
        stopped();
        tap("我的信息");
        assertTrue(toasted("经纪人已停用"));
        // Logs in as zhaojjr and rebuilds the page. For this broker 银行信息 is refused as unaudited,
        // while 我的信息 still opens AgentInfoActivity.
        session("zhaojjr", "Zj135790");
        show();
        tap("银行信息");
        assertTrue(toasted("你的信息未审核通过"));
        tap("我的信息");
        assertEquals(AgentInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void qrCodeOpensWithTheEnabledSplitAndServiceIsDialled() throws Exception {
        show();
        click(host, R.id.iv_qrcode);
        Intent qr = next();
        assertEquals(MyQrActivity.class.getName(), qr.getComponent().getClassName());
        // The QR screen is expected to get fangshi 1 and num "50" as extras.
        assertEquals(1, qr.getIntExtra("fangshi", 0));
        assertEquals("50", qr.getStringExtra("num"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(host, R.id.iv_kefu);
        answer("确定拨打电话吗？", R.id.tv_negative);
        // Confirming the call dials the service number 000-55501234.
        assertEquals("tel:000-55501234", next().getData().toString());
    }
}
