/*
 * Gives access to the main dependency component and module after they have been set up.
 */
package com.yx.framework.main;

import com.yx.framework.main.di.component.MainComponent;
import com.yx.framework.main.di.module.MainModule;

/**
 * access getComponent
 * <p>
 */

public interface IMain {


    /**
     * @return getMainComponent
     */
    MainComponent getMainComponent();


    MainModule getMainModule();
}
