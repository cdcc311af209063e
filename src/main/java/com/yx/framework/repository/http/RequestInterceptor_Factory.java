/*
 * Builds RequestInterceptor objects for dependency injection from providers of the global HTTP
 * handler and the logger. get() delegates to the static provideInstance, create() wraps a pair of
 * providers in a factory, and newRequestInterceptor builds one straight from values the caller
 * already has.
 */
package com.yx.framework.repository.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<IGlobalHttpHandler> handlerProvider;

  private final Provider<RequestInterceptor.Logger> loggerProvider;

  public RequestInterceptor_Factory(
      Provider<IGlobalHttpHandler> handlerProvider,
      Provider<RequestInterceptor.Logger> loggerProvider) {
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RequestInterceptor get() {
    return provideInstance(handlerProvider, loggerProvider);
  }

  public static RequestInterceptor provideInstance(
      Provider<IGlobalHttpHandler> handlerProvider,
      Provider<RequestInterceptor.Logger> loggerProvider) {
    // Each call asks both providers again and returns a new interceptor, so whether the handler
    // and logger are shared depends on how those providers are scoped.
    return new RequestInterceptor(handlerProvider.get(), loggerProvider.get());
  }

  public static RequestInterceptor_Factory create(
      Provider<IGlobalHttpHandler> handlerProvider,
      Provider<RequestInterceptor.Logger> loggerProvider) {
    return new RequestInterceptor_Factory(handlerProvider, loggerProvider);
  }

  public static RequestInterceptor newRequestInterceptor(
      IGlobalHttpHandler handler, RequestInterceptor.Logger logger) {
    return new RequestInterceptor(handler, logger);
  }
}
