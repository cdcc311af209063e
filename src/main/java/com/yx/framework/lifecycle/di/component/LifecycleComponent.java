/*
 * Declares the singleton-scoped graph built from LifecycleModule; it exposes the shared extras map
 * and AppManager and writes the ActivityLifecycle into a LifecycleInjector. Within one built
 * component each accessor returns the same instance every call.
 */
package com.yx.framework.lifecycle.di.component;

import com.yx.framework.lifecycle.AppManager;
import com.yx.framework.lifecycle.LifecycleInjector;
import com.yx.framework.lifecycle.di.module.LifecycleModule;

import dagger.Component;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
@Component(modules = LifecycleModule.class)
public interface LifecycleComponent  {
    Map<String, Object> extras();

    AppManager appManager();

    /**
     * 将LifecycleInjector注册入LifecycleComponent
     *
     * @param lifecycleInjector
     */
    void inject(LifecycleInjector lifecycleInjector);


}
