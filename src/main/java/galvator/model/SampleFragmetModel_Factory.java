/*
 * Creates SampleFragmetModel objects from an Application supplied by applicationProvider. get()
 * delegates to provideInstance, which resolves the provider and calls the constructor.
 */
package galvator.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleFragmetModel_Factory implements Factory<SampleFragmetModel> {
  private final Provider<Application> applicationProvider;

  public SampleFragmetModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SampleFragmetModel get() {
    return provideInstance(applicationProvider);
  }

  public static SampleFragmetModel provideInstance(Provider<Application> applicationProvider) {
    // Nothing is cached: each call resolves the provider again and builds a new model.
    return new SampleFragmetModel(applicationProvider.get());
  }

  public static SampleFragmetModel_Factory create(Provider<Application> applicationProvider) {
    return new SampleFragmetModel_Factory(applicationProvider);
  }

  /**
   * Builds the model directly from an Application already in hand, without the provider.
   */
  public static SampleFragmetModel newSampleFragmetModel(Application context) {
    return new SampleFragmetModel(context);
  }
}
