package com.yx.paopao.app.di.component;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;
import com.yx.framework.main.di.component.MainComponent;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.app.di.module.ActivityModule_ContribuleLiveActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContribuleMessageActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeLoginActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMainActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePhoneLoginActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeRoomManagerActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeRoomSettingActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSampleActivity;
import com.yx.paopao.app.di.module.AppModule;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.viewmodel.MessageModel_Factory;
import com.yx.paopao.im.viewmodel.MessageViewModel;
import com.yx.paopao.im.viewmodel.MessageViewModel_Factory;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.model.LiveModel_Factory;
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.setting.RoomSettingActivityModel_Factory;
import com.yx.paopao.live.setting.RoomSettingActivityViewModel;
import com.yx.paopao.live.setting.RoomSettingActivityViewModel_Factory;
import com.yx.paopao.live.setting.manager.RoomManagerActivity;
import com.yx.paopao.live.setting.manager.RoomManagerActivityModel_Factory;
import com.yx.paopao.live.setting.manager.RoomManagerActivityViewModel;
import com.yx.paopao.live.setting.manager.RoomManagerActivityViewModel_Factory;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.live.viewmodel.LiveViewModel_Factory;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.PhoneLoginActivity;
import com.yx.paopao.login.model.LoginModel_Factory;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.login.model.LoginViewModel_Factory;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.MainModel_Factory;
import com.yx.paopao.main.MainViewModel;
import com.yx.paopao.main.MainViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import galvator.model.SampleModel_Factory;
import galvator.ui.SampleActivity;
import galvator.viewmodel.SampleViewModel;
import galvator.viewmodel.SampleViewModel_Factory;

public final class DaggerAppComponent implements AppComponent {
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  private MainComponent mainComponent;

  /**
   * Adapts MainComponent.application() to a Provider. The call is made lazily on each get(), not
   * once when this adapter is built.
   */
  private static class com_yx_framework_main_di_component_MainComponent_application implements Provider<Application> {
    private final MainComponent mainComponent;

    com_yx_framework_main_di_component_MainComponent_application(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Application get() {
      // A null Application from MainComponent fails here with a NullPointerException at the first
      // request, instead of propagating into a model or view model constructor.
      return Preconditions.checkNotNull(
          mainComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the LiveActivity that the subcomponent is created for. build() refuses to run until
   * seedInstance has been called.
   */
  private final class LiveActivitySubcomponentBuilder
      extends ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder {
    private LiveActivity seedInstance;

    @Override
    public ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent build() {
      // Failing here with the activity's class name points at the call site that forgot to seed,
      // rather than failing later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveActivity instance) {
      // A null activity is rejected at the moment of seeding, so build() never sees a stored null
      // unless seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph: it owns the model factory and the memoized view model provider for one
   * LiveActivity. Everything it builds depends only on the Application from the enclosing
   * component.
   */
  private final class LiveActivitySubcomponentImpl
      implements ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent {
    private LiveModel_Factory liveModelProvider;

    private Provider<LiveViewModel> liveViewModelProvider;

    private LiveActivitySubcomponentImpl(LiveActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveActivitySubcomponentBuilder builder) {
      // applicationProvider is read from the enclosing component at this point, so it must already
      // be assigned before any activity subcomponent is built. Otherwise the factory captures
      // null.
      this.liveModelProvider = LiveModel_Factory.create(applicationProvider);

      // DoubleCheck memoizes the first value, so every lookup through this subcomponent returns
      // the same LiveViewModel. The memo lives in this subcomponent object, so a second
      // subcomponent built for another LiveActivity gets its own instance.
      this.liveViewModelProvider =
          DoubleCheck.provider(
              (Provider) LiveViewModel_Factory.create(applicationProvider, liveModelProvider));
    }

    @Override
    public void inject(LiveActivity activity) {
      injectLiveActivity(activity);
    }

    /**
     * Only the view model factory field declared on the MVVM base activity is set. No other
     * members of LiveActivity are injected here.
     */
    private LiveActivity injectLiveActivity(LiveActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * A new ViewModelFactory is created on every call. The wrapped provider is memoized, though,
     * so all such factories from this subcomponent hand out the same LiveViewModel.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map holds exactly one entry, so the ViewModelFactory built from it can only supply
      // LiveViewModel. The singleton map cannot be changed after creation, and the raw cast widens
      // Provider<LiveViewModel> to Provider<ViewModel> to fit the map's value type.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LiveViewModel.class, (Provider) liveViewModelProvider);
    }
  }

  private final class MessageActivitySubcomponentBuilder
      extends ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MessageActivitySubcomponentImpl
      implements ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent {
    /**
     * Kept unscoped: a fresh MessageModel is built each time the view model provider actually
     * creates a view model, which with DoubleCheck happens at most once.
     */
    private MessageModel_Factory messageModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivitySubcomponentBuilder builder) {
      this.messageModelProvider = MessageModel_Factory.create(applicationProvider);

      // Memoized per subcomponent, so one MessageActivity injection sees a single MessageViewModel
      // however many times its factory is asked.
      this.messageViewModelProvider =
          DoubleCheck.provider(
              (Provider)
                  MessageViewModel_Factory.create(applicationProvider, messageModelProvider));
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only MessageViewModel is registered. A request for any other ViewModel class through this
      // factory finds no entry in the map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MessageViewModel.class, (Provider) messageViewModelProvider);
    }
  }

  private final class RoomManagerActivitySubcomponentBuilder
      extends ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.Builder {
    private RoomManagerActivity seedInstance;

    @Override
    public ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RoomManagerActivity.class.getCanonicalName() + " must be set");
      }
      return new RoomManagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomManagerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RoomManagerActivitySubcomponentImpl
      implements ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent {
    /**
     * Model factory shared by the view model factory below. With no scoping on either, each view
     * model gets its own new model.
     */
    private RoomManagerActivityModel_Factory roomManagerActivityModelProvider;

    private RoomManagerActivityViewModel_Factory roomManagerActivityViewModelProvider;

    private RoomManagerActivitySubcomponentImpl(RoomManagerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomManagerActivitySubcomponentBuilder builder) {
      this.roomManagerActivityModelProvider = RoomManagerActivityModel_Factory.create(applicationProvider);

      // Unlike the other subcomponents, this factory is not wrapped in DoubleCheck.provider, so
      // each get() on it can build a new RoomManagerActivityViewModel and a new model instead of
      // reusing one per subcomponent.
      this.roomManagerActivityViewModelProvider = RoomManagerActivityViewModel_Factory.create(applicationProvider, roomManagerActivityModelProvider);
    }

    @Override
    public void inject(RoomManagerActivity activity) {
      injectRoomManagerActivity(activity);
    }

    private RoomManagerActivity injectRoomManagerActivity(RoomManagerActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // Single-entry immutable map, keyed by the view model class that RoomManagerActivity is
      // expected to request.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RoomManagerActivityViewModel.class, (Provider) roomManagerActivityViewModelProvider);
    }
  }

  private final class RoomSettingActivitySubcomponentBuilder
      extends ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.Builder {
    private RoomSettingActivity seedInstance;

    @Override
    public ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RoomSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new RoomSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RoomSettingActivitySubcomponentImpl
      implements ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent {
    private RoomSettingActivityModel_Factory roomSettingActivityModelProvider;

    private RoomSettingActivityViewModel_Factory roomSettingActivityViewModelProvider;

    private RoomSettingActivitySubcomponentImpl(RoomSettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomSettingActivitySubcomponentBuilder builder) {
      this.roomSettingActivityModelProvider = RoomSettingActivityModel_Factory.create(applicationProvider);

      // Not wrapped in DoubleCheck.provider, so repeated get() calls on this provider are not
      // memoized and can each yield a fresh RoomSettingActivityViewModel.
      this.roomSettingActivityViewModelProvider = RoomSettingActivityViewModel_Factory.create(applicationProvider, roomSettingActivityModelProvider);
    }

    @Override
    public void inject(RoomSettingActivity activity) {
      injectRoomSettingActivity(activity);
    }

    private RoomSettingActivity injectRoomSettingActivity(RoomSettingActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // Single-entry immutable map, keyed by the view model class that RoomSettingActivity is
      // expected to request.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RoomSettingActivityViewModel.class, (Provider) roomSettingActivityViewModelProvider);
    }
  }

  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginModel_Factory loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginModelProvider = LoginModel_Factory.create(applicationProvider);

      // Memoized per subcomponent: one LoginViewModel per LoginActivity subcomponent, built with
      // its own LoginModel.
      this.loginViewModelProvider =
          DoubleCheck.provider(
              (Provider) LoginViewModel_Factory.create(applicationProvider, loginModelProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // LoginViewModel is the only key, so the injected factory can supply nothing else.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }
  }

  private final class PhoneLoginActivitySubcomponentBuilder
      extends ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder {
    private PhoneLoginActivity seedInstance;

    @Override
    public ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PhoneLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneLoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PhoneLoginActivitySubcomponentImpl
      implements ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent {
    private LoginModel_Factory loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private PhoneLoginActivitySubcomponentImpl(PhoneLoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneLoginActivitySubcomponentBuilder builder) {
      this.loginModelProvider = LoginModel_Factory.create(applicationProvider);

      // PhoneLoginActivity uses the same LoginViewModel class and factories as LoginActivity but
      // through its own DoubleCheck. The two activities therefore never share one LoginViewModel
      // instance.
      this.loginViewModelProvider =
          DoubleCheck.provider(
              (Provider) LoginViewModel_Factory.create(applicationProvider, loginModelProvider));
    }

    @Override
    public void inject(PhoneLoginActivity activity) {
      injectPhoneLoginActivity(activity);
    }

    private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Same key as in the LoginActivity graph, but the value is this subcomponent's own memoized
      // provider.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }
  }

  private final class SampleActivitySubcomponentBuilder
      extends ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder {
    private SampleActivity seedInstance;

    @Override
    public ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SampleActivity.class.getCanonicalName() + " must be set");
      }
      return new SampleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SampleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SampleActivitySubcomponentImpl
      implements ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent {
    private SampleModel_Factory sampleModelProvider;

    private Provider<SampleViewModel> sampleViewModelProvider;

    private SampleActivitySubcomponentImpl(SampleActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SampleActivitySubcomponentBuilder builder) {
      this.sampleModelProvider = SampleModel_Factory.create(applicationProvider);

      // Memoized per subcomponent; the SampleModel is created together with the first
      // SampleViewModel and reused with it.
      this.sampleViewModelProvider =
          DoubleCheck.provider(
              (Provider)
                  SampleViewModel_Factory.create(applicationProvider, sampleModelProvider));
    }

    @Override
    public void inject(SampleActivity activity) {
      injectSampleActivity(activity);
    }

    private SampleActivity injectSampleActivity(SampleActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only SampleViewModel is registered for SampleActivity.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SampleViewModel.class, (Provider) sampleViewModelProvider);
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainModel_Factory mainModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.mainModelProvider = MainModel_Factory.create(applicationProvider);

      // Memoized per subcomponent; one MainViewModel per MainActivity subcomponent.
      this.mainViewModelProvider =
          DoubleCheck.provider(
              (Provider)
                  MainViewModel_Factory.create(applicationProvider, mainModelProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only MainViewModel is registered for MainActivity.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MainViewModel.class, (Provider) mainViewModelProvider);
    }
  }

  /**
   * Entry point for building the application component. MainComponent is the only required input;
   * without it, applicationProvider would have no source.
   */
  public static final class Builder {
    private MainComponent mainComponent;

    /**
     * Private so that instances come only from the component's own factory method.
     */
    private Builder() {}

    public AppComponent build() {
      // Checked at build time, so a missing MainComponent fails before any activity is injected
      // rather than at the first Application lookup.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    // The module instance is only checked for null and not kept.
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      // A null MainComponent is rejected immediately. Calling this again replaces the earlier
      // value, and the last one set wins.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
