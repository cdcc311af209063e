/*
 * Binds TaFriendListModel as the fragment-scoped IModel, so one fragment-scoped component reuses a
 * single model instance.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TaFriendListFragmentModule {

    @FragmentScope
    @Provides
    public IModel provideTaFriendListFragmentModel(TaFriendListModel model) {
        return model;
    }
}
