package com.yx.paopao.app.di.component;
import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;
import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.TeenagersPasswordActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeInvitationRecordActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTeenagersActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTeenagersPasswordActivity;
import com.yx.paopao.app.di.module.FragmentModule_ContributeFansListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeFindFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeLiveCategoryFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeSampleFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeUserMenuFragment;
import com.yx.paopao.main.find.fragment.HomeLiveFragment;
import com.yx.paopao.main.find.fragment.LiveCategoryFragment;
import com.yx.paopao.main.find.mvvm.FindFragmentModel_Factory;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel_Factory;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.main.menu.UserMenuFragmentModel_Factory;
import com.yx.paopao.main.menu.UserMenuFragmentViewModel;
import com.yx.paopao.main.menu.UserMenuFragmentViewModel_Factory;
import com.yx.paopao.user.fans.FansListFragment;
import com.yx.paopao.user.fans.FansListFragmentModel_Factory;
import com.yx.paopao.user.fans.FansListFragmentViewModel;
import com.yx.paopao.user.fans.FansListFragmentViewModel_Factory;
import com.yx.paopao.user.invitation.InvitationRecordActivity;
import com.yx.paopao.user.wallet.MyWalletModel_Factory;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.MyWalletViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import galvator.adpter.ItemAdapter;
import galvator.di.module.SampleFragmentModule;
import galvator.di.module.SampleFragmentModule_ProvideItemAdapterFactory;
import galvator.model.SampleFragmetModel_Factory;
import galvator.ui.SampleFragment;
import galvator.ui.SampleFragment_MembersInjector;
import galvator.viewmodel.SampleFragmentViewModel;
import galvator.viewmodel.SampleFragmentViewModel_Factory;

/**
 * Root component. Every subcomponent below reads applicationProvider from this instance, so that
 * field must be set before any subcomponent's initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  /**
   * Builds the injector for one SampleFragment. A fresh builder and subcomponent serve each
   * fragment instance, so providers memoized inside it are never shared between fragments.
   */
  private final class SampleFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder {
    private SampleFragmentModule sampleFragmentModule;

    private SampleFragment seedInstance;

    @Override
    public FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent build() {
      // SampleFragmentModule has no required state, so a default instance is made when none was
      // supplied.
      if (sampleFragmentModule == null) {
        this.sampleFragmentModule = new SampleFragmentModule();
      }
      // The fragment being injected is mandatory. Building without it fails fast here rather than
      // later inside inject.
      if (seedInstance == null) {
        throw new IllegalStateException(SampleFragment.class.getCanonicalName() + " must be set");
      }
      return new SampleFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SampleFragment instance) {
      // Rejects null at the call site, so the check in build only catches a seed that was never
      // given.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the sample builder, this one holds no module, so the seed is its only input.
   */
  private final class MineFragmentSubcomponentBuilder
      extends FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.Builder {
    private MineFragment seedInstance;

    @Override
    public FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeLiveFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder {
    private HomeLiveFragment seedInstance;

    @Override
    public FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeLiveFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeLiveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeLiveFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LiveCategoryFragmentSubcomponentBuilder
      extends FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent
          .Builder {
    private LiveCategoryFragment seedInstance;

    @Override
    public FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LiveCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveCategoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FansListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.Builder {
    private FansListFragment seedInstance;

    @Override
    public FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FansListFragment.class.getCanonicalName() + " must be set");
      }
      return new FansListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FansListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The three activity builders below share one pattern: no module, a required seed, and a
   * dedicated subcomponent per activity instance.
   */
  private final class TeenagersPasswordActivitySubcomponentBuilder
      extends ActivityModule_ContributeTeenagersPasswordActivity
          .TeenagersPasswordActivitySubcomponent.Builder {
    private TeenagersPasswordActivity seedInstance;

    @Override
    public ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TeenagersPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new TeenagersPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TeenagersPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TeenagersActivitySubcomponentBuilder
      extends ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.Builder {
    private TeenagersActivity seedInstance;

    @Override
    public ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TeenagersActivity.class.getCanonicalName() + " must be set");
      }
      return new TeenagersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TeenagersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InvitationRecordActivitySubcomponentBuilder
      extends ActivityModule_ContributeInvitationRecordActivity
          .InvitationRecordActivitySubcomponent.Builder {
    private InvitationRecordActivity seedInstance;

    @Override
    public ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InvitationRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new InvitationRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InvitationRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-fragment graph for SampleFragment. It holds one memoized view model and one memoized
   * ItemAdapter.
   */
  private final class SampleFragmentSubcomponentImpl
      implements FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent {
    private Provider<SampleFragmentViewModel> sampleFragmentViewModelProvider;

    private SampleFragmetModel_Factory sampleFragmetModelProvider;

    private Provider<ItemAdapter> provideItemAdapterProvider;

    private SampleFragmentSubcomponentImpl(SampleFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A single-entry map: the ViewModelFactory built from it knows only SampleFragmentViewModel.
     * Asking it for any other ViewModel class cannot be served from this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast widens Provider<SampleFragmentViewModel> to Provider<ViewModel>.
      // Java generics are invariant, so this is the reason for the unchecked suppression on
      // initialize.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              SampleFragmentViewModel.class, (Provider) sampleFragmentViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built on every call, but each one wraps the same provider, so
     * memoization still holds across factories.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SampleFragmentSubcomponentBuilder builder) {

      // Must run before the view model provider is created, because that provider captures this
      // factory as its model source.
      this.sampleFragmetModelProvider =
          SampleFragmetModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // DoubleCheck makes get() build the view model at most once for this subcomponent and then
      // return the same instance.
      this.sampleFragmentViewModelProvider =
          DoubleCheck.provider(
              SampleFragmentViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, sampleFragmetModelProvider));

      // Wraps the module's factory so every get() in this subcomponent yields the same
      // ItemAdapter.
      this.provideItemAdapterProvider =
          DoubleCheck.provider(
              SampleFragmentModule_ProvideItemAdapterFactory.create(
                  builder.sampleFragmentModule));
    }

    @Override
    public void inject(SampleFragment fragment) {
      injectSampleFragment(fragment);
    }

    /**
     * The factory is injected before the adapter. Both are plain field writes, so neither depends
     * on the other being set first.
     */
    private SampleFragment injectSampleFragment(SampleFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      SampleFragment_MembersInjector.injectMItemAdapter(
          instance, provideItemAdapterProvider.get());

      return instance;
    }
  }

  /**
   * Graph for MineFragment. Its view model provider is not wrapped in DoubleCheck, so each get()
   * through the factory constructs a new UserMenuFragmentViewModel.
   */
  private final class MineFragmentSubcomponentImpl
      implements FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent {
    private UserMenuFragmentViewModel_Factory userMenuFragmentViewModelProvider;

    private UserMenuFragmentModel_Factory userMenuFragmentModelProvider;

    private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              UserMenuFragmentViewModel.class, (Provider) userMenuFragmentViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MineFragmentSubcomponentBuilder builder) {

      // Created first because the view model factory below takes it as its model dependency.
      this.userMenuFragmentModelProvider =
          UserMenuFragmentModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.userMenuFragmentViewModelProvider =
          UserMenuFragmentViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, userMenuFragmentModelProvider);
    }

    @Override
    public void inject(MineFragment fragment) {
      injectMineFragment(fragment);
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Graph for HomeLiveFragment. FindFragmentViewModel is memoized per subcomponent, so one
   * fragment instance always receives the same view model from its providers.
   */
  private final class HomeLiveFragmentSubcomponentImpl
      implements FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent {
    private Provider<FindFragmentViewModel> findFragmentViewModelProvider;

    private FindFragmentModel_Factory findFragmentModelProvider;

    private HomeLiveFragmentSubcomponentImpl(HomeLiveFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              FindFragmentViewModel.class, (Provider) findFragmentViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeLiveFragmentSubcomponentBuilder builder) {

      // Must precede the view model provider, which captures it.
      this.findFragmentModelProvider =
          FindFragmentModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.findFragmentViewModelProvider =
          DoubleCheck.provider(
              FindFragmentViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, findFragmentModelProvider));
    }

    @Override
    public void inject(HomeLiveFragment fragment) {
      injectHomeLiveFragment(fragment);
    }

    private HomeLiveFragment injectHomeLiveFragment(HomeLiveFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Graph for FansListFragment. As with MineFragment, the view model factory is unscoped, so every
   * get() yields a new FansListFragmentViewModel.
   */
  private final class FansListFragmentSubcomponentImpl
      implements FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent {
    private FansListFragmentViewModel_Factory fansListFragmentViewModelProvider;

    private FansListFragmentModel_Factory fansListFragmentModelProvider;

    private FansListFragmentSubcomponentImpl(FansListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              FansListFragmentViewModel.class, (Provider) fansListFragmentViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FansListFragmentSubcomponentBuilder builder) {

      // Created first because the view model factory below takes it as its model dependency.
      this.fansListFragmentModelProvider =
          FansListFragmentModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.fansListFragmentViewModelProvider =
          FansListFragmentViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, fansListFragmentModelProvider);
    }

    @Override
    public void inject(FansListFragment fragment) {
      injectFansListFragment(fragment);
    }

    private FansListFragment injectFansListFragment(FansListFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * This subcomponent has no bindings, so the builder argument is ignored.
   */
  private final class LiveCategoryFragmentSubcomponentImpl
      implements FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent {
    private LiveCategoryFragmentSubcomponentImpl(LiveCategoryFragmentSubcomponentBuilder builder) {}

    /**
     * Injects nothing. LiveCategoryFragment receives no ViewModelFactory from this graph.
     */
    @Override
    public void inject(LiveCategoryFragment fragment) {}
  }

  /**
   * Graph for InvitationRecordActivity, bound to MyWalletViewModel. The memoized view model lives
   * only as long as this subcomponent and is not shared with the other activities that bind the
   * same class.
   */
  private final class InvitationRecordActivitySubcomponentImpl
      implements ActivityModule_ContributeInvitationRecordActivity
          .InvitationRecordActivitySubcomponent {
    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private MyWalletModel_Factory myWalletModelProvider;

    private InvitationRecordActivitySubcomponentImpl(
        InvitationRecordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InvitationRecordActivitySubcomponentBuilder builder) {

      // Must be assigned before the memoized view model provider that captures it.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.myWalletViewModelProvider =
          DoubleCheck.provider(
              MyWalletViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(InvitationRecordActivity activity) {
      injectInvitationRecordActivity(activity);
    }

    /**
     * Only the ViewModelFactory field is set. The activity's own members beyond the base class are
     * left untouched.
     */
    private InvitationRecordActivity injectInvitationRecordActivity(
        InvitationRecordActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Independent copy of the MyWalletViewModel graph. TeenagersActivity and
   * InvitationRecordActivity each get their own instance, even though the key class is the same.
   */
  private final class TeenagersActivitySubcomponentImpl
      implements ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent {
    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private MyWalletModel_Factory myWalletModelProvider;

    private TeenagersActivitySubcomponentImpl(TeenagersActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeenagersActivitySubcomponentBuilder builder) {

      // Must be assigned before the memoized view model provider that captures it.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.myWalletViewModelProvider =
          DoubleCheck.provider(
              MyWalletViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(TeenagersActivity activity) {
      injectTeenagersActivity(activity);
    }

    private TeenagersActivity injectTeenagersActivity(TeenagersActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * A third independent MyWalletViewModel graph. Any state kept in that view model is not visible
   * across these activities through this injection.
   */
  private final class TeenagersPasswordActivitySubcomponentImpl
      implements ActivityModule_ContributeTeenagersPasswordActivity
          .TeenagersPasswordActivitySubcomponent {
    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private MyWalletModel_Factory myWalletModelProvider;

    private TeenagersPasswordActivitySubcomponentImpl(
        TeenagersPasswordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeenagersPasswordActivitySubcomponentBuilder builder) {

      // Must be assigned before the memoized view model provider that captures it.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.myWalletViewModelProvider =
          DoubleCheck.provider(
              MyWalletViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(TeenagersPasswordActivity activity) {
      injectTeenagersPasswordActivity(activity);
    }

    private TeenagersPasswordActivity injectTeenagersPasswordActivity(
        TeenagersPasswordActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }
}
