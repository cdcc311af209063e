/*
 * Binds TaFriendListModel as the activity-scoped IModel, returning the injected model as it is.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TaFriendListActivityModule {

    @ActivityScope
    @Provides
    public IModel provideTaFriendListActivityModule(TaFriendListModel model) {
        return model;
    }

}
