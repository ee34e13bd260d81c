package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for flowlayout's TagFlowLayout: shows its adapter's tags in wrapping rows. A click on a
 * tag goes to the OnTagClickListener; unless that returns true, it toggles the tag's selected
 * state and hands the selected positions to the OnSelectListener.
 */
public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.datas.size(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.datas.get(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagClickListener != null && tagClickListener.onTagClick(v, position, TagFlowLayout.this)) return;
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) selected.add(position);
                    else selected.remove(position);
                    if (selectListener != null) selectListener.onSelected(new HashSet<>(selected));
                }
            });
            addView(tag);
        }
    }
}
