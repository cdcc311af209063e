/*
 * Declares the singleton-scoped dependency graph built from three modules, exposing the repository
 * manager, OkHttp client, cache file, extras cache and exception handler.
 */
package com.yx.framework.repository.di.component;

import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.RepositoryInjector;
import com.yx.framework.repository.cache.Cache;
import com.yx.framework.repository.di.module.NetworkModule;
import com.yx.framework.repository.di.module.RepositoryConfigModule;
import com.yx.framework.repository.di.module.RepositoryModule;
import com.yx.framework.repository.http.IExceptionHandler;

import dagger.Component;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {RepositoryModule.class, NetworkModule.class, RepositoryConfigModule.class})
public interface RepositoryComponent {

    IRepositoryManager repositoryManager();

    OkHttpClient okHttpClient();

    File cacheFile();

    Cache<String, Object> extras();

    IExceptionHandler exceptionHandler();

    void inject(RepositoryInjector repositoryInjector);
}
