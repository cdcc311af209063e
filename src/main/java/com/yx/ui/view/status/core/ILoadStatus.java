package com.yx.ui.view.status.core;

import android.view.View;

/**
 * Status pages shown over a target view; each supplies a layout id and gets a callback every time
 * its view is shown.
 */
public interface ILoadStatus {

    //when addView to container ,you can do something here
    void statusViewAttach(View view );

    //get this status's layout id ,it must be define by developer
    int getStatusLayoutId();

}
