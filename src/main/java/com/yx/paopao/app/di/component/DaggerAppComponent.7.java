package com.yx.paopao.app.di.component;
import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.activity.SendDynamicActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeBindingVerificationActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeHomeRankItemFragment;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMyAlbumActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePhoneVerificationActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePublishDaoDaoActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSendDynamicActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTaFriendListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeUserDaoDaoListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeVoiceRecordActivity;
import com.yx.paopao.login.BindingVerificationActivity;
import com.yx.paopao.login.PhoneVerificationActivity;
import com.yx.paopao.login.model.LoginModel_Factory;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.login.model.LoginViewModel_Factory;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.main.dynamic.activity.UserDaoDaoListActivity;
import com.yx.paopao.main.dynamic.mvvm.DynamicModel_Factory;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel_Factory;
import com.yx.paopao.main.rank.HomeRankItemFragment;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel_Factory;
import com.yx.paopao.user.wallet.MyWalletModel_Factory;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.MyWalletViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every nested subcomponent reaches applicationProvider through
 * DaggerAppComponent.this, so all models and view models receive the same application provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  /**
   * Per-activity subcomponent for VoiceRecordActivity. It gives the activity a ViewModelFactory
   * that can create only MyWalletViewModel, built from the application provider of the enclosing
   * component.
   */
  private final class VoiceRecordActivitySubcomponentImpl implements ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent {
    private MyWalletModel_Factory myWalletModelProvider;

    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private VoiceRecordActivitySubcomponentImpl(VoiceRecordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because Java generics are invariant:
      // Provider<MyWalletViewModel> is not a Provider<ViewModel>. The singleton map holds exactly
      // one key, so the factory built from it can only resolve MyWalletViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyWalletViewModel.class, ((Provider) myWalletViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      // A new ViewModelFactory is made on every call, but it wraps the same provider fields. For
      // the DoubleCheck-wrapped cases, instances stay shared within this subcomponent.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoiceRecordActivitySubcomponentBuilder builder) {
      // The model provider has to be assigned first, because the next statement passes it into the
      // view-model factory. Swapping the two lines would hand a null provider to
      // MyWalletViewModel_Factory.create.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Wrapping the factory in DoubleCheck.provider memoizes it, so every get() on this
      // subcomponent returns the same MyWalletViewModel. The raw Provider cast is why this method
      // carries @SuppressWarnings("unchecked").
      this.myWalletViewModelProvider = DoubleCheck.provider((Provider) MyWalletViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(VoiceRecordActivity activity) {
      injectVoiceRecordActivity(activity);
    }

    private VoiceRecordActivity injectVoiceRecordActivity(VoiceRecordActivity instance) {
      // The only member injected is the view-model factory, through the BaseMvvmActivity injector.
      // Anything else the activity needs must come from elsewhere.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Collects the VoiceRecordActivity instance before build(). Both steps are required, and each
   * rejects a missing instance in its own way.
   */
  private final class VoiceRecordActivitySubcomponentBuilder extends ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent.Builder {
    private VoiceRecordActivity seedInstance;

    @Override
    public ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent is never
      // created without its target instance.
      if (seedInstance == null) {
        throw new IllegalStateException(VoiceRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new VoiceRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoiceRecordActivity instance) {
      // Null is rejected here via Preconditions.checkNotNull. As a result, the null check in
      // build() only fails when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for BindingVerificationActivity with the same wiring as VoiceRecordActivity: one
   * memoized MyWalletViewModel per subcomponent.
   */
  private final class BindingVerificationActivitySubcomponentImpl implements ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent {
    private MyWalletModel_Factory myWalletModelProvider;

    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private BindingVerificationActivitySubcomponentImpl(BindingVerificationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyWalletViewModel.class, ((Provider) myWalletViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingVerificationActivitySubcomponentBuilder builder) {
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Same memoizing wrap as in the VoiceRecordActivity subcomponent. A verification screen
      // injected through this subcomponent reuses one MyWalletViewModel for every lookup made
      // through its factory.
      this.myWalletViewModelProvider = DoubleCheck.provider((Provider) MyWalletViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(BindingVerificationActivity activity) {
      injectBindingVerificationActivity(activity);
    }

    private BindingVerificationActivity injectBindingVerificationActivity(
        BindingVerificationActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class BindingVerificationActivitySubcomponentBuilder extends ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder {
    private BindingVerificationActivity seedInstance;

    @Override
    public ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent build() {
      // Throws IllegalStateException with the activity's canonical name when seedInstance was
      // never supplied.
      if (seedInstance == null) {
        throw new IllegalStateException(BindingVerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new BindingVerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindingVerificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SendDynamicActivity. It exposes DynamicViewModel through an unscoped factory.
   */
  private final class SendDynamicActivitySubcomponentImpl implements ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private SendDynamicActivitySubcomponentImpl(SendDynamicActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map has a single entry. A request to this factory for any view model other than
      // DynamicViewModel finds no provider.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SendDynamicActivitySubcomponentBuilder builder) {
      this.dynamicModelProvider =
          DynamicModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Unlike the wallet and login subcomponents, this factory is stored without DoubleCheck.
      // Each get() therefore builds a new DynamicViewModel, and caching across configuration
      // changes is left to whatever uses the ViewModelFactory.
      this.dynamicViewModelProvider =
          DynamicViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, dynamicModelProvider);
    }

    @Override
    public void inject(SendDynamicActivity activity) {
      injectSendDynamicActivity(activity);
    }

    private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class SendDynamicActivitySubcomponentBuilder extends ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.Builder {
    private SendDynamicActivity seedInstance;

    @Override
    public ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SendDynamicActivity.class.getCanonicalName() + " must be set");
      }
      return new SendDynamicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendDynamicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HomeRankItemFragment. Its constructor and inject method perform no work.
   */
  private final class HomeRankItemFragmentSubcomponentImpl implements ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent {
    private HomeRankItemFragmentSubcomponentImpl(HomeRankItemFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeRankItemFragment fragment) {

    }
  }

  private final class HomeRankItemFragmentSubcomponentBuilder extends ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder {
    private HomeRankItemFragment seedInstance;

    @Override
    public ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent build() {
      // Even though the fragment subcomponent injects nothing, build() still insists on a seed
      // instance.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeRankItemFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeRankItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeRankItemFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MyAlbumActivity shares the DynamicViewModel wiring used by SendDynamicActivity,
   * UserDaoDaoListActivity and PublishDaoDaoActivity. Each subcomponent builds its own model and
   * view-model factories.
   */
  private final class MyAlbumActivitySubcomponentImpl implements ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private MyAlbumActivitySubcomponentImpl(MyAlbumActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MyAlbumActivitySubcomponentBuilder builder) {
      this.dynamicModelProvider =
          DynamicModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.dynamicViewModelProvider =
          DynamicViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, dynamicModelProvider);
    }

    @Override
    public void inject(MyAlbumActivity activity) {
      injectMyAlbumActivity(activity);
    }

    private MyAlbumActivity injectMyAlbumActivity(MyAlbumActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class MyAlbumActivitySubcomponentBuilder extends ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder {
    private MyAlbumActivity seedInstance;

    @Override
    public ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyAlbumActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAlbumActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAlbumActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for PhoneVerificationActivity. It binds a memoized LoginViewModel built on
   * LoginModel.
   */
  private final class PhoneVerificationActivitySubcomponentImpl implements ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent {
    private LoginModel_Factory loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private PhoneVerificationActivitySubcomponentImpl(PhoneVerificationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only LoginViewModel is registered, so the activity can obtain no other view model through
      // the injected factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, ((Provider) loginViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneVerificationActivitySubcomponentBuilder builder) {
      // Assigned before the view-model provider, which consumes it as its second argument.
      this.loginModelProvider = LoginModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // DoubleCheck makes this provider return a single LoginViewModel per subcomponent. Removing
      // the wrap would produce a fresh view model, with its own model, on each get().
      this.loginViewModelProvider = DoubleCheck.provider((Provider) LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, loginModelProvider));
    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
      injectPhoneVerificationActivity(activity);
    }

    private PhoneVerificationActivity injectPhoneVerificationActivity(
        PhoneVerificationActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class PhoneVerificationActivitySubcomponentBuilder extends ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder {
    private PhoneVerificationActivity seedInstance;

    @Override
    public ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PhoneVerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneVerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneVerificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for TaFriendListActivity. It binds an unscoped TaFriendListViewModel.
   */
  private final class TaFriendListActivitySubcomponentImpl implements ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent {
    private TaFriendListModel_Factory taFriendListModelProvider;

    private TaFriendListViewModel_Factory taFriendListViewModelProvider;

    private TaFriendListActivitySubcomponentImpl(TaFriendListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Single-entry map keyed by TaFriendListViewModel.class. The cast widens the typed factory
      // to the Provider<ViewModel> the map requires.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TaFriendListViewModel.class, ((Provider) taFriendListViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final TaFriendListActivitySubcomponentBuilder builder) {
      this.taFriendListModelProvider =
          TaFriendListModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Unscoped like the dynamic factories, so each get() creates a new TaFriendListViewModel
      // backed by the same model provider.
      this.taFriendListViewModelProvider =
          TaFriendListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, taFriendListModelProvider);
    }

    @Override
    public void inject(TaFriendListActivity activity) {
      injectTaFriendListActivity(activity);
    }

    private TaFriendListActivity injectTaFriendListActivity(TaFriendListActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class TaFriendListActivitySubcomponentBuilder extends ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.Builder {
    private TaFriendListActivity seedInstance;

    @Override
    public ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TaFriendListActivity.class.getCanonicalName() + " must be set");
      }
      return new TaFriendListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaFriendListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for UserDaoDaoListActivity. It uses unscoped DynamicViewModel wiring.
   */
  private final class UserDaoDaoListActivitySubcomponentImpl implements ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private UserDaoDaoListActivitySubcomponentImpl(UserDaoDaoListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final UserDaoDaoListActivitySubcomponentBuilder builder) {
      this.dynamicModelProvider =
          DynamicModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.dynamicViewModelProvider =
          DynamicViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, dynamicModelProvider);
    }

    @Override
    public void inject(UserDaoDaoListActivity activity) {
      injectUserDaoDaoListActivity(activity);
    }

    private UserDaoDaoListActivity injectUserDaoDaoListActivity(UserDaoDaoListActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class UserDaoDaoListActivitySubcomponentBuilder extends ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent.Builder {
    private UserDaoDaoListActivity seedInstance;

    @Override
    public ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserDaoDaoListActivity.class.getCanonicalName() + " must be set");
      }
      return new UserDaoDaoListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserDaoDaoListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for PublishDaoDaoActivity. It uses unscoped DynamicViewModel wiring.
   */
  private final class PublishDaoDaoActivitySubcomponentImpl implements ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private PublishDaoDaoActivitySubcomponentImpl(PublishDaoDaoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PublishDaoDaoActivitySubcomponentBuilder builder) {
      this.dynamicModelProvider =
          DynamicModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.dynamicViewModelProvider =
          DynamicViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, dynamicModelProvider);
    }

    @Override
    public void inject(PublishDaoDaoActivity activity) {
      injectPublishDaoDaoActivity(activity);
    }

    private PublishDaoDaoActivity injectPublishDaoDaoActivity(PublishDaoDaoActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

}
