/*
 * Base for the result steps. A subclass's factory calls set with a message, a button label and an
 * action. When the view is built, the message and label are shown in fragment_live_result, and a
 * tap on the button runs the action.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

/** One step of the liveness flow in BaiDuLiveActivity: a message and the button that goes on. */
abstract class LiveResultFragment extends Fragment {
    /**
     * Plain fields rather than arguments, filled by set before the fragment is shown.
     */
    private String msg, button;
    private Runnable action;

    <F extends LiveResultFragment> F set(String msg, String button, Runnable action) {
        this.msg = msg;
        this.button = button;
        this.action = action;
        // The unchecked cast lets each factory return its own subclass type with no cast at the
        // call site.
        return (F) this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_result, container, false);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
        TextView tvButton = view.findViewById(R.id.tv_button);
        tvButton.setText(button);
        tvButton.setOnClickListener(v -> {
            // The null check covers a fragment whose view is built without set having been called.
            if (action != null) action.run();
        });
        return view;
    }
}
