/*
 * Dagger module that lists which screens can be injected and which modules each screen's injector
 * uses. Each ContributesAndroidInjector method tells Dagger to build a subcomponent for its return
 * type, scoped with ActivityScope and assembled from the listed modules. That subcomponent's
 * factory is then entered in a map keyed by the class, and dagger.android looks the factory up
 * when the screen asks to be injected. Several screens reuse one module pair. Each screen still
 * gets its own subcomponent, so ActivityScope objects never outlive or cross between screens.
 */
package com.yx.paopao.app.di.module;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.activity.SendDynamicActivity;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.TeenagersPasswordActivity;
import com.yx.paopao.family.FamilySquareActivityModule;
import com.yx.paopao.family.FamilySquareViewModelModule;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.module.MessageActivityModule;
import com.yx.paopao.im.module.MessageViewModelModule;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.module.LiveActivityModule;
import com.yx.paopao.live.module.LiveViewModelModule;
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.setting.RoomSettingActivityModule;
import com.yx.paopao.live.setting.RoomSettingViewModelModule;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivity;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivityModule;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModelModule;
import com.yx.paopao.live.setting.blacklist.BlackListActivity;
import com.yx.paopao.live.setting.blacklist.BlackListActivityModule;
import com.yx.paopao.live.setting.blacklist.BlackListViewModelModule;
import com.yx.paopao.live.setting.manager.RoomManagerActivity;
import com.yx.paopao.live.setting.manager.RoomManagerActivityModule;
import com.yx.paopao.live.setting.manager.RoomManagerViewModelModule;
import com.yx.paopao.login.BindingVerificationActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.PhoneLoginActivity;
import com.yx.paopao.login.PhoneVerificationActivity;
import com.yx.paopao.login.UserCompleteInfoActivity;
import com.yx.paopao.login.module.LoginActivityModule;
import com.yx.paopao.login.module.LoginViewModelModule;
import com.yx.paopao.login.module.UserCompleteActivityModule;
import com.yx.paopao.login.module.UserCompleteViewModelModule;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.MainActivityModule;
import com.yx.paopao.main.MainViewModelModule;
import com.yx.paopao.main.dressup.activity.DonateDressUpSearchActivity;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
import com.yx.paopao.main.dressup.mvvm.DressUpActivityModule;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModelModule;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.main.dynamic.activity.UserDaoDaoListActivity;
import com.yx.paopao.main.dynamic.mvvm.DynamicActivityModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.main.find.module.SearchActivityModule;
import com.yx.paopao.main.find.module.SearchActivityViewModelModule;
import com.yx.paopao.main.rank.HomeRankFragment;
import com.yx.paopao.main.rank.HomeRankItemFragment;
import com.yx.paopao.main.rank.module.GlobalRankActivityModule;
import com.yx.paopao.main.rank.module.GlobalRankViewModelModule;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationModule;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModelModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListActivityModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomActivityModule;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModelModule;
import com.yx.paopao.user.MessageBlackListActivity;
import com.yx.paopao.user.invitation.InvitationRecordActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.level.LevelDetailActivityModule;
import com.yx.paopao.user.level.LevelDetailViewModelModule;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.mvvm.ProfileModule;
import com.yx.paopao.user.profile.mvvm.ProfileViewModelModule;
import com.yx.paopao.user.wallet.MyWalletActivity;
import com.yx.paopao.user.wallet.MyWalletActivityModule;
import com.yx.paopao.user.wallet.MyWalletViewModelModule;

import dagger.android.ContributesAndroidInjector;

import galvator.di.module.SampleModule;
import galvator.di.module.SampleViewModelModule;
import galvator.ui.SampleActivity;

/**
 * 所有的Actitivy的Module
 *
 */
@dagger.Module
public abstract class ActivityModule {
    /**
     * These methods are never called; Dagger reads only the return type, the module list and the
     * scope annotation. SampleActivity gets the sample module pair.
     */
    @ContributesAndroidInjector(
            modules = {
                    SampleModule.class,
                    SampleViewModelModule.class
            }
    )
    @ActivityScope
    abstract SampleActivity contributeSampleActivity();

    /**
     * Any binding MainActivity needs has to come from one of these two modules or from the parent
     * component.
     */
    @ContributesAndroidInjector(modules = {
            MainActivityModule.class,
            MainViewModelModule.class
    })
    @ActivityScope
    abstract MainActivity contributeMainActivity();

    /**
     * This login module pair is also used by the two phone login screens below.
     */
    @ContributesAndroidInjector(modules = {
            LoginActivityModule.class,
            LoginViewModelModule.class
    })
    @ActivityScope
    abstract LoginActivity contributeLoginActivity();

    /**
     * Shares LoginActivity's modules but gets a separate subcomponent, so ActivityScope instances
     * are not shared between login screens.
     */
    @ContributesAndroidInjector(modules = {
            LoginActivityModule.class,
            LoginViewModelModule.class
    })
    @ActivityScope
    abstract PhoneLoginActivity contributePhoneLoginActivity();

    /**
     * Third user of the login module pair; a binding added to those modules reaches all three
     * login screens.
     */
    @ContributesAndroidInjector(modules = {
            LoginActivityModule.class,
            LoginViewModelModule.class
    })
    @ActivityScope
    abstract PhoneVerificationActivity contributePhoneVerificationActivity();

    /**
     * UserCompleteInfoActivity uses its own module pair, separate from the login modules.
     */
    @ContributesAndroidInjector(modules = {
            UserCompleteActivityModule.class,
            UserCompleteViewModelModule.class
    })
    @ActivityScope
    abstract UserCompleteInfoActivity contributeUserCompleteInfoActivity();

    /**
     * SearchActivity with the search module and search view-model module.
     */
    @ContributesAndroidInjector(modules = {
            SearchActivityModule.class,
            SearchActivityViewModelModule.class
    })
    @ActivityScope
    abstract SearchActivity contributeSearchActivity();

    /**
     * Room blacklist screen; MessageBlackListActivity reuses this module pair.
     */
    @ContributesAndroidInjector(modules = {
            BlackListActivityModule.class,
            BlackListViewModelModule.class
    })
    @ActivityScope
    abstract BlackListActivity contributeBlackListActivity();

    /**
     * Resolves the same bindings as BlackListActivity, each screen in its own subcomponent.
     */
    @ContributesAndroidInjector(modules = {
            BlackListActivityModule.class,
            BlackListViewModelModule.class
    })
    @ActivityScope
    abstract MessageBlackListActivity contributeMessageBlackListActivity();

    /**
     * LevelDetailActivity with its own level-detail module pair.
     */
    @ContributesAndroidInjector(modules = {
            LevelDetailActivityModule.class,
            LevelDetailViewModelModule.class
    })
    @ActivityScope
    abstract LevelDetailActivity contributeLevelDetailActivity();

    /**
     * MyWalletViewModelModule is also the only module the next five screens install.
     */
    @ContributesAndroidInjector(modules = {
            MyWalletActivityModule.class,
            MyWalletViewModelModule.class
    })
    @ActivityScope
    abstract MyWalletActivity contributeMyWalletActivity();
    /**
     * Built from the wallet view-model module alone, so only that module's bindings and the parent
     * component's bindings are available here.
     */
    @ContributesAndroidInjector(modules = {
            MyWalletViewModelModule.class,
            MyWalletViewModelModule.class
    })
    @ActivityScope
    abstract BindingVerificationActivity contributeBindingVerificationActivity();

    /**
     * VoiceRecordActivity, likewise only the wallet view-model module.
     */
    @ContributesAndroidInjector(modules = {
            MyWalletViewModelModule.class,
            MyWalletViewModelModule.class
    })
    @ActivityScope
    abstract VoiceRecordActivity contributeVoiceRecordActivity();
    /**
     * TeenagersPasswordActivity, same single wallet view-model module.
     */
    @ContributesAndroidInjector(modules = {
            MyWalletViewModelModule.class,
            MyWalletViewModelModule.class
    })
    @ActivityScope
    abstract TeenagersPasswordActivity  contributeTeenagersPasswordActivity();

    /**
     * TeenagersActivity, same single wallet view-model module.
     */
    @ContributesAndroidInjector(modules = {
            MyWalletViewModelModule.class,
            MyWalletViewModelModule.class
    })
    @ActivityScope
    abstract TeenagersActivity   contributeTeenagersActivity();

    /**
     * InvitationRecordActivity, the last screen sharing the wallet view-model module.
     */
    @ContributesAndroidInjector(modules = {
            MyWalletViewModelModule.class,
            MyWalletViewModelModule.class
    })
    @ActivityScope
    abstract InvitationRecordActivity    contributeInvitationRecordActivity();

    /**
     * The view-model module is listed first here, which changes nothing, because module order does
     * not matter to Dagger.
     */
    @ContributesAndroidInjector(
            modules = {
                    ProfileViewModelModule.class,
                    ProfileModule.class
            }
    )
    @ActivityScope
    abstract UserProfileActivity contributeUserProfileActivity();

    /**
     * SureInvitationActivity with its own module pair.
     */
    @ContributesAndroidInjector(modules = {
            SureInvitationModule.class,
            SureInvitationViewModelModule.class
    })
    @ActivityScope
    abstract SureInvitationActivity contributeSureInvitationActivity();

    /**
     * TaFriendListActivity with its own module pair.
     */
    @ContributesAndroidInjector(modules = {
            TaFriendListActivityModule.class,
            TaFriendListViewModelModule.class
    })
    @ActivityScope
    abstract TaFriendListActivity contributeTaFriendListActivity();

    /**
     * TabanRoomActivity with its own module pair.
     */
    @ContributesAndroidInjector(modules = {
            TabanRoomActivityModule.class,
            TabanRoomViewModelModule.class
    })
    @ActivityScope
    abstract TabanRoomActivity contributeTabanRoomActivity();

    /**
     * FamilySquareActivity with the module pair from the family package.
     */
    @ContributesAndroidInjector(modules = {
            FamilySquareActivityModule.class,
            FamilySquareViewModelModule.class
    })
    @ActivityScope
    abstract FamilySquareActivity contributeFamilySquareActivity();

    /**
     * The injector is registered for HomeRankFragment with the global-rank module pair; the return
     * type, not the method name, decides which class gets injected.
     */
    @ContributesAndroidInjector(modules = {
            GlobalRankActivityModule.class,
            GlobalRankViewModelModule.class
    })
    @ActivityScope
    abstract HomeRankFragment contributeGlobalRankListActivity();

    /**
     * First of three dress-up screens that share the dress-up module pair.
     */
    @ContributesAndroidInjector(modules = {
            DressUpActivityModule.class,
            DressUpViewModelModule.class
    })
    @ActivityScope
    abstract MyDressUpActivity contributeMyDressUpActivity();

    /**
     * PersonalDressUpStoreActivity, second user of the dress-up modules.
     */
    @ContributesAndroidInjector(modules = {
            DressUpActivityModule.class,
            DressUpViewModelModule.class
    })
    @ActivityScope
    abstract PersonalDressUpStoreActivity contributePersonalDressUpStoreActivity();

    /**
     * Third user of the dress-up modules; ActivityModule_ContributeDonateDressUpSearchActivity
     * declares the matching subcomponent.
     */
    @ContributesAndroidInjector(modules = {
            DressUpActivityModule.class,
            DressUpViewModelModule.class
    })
    @ActivityScope
    abstract DonateDressUpSearchActivity contributeDonateDressUpSearchActivity();

    /**
     * PublishDaoDaoActivity, first of five entries that use the dynamic module pair.
     */
    @ContributesAndroidInjector(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    @ActivityScope
    abstract PublishDaoDaoActivity contributePublishDaoDaoActivity();

    /**
     * RoomBackGroundSettingActivity with its own module pair.
     */
    @ContributesAndroidInjector(modules = {
            RoomBackGroundSettingActivityModule.class,
            RoomBackGroundSettingViewModelModule.class
    })
    @ActivityScope
    abstract RoomBackGroundSettingActivity contributeRoomBgSettingActivity();

    /**
     * RoomSettingActivity with its own module pair.
     */
    @ContributesAndroidInjector(modules = {
            RoomSettingActivityModule.class,
            RoomSettingViewModelModule.class
    })
    @ActivityScope
    abstract RoomSettingActivity contributeRoomSettingActivity();

    /**
     * RoomManagerActivity with its own module pair.
     */
    @ContributesAndroidInjector(modules = {
            RoomManagerActivityModule.class,
            RoomManagerViewModelModule.class
    })
    @ActivityScope
    abstract RoomManagerActivity contributeRoomManagerActivity();

    /**
     * UserDaoDaoListActivity, also on the dynamic module pair.
     */
    @ContributesAndroidInjector(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    @ActivityScope
    abstract UserDaoDaoListActivity contributeUserDaoDaoListActivity();

    /**
     * SendDynamicActivity, also on the dynamic module pair.
     */
    @ContributesAndroidInjector(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    @ActivityScope
    abstract SendDynamicActivity contributeSendDynamicActivity();

    /**
     * ActivityModule_ContribuleLiveActivity declares the subcomponent and map entry for this
     * screen.
     */
    @ContributesAndroidInjector(
            modules = {
                    LiveActivityModule.class,
                    LiveViewModelModule.class
            }
    )
    @ActivityScope
    abstract LiveActivity contribuleLiveActivity();

    /**
     * MyAlbumActivity, also on the dynamic module pair.
     */
    @ContributesAndroidInjector(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    @ActivityScope
    abstract MyAlbumActivity contributeMyAlbumActivity();

    /**
     * HomeRankItemFragment uses the dynamic module pair, not the global-rank modules used for
     * HomeRankFragment.
     */
    @ContributesAndroidInjector(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    @ActivityScope
    abstract HomeRankItemFragment contributeHomeRankItemFragment();


    /**
     * ActivityModule_ContribuleMessageActivity declares the subcomponent and map entry for this
     * screen.
     */
    @ContributesAndroidInjector(
            modules = {
                    MessageActivityModule.class,
                    MessageViewModelModule.class
            }
    )
    @ActivityScope
    abstract MessageActivity contribuleMessageActivity();

}
