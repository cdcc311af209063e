/*
 * Dagger factory for SampleFragmentViewModel that holds one provider for the application and one
 * for the model. Each get call asks both providers for a value and builds a new view model from
 * them through provideInstance. create wraps a pair of providers in a factory.
 * newSampleFragmentViewModel skips providers and builds from concrete values.
 */
package galvator.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvator.model.SampleFragmetModel;

public final class SampleFragmentViewModel_Factory implements Factory<SampleFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SampleFragmetModel> modelProvider;

  public SampleFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<SampleFragmetModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SampleFragmentViewModel get() {
    // Nothing is cached here, so two get calls give two distinct view models.
    return provideInstance(applicationProvider, modelProvider);
  }

  public static SampleFragmentViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<SampleFragmetModel> modelProvider) {
    return new SampleFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static SampleFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SampleFragmetModel> modelProvider) {
    return new SampleFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SampleFragmentViewModel newSampleFragmentViewModel(
      Application application, SampleFragmetModel model) {
    return new SampleFragmentViewModel(application, model);
  }
}
