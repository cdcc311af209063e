package com.yx.paopao.app.di.component;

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

import javax.inject.Provider;

/**
 * Generated AppComponent implementation. Wires the providers for the subcomponent builders
 * and keeps the main component and application provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below holds a factory for one subcomponent builder, keyed by the nested Builder
   * type of its module; the field's type must match the type the matching get() returns.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder> liveActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.Builder> blackListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.Builder> messageBlackListActivitySubcomponentBuilderProvider;

  /**
   * This field's type is nested under the GlobalRankListActivity module but is named for a home
   * rank fragment; keep the field, the provider and the builder class aligned by these exact
   * names.
   */
  private Provider<ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder> homeRankFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder> levelDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.Builder> familySquareActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.Builder> myDressUpActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDonateDressUpSearchActivity.DonateDressUpSearchActivitySubcomponent.Builder> donateDressUpSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.Builder> myAlbumActivitySubcomponentBuilderProvider;

  /**
   * This builder type sits under an activity module although its name is a fragment's; the same
   * provider pattern applies to it.
   */
  private Provider<ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.Builder> homeRankItemFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder> bindingVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent.Builder> invitationRecordActivitySubcomponentBuilderProvider;

  /**
   * Nested under the FindFragment module while named for a home live fragment; the provider set up
   * for it returns HomeLiveFragmentSubcomponentBuilder.
   */
  private Provider<FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder> homeLiveFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent.Builder> liveCategoryFragmentSubcomponentBuilderProvider;

  /**
   * Nested under the UserMenuFragment module while named for a mine fragment; the provider set up
   * for it returns MineFragmentSubcomponentBuilder.
   */
  private Provider<FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.Builder> mineFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.Builder> fansListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.Builder> attentionListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.Builder> messageListFragmentSubcomponentBuilderProvider;

  /**
   * Nested under the LiveGiftFragment module with a LiveGiftList name; the assignment for it
   * follows the same fresh-builder-per-call rule.
   */
  private Provider<FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder> liveGiftListFragmentSubcomponentBuilderProvider;

  /**
   * Nested under the RankItemListFragment module with a HomeRankItemList name; its provider
   * returns HomeRankItemListFragmentSubcomponentBuilder.
   */
  private Provider<FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.Builder> homeRankItemListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.Builder> daoDaoListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent.Builder> circleOfFriendsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent.Builder> homeGroupFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent.Builder> homePeopleFragmentSubcomponentBuilderProvider;

  /**
   * Set once, only in initialize, from the builder passed in.
   */
  private MainComponent mainComponent;

  /**
   * Wraps the main component so the application instance is obtained through a provider rather
   * than stored here; created once, in initialize.
   */
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  /**
   * Fills every provider field from the builder's state; every provider must be assigned here
   * before the component hands out any builder, or a lookup through that field sees null.
   */
  private void initialize(final Builder builder) {
    // The provider builds nothing up front: each get() call returns a fresh builder, so two
    // injections of the same activity never share one builder or the state set on it.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            // A new instance on every call means a builder must not be cached and reused across
            // targets; it is meant for one build only.
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same pattern as above: a new builder per get() call, never shared.
    this.sampleActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.Builder get() {
            return new SampleActivitySubcomponentBuilder();
          }
        };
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
    // The module name spells Contribule rather than Contribute; the type must be referenced
    // exactly as it stands or it will not resolve.
    this.liveActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder get() {
            return new LiveActivitySubcomponentBuilder();
          }
        };
    // Also referenced through the Contribule-spelled module; keep that spelling.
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
    // The provider's declared type comes from the GlobalRankListActivity module, while get()
    // returns HomeRankFragmentSubcomponentBuilder; that class must implement this nested Builder
    // type.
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
    // The module is named RoomBgSetting while the subcomponent and builder are named
    // RoomBackGroundSetting; both names are needed as written.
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
    // An activity module contributes this fragment-named builder; get() returns a new
    // HomeRankItemFragmentSubcomponentBuilder each time.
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
    // Fragment-level providers start here; they follow the same rule of one fresh builder per
    // get() call.
    this.sampleFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.Builder get() {
            return new SampleFragmentSubcomponentBuilder();
          }
        };
    // Declared through the FindFragment module, but get() returns
    // HomeLiveFragmentSubcomponentBuilder, which must implement that module's nested Builder.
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
    // Declared through the UserMenuFragment module, but get() returns
    // MineFragmentSubcomponentBuilder.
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
    // The LiveGiftFragment module's nested builder is satisfied by
    // LiveGiftListFragmentSubcomponentBuilder.
    this.liveGiftListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder get() {
            return new LiveGiftListFragmentSubcomponentBuilder();
          }
        };
    // The RankItemListFragment module's nested builder is satisfied by
    // HomeRankItemListFragmentSubcomponentBuilder.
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
    // Comes from FragmentModule although it is named for a dialog; it is bound like the fragment
    // builders, with a new builder on each get() call.
    this.teenagersDialogSubcomponentBuilderProvider =
        new Provider<FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.Builder>() {
          @Override
          public FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.Builder get() {
            return new TeenagersDialogSubcomponentBuilder();
          }
        };
    // Kept as a field so later bindings can reach the main component directly; it comes straight
    // from the builder, so whatever the builder held, null included, is stored unchanged.
    this.mainComponent = builder.mainComponent;
    // Reads builder.mainComponent again, not the field set just above; both hold the same
    // reference here, but if either line is changed, keep them reading from one source.
    this.applicationProvider =
        new com_yx_framework_main_di_component_MainComponent_application(builder.mainComponent);
  }
}
