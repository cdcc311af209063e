/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory implementation, so injecting the
 * interface type yields that class.
 */
package com.yx.framework.main.di.module;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.mvvm.model.ViewModelFactory;

import dagger.Binds;

/**
 *<p>用来存放需要注入依赖的地方<p/>
 */
@dagger.Module
public abstract class ViewModelFactoryModule {

    @Binds
    abstract ViewModelProvider.Factory bindviewModelFactory(ViewModelFactory factory);


}
