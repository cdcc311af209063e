package com.yx.paopao.app.di.component;
import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.app.di.module.ActivityModule_ContributeBlackListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeGlobalRankListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeLevelDetailActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMessageBlackListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMyWalletActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSearchActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeUserCompleteInfoActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeUserProfileActivity;
import com.yx.paopao.live.setting.blacklist.BlackListActivity;
import com.yx.paopao.live.setting.blacklist.BlackListActivityModel_Factory;
import com.yx.paopao.live.setting.blacklist.BlackListActivityViewModel;
import com.yx.paopao.live.setting.blacklist.BlackListActivityViewModel_Factory;
import com.yx.paopao.login.UserCompleteInfoActivity;
import com.yx.paopao.login.model.UserCompleteModel_Factory;
import com.yx.paopao.login.model.UserCompleteViewModel;
import com.yx.paopao.login.model.UserCompleteViewModel_Factory;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.main.find.mvvm.SearchActivityModel_Factory;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel_Factory;
import com.yx.paopao.main.rank.HomeRankFragment;
import com.yx.paopao.main.rank.model.GlobalRankListModel_Factory;
import com.yx.paopao.main.rank.model.GlobalRankListViewModel;
import com.yx.paopao.main.rank.model.GlobalRankListViewModel_Factory;
import com.yx.paopao.user.MessageBlackListActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.level.LevelDetailModel_Factory;
import com.yx.paopao.user.level.LevelDetailViewModel;
import com.yx.paopao.user.level.LevelDetailViewModel_Factory;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.mvvm.ProfileModel_Factory;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel_Factory;
import com.yx.paopao.user.wallet.MyWalletActivity;
import com.yx.paopao.user.wallet.MyWalletModel_Factory;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.MyWalletViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    /**
     * Every subcomponent below reads this field when its initialize runs. It must therefore be set
     * before any Builder.build() call, or each model and view-model factory gets created with a
     * null provider.
     */
    private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

    /**
     * Builder for the search screen's subcomponent. seedInstance must be given a non-null
     * SearchActivity before build(), or build() throws IllegalStateException.
     */
    private final class SearchActivitySubcomponentBuilder extends ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
        private SearchActivity seedInstance;

        @Override
        public ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
            // build() fails fast when seedInstance was never called. This keeps a subcomponent
            // from being created without its target; seedInstance itself rejects null through
            // Preconditions.checkNotNull.
            if (seedInstance == null) {
                throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
            }
            return new SearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SearchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent lives for one SearchActivity. Its only job is to set the view-model
     * factory on that activity through BaseMvvmActivity_MembersInjector.
     */
    private final class SearchActivitySubcomponentImpl implements ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
        private SearchActivityModel_Factory searchActivityModelProvider;

        private SearchActivityViewModel_Factory searchActivityViewModelProvider;

        /**
         * The builder is handed to initialize, but initialize only reads the outer component's
         * application provider. The seed instance is used here just as the non-null check in
         * build().
         */
        private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        /**
         * The map holds exactly one entry, keyed by the concrete view-model class. A
         * ViewModelFactory built from it can only serve a request for that class.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // This provider is not scoped, so the factory builds a fresh view model and model each
            // time it asks. The raw Provider cast is needed because a
            // Provider<SearchActivityViewModel> is not a Provider<ViewModel> under Java generics.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchActivityViewModel.class, (Provider) searchActivityViewModelProvider);
        }

        /**
         * A new ViewModelFactory and a new map are made on every call. Any scoping of the view
         * model lives in the provider inside the map, not in the factory object.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final SearchActivitySubcomponentBuilder builder) {
            // The model factory has to exist before the view-model factory, because it is passed
            // in as that factory's second dependency. Swapping the two assignments would hand a
            // null model provider to SearchActivityViewModel_Factory.create.
            this.searchActivityModelProvider = SearchActivityModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            this.searchActivityViewModelProvider = SearchActivityViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, searchActivityModelProvider);
        }

        @Override
        public void inject(SearchActivity arg0) {
            injectSearchActivity(arg0);
        }

        /**
         * This sets only the view-model factory member. Any other injectable member of
         * SearchActivity is left untouched by this method.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    private final class UserCompleteInfoActivitySubcomponentBuilder extends ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.Builder {
        private UserCompleteInfoActivity seedInstance;

        @Override
        public ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserCompleteInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new UserCompleteInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserCompleteInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent lives for one UserCompleteInfoActivity. It differs from the search one
     * only in keeping its view-model provider cached through DoubleCheck.
     */
    private final class UserCompleteInfoActivitySubcomponentImpl implements ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent {
        private UserCompleteModel_Factory userCompleteModelProvider;

        private Provider<UserCompleteViewModel> userCompleteViewModelProvider;

        private UserCompleteInfoActivitySubcomponentImpl(UserCompleteInfoActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserCompleteViewModel.class, (Provider) userCompleteViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final UserCompleteInfoActivitySubcomponentBuilder builder) {
            // The model factory must be assigned before the DoubleCheck line below, which reads it
            // as a dependency.
            this.userCompleteModelProvider = UserCompleteModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            // Unlike the search and blacklist screens, this view-model provider is wrapped in
            // DoubleCheck. The wrapper gives one cached instance per subcomponent, so every lookup
            // through this component's factory returns the same view model.
            this.userCompleteViewModelProvider = DoubleCheck.provider(UserCompleteViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, userCompleteModelProvider));
        }

        @Override
        public void inject(UserCompleteInfoActivity arg0) {
            injectUserCompleteInfoActivity(arg0);
        }

        private UserCompleteInfoActivity injectUserCompleteInfoActivity(UserCompleteInfoActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    private final class UserProfileActivitySubcomponentBuilder extends ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder {
        private UserProfileActivity seedInstance;

        @Override
        public ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new UserProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserProfileActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent lives for one UserProfileActivity. Its ProfileViewModel provider is cached
     * with DoubleCheck, so this subcomponent yields a single instance.
     */
    private final class UserProfileActivitySubcomponentImpl implements ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent {
        private ProfileModel_Factory profileModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileViewModel.class, (Provider) profileViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final UserProfileActivitySubcomponentBuilder builder) {
            this.profileModelProvider = ProfileModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            // The profile model factory assigned just above must be set first, or the view-model
            // factory receives null.
            this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, profileModelProvider));
        }

        @Override
        public void inject(UserProfileActivity arg0) {
            injectUserProfileActivity(arg0);
        }

        private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    /**
     * This builds the subcomponent for HomeRankFragment, even though the enclosing module's name
     * refers to a global rank list activity. The view model it provides is
     * GlobalRankListViewModel.
     */
    private final class HomeRankFragmentSubcomponentBuilder extends ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder {
        private HomeRankFragment seedInstance;

        @Override
        public ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeRankFragment.class.getCanonicalName() + " must be set");
            }
            return new HomeRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeRankFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class HomeRankFragmentSubcomponentImpl implements ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent {
        private GlobalRankListModel_Factory globalRankListModelProvider;

        private Provider<GlobalRankListViewModel> globalRankListViewModelProvider;

        private HomeRankFragmentSubcomponentImpl(HomeRankFragmentSubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GlobalRankListViewModel.class, (Provider) globalRankListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final HomeRankFragmentSubcomponentBuilder builder) {
            this.globalRankListModelProvider = GlobalRankListModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            // The cached provider keeps one GlobalRankListViewModel per fragment subcomponent,
            // built from the model factory assigned just above.
            this.globalRankListViewModelProvider = DoubleCheck.provider(GlobalRankListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, globalRankListModelProvider));
        }

        @Override
        public void inject(HomeRankFragment arg0) {
            injectHomeRankFragment(arg0);
        }

        private HomeRankFragment injectHomeRankFragment(HomeRankFragment instance) {
            // Here a fragment goes through BaseMvvmActivity_MembersInjector. This only compiles if
            // HomeRankFragment has the injectMViewModelFactory member that the injector expects.
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    private final class LevelDetailActivitySubcomponentBuilder extends ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder {
        private LevelDetailActivity seedInstance;

        @Override
        public ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LevelDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new LevelDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LevelDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent lives for one LevelDetailActivity, with a DoubleCheck-cached
     * LevelDetailViewModel provider.
     */
    private final class LevelDetailActivitySubcomponentImpl implements ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent {
        private LevelDetailModel_Factory levelDetailModelProvider;

        private Provider<LevelDetailViewModel> levelDetailViewModelProvider;

        private LevelDetailActivitySubcomponentImpl(LevelDetailActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LevelDetailViewModel.class, (Provider) levelDetailViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final LevelDetailActivitySubcomponentBuilder builder) {
            this.levelDetailModelProvider = LevelDetailModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            this.levelDetailViewModelProvider = DoubleCheck.provider(LevelDetailViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, levelDetailModelProvider));
        }

        @Override
        public void inject(LevelDetailActivity arg0) {
            injectLevelDetailActivity(arg0);
        }

        private LevelDetailActivity injectLevelDetailActivity(LevelDetailActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    private final class MyWalletActivitySubcomponentBuilder extends ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.Builder {
        private MyWalletActivity seedInstance;

        @Override
        public ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MyWalletActivity.class.getCanonicalName() + " must be set");
            }
            return new MyWalletActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyWalletActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent lives for one MyWalletActivity, with a DoubleCheck-cached
     * MyWalletViewModel provider.
     */
    private final class MyWalletActivitySubcomponentImpl implements ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent {
        private MyWalletModel_Factory myWalletModelProvider;

        private Provider<MyWalletViewModel> myWalletViewModelProvider;

        private MyWalletActivitySubcomponentImpl(MyWalletActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final MyWalletActivitySubcomponentBuilder builder) {
            this.myWalletModelProvider = MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            this.myWalletViewModelProvider = DoubleCheck.provider(MyWalletViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
        }

        @Override
        public void inject(MyWalletActivity arg0) {
            injectMyWalletActivity(arg0);
        }

        private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    private final class BlackListActivitySubcomponentBuilder extends ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder {
        private BlackListActivity seedInstance;

        @Override
        public ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BlackListActivity.class.getCanonicalName() + " must be set");
            }
            return new BlackListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BlackListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent lives for one BlackListActivity. Its view-model provider is unscoped, so
     * each lookup builds a new BlackListActivityViewModel with a new model.
     */
    private final class BlackListActivitySubcomponentImpl implements ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent {
        private BlackListActivityModel_Factory blackListActivityModelProvider;

        private BlackListActivityViewModel_Factory blackListActivityViewModelProvider;

        private BlackListActivitySubcomponentImpl(BlackListActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BlackListActivityViewModel.class, (Provider) blackListActivityViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final BlackListActivitySubcomponentBuilder builder) {
            this.blackListActivityModelProvider = BlackListActivityModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            this.blackListActivityViewModelProvider = BlackListActivityViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, blackListActivityModelProvider);
        }

        @Override
        public void inject(BlackListActivity arg0) {
            injectBlackListActivity(arg0);
        }

        private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }

    private final class MessageBlackListActivitySubcomponentBuilder extends ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder {
        private MessageBlackListActivity seedInstance;

        @Override
        public ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MessageBlackListActivity.class.getCanonicalName() + " must be set");
            }
            return new MessageBlackListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MessageBlackListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * MessageBlackListActivity reuses the BlackListActivity model and view-model factories. Its
     * map is keyed by BlackListActivityViewModel.class, so the activity must request that class,
     * or the factory finds no entry.
     */
    private final class MessageBlackListActivitySubcomponentImpl implements ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent {
        private BlackListActivityModel_Factory blackListActivityModelProvider;

        private BlackListActivityViewModel_Factory blackListActivityViewModelProvider;

        private MessageBlackListActivitySubcomponentImpl(MessageBlackListActivitySubcomponentBuilder builder) {


            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BlackListActivityViewModel.class, (Provider) blackListActivityViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final MessageBlackListActivitySubcomponentBuilder builder) {
            // As in the other subcomponents, the model factory is set first because the view-model
            // factory on the next step takes it as input.
            this.blackListActivityModelProvider = BlackListActivityModel_Factory.create(DaggerAppComponent.this.applicationProvider);

            this.blackListActivityViewModelProvider = BlackListActivityViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, blackListActivityModelProvider);
        }

        @Override
        public void inject(MessageBlackListActivity arg0) {
            injectMessageBlackListActivity(arg0);
        }

        private MessageBlackListActivity injectMessageBlackListActivity(MessageBlackListActivity instance) {
            BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }
}
