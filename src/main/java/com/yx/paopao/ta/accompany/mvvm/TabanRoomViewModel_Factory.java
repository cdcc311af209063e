/*
 * Dagger-style factory that builds a TabanRoomViewModel from an Application and a TabanRoomModel.
 * get() delegates to the static provideInstance, which pulls one value from each provider on every
 * call, so each get() builds a new view model. create() wraps the two providers.
 * newTabanRoomViewModel builds the view model straight from values that are already resolved.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabanRoomViewModel_Factory implements Factory<TabanRoomViewModel> {
    /**
     * Asked on each get(), not once at construction, so whatever scope the provider has decides
     * how the Application is shared.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<TabanRoomModel> modelProvider;

    public TabanRoomViewModel_Factory(Provider<Application> applicationProvider, Provider<TabanRoomModel> modelProvider) {
        this.applicationProvider = applicationProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public TabanRoomViewModel get() {
        return provideInstance(applicationProvider, modelProvider);
    }

    /**
     * The order of the arguments must match the TabanRoomViewModel constructor: the application
     * first, then the model.
     */
    public static TabanRoomViewModel provideInstance(Provider<Application> applicationProvider, Provider<TabanRoomModel> modelProvider) {
        return new TabanRoomViewModel(applicationProvider.get(), modelProvider.get());
    }

    public static TabanRoomViewModel_Factory create(Provider<Application> applicationProvider, Provider<TabanRoomModel> modelProvider) {
        return new TabanRoomViewModel_Factory(applicationProvider, modelProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold both dependencies.
     */
    public static TabanRoomViewModel newTabanRoomViewModel(Application application, TabanRoomModel model) {
        return new TabanRoomViewModel(application, model);
    }
}
