/*
 * Registers fragments with dagger-android so that each listed fragment type can have its fields
 * injected. Each abstract method names a fragment type, and dagger-android turns it into a
 * fragment-scoped subcomponent holding the listed modules; the subcomponent's builder is added to
 * a map keyed by that fragment's class. At runtime a fragment asks its host's injector for its own
 * class, and the map lookup picks the builder. A new subcomponent is then built for that fragment
 * instance and fills its fields. A fragment whose exact class is not listed here finds no entry,
 * so injecting it fails.
 */
package com.yx.paopao.app.di.module;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.fragment.CircleOfFriendsFragment;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.fragment.TrueFriendsFragment;
import com.yx.paopao.fragment.VirtualGirlfriendFragment;
import com.yx.paopao.game.NetGameItemListFragment;
import com.yx.paopao.game.NetGameListFragment;
import com.yx.paopao.game.module.NetGameListFragmentModule;
import com.yx.paopao.game.module.NetGameListFragmentViewModelModule;
import com.yx.paopao.game.module.NetGameListViewModelModule;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.im.module.MessageListFragmentModule;
import com.yx.paopao.im.module.MessageListViewModelModule;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.module.LiveGiftFragmentModule;
import com.yx.paopao.live.module.LiveGiftViewModelModule;
import com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment;
import com.yx.paopao.main.dynamic.mvvm.DynamicFragmentModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;
import com.yx.paopao.main.find.fragment.HomeLiveFragment;
import com.yx.paopao.main.find.fragment.LiveCategoryFragment;
import com.yx.paopao.main.find.module.CategoryFragmentModule;
import com.yx.paopao.main.find.module.CategoryFragmentViewModelModule;
import com.yx.paopao.main.find.module.FindFragmentModule;
import com.yx.paopao.main.find.module.FindFragmentViewModelModule;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.main.menu.UserMenuFragmentModule;
import com.yx.paopao.main.menu.UserMenuFragmentViewModelModule;
import com.yx.paopao.main.rank.HomeRankItemListFragment;
import com.yx.paopao.main.rank.module.RankListFragmentModule;
import com.yx.paopao.main.rank.module.RankListViewModelModule;
import com.yx.paopao.main.sign.NewUserSignFragment;
import com.yx.paopao.main.sign.mvvm.NewUserSignFragmentModule;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModelModule;
import com.yx.paopao.main.teenagers.TeenagersDialog;
import com.yx.paopao.ta.accompany.activity.TaFriendListFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;
import com.yx.paopao.user.attention.AttentionListFragment;
import com.yx.paopao.user.attention.AttentionListFragmentModule;
import com.yx.paopao.user.attention.AttentionListFragmentViewModelModule;
import com.yx.paopao.user.fans.FansListFragment;
import com.yx.paopao.user.fans.FansListFragmentModule;
import com.yx.paopao.user.fans.FansListFragmentViewModelModule;

import dagger.android.ContributesAndroidInjector;

import galvator.di.module.SampleFragmentModule;
import galvator.di.module.SampleFragmentViewModelModule;
import galvator.ui.SampleFragment;

/**
 * Takes effect only once a parent component includes it among its modules; the class stays
 * abstract because it only declares bindings and is never instantiated.
 */
@dagger.Module
public abstract class FragmentModule {

    /**
     * These methods are never called; each return type sets the map key, and each module list sets
     * what that fragment's subcomponent can provide.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {SampleFragmentModule.class, SampleFragmentViewModelModule.class})
    abstract SampleFragment contributeSampleFragment();

    /**
     * Lookup ignores the method name: MineFragment is found by its class, and it gets the
     * user-menu modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {UserMenuFragmentModule.class, UserMenuFragmentViewModelModule.class})
    abstract MineFragment contributeUserMenuFragment();

    /**
     * Renaming a method is harmless, while changing its return type moves the binding to a
     * different key.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {FindFragmentModule.class, FindFragmentViewModelModule.class})
    abstract HomeLiveFragment contributeFindFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {CategoryFragmentModule.class, CategoryFragmentViewModelModule.class})
    abstract LiveCategoryFragment contributeLiveCategoryFragment();

    /**
     * Module order inside the array has no effect; a binding declared in both modules would
     * instead fail the graph build as a duplicate.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {NewUserSignViewModelModule.class, NewUserSignFragmentModule.class})
    abstract NewUserSignFragment contributeNewUserSignFragment();

    /**
     * The same two friend-list modules back six fragments and TeenagersDialog, but each return
     * type gets its own subcomponent, so FragmentScope instances are created per fragment and not
     * shared between them.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract VirtualGirlfriendFragment contributeVirtualGirlfriendFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract HomePeopleFragment contributeHomePeopleFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract TrueFriendsFragment contributeTrueFriendsFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract HomeGroupFragment contributeHomeGroupFragment();

    /**
     * TaFriendListFragment needs its own entry even with the same modules, because the key is the
     * exact runtime class and a subclass would not match its parent's entry.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract TaFriendListFragment contributeTaFriendListFragment();


    @FragmentScope
    @ContributesAndroidInjector(modules = {RankListViewModelModule.class, RankListFragmentModule.class})
    abstract HomeRankItemListFragment contributeRankItemListFragment();

    /**
     * Registering TeenagersDialog here injects it through the same fragment map as the fragments,
     * with the friend-list modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract TeenagersDialog contributeTeenagersDialog();

    @FragmentScope
    @ContributesAndroidInjector(modules = {MessageListFragmentModule.class, MessageListViewModelModule.class})
    abstract MessageListFragment contributeMessageListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {DynamicViewModelModule.class, DynamicFragmentModule.class})
    abstract DaoDaoListFragment contributeDaoDaoListFragment();

    /**
     * NetGameItemListFragment and NetGameListFragment both include NetGameListViewModelModule and
     * differ only in the other module; each still builds its own graph per instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {NetGameListFragmentViewModelModule.class, NetGameListViewModelModule.class})
    abstract NetGameItemListFragment contributeNetGameItemListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {LiveGiftViewModelModule.class, LiveGiftFragmentModule.class})
    abstract LiveGiftListFragment contributeLiveGiftFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {NetGameListFragmentModule.class, NetGameListViewModelModule.class})
    abstract NetGameListFragment contributeNetGameListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {AttentionListFragmentModule.class, AttentionListFragmentViewModelModule.class})
    abstract AttentionListFragment contributeAttentionListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = {FansListFragmentModule.class, FansListFragmentViewModelModule.class})
    abstract FansListFragment contributeFansListFragment();

    /**
     * Any new fragment that needs injection needs a method like these, or its injection fails at
     * runtime with no factory found.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {TaFriendListFragmentModule.class, TaFriendListViewModelModule.class})
    abstract CircleOfFriendsFragment contributeCircleOfFriendsFragment();
}
