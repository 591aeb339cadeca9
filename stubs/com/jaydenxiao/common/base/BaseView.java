/*
 * Stand-in for the MVP base library com.jaydenxiao.common, which no registry serves: a small
 * working replacement with only the members this app calls.
 */
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
