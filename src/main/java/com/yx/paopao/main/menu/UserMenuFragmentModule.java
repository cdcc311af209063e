/*
 * Dagger module that exposes the injected UserMenuFragmentModel under the IModel interface, one
 * instance per fragment scope.
 */
package com.yx.paopao.main.menu;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserMenuFragmentModule {

    @FragmentScope
    @Provides
    public IModel provideSampleFragmentModel(UserMenuFragmentModel model) {
        return model;
    }
}
