package com.yx.framework.main.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Dagger scope: one instance per component of this scope.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
