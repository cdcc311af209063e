/*
 * Operations that switch one wrapped view between loading, error, empty and loaded states.
 */
package com.yx.ui.view.status.core;

public interface KnifeService {

    /**
     * show loading
     */
    void showLoading();

    void showNetError();
    void showServerError();
    void showEmpty();
    void showLoadSuccess();

}
