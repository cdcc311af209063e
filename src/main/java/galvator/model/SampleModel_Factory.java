/*
 * Creates SampleModel objects from an Application supplied by applicationProvider. get() delegates
 * to provideInstance, which resolves the provider and calls the constructor.
 */
package galvator.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleModel_Factory implements Factory<SampleModel> {
  private final Provider<Application> applicationProvider;

  public SampleModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SampleModel get() {
    return provideInstance(applicationProvider);
  }

  public static SampleModel provideInstance(Provider<Application> applicationProvider) {
    // Nothing is cached: each call resolves the provider again and builds a new model.
    return new SampleModel(applicationProvider.get());
  }

  public static SampleModel_Factory create(Provider<Application> applicationProvider) {
    return new SampleModel_Factory(applicationProvider);
  }

  /**
   * Builds the model directly from an Application already in hand, without the provider.
   */
  public static SampleModel newSampleModel(Application context) {
    return new SampleModel(context);
  }
}
