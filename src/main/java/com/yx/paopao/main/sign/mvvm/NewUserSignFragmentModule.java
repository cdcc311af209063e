/*
 * Dagger module that exposes NewUserSignModel as the IModel binding in fragment scope, so one
 * instance is shared within that scope.
 */
package com.yx.paopao.main.sign.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NewUserSignFragmentModule {

    @FragmentScope
    @Provides
    public IModel provideNewUserSignFragmentModel(NewUserSignModel model) {
        return model;
    }
}
