/*
 * Binds TabanRoomModel as the IModel in an activity-scoped graph, so code asking for IModel
 * receives that model, reused within the scope.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TabanRoomActivityModule {

    @ActivityScope
    @Provides
    public IModel provideTabanRoomActivityModule(TabanRoomModel tabanRoomModel) {
        return tabanRoomModel;
    }
}
