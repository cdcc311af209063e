/*
 * Dagger map key: placed on a binding method, its class value becomes that binding's key in the
 * multibound map ViewModelFactory receives.
 */
package com.yx.framework.main.scope;

import android.arch.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import dagger.MapKey;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Map key of the ViewModel map that ViewModelFactory reads: the ViewModel class a binding provides.
 */
@MapKey
@Documented
@Target(ElementType.METHOD)
@Retention(RUNTIME)
public @interface ViewModelScope {
    /**
     * The key itself; two bindings with the same class would collide in the map.
     */
    Class<? extends ViewModel> value();
}
