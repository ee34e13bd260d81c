package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.dorbelia.tma.goods.LocalBackend.text;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Drivers, vehicles and seals: a screen's rows and their texts, and the agreement dialog. */
abstract class FleetFlows extends CentreFlows {

    static List<View> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** The row showing this text, once the list shows it. */
    static View row(Activity a, String shown) {
        View[] found = new View[1];
        await(() -> {
            for (View r : rows(a)) if (text(r).contains(shown)) found[0] = r;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no row " + shown);
        return found[0];
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest shown dialog whose content holds text, once there is one. */
    static Dialog containing(String text) {
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View t = d.findViewById(R.id.tv_content);
                if (d.isShowing() && t instanceof TextView && ((TextView) t).getText().toString().contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no dialog: " + text);
        return found[0];
    }

    /** Agrees to the BasicDialog whose content holds text. */
    static void agree(String text) {
        containing(text).findViewById(R.id.tv_agree).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
