/*
 * Dagger factory for SampleViewModel built around two providers, one for the application and one
 * for the model. get delegates to provideInstance, which pulls a fresh value from each provider
 * and constructs a new view model, so every call yields a distinct instance. create builds the
 * factory, and newSampleViewModel constructs the view model directly from given values.
 */
package galvator.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import galvator.model.SampleModel;

public final class SampleViewModel_Factory implements Factory<SampleViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SampleModel> modelProvider;

  public SampleViewModel_Factory(
      Provider<Application> applicationProvider, Provider<SampleModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SampleViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static SampleViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<SampleModel> modelProvider) {
    return new SampleViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static SampleViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SampleModel> modelProvider) {
    return new SampleViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SampleViewModel newSampleViewModel(Application application, SampleModel model) {
    return new SampleViewModel(application, model);
  }
}
