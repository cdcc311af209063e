/*
 * Dagger module that supplies MyWalletModel wherever an IModel is requested, scoped per activity.
 */
package com.yx.paopao.user.wallet;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletActivityModule {
    @ActivityScope
    @Provides
    public IModel provideMainActivityModule(MyWalletModel mainModule) {
        return mainModule;
    }


}
