package com.yx.paopao.app.di.component;

import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.app.di.module.ActivityModule_ContributeDonateDressUpSearchActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeFamilySquareActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMyDressUpActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePersonalDressUpStoreActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePublishDaoDaoActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeRoomBgSettingActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSureInvitationActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTabanRoomActivity;
import com.yx.paopao.family.FamilyModel_Factory;
import com.yx.paopao.family.FamilyViewModel;
import com.yx.paopao.family.FamilyViewModel_Factory;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivity;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingModel_Factory;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel_Factory;
import com.yx.paopao.main.dressup.activity.DonateDressUpSearchActivity;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
import com.yx.paopao.main.dressup.mvvm.DressUpModel_Factory;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel_Factory;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModel;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated application component. Wires the view-model factories and injectors
 * for the activity subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every subcomponent's initialize() reads this field when it builds its model factory and
   * view-model factory. It has to be assigned before any subcomponent builder's build() runs, or
   * those factories capture a null dependency.
   */
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  /**
   * This builder refuses to build without an activity. seedInstance rejects null through
   * Preconditions.checkNotNull, and build() throws IllegalStateException if seedInstance was never
   * called.
   */
  private final class PublishDaoDaoActivitySubcomponentBuilder
      extends ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.Builder {
    private PublishDaoDaoActivity seedInstance;

    @Override
    public ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent build() {
      // This guard catches a builder whose seedInstance was never called. A null passed to
      // seedInstance is already rejected there.
      if (seedInstance == null) {
        throw new IllegalStateException(PublishDaoDaoActivity.class.getCanonicalName() + " must be set");
      }
      return new PublishDaoDaoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PublishDaoDaoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This subcomponent exposes a single view model, TabanRoomViewModel, to TabanRoomActivity. That
   * view model is scoped to the subcomponent's lifetime through DoubleCheck.
   */
  private final class TabanRoomActivitySubcomponentImpl
      implements ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent {

    private TabanRoomModel_Factory tabanRoomModelProvider;

    private Provider<TabanRoomViewModel> tabanRoomViewModelProvider;

    private TabanRoomActivitySubcomponentImpl(TabanRoomActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TabanRoomActivitySubcomponentBuilder builder) {
      // The model factory is created first because the next statement passes it into the
      // view-model factory. Swapping the two statements would hand the view-model factory a null
      // model provider.
      this.tabanRoomModelProvider = TabanRoomModel_Factory.create(applicationProvider);
      // Wrapping in DoubleCheck caches the first TabanRoomViewModel this subcomponent produces.
      // Every later get() through the same subcomponent returns that one instance instead of
      // constructing a new one.
      this.tabanRoomViewModelProvider =
          DoubleCheck.provider(
              TabanRoomViewModel_Factory.create(applicationProvider, tabanRoomModelProvider));
    }

    @Override
    public void inject(TabanRoomActivity arg0) {
      injectTabanRoomActivity(arg0);
    }

    /**
     * This injects only the view-model factory field handled by BaseMvvmActivity_MembersInjector.
     * The returned instance is the same object that was passed in.
     */
    private TabanRoomActivity injectTabanRoomActivity(TabanRoomActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because Provider<TabanRoomViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics. The map holds exactly one entry, so
      // the factory built from it is keyed only by TabanRoomViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TabanRoomViewModel.class,
          (Provider) tabanRoomViewModelProvider);
    }

    /**
     * A new ViewModelFactory is built on every call, so each injected activity gets its own
     * factory object. All of those factories share the same cached view-model provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class TabanRoomActivitySubcomponentBuilder
      extends ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.Builder {
    private TabanRoomActivity seedInstance;

    @Override
    public ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TabanRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new TabanRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabanRoomActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SureInvitationActivitySubcomponentImpl
      implements ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent {

    private SureInvitationModel_Factory sureInvitationModelProvider;

    private Provider<SureInvitationViewModel> sureInvitationViewModelProvider;

    private SureInvitationActivitySubcomponentImpl(SureInvitationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SureInvitationActivitySubcomponentBuilder builder) {
      // The model factory must exist before the view-model factory that receives it is created.
      this.sureInvitationModelProvider = SureInvitationModel_Factory.create(applicationProvider);
      // DoubleCheck makes this subcomponent hand out one shared SureInvitationViewModel.
      this.sureInvitationViewModelProvider =
          DoubleCheck.provider(
              SureInvitationViewModel_Factory.create(applicationProvider, sureInvitationModelProvider));
    }

    @Override
    public void inject(SureInvitationActivity arg0) {
      injectSureInvitationActivity(arg0);
    }

    private SureInvitationActivity injectSureInvitationActivity(SureInvitationActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The cast is required by generic invariance. The single-entry map limits this factory to
      // SureInvitationViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SureInvitationViewModel.class,
          (Provider) sureInvitationViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class SureInvitationActivitySubcomponentBuilder
      extends ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.Builder {
    private SureInvitationActivity seedInstance;

    @Override
    public ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SureInvitationActivity.class.getCanonicalName() + " must be set");
      }
      return new SureInvitationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SureInvitationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Unlike the Taban, SureInvitation, Family and room-background subcomponents, this one does not
   * wrap its view-model factory in DoubleCheck. Each get() therefore builds a fresh
   * DressUpViewModel.
   */
  private final class DonateDressUpSearchActivitySubcomponentImpl
      implements ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent {

    private DressUpModel_Factory dressUpModelProvider;

    private DressUpViewModel_Factory dressUpViewModelProvider;

    private DonateDressUpSearchActivitySubcomponentImpl(DonateDressUpSearchActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DonateDressUpSearchActivitySubcomponentBuilder builder) {
      // The model factory is assigned first because DressUpViewModel_Factory.create takes it as an
      // argument.
      this.dressUpModelProvider = DressUpModel_Factory.create(applicationProvider);
      // This is a plain factory with no caching, so every provider call constructs a new
      // DressUpViewModel.
      this.dressUpViewModelProvider = DressUpViewModel_Factory.create(applicationProvider, dressUpModelProvider);
    }

    @Override
    public void inject(DonateDressUpSearchActivity arg0) {
      injectDonateDressUpSearchActivity(arg0);
    }

    private DonateDressUpSearchActivity injectDonateDressUpSearchActivity(DonateDressUpSearchActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw cast lets the concrete factory stand in as Provider<ViewModel>. The factory built
      // from this map only knows DressUpViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DressUpViewModel.class, (Provider) dressUpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class DonateDressUpSearchActivitySubcomponentBuilder
      extends ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder {
    private DonateDressUpSearchActivity seedInstance;

    @Override
    public ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DonateDressUpSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new DonateDressUpSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DonateDressUpSearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This wiring is the same as the donate search subcomponent, but it keeps separate factory
   * instances. The dress-up screens share no view model with each other.
   */
  private final class MyDressUpActivitySubcomponentImpl
      implements ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent {

    private DressUpModel_Factory dressUpModelProvider;

    private DressUpViewModel_Factory dressUpViewModelProvider;

    private MyDressUpActivitySubcomponentImpl(MyDressUpActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyDressUpActivitySubcomponentBuilder builder) {
      this.dressUpModelProvider = DressUpModel_Factory.create(applicationProvider);
      // Without DoubleCheck, each request yields a new DressUpViewModel.
      this.dressUpViewModelProvider = DressUpViewModel_Factory.create(applicationProvider, dressUpModelProvider);
    }

    @Override
    public void inject(MyDressUpActivity arg0) {
      injectMyDressUpActivity(arg0);
    }

    private MyDressUpActivity injectMyDressUpActivity(MyDressUpActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DressUpViewModel.class, (Provider) dressUpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class MyDressUpActivitySubcomponentBuilder
      extends ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder {
    private MyDressUpActivity seedInstance;

    @Override
    public ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyDressUpActivity.class.getCanonicalName() + " must be set");
      }
      return new MyDressUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyDressUpActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This also builds its own uncached DressUpModel and DressUpViewModel factories, so it shares
   * nothing with the other dress-up subcomponents.
   */
  private final class PersonalDressUpStoreActivitySubcomponentImpl
      implements ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent {

    private DressUpModel_Factory dressUpModelProvider;

    private DressUpViewModel_Factory dressUpViewModelProvider;

    private PersonalDressUpStoreActivitySubcomponentImpl(PersonalDressUpStoreActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonalDressUpStoreActivitySubcomponentBuilder builder) {
      this.dressUpModelProvider = DressUpModel_Factory.create(applicationProvider);
      // Creating this after the model factory is required, since that factory is one of its
      // arguments.
      this.dressUpViewModelProvider = DressUpViewModel_Factory.create(applicationProvider, dressUpModelProvider);
    }

    @Override
    public void inject(PersonalDressUpStoreActivity arg0) {
      injectPersonalDressUpStoreActivity(arg0);
    }

    private PersonalDressUpStoreActivity injectPersonalDressUpStoreActivity(PersonalDressUpStoreActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DressUpViewModel.class, (Provider) dressUpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class PersonalDressUpStoreActivitySubcomponentBuilder
      extends ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.Builder {
    private PersonalDressUpStoreActivity seedInstance;

    @Override
    public ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonalDressUpStoreActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalDressUpStoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalDressUpStoreActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * FamilySquareActivity receives a factory that can produce only FamilyViewModel. That view model
   * is cached per subcomponent by DoubleCheck.
   */
  private final class FamilySquareActivitySubcomponentImpl
      implements ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent {

    private FamilyModel_Factory familyModelProvider;

    private Provider<FamilyViewModel> familyViewModelProvider;

    private FamilySquareActivitySubcomponentImpl(FamilySquareActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FamilySquareActivitySubcomponentBuilder builder) {
      // The model factory must be set before the view-model factory that depends on it is created.
      this.familyModelProvider = FamilyModel_Factory.create(applicationProvider);
      this.familyViewModelProvider =
          DoubleCheck.provider(
              FamilyViewModel_Factory.create(applicationProvider, familyModelProvider));
    }

    @Override
    public void inject(FamilySquareActivity arg0) {
      injectFamilySquareActivity(arg0);
    }

    private FamilySquareActivity injectFamilySquareActivity(FamilySquareActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The cast is needed because the provider's declared type is Provider<FamilyViewModel>, not
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FamilyViewModel.class,
          (Provider) familyViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class FamilySquareActivitySubcomponentBuilder
      extends ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder {
    private FamilySquareActivity seedInstance;

    @Override
    public ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FamilySquareActivity.class.getCanonicalName() + " must be set");
      }
      return new FamilySquareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FamilySquareActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * RoomBackGroundSettingActivity gets one cached RoomBackGroundSettingViewModel per subcomponent.
   */
  private final class RoomBackGroundSettingActivitySubcomponentImpl
      implements ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent {

    private RoomBackGroundSettingModel_Factory roomBackGroundSettingModelProvider;

    private Provider<RoomBackGroundSettingViewModel> roomBackGroundSettingViewModelProvider;

    private RoomBackGroundSettingActivitySubcomponentImpl(RoomBackGroundSettingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomBackGroundSettingActivitySubcomponentBuilder builder) {
      // This must run before the view-model factory below, which takes it as a dependency.
      this.roomBackGroundSettingModelProvider = RoomBackGroundSettingModel_Factory.create(applicationProvider);
      this.roomBackGroundSettingViewModelProvider =
          DoubleCheck.provider(
              RoomBackGroundSettingViewModel_Factory.create(
                  applicationProvider,
                  roomBackGroundSettingModelProvider));
    }

    @Override
    public void inject(RoomBackGroundSettingActivity arg0) {
      injectRoomBackGroundSettingActivity(arg0);
    }

    private RoomBackGroundSettingActivity injectRoomBackGroundSettingActivity(RoomBackGroundSettingActivity instance) {
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The single entry means only RoomBackGroundSettingViewModel.class is registered with this
      // factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          RoomBackGroundSettingViewModel.class,
          (Provider) roomBackGroundSettingViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * As with the other builders, a missing activity fails in build() and a null activity fails in
   * seedInstance.
   */
  private final class RoomBackGroundSettingActivitySubcomponentBuilder
      extends ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.Builder {
    private RoomBackGroundSettingActivity seedInstance;

    @Override
    public ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RoomBackGroundSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new RoomBackGroundSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomBackGroundSettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
