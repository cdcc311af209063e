package com.yx.paopao.app.di.component;
import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.base.component.BaseApplication_MembersInjector;
import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.app.PaoPaoApplication_MembersInjector;
import com.yx.paopao.app.di.module.FragmentModule_ContributeCircleOfFriendsFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeHomeGroupFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeHomePeopleFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeTaFriendListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeTeenagersDialog;
import com.yx.paopao.app.di.module.FragmentModule_ContributeTrueFriendsFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeVirtualGirlfriendFragment;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment_MembersInjector;
import com.yx.paopao.fragment.CircleOfFriendsFragment;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.fragment.TrueFriendsFragment;
import com.yx.paopao.fragment.VirtualGirlfriendFragment;
import com.yx.paopao.main.teenagers.TeenagersDialog;
import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.notification.NotifyManager_MembersInjector;
import com.yx.paopao.ta.accompany.activity.TaFriendListFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every subcomponent below as the application-level input to the model and
     * view-model factories; it has to be set before any subcomponent is initialized.
     */
    private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

    @Override
    public void inject(PaoPaoApplication mainApp) {
        injectPaoPaoApplication(mainApp);
    }

    /**
     * Sets the four notification members on the given NotifyManager and returns the same instance,
     * so the call can be chained where it is built.
     */
    private NotifyManager injectNotifyManager(NotifyManager instance) {
        NotifyManager_MembersInjector
                .injectMMessageNotification(instance, getMessageNotification());
        NotifyManager_MembersInjector
                .injectMUpdateNotification(instance, getUpdateNotification());
        NotifyManager_MembersInjector
                .injectMCommonPushNotification(instance, getCommonPushNotification());
        NotifyManager_MembersInjector
                .injectMLiveNotification(instance, getLiveNotification());
        return instance;
    }

    /**
     * Fills every field of the application in one pass. The two BaseApplication injections set the
     * dispatching injectors that activities and fragments later use to find their subcomponents,
     * so they must be in place before any of them is created.
     */
    private PaoPaoApplication injectPaoPaoApplication(PaoPaoApplication instance) {
        BaseApplication_MembersInjector
                .injectMActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
        BaseApplication_MembersInjector
                .injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        PaoPaoApplication_MembersInjector
                .injectMAppLogoutHandler(instance, getAppLogoutHandler());
        PaoPaoApplication_MembersInjector
                .injectMDLManagerHandler(instance, getDLManagerHandler());
        PaoPaoApplication_MembersInjector
                .injectMNotifyManager(instance, getNotifyManager());
        PaoPaoApplication_MembersInjector
                .injectMTxImDispatcher(instance, getTxImDispatcher());
        PaoPaoApplication_MembersInjector
                .injectMUgoMediaHandler(instance, getLiveUgoMediaHandler());
        PaoPaoApplication_MembersInjector
                .injectMTabanUgoMediaHandler(instance, getTabanUgoMediaHandler());
        PaoPaoApplication_MembersInjector
                .injectMUpdateHandler(instance, getUpdateHandler());
        return instance;
    }

    /**
     * Builder for the TaFriendListFragment subcomponent. Each builder in this class follows the
     * same contract: seedInstance takes a non-null fragment, and build() throws
     * IllegalStateException if it was never seeded.
     */
    private final class TaFriendListFragmentSubcomponentBuilder
            extends FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent
            .Builder {
        private TaFriendListFragment seedInstance;

        @Override
        public FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent
        build() {
            // The seed is the fragment being injected; build() refuses to create a subcomponent
            // without it, so seedInstance must be called first.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        TaFriendListFragment.class.getCanonicalName() + " must be set");
            }
            return new TaFriendListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TaFriendListFragment arg0) {
            // A null fragment fails here, at seeding time, instead of later inside build().
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class TrueFriendsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent
            .Builder {
        private TrueFriendsFragment seedInstance;

        @Override
        public FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        TrueFriendsFragment.class.getCanonicalName() + " must be set");
            }
            return new TrueFriendsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TrueFriendsFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class CircleOfFriendsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeCircleOfFriendsFragment
            .CircleOfFriendsFragmentSubcomponent.Builder {
        private CircleOfFriendsFragment seedInstance;

        @Override
        public FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CircleOfFriendsFragment.class.getCanonicalName() + " must be set");
            }
            return new CircleOfFriendsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CircleOfFriendsFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class HomeGroupFragmentSubcomponentBuilder
            extends FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent
            .Builder {
        private HomeGroupFragment seedInstance;

        @Override
        public FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        HomeGroupFragment.class.getCanonicalName() + " must be set");
            }
            return new HomeGroupFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeGroupFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class HomePeopleFragmentSubcomponentBuilder
            extends FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent
            .Builder {
        private HomePeopleFragment seedInstance;

        @Override
        public FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        HomePeopleFragment.class.getCanonicalName() + " must be set");
            }
            return new HomePeopleFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomePeopleFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    private final class VirtualGirlfriendFragmentSubcomponentBuilder
            extends FragmentModule_ContributeVirtualGirlfriendFragment
            .VirtualGirlfriendFragmentSubcomponent.Builder {
        private VirtualGirlfriendFragment seedInstance;

        @Override
        public FragmentModule_ContributeVirtualGirlfriendFragment
        .VirtualGirlfriendFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VirtualGirlfriendFragment.class.getCanonicalName() + " must be set");
            }
            return new VirtualGirlfriendFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VirtualGirlfriendFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * The dialog uses the same seed-then-build contract as the fragment builders.
     */
    private final class TeenagersDialogSubcomponentBuilder
            extends FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent
            .Builder {
        private TeenagersDialog seedInstance;

        @Override
        public FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        TeenagersDialog.class.getCanonicalName() + " must be set");
            }
            return new TeenagersDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TeenagersDialog arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Each fragment subcomponent owns its own model and view-model providers, created once in
     * initialize and reused for every injection through this subcomponent instance.
     */
    private final class TaFriendListFragmentSubcomponentImpl
            implements FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent {
        private TaFriendListModel_Factory taFriendListModelProvider;

        private TaFriendListViewModel_Factory taFriendListViewModelProvider;

        private TaFriendListFragmentSubcomponentImpl(
                TaFriendListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // The map holds one entry, so the ViewModelFactory built from it can supply only
            // TaFriendListViewModel; asking it for any other ViewModel class finds no provider
            // here. The raw Provider cast is needed because the factory type is not declared as
            // Provider<ViewModel>, and the map value type demands it.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            // A new ViewModelFactory is built on every call, so each injected fragment gets its
            // own factory instance over the same providers held by this subcomponent.
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final TaFriendListFragmentSubcomponentBuilder builder) {
            // The model provider must be created before the view-model provider, because the
            // view-model factory takes it as an argument; swapping these two assignments would
            // pass null.
            this.taFriendListModelProvider =
                    TaFriendListModel_Factory.create(applicationProvider);

            this.taFriendListViewModelProvider =
                    TaFriendListViewModel_Factory
                            .create(applicationProvider, taFriendListModelProvider);
        }

        @Override
        public void inject(TaFriendListFragment arg0) {
            injectTaFriendListFragment(arg0);
        }

        /**
         * Only the view-model factory is injected; the fragment gets no other members from this
         * subcomponent.
         */
        private TaFriendListFragment injectTaFriendListFragment(TaFriendListFragment instance) {
            BaseMvvmFragment_MembersInjector
                    .injectMViewModelFactory(instance, getViewModelFactory());

            return instance;
        }
    }

    /**
     * Injects TrueFriendsFragment with the same TaFriendListViewModel wiring as the
     * TaFriendListFragment subcomponent, but with providers of its own.
     */
    private final class TrueFriendsFragmentSubcomponentImpl
            implements FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent {
        private TaFriendListModel_Factory taFriendListModelProvider;

        private TaFriendListViewModel_Factory taFriendListViewModelProvider;

        private TrueFriendsFragmentSubcomponentImpl(
                TrueFriendsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final TrueFriendsFragmentSubcomponentBuilder builder) {
            this.taFriendListModelProvider =
                    TaFriendListModel_Factory.create(applicationProvider);

            this.taFriendListViewModelProvider =
                    TaFriendListViewModel_Factory
                            .create(applicationProvider, taFriendListModelProvider);
        }

        @Override
        public void inject(TrueFriendsFragment arg0) {
            injectTrueFriendsFragment(arg0);
        }

        private TrueFriendsFragment injectTrueFriendsFragment(TrueFriendsFragment instance) {
            BaseMvvmFragment_MembersInjector
                    .injectMViewModelFactory(instance, getViewModelFactory());

            return instance;
        }
    }

    /**
     * Same wiring as above for CircleOfFriendsFragment: one factory that can supply only
     * TaFriendListViewModel.
     */
    private final class CircleOfFriendsFragmentSubcomponentImpl
            implements FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent {
        private TaFriendListModel_Factory taFriendListModelProvider;

        private TaFriendListViewModel_Factory taFriendListViewModelProvider;

        private CircleOfFriendsFragmentSubcomponentImpl(
                CircleOfFriendsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final CircleOfFriendsFragmentSubcomponentBuilder builder) {
            this.taFriendListModelProvider =
                    TaFriendListModel_Factory.create(applicationProvider);

            this.taFriendListViewModelProvider =
                    TaFriendListViewModel_Factory
                            .create(applicationProvider, taFriendListModelProvider);
        }

        @Override
        public void inject(CircleOfFriendsFragment arg0) {
            injectCircleOfFriendsFragment(arg0);
        }

        private CircleOfFriendsFragment injectCircleOfFriendsFragment(
                CircleOfFriendsFragment instance) {
            BaseMvvmFragment_MembersInjector
                    .injectMViewModelFactory(instance, getViewModelFactory());

            return instance;
        }
    }

    /**
     * This subcomponent holds no providers and gets no ViewModelFactory.
     */
    private final class HomeGroupFragmentSubcomponentImpl
            implements FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent {
        private HomeGroupFragmentSubcomponentImpl(HomeGroupFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(HomeGroupFragment arg0) {
        }
    }

    /**
     * Same wiring for HomePeopleFragment, with separate provider instances that share nothing with
     * the other subcomponents.
     */
    private final class HomePeopleFragmentSubcomponentImpl
            implements FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent {
        private TaFriendListModel_Factory taFriendListModelProvider;

        private TaFriendListViewModel_Factory taFriendListViewModelProvider;

        private HomePeopleFragmentSubcomponentImpl(HomePeopleFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final HomePeopleFragmentSubcomponentBuilder builder) {
            this.taFriendListModelProvider =
                    TaFriendListModel_Factory.create(applicationProvider);

            this.taFriendListViewModelProvider =
                    TaFriendListViewModel_Factory
                            .create(applicationProvider, taFriendListModelProvider);
        }

        @Override
        public void inject(HomePeopleFragment arg0) {
            injectHomePeopleFragment(arg0);
        }

        private HomePeopleFragment injectHomePeopleFragment(HomePeopleFragment instance) {
            BaseMvvmFragment_MembersInjector
                    .injectMViewModelFactory(instance, getViewModelFactory());

            return instance;
        }
    }

    /**
     * Same wiring for VirtualGirlfriendFragment.
     */
    private final class VirtualGirlfriendFragmentSubcomponentImpl
            implements FragmentModule_ContributeVirtualGirlfriendFragment
            .VirtualGirlfriendFragmentSubcomponent {
        private TaFriendListModel_Factory taFriendListModelProvider;

        private TaFriendListViewModel_Factory taFriendListViewModelProvider;

        private VirtualGirlfriendFragmentSubcomponentImpl(
                VirtualGirlfriendFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final VirtualGirlfriendFragmentSubcomponentBuilder builder) {
            this.taFriendListModelProvider =
                    TaFriendListModel_Factory.create(applicationProvider);

            this.taFriendListViewModelProvider =
                    TaFriendListViewModel_Factory
                            .create(applicationProvider, taFriendListModelProvider);
        }

        @Override
        public void inject(VirtualGirlfriendFragment arg0) {
            injectVirtualGirlfriendFragment(arg0);
        }

        private VirtualGirlfriendFragment injectVirtualGirlfriendFragment(
                VirtualGirlfriendFragment instance) {
            BaseMvvmFragment_MembersInjector
                    .injectMViewModelFactory(instance, getViewModelFactory());

            return instance;
        }
    }

    /**
     * Same wiring for TeenagersDialog. The factory goes in through the dialog-fragment injector
     * instead of BaseMvvmFragment's, because the dialog is injected along that separate path.
     */
    private final class TeenagersDialogSubcomponentImpl
            implements FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent {
        private TaFriendListModel_Factory taFriendListModelProvider;

        private TaFriendListViewModel_Factory taFriendListViewModelProvider;

        private TeenagersDialogSubcomponentImpl(
                TeenagersDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(final TeenagersDialogSubcomponentBuilder builder) {
            this.taFriendListModelProvider =
                    TaFriendListModel_Factory.create(applicationProvider);

            this.taFriendListViewModelProvider =
                    TaFriendListViewModel_Factory
                            .create(applicationProvider, taFriendListModelProvider);
        }

        @Override
        public void inject(TeenagersDialog arg0) {
            injectTeenagersDialog(arg0);
        }

        private TeenagersDialog injectTeenagersDialog(TeenagersDialog instance) {
            // The member set here belongs to PaoPaoMvvmDialogFragment, not to BaseMvvmFragment as
            // it does in the other subcomponents.
            PaoPaoMvvmDialogFragment_MembersInjector
                    .injectMViewModelFactory(instance, getViewModelFactory());

            return instance;
        }
    }
}
