/*
 * Immutable settings for SvgaManager. The Builder collects the application and an optional
 * resource map, and build() copies both into final fields.
 */
package com.yx.svga;

import android.app.Application;

/**
 * Settings of SvgaManager, made with builder(application).resourceMap(map).build().
 */
public class SvgaConfig {
    private final Application mApplication;
    private final IResourceMap mResourceMap;

    private SvgaConfig(Builder builder) {
        mApplication = builder.mApplication;
        mResourceMap = builder.mResourceMap;
    }

    public static Builder builder(Application application) {
        return new Builder(application);
    }

    public Application getApplication() {
        return mApplication;
    }

    public IResourceMap getResourceMap() {
        return mResourceMap;
    }

    public static class Builder {
        private final Application mApplication;
        /**
         * This may stay null; SvgaManager then finds no path for any gift and reports onError.
         */
        private IResourceMap mResourceMap;

        Builder(Application application) {
            mApplication = application;
        }

        public Builder resourceMap(IResourceMap resourceMap) {
            mResourceMap = resourceMap;
            return this;
        }

        /**
         * Each build() returns a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public SvgaConfig build() {
            return new SvgaConfig(this);
        }
    }
}
