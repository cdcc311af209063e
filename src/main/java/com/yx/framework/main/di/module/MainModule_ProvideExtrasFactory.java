/*
 * Dagger factory for the extras map: every get calls MainModule.provideExtras directly, so without
 * a caching wrapper each call yields a new empty HashMap.
 */
package com.yx.framework.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MainModule_ProvideExtrasFactory implements Factory<Map<String, Object>> {
    private final MainModule module;

    public MainModule_ProvideExtrasFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public Map<String, Object> get() {
        return provideInstance(module);
    }

    public static Map<String, Object> provideInstance(MainModule module) {
        return proxyProvideExtras(module);
    }

    public static MainModule_ProvideExtrasFactory create(MainModule module) {
        return new MainModule_ProvideExtrasFactory(module);
    }

    /**
     * Fails with a NullPointerException carrying this message if provideExtras returns null.
     */
    public static Map<String, Object> proxyProvideExtras(MainModule instance) {
        return Preconditions.checkNotNull(
                instance.provideExtras(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
