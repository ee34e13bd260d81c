package com.dorbelia.tma.goods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Entry for a six-digit verification code: digits only, at most six. Watchers act when the sixth
 * digit is typed.
 */
public class VerifyEditView extends AppCompatEditText {

    public VerifyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
