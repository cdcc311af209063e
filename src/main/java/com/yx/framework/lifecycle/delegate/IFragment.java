/*
 * Contract a fragment implements so shared code can get its layout, create its view, set up view
 * and data, and learn whether it uses injection or an event bus.
 */
package com.yx.framework.lifecycle.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * delegate for fragments
 */
public interface IFragment {


    /**
     * layout
     *
     * @return
     */
    int contentLayout();

    /**
     * Takes the same arguments Android passes to a fragment's onCreateView, so a host fragment can
     * hand them straight through.
     */
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void initView(Bundle savedInstanceState);

    /**
     * 是否使用打针机
     *
     * @return
     */
    boolean injectable();

    /**
     * this方法是否使用event bus
     *
     * @return
     */
    boolean useEventBus();
}
