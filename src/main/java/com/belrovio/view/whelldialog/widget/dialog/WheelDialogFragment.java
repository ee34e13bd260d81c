/*
 * A NumberPicker sits inside an AlertDialog, and the picker's value is an index into the items, so
 * each callback looks the item up by it. The arguments must be set before the dialog is shown, as
 * newInstance does, because onCreate, onCreateDialog and onStart all read them.
 */
package com.belrovio.view.whelldialog.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.NumberPicker;

/**
 * A wheel of the strings under "dialog_wheel" with the buttons "dialog_left" and "dialog_right";
 * each button and each turn of the wheel calls the listener with the item shown. "dialog_back",
 * "dialog_cancelable" and "dialog_cancelable_touch_out_side" say how else it may be closed.
 */
public class WheelDialogFragment extends DialogFragment {
    private OnWheelDialogListener listener;
    private NumberPicker picker;
    private String[] items;

    /**
     * cls needs a public no-argument constructor. Reflection errors are rethrown as
     * RuntimeException.
     */
    public static <T extends DialogFragment> T newInstance(Class<T> cls, Bundle args) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void setWheelDialogListener(OnWheelDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true. False makes DialogFragment ignore both the back key and taps outside.
        setCancelable(getArguments().getBoolean("dialog_cancelable", true));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        items = args.getStringArray("dialog_wheel");
        picker = new NumberPicker(getActivity());
        picker.setDisplayedValues(items);
        picker.setMinValue(0);
        // dialog_wheel must hold at least one item, since the wheel's range is 0 to the length
        // minus 1.
        picker.setMaxValue(items.length - 1);
        // With no wrap, turning past the first or last item stops there.
        picker.setWrapSelectorWheel(false);
        // Fires for each step the wheel moves, and newVal indexes items.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                listener.onValueChanged(this, items[newVal]);
            }
        });
        // Read once here. The key listener below returns true to swallow the back key when this is
        // false.
        boolean back = args.getBoolean("dialog_back", true);
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setNegativeButton(args.getString("dialog_left"), (d, which) -> {
                    if (listener != null) {
                        // Both buttons also close the dialog after the listener, as AlertDialog
                        // buttons do.
                        listener.onClickLeft(this, items[picker.getValue()]);
                    }
                })
                .setPositiveButton(args.getString("dialog_right"), (d, which) -> {
                    if (listener != null) {
                        // Only the right button also passes the index, which is the wheel's
                        // current value.
                        listener.onClickRight(this, items[picker.getValue()], picker.getValue());
                    }
                })
                .setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !back)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here because the dialog exists only after onCreateDialog. The default is true.
        getDialog().setCanceledOnTouchOutside(getArguments().getBoolean("dialog_cancelable_touch_out_side", true));
    }

    public interface OnWheelDialogListener {
        void onClickLeft(DialogFragment dialog, String value);

        void onClickRight(DialogFragment dialog, String value, int index);

        void onValueChanged(DialogFragment dialog, String value);
    }
}
