/*
 * Builds the MainComponent object graph: the Builder collects a MainModule and a MainConfigModule,
 * and build refuses to go on without both. The constructor then turns the generated factories into
 * providers. Each provider is wrapped in DoubleCheck, so the Application, the image-loader
 * strategy and the ImageLoader are each created once per component on first request and then
 * reused. The ImageLoader provider pulls its strategy from the strategy provider, so the loader
 * and any other user of that provider share one strategy instance. inject leaves its argument
 * untouched.
 */
package com.yx.framework.main.di.component;

import android.app.Application;

import com.yx.framework.lifecycle.di.module.LifecycleModule;
import com.yx.framework.main.MainInjector;
import com.yx.framework.main.di.module.MainConfigModule;
import com.yx.framework.main.di.module.MainConfigModule_ProvideImageLoaderStrategyFactory;
import com.yx.framework.main.di.module.MainModule;
import com.yx.framework.main.di.module.MainModule_ProvideApplicationFactory;
import com.yx.framework.main.imageloader.BaseImageLoaderStrategy;
import com.yx.framework.main.imageloader.ImageLoader;
import com.yx.framework.main.imageloader.ImageLoader_Factory;
import com.yx.framework.repository.di.module.RepositoryModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    private Provider<Application> provideApplicationProvider;

    private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the strategy provider must be assigned before ImageLoader_Factory.create
     * runs, because create captures the field's current value; if the steps were swapped, the
     * ImageLoader factory would hold null and fail on first get.
     */
    private void initialize(final Builder builder) {
        this.provideApplicationProvider =
                DoubleCheck.provider(MainModule_ProvideApplicationFactory.create(builder.mainModule));
        this.provideImageLoaderStrategyProvider =
                DoubleCheck.provider(
                        MainConfigModule_ProvideImageLoaderStrategyFactory.create(
                                builder.mainConfigModule));
        this.imageLoaderProvider =
                DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
    }

    /**
     * Returns the same Application on every call, the one handed to MainModule's constructor,
     * since its provider is double-checked.
     */
    @Override
    public Application application() {
        return provideApplicationProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public void inject(MainInjector mainInjector) {
        // ignore.
    }

    public static final class Builder {
        private MainModule mainModule;

        private MainConfigModule mainConfigModule;

        private Builder() {
        }

        /**
         * Both modules are required; a missing one fails here with an IllegalStateException naming
         * its class, rather than later inside a factory.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (mainConfigModule == null) {
                throw new IllegalStateException(
                        MainConfigModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        /**
         * Only null-checks the module and keeps nothing, because no provider in this component
         * reads from it.
         */
        @Deprecated
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        @Deprecated
        public Builder lifecycleModule(LifecycleModule lifecycleModule) {
            Preconditions.checkNotNull(lifecycleModule);
            return this;
        }

        /**
         * Rejects null at once through checkNotNull; calling it again replaces the earlier module.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder mainConfigModule(MainConfigModule mainConfigModule) {
            this.mainConfigModule = Preconditions.checkNotNull(mainConfigModule);
            return this;
        }
    }
}
