package com.belrovio.commonwidget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list row holder whose subclasses bind their views on getRootView(). */
public class SuperViewHolder extends RecyclerView.ViewHolder {
    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    public View getRootView() {
        return itemView;
    }
}
