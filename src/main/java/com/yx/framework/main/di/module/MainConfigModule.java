/*
 * Carries app-chosen options into the main Dagger component. An app builds it with builder(), can
 * set an image loading strategy, and hands the module to the component. Dagger then asks
 * provideImageLoaderStrategy for the strategy, which falls back to Glide when none was set.
 */
package com.yx.framework.main.di.module;

import com.yx.framework.main.imageloader.BaseImageLoaderStrategy;
import com.yx.framework.main.imageloader.glide.GlideImageLoaderStrategy;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Options of the main component, set by the app's ConfigMain entries through the Builder.
 */
@Module
public class MainConfigModule {
    private final BaseImageLoaderStrategy mLoaderStrategy;

    /**
     * Private, so instances come only from the Builder.
     */
    private MainConfigModule(Builder builder) {
        this.mLoaderStrategy = builder.loaderStrategy;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The app's image loading strategy, else plain Glide.
     */
    @Singleton
    @Provides
    BaseImageLoaderStrategy provideImageLoaderStrategy() {
        // @Singleton makes the component keep the first result, so the default Glide strategy is
        // built once per component.
        return mLoaderStrategy == null ? new GlideImageLoaderStrategy() : mLoaderStrategy;
    }

    public static final class Builder {
        private BaseImageLoaderStrategy loaderStrategy;

        private Builder() {
        }

        /**
         * Passing null, or never calling this, leaves the default Glide strategy.
         */
        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public MainConfigModule build() {
            return new MainConfigModule(this);
        }
    }
}
