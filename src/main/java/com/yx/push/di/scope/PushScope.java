/*
 * Declares a runtime-retained scope annotation named PushScope for dependency bindings.
 */
package com.yx.push.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PushScope {
}
