/*
 * Dagger component at app scope that builds on the framework's MainComponent plus AppModule, and
 * injects PaoPaoApplication's fields through inject.
 */
package com.yx.paopao.app.di.component;

import com.yx.framework.main.di.component.MainComponent;
import com.yx.framework.main.scope.AppScope;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.app.di.module.AppModule;

import dagger.Component;

/**
 * AppComponent
 * 整个APP的依赖
 *
 */
@AppScope
@Component(dependencies = MainComponent.class, modules = {AppModule.class})
public interface AppComponent {

    void inject(PaoPaoApplication paoPaoApplication);

}
