/*
 * Checks the two pickers that a grab draws from: the vehicle list, which returns the chosen
 * vehicle to its caller as an activity result, and the payee card list, which shows the driver's
 * cards or a toast when there are none. Both screens are launched with no extras and read from the
 * stub backend.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CueillirCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.GrabChageCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The vehicle (更换车辆) and the payee cards (收款卡信息) a grab is made with. */
@RunWith(RobolectricTestRunner.class)
public class GrabChoicesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Hall.driver();
    }

    @After
    public void tearDown() throws Exception {
        Hall.close(backend);
    }

    @Test
    public void aChosenVehicleGoesBackToTheConfirmation() throws Exception {
        GrabChageCarActivity cars = Hall.launch(GrabChageCarActivity.class);
        RecyclerView rows = cars.findViewById(R.id.rv);
        // Waits both for the one row and for its plate text, since the row can exist before its
        // data is bound.
        await(() -> LocalBackend.rows(rows) == 1 && text(Hall.row(rows, 0), R.id.tv_car_number).length() > 0);
        assertEquals("冀A12345", text(Hall.row(rows, 0), R.id.tv_car_number));
        // The row click sets RESULT_OK with vehicleId and vehicleNum, which are read through the
        // shadow.
        Hall.row(rows, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cars).getResultCode());
        assertEquals("5001", shadowOf(cars).getResultIntent().getStringExtra("vehicleId"));
        assertEquals("冀A12345", shadowOf(cars).getResultIntent().getStringExtra("vehicleNum"));
    }

    @Test
    public void theDriversPayeeCardsAreListed() throws Exception {
        ListView cards = Hall.launch(CueillirCardInfoActivity.class).findViewById(R.id.lv_detail);
        await(() -> cards.getAdapter() != null);
        assertEquals(2, cards.getAdapter().getCount());
        assertEquals("6228480010007654321", text(cards.getAdapter().getView(1, null, cards), R.id.tv_bank_number));
        // Emptying bankCard records and launching a second list makes it toast instead of listing;
        // that screen is also closed at tearDown.
        backend.records("bankCard").clear();
        Hall.launch(CueillirCardInfoActivity.class);
        await(() -> "暂无银行卡信息!".equals(Hall.toast()));
    }
}
