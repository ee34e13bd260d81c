package com.dorbelia.tma.goods.widget.topmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorbelia.tma.goods.R;

/**
 * Search bar: a plate number field and a search button. Search hands the trimmed text to
 * onSortChanged; a tap on the field goes to onViewClicked.
 */
public class SelectMenuView extends LinearLayout {
    private OnMenuSelectDataChangedListener listener;

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_select_menu, this);
        EditText et = findViewById(R.id.et_menu);
        et.setOnClickListener(v -> {
            if (listener != null) listener.onViewClicked(v);
        });
        findViewById(R.id.tv_menu_search).setOnClickListener(v -> {
            if (listener != null) listener.onSortChanged(et.getText().toString().trim());
        });
    }

    public void setOnMenuSelectDataChangedListener(OnMenuSelectDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnMenuSelectDataChangedListener {
        void onViewClicked(android.view.View view);

        void onSortChanged(String sortType);
    }
}
