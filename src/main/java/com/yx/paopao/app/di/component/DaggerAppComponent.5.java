package com.yx.paopao.app.di.component;
import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.app.di.module.FragmentModule_ContributeAttentionListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeDaoDaoListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeLiveGiftFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeMessageListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeNetGameItemListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeNetGameListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeNewUserSignFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeRankItemListFragment;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment_MembersInjector;
import com.yx.paopao.game.NetGameItemListFragment;
import com.yx.paopao.game.NetGameListFragment;
import com.yx.paopao.game.model.NetGameListFragmentModel_Factory;
import com.yx.paopao.game.model.NetGameListFragmentViewModel;
import com.yx.paopao.game.model.NetGameListFragmentViewModel_Factory;
import com.yx.paopao.game.model.NetGameListModel_Factory;
import com.yx.paopao.game.model.NetGameListViewModel;
import com.yx.paopao.game.model.NetGameListViewModel_Factory;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.im.viewmodel.MessageListModel_Factory;
import com.yx.paopao.im.viewmodel.MessageListViewModel;
import com.yx.paopao.im.viewmodel.MessageListViewModel_Factory;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.model.LiveGiftModel_Factory;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel_Factory;
import com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment;
import com.yx.paopao.main.dynamic.mvvm.DynamicModel_Factory;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel_Factory;
import com.yx.paopao.main.rank.HomeRankItemListFragment;
import com.yx.paopao.main.rank.model.RankListFragmentModel_Factory;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel_Factory;
import com.yx.paopao.main.sign.NewUserSignFragment;
import com.yx.paopao.main.sign.mvvm.NewUserSignModel_Factory;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModel;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModel_Factory;
import com.yx.paopao.user.attention.AttentionListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Each nested builder and implementation pair serves one fragment type. Every implementation
 * shares the component-wide applicationProvider through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  private final class NetGameItemListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent.Builder {
    private NetGameItemListFragment seedInstance;

    @Override
    public FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent build() {
      // Building without seedInstance fails fast with the fragment's class name in the message.
      // seedInstance itself rejects null, so this check only fires when seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(NetGameItemListFragment.class.getCanonicalName() + " must be set");
      }
      // The builder is passed to the subcomponent only so initialize can receive it. The seed
      // fragment is not read by the subcomponent shown here.
      return new NetGameItemListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetGameItemListFragment instance) {
      // Preconditions.checkNotNull throws on null, so a null fragment is rejected when it is set
      // rather than at build time. Calling seedInstance again overwrites the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NetGameItemListFragmentSubcomponentImpl
      implements FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent {
    private NetGameListModel_Factory netGameListModelProvider;

    private NetGameListViewModel_Factory netGameListViewModelProvider;

    private NetGameListFragmentModel_Factory netGameListFragmentModelProvider;

    private NetGameListFragmentViewModel_Factory netGameListFragmentViewModelProvider;

    private NetGameItemListFragmentSubcomponentImpl(
        DaggerAppComponent.NetGameItemListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The model factories are created before the view-model factories because each view-model
     * factory takes its model factory as an argument. Reordering would pass a null provider.
     */
    private void initialize(final DaggerAppComponent.NetGameItemListFragmentSubcomponentBuilder builder) {
      // Every factory here reads applicationProvider from the enclosing component. That field must
      // be assigned before any subcomponent is built, or the factories capture null.
      this.netGameListModelProvider =
          NetGameListModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.netGameListViewModelProvider =
          NetGameListViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, netGameListModelProvider);
      this.netGameListFragmentModelProvider =
          NetGameListFragmentModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.netGameListFragmentViewModelProvider =
          NetGameListFragmentViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, netGameListFragmentModelProvider);
    }

    @Override
    public void inject(NetGameItemListFragment arg0) {
      injectNetGameItemListFragment(arg0);
    }

    private NetGameItemListFragment injectNetGameItemListFragment(
        NetGameItemListFragment instance) {
      // A new ViewModelFactory and map are built on each injection. Nothing is shared between
      // fragment instances except the underlying factory objects.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Unlike the other fragments, this one can ask its factory for either
     * NetGameListFragmentViewModel or NetGameListViewModel. A class missing from the map cannot be
     * produced by this fragment's ViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map is sized for exactly two entries, one per view model this fragment can request.
      // Adding a third put without raising the size still works, but the initial capacity no
      // longer matches.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(
              NetGameListFragmentViewModel.class, (Provider) netGameListFragmentViewModelProvider)
          .put(NetGameListViewModel.class, (Provider) netGameListViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class NetGameListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent.Builder {
    private NetGameListFragment seedInstance;

    @Override
    public FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NetGameListFragment.class.getCanonicalName() + " must be set");
      }
      return new NetGameListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetGameListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NetGameListFragmentSubcomponentImpl
      implements FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent {
    private NetGameListModel_Factory netGameListModelProvider;

    private NetGameListViewModel_Factory netGameListViewModelProvider;

    private NetGameListFragmentSubcomponentImpl(
        DaggerAppComponent.NetGameListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * As in the other subcomponents, the model factory must exist before the view-model factory
     * that wraps it.
     */
    private void initialize(final DaggerAppComponent.NetGameListFragmentSubcomponentBuilder builder) {
      this.netGameListModelProvider =
          NetGameListModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.netGameListViewModelProvider =
          NetGameListViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, netGameListModelProvider);
    }

    @Override
    public void inject(NetGameListFragment arg0) {
      injectNetGameListFragment(arg0);
    }

    private NetGameListFragment injectNetGameListFragment(
        NetGameListFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // With a single view model, an immutable singleton map is used instead of MapBuilder. Any
      // attempt to add entries to it at runtime throws UnsupportedOperationException.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          NetGameListViewModel.class, (Provider) netGameListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class DaoDaoListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.Builder {
    private DaoDaoListFragment seedInstance;

    @Override
    public FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DaoDaoListFragment.class.getCanonicalName() + " must be set");
      }
      return new DaoDaoListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DaoDaoListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DaoDaoListFragmentSubcomponentImpl
      implements FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private DaoDaoListFragmentSubcomponentImpl(
        DaggerAppComponent.DaoDaoListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * dynamicModelProvider must be assigned before DynamicViewModel_Factory.create, which takes it
     * as a dependency.
     */
    private void initialize(final DaggerAppComponent.DaoDaoListFragmentSubcomponentBuilder builder) {
      this.dynamicModelProvider =
          DynamicModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.dynamicViewModelProvider =
          DynamicViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, dynamicModelProvider);
    }

    @Override
    public void inject(DaoDaoListFragment arg0) {
      injectDaoDaoListFragment(arg0);
    }

    private DaoDaoListFragment injectDaoDaoListFragment(DaoDaoListFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          DynamicViewModel.class, (Provider) dynamicViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class NewUserSignFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent.Builder {
    private NewUserSignFragment seedInstance;

    @Override
    public FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewUserSignFragment.class.getCanonicalName() + " must be set");
      }
      return new NewUserSignFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewUserSignFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewUserSignFragmentSubcomponentImpl
      implements FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent {
    private NewUserSignModel_Factory newUserSignModelProvider;

    private NewUserSignViewModel_Factory newUserSignViewModelProvider;

    private NewUserSignFragmentSubcomponentImpl(
        DaggerAppComponent.NewUserSignFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * newUserSignModelProvider is created first because the view-model factory depends on it.
     */
    private void initialize(
        final DaggerAppComponent.NewUserSignFragmentSubcomponentBuilder builder) {
      this.newUserSignModelProvider =
          NewUserSignModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.newUserSignViewModelProvider =
          NewUserSignViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, newUserSignModelProvider);
    }

    @Override
    public void inject(NewUserSignFragment arg0) {
      injectNewUserSignFragment(arg0);
    }

    private NewUserSignFragment injectNewUserSignFragment(NewUserSignFragment instance) {
      // This fragment is injected through PaoPaoMvvmDialogFragment_MembersInjector rather than
      // BaseMvvmFragment_MembersInjector. The view-model factory is therefore set on the
      // dialog-fragment base type.
      PaoPaoMvvmDialogFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          NewUserSignViewModel.class, (Provider) newUserSignViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class HomeRankItemListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.Builder {
    private HomeRankItemListFragment seedInstance;

    @Override
    public FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeRankItemListFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeRankItemListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeRankItemListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeRankItemListFragmentSubcomponentImpl
      implements FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent {
    private RankListFragmentModel_Factory rankListFragmentModelProvider;

    private RankListFragmentViewModel_Factory rankListFragmentViewModelProvider;

    private HomeRankItemListFragmentSubcomponentImpl(
        DaggerAppComponent.HomeRankItemListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * rankListFragmentModelProvider must exist before RankListFragmentViewModel_Factory.create
     * receives it.
     */
    private void initialize(
        final DaggerAppComponent.HomeRankItemListFragmentSubcomponentBuilder builder) {
      this.rankListFragmentModelProvider =
          RankListFragmentModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.rankListFragmentViewModelProvider =
          RankListFragmentViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, rankListFragmentModelProvider);
    }

    @Override
    public void inject(HomeRankItemListFragment arg0) {
      injectHomeRankItemListFragment(arg0);
    }

    private HomeRankItemListFragment injectHomeRankItemListFragment(
        HomeRankItemListFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          RankListFragmentViewModel.class, (Provider) rankListFragmentViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class LiveGiftListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder {
    private LiveGiftListFragment seedInstance;

    @Override
    public FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveGiftListFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveGiftListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveGiftListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LiveGiftListFragmentSubcomponentImpl
      implements FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent {
    private LiveGiftModel_Factory liveGiftModelProvider;

    private LiveGiftViewModel_Factory liveGiftViewModelProvider;

    private LiveGiftListFragmentSubcomponentImpl(
        DaggerAppComponent.LiveGiftListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The gift model factory is created before the view-model factory that depends on it.
     */
    private void initialize(final DaggerAppComponent.LiveGiftListFragmentSubcomponentBuilder builder) {
      this.liveGiftModelProvider =
          LiveGiftModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.liveGiftViewModelProvider =
          LiveGiftViewModel_Factory.create(
              DaggerAppComponent.this.applicationProvider, liveGiftModelProvider);
    }

    @Override
    public void inject(LiveGiftListFragment arg0) {
      injectLiveGiftListFragment(arg0);
    }

    private LiveGiftListFragment injectLiveGiftListFragment(LiveGiftListFragment instance) {
      // Like NewUserSignFragment, this fragment receives its factory through the dialog-fragment
      // members injector.
      PaoPaoMvvmDialogFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LiveGiftViewModel.class, (Provider) liveGiftViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class MessageListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.Builder {
    private MessageListFragment seedInstance;

    @Override
    public FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageListFragment.class.getCanonicalName() + " must be set");
      }
      return new MessageListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MessageListFragmentSubcomponentImpl
      implements FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent {
    private MessageListModel_Factory messageListModelProvider;

    /**
     * Unlike the other subcomponents, this provider is wrapped in DoubleCheck, so one subcomponent
     * instance hands out the same MessageListViewModel on every get(). Replacing it with the bare
     * factory would give a fresh view model per request.
     */
    private Provider<MessageListViewModel> messageListViewModelProvider;

    private MessageListFragmentSubcomponentImpl(
        DaggerAppComponent.MessageListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The model factory is built first, then wrapped into the scoped view-model provider.
     */
    private void initialize(final DaggerAppComponent.MessageListFragmentSubcomponentBuilder builder) {
      this.messageListModelProvider =
          MessageListModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // DoubleCheck.provider memoizes the first instance it creates and is thread-safe. The
      // wrapped factory therefore runs at most once for this subcomponent, while a new
      // subcomponent gets its own instance.
      this.messageListViewModelProvider =
          DoubleCheck.provider(
              MessageListViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, messageListModelProvider));
    }

    @Override
    public void inject(MessageListFragment arg0) {
      injectMessageListFragment(arg0);
    }

    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast lets the scoped Provider<MessageListViewModel> stand in for
      // Provider<ViewModel>. The cast is unchecked, so the map value type is not enforced at
      // compile time.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MessageListViewModel.class,
          (Provider) messageListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  private final class AttentionListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.Builder {
    private AttentionListFragment seedInstance;

    @Override
    public FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AttentionListFragment.class.getCanonicalName() + " must be set");
      }
      return new AttentionListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttentionListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent has no providers and its inject method does nothing. An
   * AttentionListFragment therefore gets no view-model factory from this graph.
   */
  private final class AttentionListFragmentSubcomponentImpl
      implements FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent {
    private AttentionListFragmentSubcomponentImpl(
        DaggerAppComponent.AttentionListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AttentionListFragment arg0) {}
  }
}
