/*
 * Dagger component joining the view-model factory, repository, lifecycle, main and config modules
 * under one Singleton scope; it exposes the Application and the ImageLoader and offers method
 * injection into MainInjector.
 */
package com.yx.framework.main.di.component;

import android.app.Application;

import com.yx.framework.lifecycle.di.module.LifecycleModule;
import com.yx.framework.main.MainInjector;
import com.yx.framework.main.di.module.MainConfigModule;
import com.yx.framework.main.di.module.MainModule;
import com.yx.framework.main.di.module.ViewModelFactoryModule;
import com.yx.framework.main.imageloader.ImageLoader;
import com.yx.framework.repository.di.module.RepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * <p>如果你有非常多的地方需要注入对象，你想要在某个activity，service或是fragment
 * 里使用，但注入的过程却不想在onCreate()里初始化，想要更加方便的话，那么可以使用方法注入。
 * Component<p/>
 */
@Singleton
@Component(modules =
        {ViewModelFactoryModule.class, RepositoryModule.class, LifecycleModule.class,
    MainModule.class, MainConfigModule.class})
public interface MainComponent {


    /**inject项目*/
    void inject(MainInjector mainInjector);

    // Singleton-scoped, so every call on one component returns the same Application instance.
    Application application();

    ImageLoader imageLoader();//用于注入图片加载器
}
