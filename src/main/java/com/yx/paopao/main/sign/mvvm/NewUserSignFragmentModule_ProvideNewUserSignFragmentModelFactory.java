/*
 * Dagger factory for the IModel binding: get asks the model provider for a NewUserSignModel and
 * passes it through the module's provide method. The static helpers let callers build the value
 * without a factory instance, and the proxy rejects a null result. This class does no caching
 * itself, so each get calls the model provider again.
 */
package com.yx.paopao.main.sign.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewUserSignFragmentModule_ProvideNewUserSignFragmentModelFactory implements Factory<IModel> {
  private final NewUserSignFragmentModule module;

  private final Provider<NewUserSignModel> modelProvider;

  public NewUserSignFragmentModule_ProvideNewUserSignFragmentModelFactory(
      NewUserSignFragmentModule module, Provider<NewUserSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(NewUserSignFragmentModule module, Provider<NewUserSignModel> modelProvider) {
    return proxyProvideNewUserSignFragmentModel(module, modelProvider.get());
  }

  public static NewUserSignFragmentModule_ProvideNewUserSignFragmentModelFactory create(
      NewUserSignFragmentModule module, Provider<NewUserSignModel> modelProvider) {
    return new NewUserSignFragmentModule_ProvideNewUserSignFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideNewUserSignFragmentModel(NewUserSignFragmentModule instance,
      NewUserSignModel model) {
    // The provide method is not marked nullable, so a null return throws with this message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideNewUserSignFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
