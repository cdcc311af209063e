/*
 * Dagger component scoped to PushScope that injects PushManager and exposes the Application
 * supplied by PushModule.
 */
package com.yx.push.di.component;

import android.app.Application;

import com.yx.push.PushManager;
import com.yx.push.di.module.PushModule;
import com.yx.push.di.scope.PushScope;

import dagger.Component;

@PushScope
@Component(modules = PushModule.class)
public interface PushComponent {

    void inject(PushManager pushManager);

    Application application();
}
