/*
 * Gives callers access to the lifecycle Dagger module and its component.
 */
package com.yx.framework.lifecycle;

import com.yx.framework.lifecycle.di.component.LifecycleComponent;
import com.yx.framework.lifecycle.di.module.LifecycleModule;

public interface ILifecycle {
    LifecycleModule getLifecycleModule();

    LifecycleComponent getLifecycleComponent();
}
