package com.belrovio.base;

import android.content.Context;

/** A screen's presenter: its screen (view), its model, and the screen's context. */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;

    public void setVM(T v, E m) {
        mView = v;
        mModel = m;
    }
}
