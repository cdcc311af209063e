/*
 * Builds the application's dependency graph with Dagger. A Builder takes the parent MainComponent,
 * and the constructor wires one lazily evaluated builder provider for each injectable activity or
 * fragment class. inject(PaoPaoApplication) fills the application's fields: two
 * DispatchingAndroidInjector instances, keyed by activity class and by fragment class, plus
 * handlers and a NotifyManager, each built around the parent's Application. When a registered
 * activity or fragment later asks to be injected, its provider yields a fresh inner builder, which
 * is seeded with that instance and builds a subcomponent for it. That subcomponent then hands the
 * instance a ViewModelFactory backed by a class-to-provider map. The parent's Application, read
 * through applicationProvider, is the state that every model and ViewModel factory shares.
 */
package com.yx.paopao.app.di.component;

import android.app.Application;
import com.yx.framework.main.di.component.MainComponent;
import com.yx.paopao.app.di.module.ActivityModule_ContribuleLiveActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContribuleMessageActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeBindingVerificationActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeBlackListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeDonateDressUpSearchActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeFamilySquareActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeGlobalRankListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeHomeRankItemFragment;
import com.yx.paopao.app.di.module.ActivityModule_ContributeInvitationRecordActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeLevelDetailActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeLoginActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMainActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMessageBlackListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMyAlbumActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMyDressUpActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeMyWalletActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePersonalDressUpStoreActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePhoneLoginActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePhoneVerificationActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributePublishDaoDaoActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeRoomBgSettingActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeRoomManagerActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeRoomSettingActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSampleActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSearchActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSendDynamicActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeSureInvitationActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTaFriendListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTabanRoomActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTeenagersActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeTeenagersPasswordActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeUserCompleteInfoActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeUserDaoDaoListActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeUserProfileActivity;
import com.yx.paopao.app.di.module.ActivityModule_ContributeVoiceRecordActivity;
import com.yx.paopao.app.di.module.AppModule;
import com.yx.paopao.app.di.module.FragmentModule_ContributeAttentionListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeCircleOfFriendsFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeDaoDaoListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeFansListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeFindFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeHomeGroupFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeHomePeopleFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeLiveCategoryFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeLiveGiftFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeMessageListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeNetGameItemListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeNetGameListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeNewUserSignFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeRankItemListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeSampleFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeTaFriendListFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeTeenagersDialog;
import com.yx.paopao.app.di.module.FragmentModule_ContributeTrueFriendsFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeUserMenuFragment;
import com.yx.paopao.app.di.module.FragmentModule_ContributeVirtualGirlfriendFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Activity;
import android.support.v4.app.Fragment;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.activity.SendDynamicActivity;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.TeenagersPasswordActivity;
import com.yx.paopao.app.handler.AppLogoutHandler;
import com.yx.paopao.app.handler.UpdateHandler;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.fragment.CircleOfFriendsFragment;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.fragment.TrueFriendsFragment;
import com.yx.paopao.fragment.VirtualGirlfriendFragment;
import com.yx.paopao.game.NetGameItemListFragment;
import com.yx.paopao.game.NetGameListFragment;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.dl.DLManagerHandler;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.miniplayer.LiveUgoMediaHandler;
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivity;
import com.yx.paopao.live.setting.blacklist.BlackListActivity;
import com.yx.paopao.live.setting.manager.RoomManagerActivity;
import com.yx.paopao.login.BindingVerificationActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.PhoneLoginActivity;
import com.yx.paopao.login.PhoneVerificationActivity;
import com.yx.paopao.login.UserCompleteInfoActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.dressup.activity.DonateDressUpSearchActivity;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.main.dynamic.activity.UserDaoDaoListActivity;
import com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.main.find.fragment.HomeLiveFragment;
import com.yx.paopao.main.find.fragment.LiveCategoryFragment;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.main.rank.HomeRankFragment;
import com.yx.paopao.main.rank.HomeRankItemFragment;
import com.yx.paopao.main.rank.HomeRankItemListFragment;
import com.yx.paopao.main.sign.NewUserSignFragment;
import com.yx.paopao.main.teenagers.TeenagersDialog;
import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.notification.NotifyManager_Factory;
import com.yx.paopao.notification.notify.CommonPushNotification;
import com.yx.paopao.notification.notify.LiveNotification;
import com.yx.paopao.notification.notify.MessageNotification;
import com.yx.paopao.notification.notify.UpdateNotification;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.activity.TaFriendListFragment;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.handler.TabanUgoMediaHandler;
import com.yx.paopao.user.MessageBlackListActivity;
import com.yx.paopao.user.attention.AttentionListFragment;
import com.yx.paopao.user.fans.FansListFragment;
import com.yx.paopao.user.invitation.InvitationRecordActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.wallet.MyWalletActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import galvator.ui.SampleActivity;
import galvator.ui.SampleFragment;
import android.arch.lifecycle.ViewModel;
import com.yx.framework.main.base.component.BaseApplication_MembersInjector;
import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;
import com.yx.framework.main.mvvm.model.ViewModelFactory;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.app.PaoPaoApplication_MembersInjector;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment_MembersInjector;
import com.yx.paopao.notification.NotifyManager_MembersInjector;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel_Factory;
import com.yx.paopao.game.model.NetGameListFragmentModel_Factory;
import com.yx.paopao.game.model.NetGameListFragmentViewModel;
import com.yx.paopao.game.model.NetGameListFragmentViewModel_Factory;
import com.yx.paopao.game.model.NetGameListModel_Factory;
import com.yx.paopao.game.model.NetGameListViewModel;
import com.yx.paopao.game.model.NetGameListViewModel_Factory;
import com.yx.paopao.im.viewmodel.MessageListModel_Factory;
import com.yx.paopao.im.viewmodel.MessageListViewModel;
import com.yx.paopao.im.viewmodel.MessageListViewModel_Factory;
import com.yx.paopao.live.model.LiveGiftModel_Factory;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel_Factory;
import com.yx.paopao.main.dynamic.mvvm.DynamicModel_Factory;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel_Factory;
import com.yx.paopao.main.rank.model.RankListFragmentModel_Factory;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel_Factory;
import com.yx.paopao.main.sign.mvvm.NewUserSignModel_Factory;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModel;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModel_Factory;
import dagger.internal.DoubleCheck;
import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;
import com.yx.paopao.main.find.mvvm.FindFragmentModel_Factory;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel_Factory;
import com.yx.paopao.main.menu.UserMenuFragmentModel_Factory;
import com.yx.paopao.main.menu.UserMenuFragmentViewModel;
import com.yx.paopao.main.menu.UserMenuFragmentViewModel_Factory;
import com.yx.paopao.user.fans.FansListFragmentModel_Factory;
import com.yx.paopao.user.fans.FansListFragmentViewModel;
import com.yx.paopao.user.fans.FansListFragmentViewModel_Factory;
import com.yx.paopao.user.wallet.MyWalletModel_Factory;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.MyWalletViewModel_Factory;
import galvator.adpter.ItemAdapter;
import galvator.di.module.SampleFragmentModule;
import galvator.di.module.SampleFragmentModule_ProvideItemAdapterFactory;
import galvator.model.SampleFragmetModel_Factory;
import galvator.ui.SampleFragment_MembersInjector;
import galvator.viewmodel.SampleFragmentViewModel;
import galvator.viewmodel.SampleFragmentViewModel_Factory;
import com.yx.paopao.login.model.LoginModel_Factory;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.login.model.LoginViewModel_Factory;
import com.yx.paopao.family.FamilyModel_Factory;
import com.yx.paopao.family.FamilyViewModel;
import com.yx.paopao.family.FamilyViewModel_Factory;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingModel_Factory;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel_Factory;
import com.yx.paopao.main.dressup.mvvm.DressUpModel_Factory;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomModel_Factory;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModel;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModel_Factory;
import com.yx.paopao.live.setting.blacklist.BlackListActivityModel_Factory;
import com.yx.paopao.live.setting.blacklist.BlackListActivityViewModel;
import com.yx.paopao.live.setting.blacklist.BlackListActivityViewModel_Factory;
import com.yx.paopao.login.model.UserCompleteModel_Factory;
import com.yx.paopao.login.model.UserCompleteViewModel;
import com.yx.paopao.login.model.UserCompleteViewModel_Factory;
import com.yx.paopao.main.find.mvvm.SearchActivityModel_Factory;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel_Factory;
import com.yx.paopao.main.rank.model.GlobalRankListModel_Factory;
import com.yx.paopao.main.rank.model.GlobalRankListViewModel;
import com.yx.paopao.main.rank.model.GlobalRankListViewModel_Factory;
import com.yx.paopao.user.level.LevelDetailModel_Factory;
import com.yx.paopao.user.level.LevelDetailViewModel;
import com.yx.paopao.user.level.LevelDetailViewModel_Factory;
import com.yx.paopao.user.profile.mvvm.ProfileModel_Factory;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel_Factory;
import com.yx.paopao.im.viewmodel.MessageModel_Factory;
import com.yx.paopao.im.viewmodel.MessageViewModel;
import com.yx.paopao.im.viewmodel.MessageViewModel_Factory;
import com.yx.paopao.live.model.LiveModel_Factory;
import com.yx.paopao.live.setting.RoomSettingActivityModel_Factory;
import com.yx.paopao.live.setting.RoomSettingActivityViewModel;
import com.yx.paopao.live.setting.RoomSettingActivityViewModel_Factory;
import com.yx.paopao.live.setting.manager.RoomManagerActivityModel_Factory;
import com.yx.paopao.live.setting.manager.RoomManagerActivityViewModel;
import com.yx.paopao.live.setting.manager.RoomManagerActivityViewModel_Factory;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.live.viewmodel.LiveViewModel_Factory;
import com.yx.paopao.main.MainModel_Factory;
import com.yx.paopao.main.MainViewModel;
import com.yx.paopao.main.MainViewModel_Factory;
import galvator.model.SampleModel_Factory;
import galvator.viewmodel.SampleViewModel;
import galvator.viewmodel.SampleViewModel_Factory;

/**
 * Implements AppComponent by wiring every binding explicitly. Outer fields hold the parent
 * component and one builder provider per registered Android class, and each private inner class
 * pairs a seeded builder with the subcomponent it builds. The inner classes are non-static so they
 * can read applicationProvider from the enclosing instance, whether they write it qualified as
 * DaggerAppComponent.this.applicationProvider or unqualified.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Parent component, assigned once in initialize. The accessor methods that build handlers and
   * notifications read it directly and call application() on it every time, rather than going
   * through applicationProvider.
   */
  private MainComponent mainComponent;

  /**
   * Provider view of the parent's Application, shared by the model and ViewModel factories of
   * every subcomponent. initialize assigns it last, which is harmless because no subcomponent, and
   * so no reader of this field, can be built before the constructor returns.
   */
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  /**
   * Each field of this kind holds a Provider whose get returns a brand-new subcomponent builder,
   * never a shared one. The fields are assigned once in initialize and read only when the two
   * dispatcher tables are assembled, each field becoming exactly one table entry.
   */
  private Provider<ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder> liveActivitySubcomponentBuilderProvider;

  /**
   * Feeds the activity table under TabanRoomActivity.class. Its subcomponent keeps one
   * TabanRoomViewModel per injection.
   */
  private Provider<ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.Builder> tabanRoomActivitySubcomponentBuilderProvider;

  /**
   * Fragment-side providers such as this one go into the fragment table, so only the fragment
   * dispatcher resolves them. This one's subcomponent injects nothing into LiveCategoryFragment.
   */
  private Provider<FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent.Builder> liveCategoryFragmentSubcomponentBuilderProvider;

  /**
   * Its subcomponent fills the dialog-fragment ViewModelFactory field rather than the plain
   * fragment one.
   */
  private Provider<FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder> liveGiftListFragmentSubcomponentBuilderProvider;

  /**
   * Read when the activity table is built, under MainActivity.class. Its subcomponent scopes
   * MainViewModel per injection.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder> phoneLoginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder> phoneVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder> bindingVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.Builder> userCompleteInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.Builder> teenagersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent.Builder> teenagersPasswordActivitySubcomponentBuilderProvider;

  /**
   * Although TeenagersDialog is a dialog, this provider belongs to the fragment table, not the
   * activity table.
   */
  private Provider<FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.Builder> teenagersDialogSubcomponentBuilderProvider;

  /**
   * Its builder is the only one that also owns a module, SampleFragmentModule, which supplies the
   * fragment's item adapter.
   */
  private Provider<FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder> sampleFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder> sampleActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.Builder> roomManagerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.Builder> roomSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.Builder> roomBackGroundSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent.Builder> voiceRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.Builder> publishDaoDaoActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent.Builder> netGameListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent.Builder> netGameItemListFragmentSubcomponentBuilderProvider;

  /**
   * Typed by the UserMenuFragment contribution, but registered in the fragment table under
   * MineFragment.class, which is the class its builder seeds and its subcomponent injects.
   */
  private Provider<FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.Builder> mineFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder> messageBlackListActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.Builder> messageListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.Builder> sendDynamicActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder> userProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.Builder> taFriendListActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent.Builder> taFriendListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent.Builder> circleOfFriendsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.Builder> attentionListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.Builder> fansListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent.Builder> userDaoDaoListActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.Builder> daoDaoListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder> blackListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder> myAlbumActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.Builder> myWalletActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  /**
   * Typed by the FindFragment contribution. The fragment table keys it under
   * HomeLiveFragment.class, and its subcomponent injects HomeLiveFragment.
   */
  private Provider<FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder> homeLiveFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent.Builder> homePeopleFragmentSubcomponentBuilderProvider;

  /**
   * Typed by the GlobalRankListActivity contribution, yet its builder seeds a HomeRankFragment.
   * The entry sits in the activity table keyed by HomeRankFragment.class, so only the activity
   * dispatcher can reach it.
   */
  private Provider<ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder> homeRankFragmentSubcomponentBuilderProvider;

  /**
   * Declared under the activity module and placed in the activity table keyed by
   * HomeRankItemFragment.class. Its subcomponent's inject leaves the fragment untouched.
   */
  private Provider<ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder> homeRankItemFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.Builder> homeRankItemListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent.Builder> homeGroupFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent.Builder> newUserSignFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeVirtualGirlfriendFragment.VirtualGirlfriendFragmentSubcomponent.Builder> virtualGirlfriendFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent.Builder> trueFriendsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder> myDressUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder> familySquareActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent.Builder> invitationRecordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.Builder> sureInvitationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.Builder> personalDressUpStoreActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder> donateDressUpSearchActivitySubcomponentBuilderProvider;

  /**
   * Last builder provider. Every field of this kind must be both assigned in initialize and put
   * into one of the tables; otherwise the class it serves cannot be injected through the
   * dispatchers.
   */
  private Provider<ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder> levelDetailActivitySubcomponentBuilderProvider;

  /**
   * Reachable only through Builder.build, which has already checked that a parent was supplied.
   * initialize can therefore copy builder.mainComponent without a null check of its own.
   */
  private DaggerAppComponent(Builder builder) {
    // All wiring happens here, so the component is fully usable as soon as build returns it.
    initialize(builder);
  }

  /**
   * Entry point for callers. The Builder constructor is private, so this is the only way to obtain
   * a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the parent MainComponent, and accepts but drops an AppModule.
   * build reads the field without clearing it, so two builds with the same parent yield two
   * independent components, each with its own providers.
   */
  public static final class Builder {
    /**
     * Stays null until mainComponent(...) is called; build treats null as missing.
     */
    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Returns the interface type, so callers never depend on this concrete class.
     */
    public AppComponent build() {
      // Example: builder().build() with no parent throws IllegalStateException, whose message is
      // the canonical name of MainComponent followed by " must be set".
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName()
            + " must be set");
      }
      // The builder is handed over whole, but the component keeps only its mainComponent.
      return new DaggerAppComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null module still fails here with NullPointerException, even though the value is then
      // dropped.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required before build. It is the only input the component reads.
     */
    public Builder mainComponent(MainComponent mainComponent) {
      // Null is rejected here with NullPointerException at the call site, not at build time. A
      // second call replaces the first parent.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's application() accessor to the Provider<Application> that the
   * model and ViewModel factories take as input.
   */
  private static class com_yx_framework_main_di_component_MainComponent_application implements Provider<Application> {
    /**
     * Captured once at construction; the adapter holds the parent, not the Application itself.
     */
    private final MainComponent mainComponent;

    com_yx_framework_main_di_component_MainComponent_application(MainComponent mainComponent) {
      // The constructor does not check for null. In this class it is only reached from initialize,
      // with a parent that build has already verified.
      this.mainComponent = mainComponent;
    }

    @Override
    public Application get() {
      // Nothing is cached: every get re-asks the parent, so each model or ViewModel created
      // through a factory sees whatever application() returns at that moment. A null return
      // becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(mainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Builds the table, keyed by activity class, that the activity dispatcher consults. Each value
   * provides a subcomponent builder, so an entry costs nothing until a matching class is actually
   * injected. Keys are exact classes: an activity class that is not listed, including a subclass
   * of one that is, finds no entry here. A new table is built on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for the 35 entries that follow. Adding or removing a put should keep this count in
    // step. Each value is cast to raw Provider because a provider of a concrete builder type does
    // not match Provider<AndroidInjector.Factory<?>> under Java's invariant
    // generics. That cast is why the class suppresses unchecked warnings.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>
            newMapBuilder(35)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SampleActivity.class, (Provider) sampleActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentBuilderProvider)
        .put(RoomSettingActivity.class, (Provider) roomSettingActivitySubcomponentBuilderProvider)
        .put(LiveActivity.class, (Provider) liveActivitySubcomponentBuilderProvider)
        .put(MessageActivity.class, (Provider) messageActivitySubcomponentBuilderProvider)
        .put(RoomManagerActivity.class, (Provider) roomManagerActivitySubcomponentBuilderProvider)
        .put(BlackListActivity.class, (Provider) blackListActivitySubcomponentBuilderProvider)
        .put(
            MessageBlackListActivity.class,
            (Provider) messageBlackListActivitySubcomponentBuilderProvider)
        .put(MyWalletActivity.class, (Provider) myWalletActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentBuilderProvider)
        .put(
            UserCompleteInfoActivity.class,
            (Provider) userCompleteInfoActivitySubcomponentBuilderProvider)
        .put(HomeRankFragment.class, (Provider) homeRankFragmentSubcomponentBuilderProvider)
        .put(LevelDetailActivity.class, (Provider) levelDetailActivitySubcomponentBuilderProvider)
        .put(
            RoomBackGroundSettingActivity.class,
            (Provider) roomBackGroundSettingActivitySubcomponentBuilderProvider)
        .put(FamilySquareActivity.class, (Provider) familySquareActivitySubcomponentBuilderProvider)
        .put(
            PersonalDressUpStoreActivity.class,
            (Provider) personalDressUpStoreActivitySubcomponentBuilderProvider)
        .put(MyDressUpActivity.class, (Provider) myDressUpActivitySubcomponentBuilderProvider)
        .put(
            DonateDressUpSearchActivity.class,
            (Provider) donateDressUpSearchActivitySubcomponentBuilderProvider)
        .put(
            SureInvitationActivity.class,
            (Provider) sureInvitationActivitySubcomponentBuilderProvider)
        .put(TabanRoomActivity.class, (Provider) tabanRoomActivitySubcomponentBuilderProvider)
        .put(PublishDaoDaoActivity.class, (Provider) publishDaoDaoActivitySubcomponentBuilderProvider)
        .put(UserDaoDaoListActivity.class, (Provider) userDaoDaoListActivitySubcomponentBuilderProvider)
        .put(TaFriendListActivity.class, (Provider) taFriendListActivitySubcomponentBuilderProvider)
        .put(
            PhoneVerificationActivity.class,
            (Provider) phoneVerificationActivitySubcomponentBuilderProvider)
        .put(MyAlbumActivity.class, (Provider) myAlbumActivitySubcomponentBuilderProvider)
        .put(
            HomeRankItemFragment.class,
            (Provider) homeRankItemFragmentSubcomponentBuilderProvider)
        .put(SendDynamicActivity.class, (Provider) sendDynamicActivitySubcomponentBuilderProvider)
        .put(
            BindingVerificationActivity.class,
            (Provider) bindingVerificationActivitySubcomponentBuilderProvider)
        .put(
            VoiceRecordActivity.class,
            (Provider) voiceRecordActivitySubcomponentBuilderProvider)
        .put(
            InvitationRecordActivity.class,
            (Provider) invitationRecordActivitySubcomponentBuilderProvider)
        .put(
            TeenagersActivity.class,
            (Provider) teenagersActivitySubcomponentBuilderProvider)
        .put(
            TeenagersPasswordActivity.class,
            (Provider) teenagersPasswordActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new dispatcher over a freshly built activity table on each call;
   * injectPaoPaoApplication calls it once per application injection. The empty second map means no
   * injector is registered by class-name string, so the class-keyed table is the only source.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Given an activity, the dispatcher looks up its class, takes a new builder from the stored
    // provider, seeds it with the instance, builds the subcomponent and calls its inject. A class
    // missing from the table cannot be injected this way.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Fragment counterpart of the activity table, holding the twenty support-library fragment and
   * dialog classes. TeenagersDialog is keyed here, so it is injected through the fragment
   * dispatcher.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The expected size of 20 matches the twenty puts below. As with the activity table, adding or
    // removing an entry should keep the number and the puts in step.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>
            newMapBuilder(20)
        .put(SampleFragment.class, (Provider) sampleFragmentSubcomponentBuilderProvider)
        .put(HomeLiveFragment.class, (Provider) homeLiveFragmentSubcomponentBuilderProvider)
        .put(LiveCategoryFragment.class, (Provider) liveCategoryFragmentSubcomponentBuilderProvider)
        .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
        .put(FansListFragment.class, (Provider) fansListFragmentSubcomponentBuilderProvider)
        .put(AttentionListFragment.class, (Provider) attentionListFragmentSubcomponentBuilderProvider)
        .put(
            MessageListFragment.class, (Provider) messageListFragmentSubcomponentBuilderProvider)
        .put(
            LiveGiftListFragment.class, (Provider) liveGiftListFragmentSubcomponentBuilderProvider)
        .put(
            HomeRankItemListFragment.class,
            (Provider) homeRankItemListFragmentSubcomponentBuilderProvider)
        .put(
            NewUserSignFragment.class, (Provider) newUserSignFragmentSubcomponentBuilderProvider)
        .put(DaoDaoListFragment.class, (Provider) daoDaoListFragmentSubcomponentBuilderProvider)
        .put(
            NetGameListFragment.class, (Provider) netGameListFragmentSubcomponentBuilderProvider)
        .put(
            NetGameItemListFragment.class,
            (Provider) netGameItemListFragmentSubcomponentBuilderProvider)
        .put(
            TaFriendListFragment.class,
            (Provider) taFriendListFragmentSubcomponentBuilderProvider)
        .put(
            TrueFriendsFragment.class,
            (Provider) trueFriendsFragmentSubcomponentBuilderProvider)
        .put(
            CircleOfFriendsFragment.class,
            (Provider) circleOfFriendsFragmentSubcomponentBuilderProvider)
        .put(
            HomeGroupFragment.class,
            (Provider) homeGroupFragmentSubcomponentBuilderProvider)
        .put(
            HomePeopleFragment.class,
            (Provider) homePeopleFragmentSubcomponentBuilderProvider)
        .put(
            VirtualGirlfriendFragment.class,
            (Provider) virtualGirlfriendFragmentSubcomponentBuilderProvider)
        .put(
            TeenagersDialog.class,
            (Provider) teenagersDialogSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Typed on the support-library Fragment, so only fragments from that library reach it. Like the
   * activity dispatcher, it is built fresh on each call with an empty string-keyed map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
        getMapOfClassOfAndProviderOfFactoryOf2(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Each accessor of this kind asks the parent for its Application at call time and constructs a
   * new object around it. Nothing is cached, so every call yields a distinct handler.
   */
  private AppLogoutHandler getAppLogoutHandler() {
    // Reads straight from the parent component instead of through applicationProvider. The inline
    // check reproduces Preconditions.checkNotNull with the same message.
    Application applicationCheckNotNull = mainComponent.application();
    // A null Application stops injection here with NullPointerException, before the handler is
    // constructed.
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A new object on every call; injectPaoPaoApplication is the only caller in this class.
    return new AppLogoutHandler(applicationCheckNotNull);
  }

  /**
   * Same pattern as the logout handler: a new DLManagerHandler bound to the parent's Application,
   * or NullPointerException if the parent returns null.
   */
  private DLManagerHandler getDLManagerHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new DLManagerHandler(applicationCheckNotNull);
  }

  /**
   * Notification accessors like this one are called only from injectNotifyManager, so each
   * NotifyManager gets its own notification objects.
   */
  private MessageNotification getMessageNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Built around the same Application the parent just returned. Nothing ties this object to the
    // copies held by other handlers.
    return new MessageNotification(applicationCheckNotNull);
  }

  /**
   * A new UpdateNotification per call. A null Application aborts with NullPointerException before
   * construction.
   */
  private UpdateNotification getUpdateNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new UpdateNotification(applicationCheckNotNull);
  }

  /**
   * Supplies NotifyManager's common-push notification field, with a new instance per call.
   */
  private CommonPushNotification getCommonPushNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new CommonPushNotification(applicationCheckNotNull);
  }

  /**
   * Supplies the live notification field. Like its siblings, it caches nothing and has no fallback
   * for a null Application.
   */
  private LiveNotification getLiveNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new LiveNotification(applicationCheckNotNull);
  }

  /**
   * Combines constructor and field injection: NotifyManager receives the Application through its
   * constructor, and then its four notification fields are filled.
   */
  private NotifyManager getNotifyManager() {
    Application applicationCheckNotNull = mainComponent.application();
    // The Application is checked before NotifyManager is constructed. Each notification accessor
    // checks it again on its own call.
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // Construction must come first, because injectNotifyManager writes into an existing instance.
    // For example, if application() returned null on the second of its five calls here, the
    // manager would already exist, but the message-notification accessor would throw before any
    // field was set.
    return injectNotifyManager(NotifyManager_Factory.newNotifyManager(applicationCheckNotNull));
  }

  /**
   * A new TxImDispatcher per call, bound to the parent's Application.
   */
  private TxImDispatcher getTxImDispatcher() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TxImDispatcher(applicationCheckNotNull);
  }

  /**
   * Goes into the application field injected by injectMUgoMediaHandler. It is a separate object
   * from the Taban handler below, although both take only the Application.
   */
  private LiveUgoMediaHandler getLiveUgoMediaHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new LiveUgoMediaHandler(applicationCheckNotNull);
  }

  /**
   * A distinct instance for the field injected by injectMTabanUgoMediaHandler; the two media
   * handlers share no state through this component.
   */
  private TabanUgoMediaHandler getTabanUgoMediaHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TabanUgoMediaHandler(applicationCheckNotNull);
  }

  /**
   * The last handler set on the application; built per call like the others.
   */
  private UpdateHandler getUpdateHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new UpdateHandler(applicationCheckNotNull);
  }

  /**
   * Assigns every builder provider first and the parent references last. The order is harmless
   * because the anonymous providers only construct builders when called, and no builder, and so no
   * subcomponent reading applicationProvider, can be built before the constructor returns.
   */
  private void initialize(final Builder builder) {
    // Each anonymous provider here returns a new builder per get, so the instance seeded for one
    // injection can never leak into another's subcomponent.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // SampleActivity is wired like every other activity, with its own table entry and a ViewModel
    // scoped per injection.
    this.sampleActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder get() {
            return new SampleActivitySubcomponentBuilder();
          }
        };
    // LoginActivity and PhoneLoginActivity get separate providers, but their subcomponents bind
    // the same LoginViewModel class, each through its own factories.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.phoneLoginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder get() {
            return new PhoneLoginActivitySubcomponentBuilder();
          }
        };
    this.roomSettingActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.Builder get() {
            return new RoomSettingActivitySubcomponentBuilder();
          }
        };
    // The live activity's provider; its subcomponent keeps one LiveViewModel per injection.
    this.liveActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder get() {
            return new LiveActivitySubcomponentBuilder();
          }
        };
    // MessageActivity's builder. Its subcomponent scopes MessageViewModel, unlike the unscoped
    // ViewModel of the message blacklist activity.
    this.messageActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.roomManagerActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.Builder get() {
            return new RoomManagerActivitySubcomponentBuilder();
          }
        };
    this.blackListActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder get() {
            return new BlackListActivitySubcomponentBuilder();
          }
        };
    this.messageBlackListActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder get() {
            return new MessageBlackListActivitySubcomponentBuilder();
          }
        };
    this.myWalletActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.Builder get() {
            return new MyWalletActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.userProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder get() {
            return new UserProfileActivitySubcomponentBuilder();
          }
        };
    this.userCompleteInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.Builder get() {
            return new UserCompleteInfoActivitySubcomponentBuilder();
          }
        };
    // Returns a builder that seeds a HomeRankFragment, although this provider is wired among the
    // activities and registered in the activity table.
    this.homeRankFragmentSubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder get() {
            return new HomeRankFragmentSubcomponentBuilder();
          }
        };
    this.levelDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder get() {
            return new LevelDetailActivitySubcomponentBuilder();
          }
        };
    this.roomBackGroundSettingActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.Builder get() {
            return new RoomBackGroundSettingActivitySubcomponentBuilder();
          }
        };
    this.familySquareActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder get() {
            return new FamilySquareActivitySubcomponentBuilder();
          }
        };
    this.personalDressUpStoreActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.Builder get() {
            return new PersonalDressUpStoreActivitySubcomponentBuilder();
          }
        };
    this.myDressUpActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder get() {
            return new MyDressUpActivitySubcomponentBuilder();
          }
        };
    this.donateDressUpSearchActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder get() {
            return new DonateDressUpSearchActivitySubcomponentBuilder();
          }
        };
    this.sureInvitationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.Builder get() {
            return new SureInvitationActivitySubcomponentBuilder();
          }
        };
    this.tabanRoomActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.Builder get() {
            return new TabanRoomActivitySubcomponentBuilder();
          }
        };
    this.publishDaoDaoActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.Builder get() {
            return new PublishDaoDaoActivitySubcomponentBuilder();
          }
        };
    this.userDaoDaoListActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent.Builder get() {
            return new UserDaoDaoListActivitySubcomponentBuilder();
          }
        };
    this.taFriendListActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.Builder get() {
            return new TaFriendListActivitySubcomponentBuilder();
          }
        };
    this.phoneVerificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder get() {
            return new PhoneVerificationActivitySubcomponentBuilder();
          }
        };
    this.myAlbumActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder get() {
            return new MyAlbumActivitySubcomponentBuilder();
          }
        };
    // Another fragment builder placed with the activities; the subcomponent it builds injects
    // nothing.
    this.homeRankItemFragmentSubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder get() {
            return new HomeRankItemFragmentSubcomponentBuilder();
          }
        };
    this.sendDynamicActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.Builder get() {
            return new SendDynamicActivitySubcomponentBuilder();
          }
        };
    this.bindingVerificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder get() {
            return new BindingVerificationActivitySubcomponentBuilder();
          }
        };
    this.voiceRecordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent.Builder get() {
            return new VoiceRecordActivitySubcomponentBuilder();
          }
        };
    this.invitationRecordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent.Builder get() {
            return new InvitationRecordActivitySubcomponentBuilder();
          }
        };
    // Both teenager activities get their own providers, yet their subcomponents bind
    // MyWalletViewModel.
    this.teenagersActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.Builder get() {
            return new TeenagersActivitySubcomponentBuilder();
          }
        };
    this.teenagersPasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent.Builder get() {
            return new TeenagersPasswordActivitySubcomponentBuilder();
          }
        };
    // Fragment-side providers start here; each is read only when the fragment table is built.
    this.sampleFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder get() {
            return new SampleFragmentSubcomponentBuilder();
          }
        };
    // HomeLiveFragment's builder is reached through the FindFragment contribution type.
    this.homeLiveFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder get() {
            return new HomeLiveFragmentSubcomponentBuilder();
          }
        };
    this.liveCategoryFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent.Builder get() {
            return new LiveCategoryFragmentSubcomponentBuilder();
          }
        };
    // MineFragment's builder is reached through the UserMenuFragment contribution type.
    this.mineFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.Builder get() {
            return new MineFragmentSubcomponentBuilder();
          }
        };
    this.fansListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.Builder get() {
            return new FansListFragmentSubcomponentBuilder();
          }
        };
    this.attentionListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.Builder get() {
            return new AttentionListFragmentSubcomponentBuilder();
          }
        };
    this.messageListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.Builder get() {
            return new MessageListFragmentSubcomponentBuilder();
          }
        };
    this.liveGiftListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder get() {
            return new LiveGiftListFragmentSubcomponentBuilder();
          }
        };
    this.homeRankItemListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.Builder get() {
            return new HomeRankItemListFragmentSubcomponentBuilder();
          }
        };
    this.newUserSignFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent.Builder get() {
            return new NewUserSignFragmentSubcomponentBuilder();
          }
        };
    this.daoDaoListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.Builder get() {
            return new DaoDaoListFragmentSubcomponentBuilder();
          }
        };
    this.netGameListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent.Builder get() {
            return new NetGameListFragmentSubcomponentBuilder();
          }
        };
    this.netGameItemListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent.Builder get() {
            return new NetGameItemListFragmentSubcomponentBuilder();
          }
        };
    this.taFriendListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent.Builder get() {
            return new TaFriendListFragmentSubcomponentBuilder();
          }
        };
    this.trueFriendsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent.Builder get() {
            return new TrueFriendsFragmentSubcomponentBuilder();
          }
        };
    this.circleOfFriendsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent.Builder get() {
            return new CircleOfFriendsFragmentSubcomponentBuilder();
          }
        };
    this.homeGroupFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent.Builder get() {
            return new HomeGroupFragmentSubcomponentBuilder();
          }
        };
    this.homePeopleFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent.Builder get() {
            return new HomePeopleFragmentSubcomponentBuilder();
          }
        };
    this.virtualGirlfriendFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeVirtualGirlfriendFragment.VirtualGirlfriendFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeVirtualGirlfriendFragment.VirtualGirlfriendFragmentSubcomponent.Builder get() {
            return new VirtualGirlfriendFragmentSubcomponentBuilder();
          }
        };
    // The last fragment-table provider. Its subcomponent uses the dialog-fragment injector rather
    // than the plain fragment one.
    this.teenagersDialogSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.Builder get() {
            return new TeenagersDialogSubcomponentBuilder();
          }
        };
    // Kept for the accessor methods, which call application() on the parent directly.
    this.mainComponent = builder.mainComponent;
    // Created after the providers. Subcomponent initialize methods read this field when they are
    // built, and that can only happen after this assignment.
    this.applicationProvider =
        new com_yx_framework_main_di_component_MainComponent_application(builder.mainComponent);
  }

  /**
   * The only injection entry point on the component itself. Activities and fragments are injected
   * later, through the dispatchers this call installs on the application.
   */
  @Override
  public void inject(PaoPaoApplication mainApp) {
    injectPaoPaoApplication(mainApp);
  }

  /**
   * Fills the four notification fields of a manager that already exists, each with a newly built
   * notification. It returns the same instance so that getNotifyManager can build and inject in
   * one expression.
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
    // Same object that came in; no copy is made.
    return instance;
  }

  /**
   * Sets nine fields, the dispatchers first and then the handlers, with each getter building a new
   * object, so calling inject twice replaces every field. If application() returns null partway,
   * the fields set before the failing getter stay set and the rest keep their earlier values.
   */
  private PaoPaoApplication injectPaoPaoApplication(PaoPaoApplication instance) {
    // Both dispatcher fields are declared on BaseApplication, hence a different members injector
    // from the handler fields below.
    BaseApplication_MembersInjector
        .injectMActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseApplication_MembersInjector
        .injectMFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // The remaining fields are declared on PaoPaoApplication itself.
    PaoPaoApplication_MembersInjector
        .injectMAppLogoutHandler(instance, getAppLogoutHandler());
    PaoPaoApplication_MembersInjector
        .injectMDLManagerHandler(instance, getDLManagerHandler());
    // getNotifyManager calls application() five times: once itself and once inside each of its
    // four notification accessors.
    PaoPaoApplication_MembersInjector
        .injectMNotifyManager(instance, getNotifyManager());
    PaoPaoApplication_MembersInjector
        .injectMTxImDispatcher(instance, getTxImDispatcher());
    PaoPaoApplication_MembersInjector
        .injectMUgoMediaHandler(instance, getLiveUgoMediaHandler());
    PaoPaoApplication_MembersInjector
        .injectMTabanUgoMediaHandler(instance, getTabanUgoMediaHandler());
    // UpdateHandler is assigned last; a failure in any earlier getter leaves this field unchanged.
    PaoPaoApplication_MembersInjector
        .injectMUpdateHandler(instance, getUpdateHandler());
    return instance;
  }

  /**
   * Builder for the TaFriendListFragment subcomponent. The fragment dispatcher obtains a fresh one
   * from its provider, seeds it with the fragment, then calls build.
   */
  private final class TaFriendListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent
      .Builder {
    /**
     * Null until seedInstance runs; build refuses to proceed while it is null.
     */
    private TaFriendListFragment seedInstance;

    @Override
    public FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent
    build() {
      // Guards the required seed: build without seedInstance throws IllegalStateException naming
      // TaFriendListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaFriendListFragment.class.getCanonicalName() + " must be set");
      }
      // The fragment to inject arrives again later as the argument of inject on the built
      // subcomponent.
      return new TaFriendListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaFriendListFragment arg0) {
      // Null fails at once with NullPointerException, before build is reached.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Seeds and builds the subcomponent for TrueFriendsFragment, following the same seed-then-build
   * contract.
   */
  private final class TrueFriendsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent
      .Builder {
    private TrueFriendsFragment seedInstance;

    @Override
    public FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent
    build() {
      // Example: a TrueFriendsFragment builder built unseeded throws IllegalStateException with
      // TrueFriendsFragment's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TrueFriendsFragment.class.getCanonicalName() + " must be set");
      }
      return new TrueFriendsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrueFriendsFragment arg0) {
      // A second call replaces the earlier seed; null is rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for CircleOfFriendsFragment. One is created per injection, because its provider never
   * reuses builders.
   */
  private final class CircleOfFriendsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCircleOfFriendsFragment
      .CircleOfFriendsFragmentSubcomponent.Builder {
    private CircleOfFriendsFragment seedInstance;

    @Override
    public FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent
    build() {
      // Without a seed, build stops here with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CircleOfFriendsFragment.class.getCanonicalName() + " must be set");
      }
      return new CircleOfFriendsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CircleOfFriendsFragment arg0) {
      // Stores the non-null fragment for build's check.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for HomeGroupFragment. It enforces the seed even though the subcomponent it builds
   * injects nothing.
   */
  private final class HomeGroupFragmentSubcomponentBuilder
      extends FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent
      .Builder {
    private HomeGroupFragment seedInstance;

    @Override
    public FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent build() {
      // Missing seed means IllegalStateException naming HomeGroupFragment.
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

  /**
   * Builder for HomePeopleFragment; same seed requirement as its siblings.
   */
  private final class HomePeopleFragmentSubcomponentBuilder
      extends FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent
      .Builder {
    private HomePeopleFragment seedInstance;

    @Override
    public FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent build() {
      // Unseeded build throws IllegalStateException naming HomePeopleFragment.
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

  /**
   * Builder for VirtualGirlfriendFragment; same seed requirement as its siblings.
   */
  private final class VirtualGirlfriendFragmentSubcomponentBuilder
      extends FragmentModule_ContributeVirtualGirlfriendFragment
      .VirtualGirlfriendFragmentSubcomponent.Builder {
    private VirtualGirlfriendFragment seedInstance;

    @Override
    public FragmentModule_ContributeVirtualGirlfriendFragment
    .VirtualGirlfriendFragmentSubcomponent build() {
      // Unseeded build throws IllegalStateException naming VirtualGirlfriendFragment.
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
   * Builder for the TeenagersDialog subcomponent, obtained through the fragment dispatcher.
   */
  private final class TeenagersDialogSubcomponentBuilder
      extends FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent
      .Builder {
    private TeenagersDialog seedInstance;

    @Override
    public FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent build() {
      // Unseeded build throws IllegalStateException naming TeenagersDialog.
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
   * Subcomponent built for one TaFriendListFragment injection. It gives the fragment a
   * ViewModelFactory whose map holds only TaFriendListViewModel.
   */
  private final class TaFriendListFragmentSubcomponentImpl
      implements FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent {
    /**
     * Model factory fed with the shared applicationProvider.
     */
    private TaFriendListModel_Factory taFriendListModelProvider;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new TaFriendListViewModel.
     */
    private TaFriendListViewModel_Factory taFriendListViewModelProvider;

    private TaFriendListFragmentSubcomponentImpl(
        TaFriendListFragmentSubcomponentBuilder builder) {
      // Runs once per injection, since every injection builds a new subcomponent.
      initialize(builder);
    }

    /**
     * One-entry map keyed by TaFriendListViewModel.class. The raw cast lets the concrete factory
     * stand in for Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
    }

    /**
     * A new factory on each call, but the providers inside are this subcomponent's fields, so
     * factories made by the same subcomponent share them.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final TaFriendListFragmentSubcomponentBuilder builder) {
      // The model factory must be assigned before the ViewModel factory, which captures it as an
      // argument; swapping the two statements would pass null into the ViewModel factory.
      this.taFriendListModelProvider =
          TaFriendListModel_Factory.create(applicationProvider);

      this.taFriendListViewModelProvider =
          TaFriendListViewModel_Factory
              .create(applicationProvider, taFriendListModelProvider);
    }

    @Override
    public void inject(TaFriendListFragment arg0) {
      // Delegates to the typed helper, which can return the instance.
      injectTaFriendListFragment(arg0);
    }

    private TaFriendListFragment injectTaFriendListFragment(TaFriendListFragment instance) {
      // Sets the one field this subcomponent fills: the ViewModelFactory declared on
      // BaseMvvmFragment.
      BaseMvvmFragment_MembersInjector
          .injectMViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Same bindings as the TaFriendListFragment subcomponent: TrueFriendsFragment is also served
   * TaFriendListViewModel, but from factories of its own, so no ViewModel object is shared between
   * the two.
   */
  private final class TrueFriendsFragmentSubcomponentImpl
      implements FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent {
    private TaFriendListModel_Factory taFriendListModelProvider;

    /**
     * Unscoped: every get yields a new ViewModel.
     */
    private TaFriendListViewModel_Factory taFriendListViewModelProvider;

    private TrueFriendsFragmentSubcomponentImpl(
        TrueFriendsFragmentSubcomponentBuilder builder) {
      // A fresh set of factories per injection.
      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by TaFriendListViewModel.class, not by a class named after this fragment.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final TrueFriendsFragmentSubcomponentBuilder builder) {
      // Order matters: the next statement reads this field.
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
      // Fills the BaseMvvmFragment factory field of TrueFriendsFragment.
      BaseMvvmFragment_MembersInjector
          .injectMViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * CircleOfFriendsFragment is also served TaFriendListViewModel, through its own unscoped
   * factories.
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
      // A single entry; the map holds no other ViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CircleOfFriendsFragmentSubcomponentBuilder builder) {
      // Must precede the ViewModel factory assignment, which captures this value.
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
      // The BaseMvvmFragment factory field is the only one set.
      BaseMvvmFragment_MembersInjector
          .injectMViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Injects nothing: the constructor stores nothing and inject has an empty body, so a
   * HomeGroupFragment passed through the dispatcher keeps whatever field values it already had.
   */
  private final class HomeGroupFragmentSubcomponentImpl
      implements FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent {
    private HomeGroupFragmentSubcomponentImpl(HomeGroupFragmentSubcomponentBuilder builder) {
    }

    /**
     * Empty body; dispatch succeeds but no field is written.
     */
    @Override
    public void inject(HomeGroupFragment arg0) {
    }
  }

  /**
   * HomePeopleFragment is served TaFriendListViewModel from its own unscoped factories.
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
      // A one-entry map; the raw cast bridges the concrete factory to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final HomePeopleFragmentSubcomponentBuilder builder) {
      // Assigned first because the ViewModel factory is created from it.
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
      // Sets the BaseMvvmFragment factory field of HomePeopleFragment.
      BaseMvvmFragment_MembersInjector
          .injectMViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * VirtualGirlfriendFragment is served TaFriendListViewModel from its own unscoped factories.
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
      // Keyed by TaFriendListViewModel.class only.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final VirtualGirlfriendFragmentSubcomponentBuilder builder) {
      // The model factory comes first; the ViewModel factory captures it.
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
      // Uses the BaseMvvmFragment injector, like the other list fragments.
      BaseMvvmFragment_MembersInjector
          .injectMViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * The dialog's subcomponent also binds TaFriendListViewModel, unscoped and with its own
   * factories.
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
      // A single-entry map, as in the friend-list fragment subcomponents.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TaFriendListViewModel.class, (Provider) taFriendListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final TeenagersDialogSubcomponentBuilder builder) {
      // The model factory must exist before the ViewModel factory is created from it.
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
      // Uses the dialog-fragment members injector, so the ViewModelFactory field written is the
      // one declared on PaoPaoMvvmDialogFragment, not on BaseMvvmFragment.
      PaoPaoMvvmDialogFragment_MembersInjector
          .injectMViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Builder for NetGameItemListFragment, obtained fresh for each injection.
   */
  private final class NetGameItemListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent.Builder {
    private NetGameItemListFragment seedInstance;

    @Override
    public FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming NetGameItemListFragment.
        throw new IllegalStateException(NetGameItemListFragment.class.getCanonicalName() + " must be set");
      }
      return new NetGameItemListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetGameItemListFragment instance) {
      // Null is rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike most subcomponents here, it serves two ViewModel classes through one factory, each
   * backed by its own model factory.
   */
  private final class NetGameItemListFragmentSubcomponentImpl
      implements FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent {
    /**
     * Model for the game-list ViewModel; assigned before it in initialize.
     */
    private NetGameListModel_Factory netGameListModelProvider;

    private NetGameListViewModel_Factory netGameListViewModelProvider;

    /**
     * A separate model factory for the fragment-level ViewModel; the two models are not shared.
     */
    private NetGameListFragmentModel_Factory netGameListFragmentModelProvider;

    private NetGameListFragmentViewModel_Factory netGameListFragmentViewModelProvider;

    private NetGameItemListFragmentSubcomponentImpl(
        DaggerAppComponent.NetGameItemListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAppComponent.NetGameItemListFragmentSubcomponentBuilder builder) {
      // Each model factory is assigned just before the ViewModel factory that captures it. Both
      // pairs are independent, so the pairs could swap places, but the two statements within a
      // pair could not.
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
      // One factory covering both ViewModel classes is set on the BaseMvvmFragment field.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Expected size 2 for the two puts below. Both values are unscoped factories, so each get
      // builds a new ViewModel.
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

  /**
   * Builder for NetGameListFragment, obtained fresh for each injection.
   */
  private final class NetGameListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent.Builder {
    private NetGameListFragment seedInstance;

    @Override
    public FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming NetGameListFragment.
        throw new IllegalStateException(NetGameListFragment.class.getCanonicalName() + " must be set");
      }
      return new NetGameListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NetGameListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves only NetGameListViewModel, unlike the item-list subcomponent, which also binds the
   * fragment-level ViewModel.
   */
  private final class NetGameListFragmentSubcomponentImpl
      implements FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent {
    private NetGameListModel_Factory netGameListModelProvider;

    private NetGameListViewModel_Factory netGameListViewModelProvider;

    private NetGameListFragmentSubcomponentImpl(
        DaggerAppComponent.NetGameListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAppComponent.NetGameListFragmentSubcomponentBuilder builder) {
      // The ViewModel factory below captures this model factory, so this assignment must come
      // first.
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
      // Sets the BaseMvvmFragment factory field.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by NetGameListViewModel.class; no fragment-level ViewModel here.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          NetGameListViewModel.class, (Provider) netGameListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for DaoDaoListFragment.
   */
  private final class DaoDaoListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.Builder {
    private DaoDaoListFragment seedInstance;

    @Override
    public FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming DaoDaoListFragment.
        throw new IllegalStateException(DaoDaoListFragment.class.getCanonicalName() + " must be set");
      }
      return new DaoDaoListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DaoDaoListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves DynamicViewModel, the same class bound by the publish, send, album and user-list
   * activity subcomponents, but from its own factories.
   */
  private final class DaoDaoListFragmentSubcomponentImpl
      implements FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    /**
     * Unscoped, so each get builds a new DynamicViewModel.
     */
    private DynamicViewModel_Factory dynamicViewModelProvider;

    private DaoDaoListFragmentSubcomponentImpl(
        DaggerAppComponent.DaoDaoListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAppComponent.DaoDaoListFragmentSubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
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
      // Sets the BaseMvvmFragment factory field.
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

  /**
   * Builder for NewUserSignFragment.
   */
  private final class NewUserSignFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent.Builder {
    private NewUserSignFragment seedInstance;

    @Override
    public FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming NewUserSignFragment.
        throw new IllegalStateException(NewUserSignFragment.class.getCanonicalName() + " must be set");
      }
      return new NewUserSignFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewUserSignFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves NewUserSignViewModel to NewUserSignFragment through the dialog-fragment injector.
   */
  private final class NewUserSignFragmentSubcomponentImpl
      implements FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent {
    private NewUserSignModel_Factory newUserSignModelProvider;

    /**
     * Unscoped; a new NewUserSignViewModel per get.
     */
    private NewUserSignViewModel_Factory newUserSignViewModelProvider;

    private NewUserSignFragmentSubcomponentImpl(
        DaggerAppComponent.NewUserSignFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final DaggerAppComponent.NewUserSignFragmentSubcomponentBuilder builder) {
      // Must come before the ViewModel factory that captures it.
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
      // Writes the ViewModelFactory field declared on PaoPaoMvvmDialogFragment, not the
      // BaseMvvmFragment one.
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

  /**
   * Builder for HomeRankItemListFragment.
   */
  private final class HomeRankItemListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.Builder {
    private HomeRankItemListFragment seedInstance;

    @Override
    public FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming HomeRankItemListFragment.
        throw new IllegalStateException(HomeRankItemListFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeRankItemListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeRankItemListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves RankListFragmentViewModel, unscoped, to HomeRankItemListFragment.
   */
  private final class HomeRankItemListFragmentSubcomponentImpl
      implements FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent {
    private RankListFragmentModel_Factory rankListFragmentModelProvider;

    private RankListFragmentViewModel_Factory rankListFragmentViewModelProvider;

    private HomeRankItemListFragmentSubcomponentImpl(
        DaggerAppComponent.HomeRankItemListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(
        final DaggerAppComponent.HomeRankItemListFragmentSubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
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
      // Sets the BaseMvvmFragment factory field.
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

  /**
   * Builder for LiveGiftListFragment.
   */
  private final class LiveGiftListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder {
    private LiveGiftListFragment seedInstance;

    @Override
    public FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LiveGiftListFragment.
        throw new IllegalStateException(LiveGiftListFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveGiftListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveGiftListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves LiveGiftViewModel through the dialog-fragment injector.
   */
  private final class LiveGiftListFragmentSubcomponentImpl
      implements FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent {
    private LiveGiftModel_Factory liveGiftModelProvider;

    private LiveGiftViewModel_Factory liveGiftViewModelProvider;

    private LiveGiftListFragmentSubcomponentImpl(
        DaggerAppComponent.LiveGiftListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAppComponent.LiveGiftListFragmentSubcomponentBuilder builder) {
      // The model factory comes first; the ViewModel factory captures it.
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
      // Writes the PaoPaoMvvmDialogFragment factory field, as for the other dialog-based
      // fragments.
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

  /**
   * Builder for MessageListFragment.
   */
  private final class MessageListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.Builder {
    private MessageListFragment seedInstance;

    @Override
    public FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MessageListFragment.
        throw new IllegalStateException(MessageListFragment.class.getCanonicalName() + " must be set");
      }
      return new MessageListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves MessageListViewModel to MessageListFragment, scoped to this subcomponent.
   */
  private final class MessageListFragmentSubcomponentImpl
      implements FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent {
    private MessageListModel_Factory messageListModelProvider;

    /**
     * Declared as Provider<MessageListViewModel> because DoubleCheck.provider returns a plain
     * Provider rather than the concrete factory type.
     */
    private Provider<MessageListViewModel> messageListViewModelProvider;

    private MessageListFragmentSubcomponentImpl(
        DaggerAppComponent.MessageListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DaggerAppComponent.MessageListFragmentSubcomponentBuilder builder) {
      // Assigned first; the scoped ViewModel provider wraps a factory that captures this field.
      this.messageListModelProvider =
          MessageListModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Wrapped in DoubleCheck, so within one subcomponent, and so within one fragment injection,
      // the first get creates the ViewModel and later gets return that same object. A later
      // injection builds a new subcomponent and therefore a new ViewModel; the model factory
      // underneath stays unscoped.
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
      // Sets the BaseMvvmFragment factory field.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MessageListViewModel.class,
          (Provider) messageListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for AttentionListFragment; it still requires a seed, although the subcomponent injects
   * nothing.
   */
  private final class AttentionListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.Builder {
    private AttentionListFragment seedInstance;

    @Override
    public FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming AttentionListFragment.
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
   * Nothing is bound or injected: the constructor and inject are both empty, so an
   * AttentionListFragment dispatched here receives no fields.
   */
  private final class AttentionListFragmentSubcomponentImpl
      implements FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent {
    private AttentionListFragmentSubcomponentImpl(
        DaggerAppComponent.AttentionListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AttentionListFragment arg0) {}
  }

  /**
   * Builder for SampleFragment. Besides the seed, it carries the module that supplies the
   * fragment's item adapter.
   */
  private final class SampleFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder {
    /**
     * Assigned only in build; the subcomponent reads it during initialize.
     */
    private SampleFragmentModule sampleFragmentModule;

    private SampleFragment seedInstance;

    @Override
    public FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent build() {
      // Defaults the module when none was supplied. This builder offers no setter, so build
      // creates a new SampleFragmentModule on every call, and does so before the seed check.
      if (sampleFragmentModule == null) {
        this.sampleFragmentModule = new SampleFragmentModule();
      }
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming SampleFragment, even though the
        // module was already created.
        throw new IllegalStateException(SampleFragment.class.getCanonicalName() + " must be set");
      }
      return new SampleFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SampleFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for MineFragment, reached through the UserMenuFragment contribution type.
   */
  private final class MineFragmentSubcomponentBuilder
      extends FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.Builder {
    private MineFragment seedInstance;

    @Override
    public FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MineFragment.
        throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for HomeLiveFragment, reached through the FindFragment contribution type.
   */
  private final class HomeLiveFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder {
    private HomeLiveFragment seedInstance;

    @Override
    public FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming HomeLiveFragment.
        throw new IllegalStateException(HomeLiveFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeLiveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeLiveFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for LiveCategoryFragment; its subcomponent injects nothing.
   */
  private final class LiveCategoryFragmentSubcomponentBuilder
      extends FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent
          .Builder {
    private LiveCategoryFragment seedInstance;

    @Override
    public FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LiveCategoryFragment.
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

  /**
   * Builder for FansListFragment.
   */
  private final class FansListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.Builder {
    private FansListFragment seedInstance;

    @Override
    public FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming FansListFragment.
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
   * Builder for TeenagersPasswordActivity, reached through the activity dispatcher.
   */
  private final class TeenagersPasswordActivitySubcomponentBuilder
      extends ActivityModule_ContributeTeenagersPasswordActivity
          .TeenagersPasswordActivitySubcomponent.Builder {
    private TeenagersPasswordActivity seedInstance;

    @Override
    public ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming TeenagersPasswordActivity.
        throw new IllegalStateException(
            TeenagersPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new TeenagersPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TeenagersPasswordActivity instance) {
      // Null is rejected with NullPointerException before build runs.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for TeenagersActivity.
   */
  private final class TeenagersActivitySubcomponentBuilder
      extends ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.Builder {
    private TeenagersActivity seedInstance;

    @Override
    public ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming TeenagersActivity.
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

  /**
   * Builder for InvitationRecordActivity.
   */
  private final class InvitationRecordActivitySubcomponentBuilder
      extends ActivityModule_ContributeInvitationRecordActivity
          .InvitationRecordActivitySubcomponent.Builder {
    private InvitationRecordActivity seedInstance;

    @Override
    public ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming InvitationRecordActivity.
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
   * Injects SampleFragment with a ViewModelFactory for SampleFragmentViewModel and an ItemAdapter
   * from the module that the builder created.
   */
  private final class SampleFragmentSubcomponentImpl
      implements FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent {
    /**
     * Declared as a plain Provider because it holds the DoubleCheck wrapper, not the concrete
     * factory.
     */
    private Provider<SampleFragmentViewModel> sampleFragmentViewModelProvider;

    private SampleFragmetModel_Factory sampleFragmetModelProvider;

    /**
     * Scoped to this subcomponent, so repeated gets within one injection return one adapter.
     */
    private Provider<ItemAdapter> provideItemAdapterProvider;

    private SampleFragmentSubcomponentImpl(SampleFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              SampleFragmentViewModel.class, (Provider) sampleFragmentViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SampleFragmentSubcomponentBuilder builder) {

      // Assigned first; the ViewModel factory below captures it.
      this.sampleFragmetModelProvider =
          SampleFragmetModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // One SampleFragmentViewModel per subcomponent, created on the first get.
      this.sampleFragmentViewModelProvider =
          DoubleCheck.provider(
              SampleFragmentViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, sampleFragmetModelProvider));

      // Reads the builder's module, which build has just made non-null.
      this.provideItemAdapterProvider =
          DoubleCheck.provider(
              SampleFragmentModule_ProvideItemAdapterFactory.create(
                  builder.sampleFragmentModule));
    }

    @Override
    public void inject(SampleFragment fragment) {
      injectSampleFragment(fragment);
    }

    private SampleFragment injectSampleFragment(SampleFragment instance) {
      // Sets the BaseMvvmFragment factory field first; the ViewModel providers inside are only
      // placed in the map, not called here.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      // Unlike the ViewModel provider, this one is called during injection, so the adapter is
      // created at that point.
      SampleFragment_MembersInjector.injectMItemAdapter(
          instance, provideItemAdapterProvider.get());

      return instance;
    }
  }

  /**
   * Serves UserMenuFragmentViewModel to MineFragment, unscoped.
   */
  private final class MineFragmentSubcomponentImpl
      implements FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent {
    /**
     * A concrete factory, not wrapped, so each get builds a new ViewModel.
     */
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

      // The model factory is assigned before the ViewModel factory, which captures it; the field
      // declarations list them in the opposite order, which does not matter.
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
      // Sets the BaseMvvmFragment factory field.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Serves FindFragmentViewModel to HomeLiveFragment, scoped to one injection.
   */
  private final class HomeLiveFragmentSubcomponentImpl
      implements FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent {
    /**
     * Holds the DoubleCheck wrapper, hence the plain Provider type.
     */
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

      // Must precede the scoped ViewModel provider, whose underlying factory captures it.
      this.findFragmentModelProvider =
          FindFragmentModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // The first get creates the ViewModel; later gets from this subcomponent return the same
      // one.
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
      // Sets the BaseMvvmFragment factory field.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Serves FansListFragmentViewModel to FansListFragment, unscoped.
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

      // Assigned before the ViewModel factory that captures it.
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
      // Sets the BaseMvvmFragment factory field.
      BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Empty subcomponent: a LiveCategoryFragment dispatched here receives no fields.
   */
  private final class LiveCategoryFragmentSubcomponentImpl
      implements FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent {
    private LiveCategoryFragmentSubcomponentImpl(LiveCategoryFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LiveCategoryFragment fragment) {}
  }

  /**
   * Serves MyWalletViewModel to InvitationRecordActivity, scoped to one injection.
   */
  private final class InvitationRecordActivitySubcomponentImpl
      implements ActivityModule_ContributeInvitationRecordActivity
          .InvitationRecordActivitySubcomponent {
    /**
     * Holds the DoubleCheck wrapper; a plain Provider type is all DoubleCheck.provider returns.
     */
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

      // Assigned first; the wrapped ViewModel factory captures it.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // One MyWalletViewModel per subcomponent, so separate activity injections each get their
      // own.
      this.myWalletViewModelProvider =
          DoubleCheck.provider(
              MyWalletViewModel_Factory.create(
                  DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(InvitationRecordActivity activity) {
      injectInvitationRecordActivity(activity);
    }

    private InvitationRecordActivity injectInvitationRecordActivity(
        InvitationRecordActivity instance) {
      // Writes the ViewModelFactory field declared on BaseMvvmActivity.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * TeenagersActivity is also served MyWalletViewModel, scoped per injection, from its own
   * factories.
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
      // Keyed by MyWalletViewModel.class; no teenager-specific ViewModel class is bound.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeenagersActivitySubcomponentBuilder builder) {

      // Must come before the ViewModel provider, which captures it.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * TeenagersPasswordActivity is also served MyWalletViewModel, scoped per injection.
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
      // A single entry keyed by MyWalletViewModel.class.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeenagersPasswordActivitySubcomponentBuilder builder) {

      // Assigned before the scoped ViewModel provider that depends on it.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Serves MyWalletViewModel to VoiceRecordActivity, scoped per injection.
   */
  private final class VoiceRecordActivitySubcomponentImpl implements ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent {
    private MyWalletModel_Factory myWalletModelProvider;

    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private VoiceRecordActivitySubcomponentImpl(VoiceRecordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Extra parentheses around the cast change nothing; the map still has one entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyWalletViewModel.class, ((Provider) myWalletViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VoiceRecordActivitySubcomponentBuilder builder) {
      // Assigned first; the next statement captures it.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The raw cast lets DoubleCheck wrap the concrete factory; the result is one ViewModel per
      // subcomponent.
      this.myWalletViewModelProvider = DoubleCheck.provider((Provider) MyWalletViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(VoiceRecordActivity activity) {
      injectVoiceRecordActivity(activity);
    }

    private VoiceRecordActivity injectVoiceRecordActivity(VoiceRecordActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for VoiceRecordActivity.
   */
  private final class VoiceRecordActivitySubcomponentBuilder extends ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent.Builder {
    private VoiceRecordActivity seedInstance;

    @Override
    public ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming VoiceRecordActivity.
        throw new IllegalStateException(VoiceRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new VoiceRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoiceRecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves MyWalletViewModel to BindingVerificationActivity, scoped per injection.
   */
  private final class BindingVerificationActivitySubcomponentImpl implements ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent {
    private MyWalletModel_Factory myWalletModelProvider;

    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private BindingVerificationActivitySubcomponentImpl(BindingVerificationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by MyWalletViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyWalletViewModel.class, ((Provider) myWalletViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingVerificationActivitySubcomponentBuilder builder) {
      // Must be assigned before the ViewModel provider captures it.
      this.myWalletModelProvider =
          MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Scoped through DoubleCheck, so the first get creates the ViewModel and later gets reuse
      // it.
      this.myWalletViewModelProvider = DoubleCheck.provider((Provider) MyWalletViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(BindingVerificationActivity activity) {
      injectBindingVerificationActivity(activity);
    }

    private BindingVerificationActivity injectBindingVerificationActivity(
        BindingVerificationActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for BindingVerificationActivity.
   */
  private final class BindingVerificationActivitySubcomponentBuilder extends ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder {
    private BindingVerificationActivity seedInstance;

    @Override
    public ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BindingVerificationActivity.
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
   * Serves DynamicViewModel to SendDynamicActivity, unscoped.
   */
  private final class SendDynamicActivitySubcomponentImpl implements ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private SendDynamicActivitySubcomponentImpl(SendDynamicActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by DynamicViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SendDynamicActivitySubcomponentBuilder builder) {
      // The ViewModel factory captures this, so it is assigned first.
      this.dynamicModelProvider =
          DynamicModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.dynamicViewModelProvider =
          DynamicViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, dynamicModelProvider);
    }

    @Override
    public void inject(SendDynamicActivity activity) {
      injectSendDynamicActivity(activity);
    }

    private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for SendDynamicActivity.
   */
  private final class SendDynamicActivitySubcomponentBuilder extends ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.Builder {
    private SendDynamicActivity seedInstance;

    @Override
    public ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming SendDynamicActivity.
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
   * Empty subcomponent reached through the activity table: a HomeRankItemFragment dispatched here
   * receives no fields.
   */
  private final class HomeRankItemFragmentSubcomponentImpl implements ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent {
    private HomeRankItemFragmentSubcomponentImpl(HomeRankItemFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeRankItemFragment fragment) {

    }
  }

  /**
   * Builder for HomeRankItemFragment, declared under the activity module.
   */
  private final class HomeRankItemFragmentSubcomponentBuilder extends ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder {
    private HomeRankItemFragment seedInstance;

    @Override
    public ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming HomeRankItemFragment.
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
   * Serves DynamicViewModel to MyAlbumActivity, unscoped, from its own factories.
   */
  private final class MyAlbumActivitySubcomponentImpl implements ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private MyAlbumActivitySubcomponentImpl(MyAlbumActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A one-entry map keyed by DynamicViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MyAlbumActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for MyAlbumActivity.
   */
  private final class MyAlbumActivitySubcomponentBuilder extends ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder {
    private MyAlbumActivity seedInstance;

    @Override
    public ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MyAlbumActivity.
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
   * Serves LoginViewModel to PhoneVerificationActivity, scoped per injection, so it shares no
   * instance with the login activities.
   */
  private final class PhoneVerificationActivitySubcomponentImpl implements ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent {
    private LoginModel_Factory loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private PhoneVerificationActivitySubcomponentImpl(PhoneVerificationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by LoginViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, ((Provider) loginViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneVerificationActivitySubcomponentBuilder builder) {
      // Assigned first; the next statement captures it.
      this.loginModelProvider = LoginModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The raw cast feeds DoubleCheck; repeated gets from this subcomponent return one
      // LoginViewModel.
      this.loginViewModelProvider = DoubleCheck.provider((Provider) LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, loginModelProvider));
    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
      injectPhoneVerificationActivity(activity);
    }

    private PhoneVerificationActivity injectPhoneVerificationActivity(
        PhoneVerificationActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for PhoneVerificationActivity.
   */
  private final class PhoneVerificationActivitySubcomponentBuilder extends ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder {
    private PhoneVerificationActivity seedInstance;

    @Override
    public ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming PhoneVerificationActivity.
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
   * Serves TaFriendListViewModel to TaFriendListActivity, unscoped. It shares no instances with
   * the fragments that bind the same class.
   */
  private final class TaFriendListActivitySubcomponentImpl implements ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent {
    private TaFriendListModel_Factory taFriendListModelProvider;

    private TaFriendListViewModel_Factory taFriendListViewModelProvider;

    private TaFriendListActivitySubcomponentImpl(TaFriendListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by TaFriendListViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TaFriendListViewModel.class, ((Provider) taFriendListViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final TaFriendListActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
      this.taFriendListModelProvider =
          TaFriendListModel_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.taFriendListViewModelProvider =
          TaFriendListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, taFriendListModelProvider);
    }

    @Override
    public void inject(TaFriendListActivity activity) {
      injectTaFriendListActivity(activity);
    }

    private TaFriendListActivity injectTaFriendListActivity(TaFriendListActivity instance) {
      // Sets the activity-side factory field, whereas the friend-list fragments use the
      // fragment-side one.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for TaFriendListActivity.
   */
  private final class TaFriendListActivitySubcomponentBuilder extends ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.Builder {
    private TaFriendListActivity seedInstance;

    @Override
    public ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming TaFriendListActivity.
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
   * Serves DynamicViewModel to UserDaoDaoListActivity, unscoped.
   */
  private final class UserDaoDaoListActivitySubcomponentImpl implements ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private UserDaoDaoListActivitySubcomponentImpl(UserDaoDaoListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by DynamicViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final UserDaoDaoListActivitySubcomponentBuilder builder) {
      // Must come before the ViewModel factory that reads it.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for UserDaoDaoListActivity.
   */
  private final class UserDaoDaoListActivitySubcomponentBuilder extends ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent.Builder {
    private UserDaoDaoListActivity seedInstance;

    @Override
    public ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming UserDaoDaoListActivity.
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
   * Serves DynamicViewModel to PublishDaoDaoActivity, unscoped.
   */
  private final class PublishDaoDaoActivitySubcomponentImpl implements ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent {
    private DynamicModel_Factory dynamicModelProvider;

    private DynamicViewModel_Factory dynamicViewModelProvider;

    private PublishDaoDaoActivitySubcomponentImpl(PublishDaoDaoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by DynamicViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DynamicViewModel.class, ((Provider) dynamicViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final PublishDaoDaoActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for PublishDaoDaoActivity.
   */
  private final class PublishDaoDaoActivitySubcomponentBuilder
      extends ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.Builder {
    private PublishDaoDaoActivity seedInstance;

    @Override
    public ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming PublishDaoDaoActivity.
        throw new IllegalStateException(PublishDaoDaoActivity.class.getCanonicalName() + " must be set");
      }
      return new PublishDaoDaoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PublishDaoDaoActivity arg0) {
      // Null is rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Serves TabanRoomViewModel to TabanRoomActivity, scoped per injection.
   */
  private final class TabanRoomActivitySubcomponentImpl
      implements ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent {

    private TabanRoomModel_Factory tabanRoomModelProvider;

    /**
     * Holds the DoubleCheck wrapper, so the declared type is the plain Provider it returns.
     */
    private Provider<TabanRoomViewModel> tabanRoomViewModelProvider;

    private TabanRoomActivitySubcomponentImpl(TabanRoomActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TabanRoomActivitySubcomponentBuilder builder) {
      // Uses the outer applicationProvider unqualified; it is the same field that the other
      // subcomponents qualify with DaggerAppComponent.this.
      this.tabanRoomModelProvider = TabanRoomModel_Factory.create(applicationProvider);
      // The first get creates the ViewModel and later gets in this subcomponent reuse it; a new
      // injection starts over.
      this.tabanRoomViewModelProvider =
          DoubleCheck.provider(
              TabanRoomViewModel_Factory.create(applicationProvider, tabanRoomModelProvider));
    }

    @Override
    public void inject(TabanRoomActivity arg0) {
      injectTabanRoomActivity(arg0);
    }

    private TabanRoomActivity injectTabanRoomActivity(TabanRoomActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A one-entry map; the raw cast adapts the typed provider.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          TabanRoomViewModel.class,
          (Provider) tabanRoomViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for TabanRoomActivity.
   */
  private final class TabanRoomActivitySubcomponentBuilder
      extends ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.Builder {
    private TabanRoomActivity seedInstance;

    @Override
    public ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming TabanRoomActivity.
        throw new IllegalStateException(TabanRoomActivity.class.getCanonicalName() + " must be set");
      }
      return new TabanRoomActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabanRoomActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Serves SureInvitationViewModel to SureInvitationActivity, scoped per injection.
   */
  private final class SureInvitationActivitySubcomponentImpl
      implements ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent {

    private SureInvitationModel_Factory sureInvitationModelProvider;

    private Provider<SureInvitationViewModel> sureInvitationViewModelProvider;

    private SureInvitationActivitySubcomponentImpl(SureInvitationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SureInvitationActivitySubcomponentBuilder builder) {
      // Assigned first; the wrapped factory below captures it.
      this.sureInvitationModelProvider = SureInvitationModel_Factory.create(applicationProvider);
      // DoubleCheck caches the first SureInvitationViewModel for the lifetime of this
      // subcomponent.
      this.sureInvitationViewModelProvider =
          DoubleCheck.provider(
              SureInvitationViewModel_Factory.create(applicationProvider, sureInvitationModelProvider));
    }

    @Override
    public void inject(SureInvitationActivity arg0) {
      injectSureInvitationActivity(arg0);
    }

    private SureInvitationActivity injectSureInvitationActivity(SureInvitationActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SureInvitationViewModel.class,
          (Provider) sureInvitationViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for SureInvitationActivity.
   */
  private final class SureInvitationActivitySubcomponentBuilder
      extends ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.Builder {
    private SureInvitationActivity seedInstance;

    @Override
    public ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming SureInvitationActivity.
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
   * Serves DressUpViewModel to DonateDressUpSearchActivity, unscoped; the other dress-up
   * activities bind the same class with separate factories.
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
      // The model factory must exist before the ViewModel factory captures it.
      this.dressUpModelProvider = DressUpModel_Factory.create(applicationProvider);
      // Not wrapped in DoubleCheck, so each get builds a new DressUpViewModel.
      this.dressUpViewModelProvider = DressUpViewModel_Factory.create(applicationProvider, dressUpModelProvider);
    }

    @Override
    public void inject(DonateDressUpSearchActivity arg0) {
      injectDonateDressUpSearchActivity(arg0);
    }

    private DonateDressUpSearchActivity injectDonateDressUpSearchActivity(DonateDressUpSearchActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by DressUpViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DressUpViewModel.class, (Provider) dressUpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for DonateDressUpSearchActivity.
   */
  private final class DonateDressUpSearchActivitySubcomponentBuilder
      extends ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder {
    private DonateDressUpSearchActivity seedInstance;

    @Override
    public ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming DonateDressUpSearchActivity.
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
   * Serves DressUpViewModel to MyDressUpActivity, unscoped.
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
      // Assigned before the ViewModel factory that reads it.
      this.dressUpModelProvider = DressUpModel_Factory.create(applicationProvider);
      this.dressUpViewModelProvider = DressUpViewModel_Factory.create(applicationProvider, dressUpModelProvider);
    }

    @Override
    public void inject(MyDressUpActivity arg0) {
      injectMyDressUpActivity(arg0);
    }

    private MyDressUpActivity injectMyDressUpActivity(MyDressUpActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // A one-entry map keyed by DressUpViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DressUpViewModel.class, (Provider) dressUpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for MyDressUpActivity.
   */
  private final class MyDressUpActivitySubcomponentBuilder
      extends ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder {
    private MyDressUpActivity seedInstance;

    @Override
    public ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MyDressUpActivity.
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
   * Serves DressUpViewModel to PersonalDressUpStoreActivity, unscoped.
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
      // The model factory comes first; the ViewModel factory captures it.
      this.dressUpModelProvider = DressUpModel_Factory.create(applicationProvider);
      this.dressUpViewModelProvider = DressUpViewModel_Factory.create(applicationProvider, dressUpModelProvider);
    }

    @Override
    public void inject(PersonalDressUpStoreActivity arg0) {
      injectPersonalDressUpStoreActivity(arg0);
    }

    private PersonalDressUpStoreActivity injectPersonalDressUpStoreActivity(PersonalDressUpStoreActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by DressUpViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DressUpViewModel.class, (Provider) dressUpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for PersonalDressUpStoreActivity.
   */
  private final class PersonalDressUpStoreActivitySubcomponentBuilder
      extends ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.Builder {
    private PersonalDressUpStoreActivity seedInstance;

    @Override
    public ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming PersonalDressUpStoreActivity.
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
   * Serves FamilyViewModel to FamilySquareActivity, scoped per injection.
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
      // Assigned first; the scoped provider's factory captures it.
      this.familyModelProvider = FamilyModel_Factory.create(applicationProvider);
      // One FamilyViewModel per subcomponent, created on the first get.
      this.familyViewModelProvider =
          DoubleCheck.provider(
              FamilyViewModel_Factory.create(applicationProvider, familyModelProvider));
    }

    @Override
    public void inject(FamilySquareActivity arg0) {
      injectFamilySquareActivity(arg0);
    }

    private FamilySquareActivity injectFamilySquareActivity(FamilySquareActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          FamilyViewModel.class,
          (Provider) familyViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for FamilySquareActivity.
   */
  private final class FamilySquareActivitySubcomponentBuilder
      extends ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder {
    private FamilySquareActivity seedInstance;

    @Override
    public ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming FamilySquareActivity.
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
   * Serves RoomBackGroundSettingViewModel to RoomBackGroundSettingActivity, scoped per injection.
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
      // Must precede the ViewModel provider, which captures it.
      this.roomBackGroundSettingModelProvider = RoomBackGroundSettingModel_Factory.create(applicationProvider);
      // DoubleCheck makes repeated gets in this subcomponent return the same ViewModel.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          RoomBackGroundSettingViewModel.class,
          (Provider) roomBackGroundSettingViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for RoomBackGroundSettingActivity.
   */
  private final class RoomBackGroundSettingActivitySubcomponentBuilder
      extends ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.Builder {
    private RoomBackGroundSettingActivity seedInstance;

    @Override
    public ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming RoomBackGroundSettingActivity.
        throw new IllegalStateException(RoomBackGroundSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new RoomBackGroundSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoomBackGroundSettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for SearchActivity.
   */
  private final class SearchActivitySubcomponentBuilder extends ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming SearchActivity.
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
   * Serves SearchActivityViewModel to SearchActivity, unscoped.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
    private SearchActivityModel_Factory searchActivityModelProvider;

    private SearchActivityViewModel_Factory searchActivityViewModelProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by SearchActivityViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchActivityViewModel.class, (Provider) searchActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
      this.searchActivityModelProvider = SearchActivityModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // Unscoped: each get builds a new ViewModel.
      this.searchActivityViewModelProvider = SearchActivityViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, searchActivityModelProvider);
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for UserCompleteInfoActivity.
   */
  private final class UserCompleteInfoActivitySubcomponentBuilder extends ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.Builder {
    private UserCompleteInfoActivity seedInstance;

    @Override
    public ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming UserCompleteInfoActivity.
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
   * Serves UserCompleteViewModel to UserCompleteInfoActivity, scoped per injection.
   */
  private final class UserCompleteInfoActivitySubcomponentImpl implements ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent {
    private UserCompleteModel_Factory userCompleteModelProvider;

    private Provider<UserCompleteViewModel> userCompleteViewModelProvider;

    private UserCompleteInfoActivitySubcomponentImpl(UserCompleteInfoActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by UserCompleteViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserCompleteViewModel.class, (Provider) userCompleteViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final UserCompleteInfoActivitySubcomponentBuilder builder) {
      // Assigned first; the scoped provider's factory captures it.
      this.userCompleteModelProvider = UserCompleteModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // The first get creates the ViewModel; later gets from this subcomponent return it.
      this.userCompleteViewModelProvider = DoubleCheck.provider(UserCompleteViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, userCompleteModelProvider));
    }

    @Override
    public void inject(UserCompleteInfoActivity arg0) {
      injectUserCompleteInfoActivity(arg0);
    }

    private UserCompleteInfoActivity injectUserCompleteInfoActivity(UserCompleteInfoActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for UserProfileActivity.
   */
  private final class UserProfileActivitySubcomponentBuilder extends ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming UserProfileActivity.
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
   * Serves ProfileViewModel to UserProfileActivity, scoped per injection.
   */
  private final class UserProfileActivitySubcomponentImpl implements ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent {
    private ProfileModel_Factory profileModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private UserProfileActivitySubcomponentImpl(UserProfileActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by ProfileViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileViewModel.class, (Provider) profileViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final UserProfileActivitySubcomponentBuilder builder) {
      // Must come before the ViewModel provider that captures it.
      this.profileModelProvider = ProfileModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // One ProfileViewModel per subcomponent.
      this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, profileModelProvider));
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder that seeds a HomeRankFragment, although its type comes from the GlobalRankListActivity
   * contribution.
   */
  private final class HomeRankFragmentSubcomponentBuilder extends ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder {
    private HomeRankFragment seedInstance;

    @Override
    public ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming HomeRankFragment.
        throw new IllegalStateException(HomeRankFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeRankFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeRankFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves GlobalRankListViewModel to HomeRankFragment, scoped per injection.
   */
  private final class HomeRankFragmentSubcomponentImpl implements ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent {
    private GlobalRankListModel_Factory globalRankListModelProvider;

    private Provider<GlobalRankListViewModel> globalRankListViewModelProvider;

    private HomeRankFragmentSubcomponentImpl(HomeRankFragmentSubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by GlobalRankListViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GlobalRankListViewModel.class, (Provider) globalRankListViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final HomeRankFragmentSubcomponentBuilder builder) {
      // Assigned first; the scoped provider's factory captures it.
      this.globalRankListModelProvider = GlobalRankListModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // DoubleCheck keeps one GlobalRankListViewModel per subcomponent.
      this.globalRankListViewModelProvider = DoubleCheck.provider(GlobalRankListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, globalRankListModelProvider));
    }

    @Override
    public void inject(HomeRankFragment arg0) {
      injectHomeRankFragment(arg0);
    }

    private HomeRankFragment injectHomeRankFragment(HomeRankFragment instance) {
      // Uses the activity-side members injector for this fragment's ViewModelFactory field, not
      // the fragment-side one used by the other fragments.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for LevelDetailActivity.
   */
  private final class LevelDetailActivitySubcomponentBuilder extends ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder {
    private LevelDetailActivity seedInstance;

    @Override
    public ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LevelDetailActivity.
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
   * Serves LevelDetailViewModel to LevelDetailActivity, scoped per injection.
   */
  private final class LevelDetailActivitySubcomponentImpl implements ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent {
    private LevelDetailModel_Factory levelDetailModelProvider;

    private Provider<LevelDetailViewModel> levelDetailViewModelProvider;

    private LevelDetailActivitySubcomponentImpl(LevelDetailActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by LevelDetailViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LevelDetailViewModel.class, (Provider) levelDetailViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final LevelDetailActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel provider that depends on it.
      this.levelDetailModelProvider = LevelDetailModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // The first get creates the ViewModel; repeated gets in this subcomponent reuse it.
      this.levelDetailViewModelProvider = DoubleCheck.provider(LevelDetailViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, levelDetailModelProvider));
    }

    @Override
    public void inject(LevelDetailActivity arg0) {
      injectLevelDetailActivity(arg0);
    }

    private LevelDetailActivity injectLevelDetailActivity(LevelDetailActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for MyWalletActivity.
   */
  private final class MyWalletActivitySubcomponentBuilder extends ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.Builder {
    private MyWalletActivity seedInstance;

    @Override
    public ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MyWalletActivity.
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
   * Serves MyWalletViewModel to MyWalletActivity, scoped per injection. No instance is shared with
   * the other activities that bind the same class, since each builds its own subcomponent.
   */
  private final class MyWalletActivitySubcomponentImpl implements ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent {
    private MyWalletModel_Factory myWalletModelProvider;

    private Provider<MyWalletViewModel> myWalletViewModelProvider;

    private MyWalletActivitySubcomponentImpl(MyWalletActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by MyWalletViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyWalletViewModel.class, (Provider) myWalletViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MyWalletActivitySubcomponentBuilder builder) {
      // Must come before the scoped ViewModel provider that captures it.
      this.myWalletModelProvider = MyWalletModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // One MyWalletViewModel per subcomponent.
      this.myWalletViewModelProvider = DoubleCheck.provider(MyWalletViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, myWalletModelProvider));
    }

    @Override
    public void inject(MyWalletActivity arg0) {
      injectMyWalletActivity(arg0);
    }

    private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for BlackListActivity.
   */
  private final class BlackListActivitySubcomponentBuilder extends ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder {
    private BlackListActivity seedInstance;

    @Override
    public ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming BlackListActivity.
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
   * Serves BlackListActivityViewModel to BlackListActivity, unscoped.
   */
  private final class BlackListActivitySubcomponentImpl implements ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent {
    private BlackListActivityModel_Factory blackListActivityModelProvider;

    private BlackListActivityViewModel_Factory blackListActivityViewModelProvider;

    private BlackListActivitySubcomponentImpl(BlackListActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by BlackListActivityViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BlackListActivityViewModel.class, (Provider) blackListActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final BlackListActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
      this.blackListActivityModelProvider = BlackListActivityModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      // Not wrapped, so each get builds a new ViewModel.
      this.blackListActivityViewModelProvider = BlackListActivityViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, blackListActivityModelProvider);
    }

    @Override
    public void inject(BlackListActivity arg0) {
      injectBlackListActivity(arg0);
    }

    private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for MessageBlackListActivity.
   */
  private final class MessageBlackListActivitySubcomponentBuilder extends ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder {
    private MessageBlackListActivity seedInstance;

    @Override
    public ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MessageBlackListActivity.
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
   * Binds the same BlackListActivityViewModel class as the room blacklist subcomponent, from
   * independent unscoped factories.
   */
  private final class MessageBlackListActivitySubcomponentImpl implements ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent {
    private BlackListActivityModel_Factory blackListActivityModelProvider;

    private BlackListActivityViewModel_Factory blackListActivityViewModelProvider;

    private MessageBlackListActivitySubcomponentImpl(MessageBlackListActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by BlackListActivityViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BlackListActivityViewModel.class, (Provider) blackListActivityViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MessageBlackListActivitySubcomponentBuilder builder) {
      // The model factory must precede the ViewModel factory that captures it.
      this.blackListActivityModelProvider = BlackListActivityModel_Factory.create(DaggerAppComponent.this.applicationProvider);

      this.blackListActivityViewModelProvider = BlackListActivityViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, blackListActivityModelProvider);
    }

    @Override
    public void inject(MessageBlackListActivity arg0) {
      injectMessageBlackListActivity(arg0);
    }

    private MessageBlackListActivity injectMessageBlackListActivity(MessageBlackListActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for LiveActivity.
   */
  private final class LiveActivitySubcomponentBuilder
      extends ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder {
    private LiveActivity seedInstance;

    @Override
    public ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LiveActivity.
        throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves LiveViewModel to LiveActivity, scoped per injection.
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
      // Assigned first; the wrapped factory below captures it.
      this.liveModelProvider = LiveModel_Factory.create(applicationProvider);

      // The raw cast feeds DoubleCheck; one LiveViewModel per subcomponent.
      this.liveViewModelProvider =
          DoubleCheck.provider(
              (Provider) LiveViewModel_Factory.create(applicationProvider, liveModelProvider));
    }

    @Override
    public void inject(LiveActivity activity) {
      injectLiveActivity(activity);
    }

    private LiveActivity injectLiveActivity(LiveActivity instance) {
      // Sets the BaseMvvmActivity factory field; the map and factory are built only at this point.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by LiveViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LiveViewModel.class, (Provider) liveViewModelProvider);
    }
  }

  /**
   * Builder for MessageActivity.
   */
  private final class MessageActivitySubcomponentBuilder
      extends ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MessageActivity.
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves MessageViewModel to MessageActivity, scoped per injection.
   */
  private final class MessageActivitySubcomponentImpl
      implements ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent {
    private MessageModel_Factory messageModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivitySubcomponentBuilder builder) {
      // Must be assigned before the ViewModel provider that captures it.
      this.messageModelProvider = MessageModel_Factory.create(applicationProvider);

      // DoubleCheck keeps the first MessageViewModel for this subcomponent's lifetime.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by MessageViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MessageViewModel.class, (Provider) messageViewModelProvider);
    }
  }

  /**
   * Builder for RoomManagerActivity.
   */
  private final class RoomManagerActivitySubcomponentBuilder
      extends ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.Builder {
    private RoomManagerActivity seedInstance;

    @Override
    public ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming RoomManagerActivity.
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

  /**
   * Serves RoomManagerActivityViewModel to RoomManagerActivity, unscoped.
   */
  private final class RoomManagerActivitySubcomponentImpl
      implements ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent {
    private RoomManagerActivityModel_Factory roomManagerActivityModelProvider;

    private RoomManagerActivityViewModel_Factory roomManagerActivityViewModelProvider;

    private RoomManagerActivitySubcomponentImpl(RoomManagerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomManagerActivitySubcomponentBuilder builder) {
      // Assigned before the ViewModel factory that captures it.
      this.roomManagerActivityModelProvider = RoomManagerActivityModel_Factory.create(applicationProvider);

      // Not wrapped in DoubleCheck, so each get builds a new ViewModel.
      this.roomManagerActivityViewModelProvider = RoomManagerActivityViewModel_Factory.create(applicationProvider, roomManagerActivityModelProvider);
    }

    @Override
    public void inject(RoomManagerActivity activity) {
      injectRoomManagerActivity(activity);
    }

    private RoomManagerActivity injectRoomManagerActivity(RoomManagerActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by RoomManagerActivityViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RoomManagerActivityViewModel.class, (Provider) roomManagerActivityViewModelProvider);
    }
  }

  /**
   * Builder for RoomSettingActivity.
   */
  private final class RoomSettingActivitySubcomponentBuilder
      extends ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.Builder {
    private RoomSettingActivity seedInstance;

    @Override
    public ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming RoomSettingActivity.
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

  /**
   * Serves RoomSettingActivityViewModel to RoomSettingActivity, unscoped.
   */
  private final class RoomSettingActivitySubcomponentImpl
      implements ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent {
    private RoomSettingActivityModel_Factory roomSettingActivityModelProvider;

    private RoomSettingActivityViewModel_Factory roomSettingActivityViewModelProvider;

    private RoomSettingActivitySubcomponentImpl(RoomSettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomSettingActivitySubcomponentBuilder builder) {
      // The model factory comes first; the ViewModel factory captures it.
      this.roomSettingActivityModelProvider = RoomSettingActivityModel_Factory.create(applicationProvider);

      // Unscoped: each get yields a new ViewModel.
      this.roomSettingActivityViewModelProvider = RoomSettingActivityViewModel_Factory.create(applicationProvider, roomSettingActivityModelProvider);
    }

    @Override
    public void inject(RoomSettingActivity activity) {
      injectRoomSettingActivity(activity);
    }

    private RoomSettingActivity injectRoomSettingActivity(RoomSettingActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by RoomSettingActivityViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RoomSettingActivityViewModel.class, (Provider) roomSettingActivityViewModelProvider);
    }
  }

  /**
   * Builder for LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming LoginActivity.
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves LoginViewModel to LoginActivity, scoped per injection.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginModel_Factory loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Assigned first; the scoped provider's factory captures it.
      this.loginModelProvider = LoginModel_Factory.create(applicationProvider);

      // One LoginViewModel per subcomponent. PhoneLoginActivity's subcomponent keeps its own, so
      // the two activities never receive the same ViewModel object through this component.
      this.loginViewModelProvider =
          DoubleCheck.provider(
              (Provider) LoginViewModel_Factory.create(applicationProvider, loginModelProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by LoginViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }
  }

  /**
   * Builder for PhoneLoginActivity.
   */
  private final class PhoneLoginActivitySubcomponentBuilder
      extends ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder {
    private PhoneLoginActivity seedInstance;

    @Override
    public ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming PhoneLoginActivity.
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

  /**
   * Serves LoginViewModel to PhoneLoginActivity, scoped per injection.
   */
  private final class PhoneLoginActivitySubcomponentImpl
      implements ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent {
    private LoginModel_Factory loginModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private PhoneLoginActivitySubcomponentImpl(PhoneLoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhoneLoginActivitySubcomponentBuilder builder) {
      // Must precede the ViewModel provider that captures it.
      this.loginModelProvider = LoginModel_Factory.create(applicationProvider);

      // DoubleCheck caches the first LoginViewModel created through this subcomponent.
      this.loginViewModelProvider =
          DoubleCheck.provider(
              (Provider) LoginViewModel_Factory.create(applicationProvider, loginModelProvider));
    }

    @Override
    public void inject(PhoneLoginActivity activity) {
      injectPhoneLoginActivity(activity);
    }

    private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          LoginViewModel.class, (Provider) loginViewModelProvider);
    }
  }

  /**
   * Builder for SampleActivity.
   */
  private final class SampleActivitySubcomponentBuilder
      extends ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder {
    private SampleActivity seedInstance;

    @Override
    public ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming SampleActivity.
        throw new IllegalStateException(SampleActivity.class.getCanonicalName() + " must be set");
      }
      return new SampleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SampleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves SampleViewModel to SampleActivity, scoped per injection.
   */
  private final class SampleActivitySubcomponentImpl
      implements ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent {
    private SampleModel_Factory sampleModelProvider;

    private Provider<SampleViewModel> sampleViewModelProvider;

    private SampleActivitySubcomponentImpl(SampleActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SampleActivitySubcomponentBuilder builder) {
      // Assigned first; the wrapped factory below captures it.
      this.sampleModelProvider = SampleModel_Factory.create(applicationProvider);

      // One SampleViewModel per subcomponent, created on the first get.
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
      // Sets the BaseMvvmActivity factory field.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keyed by SampleViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          SampleViewModel.class, (Provider) sampleViewModelProvider);
    }
  }

  /**
   * Builder for MainActivity.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        // An unseeded build throws IllegalStateException naming MainActivity.
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves MainViewModel to MainActivity, scoped per injection.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Fed with the shared applicationProvider, like every model factory here.
     */
    private MainModel_Factory mainModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Must be assigned before the ViewModel provider captures it.
      this.mainModelProvider = MainModel_Factory.create(applicationProvider);

      // DoubleCheck returns the same MainViewModel for repeated gets within this subcomponent; a
      // later injection of MainActivity builds a new one.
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
      // Sets the BaseMvvmActivity factory field; the map and factory are created fresh at this
      // call.
      BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A single entry keyed by MainViewModel.class; the raw cast adapts the typed provider to
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
          MainViewModel.class, (Provider) mainViewModelProvider);
    }
  }
}
