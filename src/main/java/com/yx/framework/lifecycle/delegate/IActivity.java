/*
 * Contract an activity implements so shared code can build its view, set up its data, and learn
 * whether it uses fragments, an event bus or injection.
 */
package com.yx.framework.lifecycle.delegate;

import android.os.Bundle;

public interface IActivity {


    boolean useFragment();
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /**
     * this方法是否使用event bus
     *
     * @return
     */
    boolean useEventBus();

    /**
     * this方法是否使用dagger2
     *
     * @return
     */
    boolean injectable();

}
