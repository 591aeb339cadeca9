/*
 * Stand-in for the MVP base library com.jaydenxiao.common, which no registry serves: a small
 * working replacement with only the members this app calls.
 */
package com.jaydenxiao.common.base;

import android.content.Context;

public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }
}
