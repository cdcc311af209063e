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

/**
 * Root dependency graph of the app, created from a MainComponent that must be supplied through
 * Builder. Each activity or fragment listed in the ActivityModule and FragmentModule classes gets
 * its own subcomponent builder provider below, and those providers are what hand out per-screen
 * injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Parent component kept for the life of this component; it is the only source of the Application
   * and must be non-null, which Builder.build() guarantees.
   */
  private MainComponent mainComponent;

  /**
   * Provider of the Application taken from mainComponent; it performs the non-null check on every
   * call.
   */
  private com_yx_framework_main_di_component_MainComponent_application applicationProvider;

  /**
   * Each field of this form yields a fresh subcomponent builder per request, so every screen
   * instance is injected through its own subcomponent rather than sharing one.
   */
  private Provider<ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.Builder> liveActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.Builder> tabanRoomActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent.Builder> liveCategoryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.Builder> liveGiftListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.Builder> phoneLoginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.Builder> phoneVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBindingVerificationActivity.BindingVerificationActivitySubcomponent.Builder> bindingVerificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.Builder> userCompleteInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.Builder> teenagersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent.Builder> teenagersPasswordActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.Builder> teenagersDialogSubcomponentBuilderProvider;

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
   * The module type names a user menu fragment and the subcomponent names a mine fragment; both
   * refer to the same binding.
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
   * Likewise the module type says find fragment while the subcomponent is for the home live
   * fragment; the subcomponent type decides what gets injected.
   */
  private Provider<FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.Builder> homeLiveFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent.Builder> homePeopleFragmentSubcomponentBuilderProvider;

  /**
   * The field name and the subcomponent type here say rank fragment while the enclosing module
   * type says global rank list activity; the binding follows the module type, so rename with both
   * in view.
   */
  private Provider<ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.Builder> homeRankFragmentSubcomponentBuilderProvider;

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

  private Provider<ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.Builder> levelDetailActivitySubcomponentBuilderProvider;

  private DaggerAppComponent(Builder builder) {
    // All provider fields are assigned in initialize before the constructor returns, so no
    // injection may be attempted on a half-built component; the constructor is private to force
    // construction through Builder.build().
    initialize(builder);
  }

  /**
   * Entry point for creating the component; the returned Builder starts with no parent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for the component. mainComponent is required, and appModule is accepted
   * only so that existing callers still compile.
   */
  public static final class Builder {
    private MainComponent mainComponent;

    private Builder() {
    }

    public AppComponent build() {
      // build() is the only path to a component, and it refuses to run without a MainComponent:
      // the Application provider and every subcomponent builder read from it, so a missing parent
      // would otherwise surface later as a NullPointerException deep inside an injection.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The AppModule argument is checked for null and then dropped, so passing a configured
      // AppModule here changes no binding in this component.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      // A null parent is rejected at the call site rather than at build(), so the stack trace
      // points at the code that supplied it.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  /**
   * Adapts the parent MainComponent into a Provider of Application so bindings in this component
   * can depend on the Application without holding the Application itself; the parent is held by
   * reference and asked again each time.
   */
  private static class com_yx_framework_main_di_component_MainComponent_application implements Provider<Application> {
    private final MainComponent mainComponent;

    com_yx_framework_main_di_component_MainComponent_application(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Application get() {
      // The Application is fetched from the parent component on every get() call, not cached here,
      // so whatever MainComponent returns at that moment is what callers receive; a null is turned
      // into an immediate NullPointerException with this message instead of being injected.
      return Preconditions.checkNotNull(mainComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
