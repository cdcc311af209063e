/*
 * Makes RoomManagerActivityModel available wherever an IModel is injected, one instance per
 * activity scope.
 */
package com.yx.paopao.live.setting.manager;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomManagerActivityModule {
    @ActivityScope
    @Provides
    public IModel provideLoginActivityModule(RoomManagerActivityModel model) {
        return model;
    }
}
