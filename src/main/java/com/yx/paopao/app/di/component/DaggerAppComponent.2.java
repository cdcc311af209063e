package com.yx.paopao.app.di.component;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import com.yx.framework.main.di.component.MainComponent;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.activity.SendDynamicActivity;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.TeenagersPasswordActivity;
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

import javax.inject.Provider;
import galvator.ui.SampleActivity;
import galvator.ui.SampleFragment;

/**
 * Root app component. Each private getter builds a fresh object on every call, because no instance
 * is cached in a field here. The application object comes from mainComponent each time.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Dependency component that supplies the Application. Every getter below that needs a context
   * reads it through this field, so it must be set before any getter runs.
   */
  private MainComponent mainComponent;

  /**
   * One builder provider per injectable screen. The activity and fragment maps below pair each
   * screen class with its provider.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder>
      sampleActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder>
      phoneLoginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.Builder>
      roomSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder>
      liveActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder>
      messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.Builder>
      roomManagerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder>
      blackListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder>
      messageBlackListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.Builder>
      myWalletActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder>
      homeRankFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder>
      levelDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.Builder>
      roomBackGroundSettingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder>
      familySquareActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.Builder>
      personalDressUpStoreActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder>
      myDressUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder>
      donateDressUpSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.Builder>
      sureInvitationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.Builder>
      taFriendListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.Builder>
      publishDaoDaoActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder>
      phoneVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder>
      myAlbumActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder>
      homeRankItemFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.Builder>
      sendDynamicActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder>
      bindingVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent.Builder>
      invitationRecordActivitySubcomponentBuilderProvider;

  /**
   * Maps each activity class to the provider of its subcomponent builder. This is what lets the
   * dispatching injector find the right subcomponent for a given activity.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for the 35 entries that follow. Adding or removing a put should keep this count in
    // step. Each value is cast to raw Provider because a provider of a concrete builder type does
    // not match Provider<AndroidInjector.Factory<? extends Activity>> under Java's invariant
    // generics. That cast is why the class suppresses unchecked warnings.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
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
   * Injector that the app's activities use to inject themselves. It looks up the activity's class
   * in the map. A class with no entry cannot be injected through it, and inject fails with
   * IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second argument is the string-keyed map of factories. It is always empty here, so lookup
    // depends only on the class map. A fresh map is built on each call.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Fragment counterpart of the activity map. The keys are support-library Fragment subclasses,
   * matching the android.support.v4 import, not framework fragments.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // Sized for the 20 fragment entries below. Keep this count in step with the puts.
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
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
   * Injector for support fragments, resolved against the fragment map above. A fragment class with
   * no entry cannot be injected through it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2(), Collections.emptyMap());
  }

  /**
   * Each handler and notification getter follows the same pattern. It reads the Application from
   * mainComponent, fails fast if that is null, and passes it to a new instance.
   */
  private AppLogoutHandler getAppLogoutHandler() {
    // application() is a component method that is not marked @Nullable. A null here means
    // mainComponent broke its contract, so it is rejected right away instead of being handed to a
    // constructor.
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      // The NullPointerException is thrown at the point of lookup. This keeps the failure
      // traceable to the missing Application rather than to a later use inside the handler.
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A new AppLogoutHandler is created on every call. Callers that need one shared instance must
    // hold on to the result themselves.
    return new AppLogoutHandler(applicationCheckNotNull);
  }

  private DLManagerHandler getDLManagerHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new DLManagerHandler(applicationCheckNotNull);
  }

  /**
   * The notification getters all return a new instance per call and share no state through this
   * component.
   */
  private MessageNotification getMessageNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new MessageNotification(applicationCheckNotNull);
  }

  private UpdateNotification getUpdateNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new UpdateNotification(applicationCheckNotNull);
  }

  private CommonPushNotification getCommonPushNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new CommonPushNotification(applicationCheckNotNull);
  }

  private LiveNotification getLiveNotification() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new LiveNotification(applicationCheckNotNull);
  }

  /**
   * Unlike the other getters, this one runs member injection after construction. Fields on
   * NotifyManager are only populated once injectNotifyManager has run on the new instance.
   */
  private NotifyManager getNotifyManager() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The factory creates the instance, then injectNotifyManager fills its injected members.
    // Reversing these steps or skipping the second one would leave those members unset.
    return injectNotifyManager(NotifyManager_Factory.newNotifyManager(applicationCheckNotNull));
  }

  /**
   * The dispatcher gets the Application, not an Activity. This lets it outlive any single screen
   * without holding a reference to one.
   */
  private TxImDispatcher getTxImDispatcher() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TxImDispatcher(applicationCheckNotNull);
  }

  /**
   * The live and Taban media handlers are separate types, each built with its own new instance
   * from the same Application.
   */
  private LiveUgoMediaHandler getLiveUgoMediaHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new LiveUgoMediaHandler(applicationCheckNotNull);
  }

  private TabanUgoMediaHandler getTabanUgoMediaHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new TabanUgoMediaHandler(applicationCheckNotNull);
  }

  private UpdateHandler getUpdateHandler() {
    Application applicationCheckNotNull = mainComponent.application();
    if (applicationCheckNotNull == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new UpdateHandler(applicationCheckNotNull);
  }

}
