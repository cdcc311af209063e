/*
 * Turns Android layout resource ids and root-view tags into binding objects for the app's
 * data-bound layouts, and turns binding variable ids into their names. A static table maps each
 * R.layout id to a local id from 1 to 195. getDataBinder switches on that local id, checks that
 * the root view's tag reads layout/<name>_0, and builds the matching BindingImpl from the
 * component and view. getLayoutId goes the other way: it turns such a tag string back into its
 * R.layout id through a hashCode switch that is confirmed with equals. convertBrIdToString reads a
 * holder table of 28 BR ids, filled the first time it is used. Each direction is written out
 * separately, so adding a layout needs a new constant, a table entry, a getDataBinder case and a
 * getLayoutId case, all kept in step.
 */
package com.yx.paopao;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.databinding.ActivityAboutUsBindingImpl;
import com.yx.paopao.databinding.ActivityBackyardSearchBindingImpl;
import com.yx.paopao.databinding.ActivityBindingAlipayBindingImpl;
import com.yx.paopao.databinding.ActivityBindingPhoneBindingImpl;
import com.yx.paopao.databinding.ActivityChangePayPasswordBindingImpl;
import com.yx.paopao.databinding.ActivityCoinTradeDiamondBindingImpl;
import com.yx.paopao.databinding.ActivityCoinsDetailListBindingImpl;
import com.yx.paopao.databinding.ActivityDonateDressUpSearchBindingImpl;
import com.yx.paopao.databinding.ActivityDubberStarBindingImpl;
import com.yx.paopao.databinding.ActivityFamilyBillboardBindingImpl;
import com.yx.paopao.databinding.ActivityFamilyDetailBindingImpl;
import com.yx.paopao.databinding.ActivityFamilyMemberListBindingImpl;
import com.yx.paopao.databinding.ActivityFansAttentionListBindingImpl;
import com.yx.paopao.databinding.ActivityGameOpenBindingImpl;
import com.yx.paopao.databinding.ActivityGlobalRankListBindingImpl;
import com.yx.paopao.databinding.ActivityHelpBindingImpl;
import com.yx.paopao.databinding.ActivityImageDetailBindingImpl;
import com.yx.paopao.databinding.ActivityInvitationFriend2BindingImpl;
import com.yx.paopao.databinding.ActivityInvitationFriendBindingImpl;
import com.yx.paopao.databinding.ActivityInvitationRecordBindingImpl;
import com.yx.paopao.databinding.ActivityLevelDetailBindingImpl;
import com.yx.paopao.databinding.ActivityListRrvBindingImpl;
import com.yx.paopao.databinding.ActivityLiveBgmAddBindingImpl;
import com.yx.paopao.databinding.ActivityLiveBindingImpl;
import com.yx.paopao.databinding.ActivityLiveCategoryBindingImpl;
import com.yx.paopao.databinding.ActivityLiveGrabRedBagResultBindingImpl;
import com.yx.paopao.databinding.ActivityLivePkSettingBindingImpl;
import com.yx.paopao.databinding.ActivityLiveSendRedBagBindingImpl;
import com.yx.paopao.databinding.ActivityLiveSendRedBagResultBindingImpl;
import com.yx.paopao.databinding.ActivityLogin3BindingImpl;
import com.yx.paopao.databinding.ActivityLogin4BindingImpl;
import com.yx.paopao.databinding.ActivityMainBindingImpl;
import com.yx.paopao.databinding.ActivityMessageBindingImpl;
import com.yx.paopao.databinding.ActivityMessageSettingBindingImpl;
import com.yx.paopao.databinding.ActivityMyAlbumBindingImpl;
import com.yx.paopao.databinding.ActivityMyDressUpBindingImpl;
import com.yx.paopao.databinding.ActivityMyWalletBindingImpl;
import com.yx.paopao.databinding.ActivityMyorderBindingImpl;
import com.yx.paopao.databinding.ActivityNetGameListBindingImpl;
import com.yx.paopao.databinding.ActivityNicknameBindingImpl;
import com.yx.paopao.databinding.ActivityPasswordLogin2BindingImpl;
import com.yx.paopao.databinding.ActivityPasswordLoginBindingImpl;
import com.yx.paopao.databinding.ActivityPersonalDressUpStoreBindingImpl;
import com.yx.paopao.databinding.ActivityPhotoChangeBindingImpl;
import com.yx.paopao.databinding.ActivityPlaceOrderBindingImpl;
import com.yx.paopao.databinding.ActivityProfileEditBindingImpl;
import com.yx.paopao.databinding.ActivityPublishDaoDaoBindingImpl;
import com.yx.paopao.databinding.ActivityRecordVoiceBindingImpl;
import com.yx.paopao.databinding.ActivityRequestBindingVerificationBindingImpl;
import com.yx.paopao.databinding.ActivityRequestPhoneVerificationBindingImpl;
import com.yx.paopao.databinding.ActivityRoomBackgroundSettingBindingImpl;
import com.yx.paopao.databinding.ActivityRoomSettingBindingImpl;
import com.yx.paopao.databinding.ActivitySampleBindingImpl;
import com.yx.paopao.databinding.ActivitySearchBindingImpl;
import com.yx.paopao.databinding.ActivitySendContentBindingImpl;
import com.yx.paopao.databinding.ActivitySetPayPasswordBindingImpl;
import com.yx.paopao.databinding.ActivitySettingBindingImpl;
import com.yx.paopao.databinding.ActivitySettingCommonBindingImpl;
import com.yx.paopao.databinding.ActivitySettingSuperCountBindingImpl;
import com.yx.paopao.databinding.ActivitySignatureBindingImpl;
import com.yx.paopao.databinding.ActivitySureInvitationBindingImpl;
import com.yx.paopao.databinding.ActivityTaFriendListBindingImpl;
import com.yx.paopao.databinding.ActivityTabanRoomBindingImpl;
import com.yx.paopao.databinding.ActivityTeenagersBindingImpl;
import com.yx.paopao.databinding.ActivityTeenagersPasswordBindingImpl;
import com.yx.paopao.databinding.ActivityUserCompleteInfoSpringBindingImpl;
import com.yx.paopao.databinding.ActivityUserDaoDaoListBindingImpl;
import com.yx.paopao.databinding.ActivityUserFirstChargeIntroduceBindingImpl;
import com.yx.paopao.databinding.ActivityUserPhotoBindingImpl;
import com.yx.paopao.databinding.ActivityUserProfile1BindingImpl;
import com.yx.paopao.databinding.ActivityUserProfileBindingImpl;
import com.yx.paopao.databinding.ActivityUserRechargeBindingImpl;
import com.yx.paopao.databinding.ActivityWithdrawDepositBindingImpl;
import com.yx.paopao.databinding.AppItemDiamonsDetailListRrvBindingImpl;
import com.yx.paopao.databinding.AppItemWithdrawDetailListRrvBindingImpl;
import com.yx.paopao.databinding.DialogEvaluateBindingImpl;
import com.yx.paopao.databinding.DialogFragmentOnclickFailedBindingImpl;
import com.yx.paopao.databinding.DialogOrderPayBindingImpl;
import com.yx.paopao.databinding.FragmentCircleOfFriendsBindingImpl;
import com.yx.paopao.databinding.FragmentCoinsBalanceBindingImpl;
import com.yx.paopao.databinding.FragmentDaoDaoListBindingImpl;
import com.yx.paopao.databinding.FragmentDialogLiveRedBagPayBindingImpl;
import com.yx.paopao.databinding.FragmentDialogPrivacyBindingImpl;
import com.yx.paopao.databinding.FragmentDialogTeenagersBindingImpl;
import com.yx.paopao.databinding.FragmentDialogUpdateBindingImpl;
import com.yx.paopao.databinding.FragmentDiamondBalanceBindingImpl;
import com.yx.paopao.databinding.FragmentDriveShowBindingImpl;
import com.yx.paopao.databinding.FragmentGameListBindingImpl;
import com.yx.paopao.databinding.FragmentHomeFindBindingImpl;
import com.yx.paopao.databinding.FragmentHomeGroupBindingImpl;
import com.yx.paopao.databinding.FragmentHomeLiveGroupBindingImpl;
import com.yx.paopao.databinding.FragmentHomeOrderSheetBindingImpl;
import com.yx.paopao.databinding.FragmentHomeOrderSheetGroupBindingImpl;
import com.yx.paopao.databinding.FragmentHomeOrderSheetGroupStickyNavScrollViewBindingImpl;
import com.yx.paopao.databinding.FragmentHomePeopleBindingImpl;
import com.yx.paopao.databinding.FragmentHomeVirtualGirlBindingImpl;
import com.yx.paopao.databinding.FragmentListRrv2BindingImpl;
import com.yx.paopao.databinding.FragmentListRrvBindingImpl;
import com.yx.paopao.databinding.FragmentLiveApproachAnimBindingImpl;
import com.yx.paopao.databinding.FragmentLiveBgmPlayBindingImpl;
import com.yx.paopao.databinding.FragmentLiveBgmWifiBindingImpl;
import com.yx.paopao.databinding.FragmentLiveBigAnimationBindingImpl;
import com.yx.paopao.databinding.FragmentLiveCategoryBindingImpl;
import com.yx.paopao.databinding.FragmentLiveChatEmojiBindingImpl;
import com.yx.paopao.databinding.FragmentLiveEmojiBindingImpl;
import com.yx.paopao.databinding.FragmentLiveExplainBindingImpl;
import com.yx.paopao.databinding.FragmentLiveExplainContentBindingImpl;
import com.yx.paopao.databinding.FragmentLiveGiftListBindingImpl;
import com.yx.paopao.databinding.FragmentLiveIdVerifyBindingImpl;
import com.yx.paopao.databinding.FragmentLiveInputBindingImpl;
import com.yx.paopao.databinding.FragmentLiveIntroduceSettingBindingImpl;
import com.yx.paopao.databinding.FragmentLiveIntroduceShowBindingImpl;
import com.yx.paopao.databinding.FragmentLiveMessageBindingImpl;
import com.yx.paopao.databinding.FragmentLiveMicSeatOperationBindingImpl;
import com.yx.paopao.databinding.FragmentLiveOnlineListBindingImpl;
import com.yx.paopao.databinding.FragmentLiveRankItemBindingImpl;
import com.yx.paopao.databinding.FragmentLiveRankListBindingImpl;
import com.yx.paopao.databinding.FragmentLiveSendRedBagBindingImpl;
import com.yx.paopao.databinding.FragmentLiveSmashEggBindingImpl;
import com.yx.paopao.databinding.FragmentLiveTopGiftDialogBindingImpl;
import com.yx.paopao.databinding.FragmentMessageListBindingImpl;
import com.yx.paopao.databinding.FragmentMoreMenuDialogBindingImpl;
import com.yx.paopao.databinding.FragmentMyorderBindingImpl;
import com.yx.paopao.databinding.FragmentMyorderReceivedBindingImpl;
import com.yx.paopao.databinding.FragmentNewUserSignBindingImpl;
import com.yx.paopao.databinding.FragmentPasswordDialogBindingImpl;
import com.yx.paopao.databinding.FragmentPayPasswordBindingImpl;
import com.yx.paopao.databinding.FragmentRankItemBindingImpl;
import com.yx.paopao.databinding.FragmentRedBagRainBindingImpl;
import com.yx.paopao.databinding.FragmentSampleBindingImpl;
import com.yx.paopao.databinding.FragmentSampleItemBindingImpl;
import com.yx.paopao.databinding.FragmentTrueFriendsBindingImpl;
import com.yx.paopao.databinding.FragmentUserCardBindingImpl;
import com.yx.paopao.databinding.FragmentUserMenu1BindingImpl;
import com.yx.paopao.databinding.FragmentUserMenu2BindingImpl;
import com.yx.paopao.databinding.FragmentUserMenuBindingImpl;
import com.yx.paopao.databinding.FragmentUserProfiledataDataBindingImpl;
import com.yx.paopao.databinding.FragmentUserProfiledataGiftBindingImpl;
import com.yx.paopao.databinding.FragmentUserProfiledataSkillBindingImpl;
import com.yx.paopao.databinding.IncludeImBottomOperationBindingImpl;
import com.yx.paopao.databinding.IncludeProfileHeadBindingImpl;
import com.yx.paopao.databinding.ItemBackyardSearchListRvBindingImpl;
import com.yx.paopao.databinding.ItemBackyardWithdrawListRvBindingImpl;
import com.yx.paopao.databinding.ItemFamilyDetailMemberRvBindingImpl;
import com.yx.paopao.databinding.ItemFamilyHouseRvBindingImpl;
import com.yx.paopao.databinding.ItemFamilyMemberListRvBindingImpl;
import com.yx.paopao.databinding.ItemFamilySquareRvBindingImpl;
import com.yx.paopao.databinding.ItemFansAttentionListRvBindingImpl;
import com.yx.paopao.databinding.ItemFindLiveCategoryRvGrid1BindingImpl;
import com.yx.paopao.databinding.ItemFindLiveCategoryRvGridBindingImpl;
import com.yx.paopao.databinding.ItemHomeRankListRvBindingImpl;
import com.yx.paopao.databinding.ItemInvitationFriendListRvBindingImpl;
import com.yx.paopao.databinding.ItemLiveBgmAddBindingImpl;
import com.yx.paopao.databinding.ItemLiveBgmPlayBindingImpl;
import com.yx.paopao.databinding.ItemLiveChatRvBindingImpl;
import com.yx.paopao.databinding.ItemLiveLuckyBagGiftRvBindingImpl;
import com.yx.paopao.databinding.ItemLiveSmashEggAwardRvBindingImpl;
import com.yx.paopao.databinding.ItemLiveSmashEggPluralRvBindingImpl;
import com.yx.paopao.databinding.ItemManagerListRvBindingImpl;
import com.yx.paopao.databinding.ItemMessageBlackListRvBindingImpl;
import com.yx.paopao.databinding.ItemNewUserSignViewBindingImpl;
import com.yx.paopao.databinding.ItemOnMicUserBindingImpl;
import com.yx.paopao.databinding.ItemRankListRvBindingImpl;
import com.yx.paopao.databinding.ItemRechargeListRvBindingImpl;
import com.yx.paopao.databinding.ItemRoomBgSettingBindingImpl;
import com.yx.paopao.databinding.ItemSearchListRvBindingImpl;
import com.yx.paopao.databinding.ItemUserFirstChargeRvBindingImpl;
import com.yx.paopao.databinding.ItemUserSerachHistoryListRvBindingImpl;
import com.yx.paopao.databinding.ItemWithdrawMoneyListRvBindingImpl;
import com.yx.paopao.databinding.LayoutFragmentFindHeaderBindingImpl;
import com.yx.paopao.databinding.LayoutGiftDrawerViewBindingImpl;
import com.yx.paopao.databinding.LayoutGlobalRankListHeadBindingImpl;
import com.yx.paopao.databinding.LayoutInvitationFriendBindingImpl;
import com.yx.paopao.databinding.LayoutInvitationFriendHeadBindingImpl;
import com.yx.paopao.databinding.LayoutItemFamilyBillboardBindingImpl;
import com.yx.paopao.databinding.LayoutLiveMoreButtonBindingImpl;
import com.yx.paopao.databinding.LayoutLiveRollRankItemBindingImpl;
import com.yx.paopao.databinding.LayoutNewFansListHeadBindingImpl;
import com.yx.paopao.databinding.SvgaBigAnimationBindingImpl;
import com.yx.paopao.databinding.ViewBaseMyDressUpListBindingImpl;
import com.yx.paopao.databinding.ViewBaseStoreListBindingImpl;
import com.yx.paopao.databinding.ViewFirstPageHeadBindingImpl;
import com.yx.paopao.databinding.ViewLevelEnterAnimBindingImpl;
import com.yx.paopao.databinding.ViewLevelPageBindingImpl;
import com.yx.paopao.databinding.ViewLiveMicGroupBindingImpl;
import com.yx.paopao.databinding.ViewMainBottomMenuBindingImpl;
import com.yx.paopao.databinding.ViewMedalEnterAnimBindingImpl;
import com.yx.paopao.databinding.ViewMedalPageBindingImpl;
import com.yx.paopao.databinding.ViewNewUserRecommendListBindingImpl;
import com.yx.paopao.databinding.ViewNewUserSignBindingImpl;
import com.yx.paopao.databinding.ViewOwnerInRadioModeBindingImpl;
import com.yx.paopao.databinding.ViewSignSuccessBindingImpl;
import com.yx.paopao.databinding.ViewTabanInviteStatusBindingImpl;
import com.yx.paopao.databinding.ViewTitleItemBindingImpl;
import com.yx.paopao.databinding.ViewUserDaoDaoBindingImpl;

/**
 * Keeps no per-instance state: every lookup goes through the static tables, so one instance can
 * answer any number of calls. The 195 LAYOUT_ constants below are all case labels of one switch,
 * which the language requires to be distinct. Together they fill 1 through 195 with no gaps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id 183, keyed by R.layout.activity_about_us. Its switch case accepts only the tag
   * "layout/activity_about_us_0" and then builds ActivityAboutUsBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 183;

  /**
   * Local id 169 for R.layout.activity_backyard_search. A root view tagged
   * "layout/activity_backyard_search_0" yields ActivityBackyardSearchBindingImpl; any other tag
   * throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYBACKYARDSEARCH = 169;

  /**
   * Local id 11. The static block keys it by the matching activity layout, and its case accepts
   * only that layout's _0 tag before building the paired BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBINDINGALIPAY = 11;

  /**
   * Local id 164 for R.layout.activity_binding_phone, turned into ActivityBindingPhoneBindingImpl
   * when the tag is "layout/activity_binding_phone_0".
   */
  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 164;

  /**
   * Local id 181 for R.layout.activity_change_pay_password. It is a separate entry from the
   * set-pay-password layout (174), and the two tags are never interchangeable.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPAYPASSWORD = 181;

  /**
   * Local id 180 for R.layout.activity_coins_detail_list, which resolves to
   * ActivityCoinsDetailListBindingImpl on the tag "layout/activity_coins_detail_list_0".
   */
  private static final int LAYOUT_ACTIVITYCOINSDETAILLIST = 180;

  /**
   * Local id 96 for R.layout.activity_coin_trade_diamond. Its case expects
   * "layout/activity_coin_trade_diamond_0" and builds ActivityCoinTradeDiamondBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCOINTRADEDIAMOND = 96;

  /**
   * Local id 121 for R.layout.activity_donate_dress_up_search, paired with
   * ActivityDonateDressUpSearchBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDONATEDRESSUPSEARCH = 121;

  /**
   * Local id 130 for R.layout.activity_dubber_star. The tag "layout/activity_dubber_star_0" gives
   * ActivityDubberStarBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYDUBBERSTAR = 130;

  /**
   * Local id 88 for R.layout.activity_family_billboard. It is distinct from
   * layout_item_family_billboard (15); each checks its own tag text.
   */
  private static final int LAYOUT_ACTIVITYFAMILYBILLBOARD = 88;

  /**
   * Local id 44 for R.layout.activity_family_detail, bound by ActivityFamilyDetailBindingImpl when
   * the tag is "layout/activity_family_detail_0".
   */
  private static final int LAYOUT_ACTIVITYFAMILYDETAIL = 44;

  /**
   * Local id 168 for R.layout.activity_family_member_list. Its row layout
   * item_family_member_list_rv has its own id, 16.
   */
  private static final int LAYOUT_ACTIVITYFAMILYMEMBERLIST = 168;

  /**
   * Local id 81 for R.layout.activity_fans_attention_list. The row layout
   * item_fans_attention_list_rv is id 147.
   */
  private static final int LAYOUT_ACTIVITYFANSATTENTIONLIST = 81;

  /**
   * Local id 70 for R.layout.activity_game_open, which builds ActivityGameOpenBindingImpl after
   * the "layout/activity_game_open_0" tag check.
   */
  private static final int LAYOUT_ACTIVITYGAMEOPEN = 70;

  /**
   * Local id 186 for R.layout.activity_global_rank_list. Its header layout
   * layout_global_rank_list_head is a separate entry, 158.
   */
  private static final int LAYOUT_ACTIVITYGLOBALRANKLIST = 186;

  /**
   * Local id 192 for R.layout.activity_help, one of the highest local ids; its case builds
   * ActivityHelpBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHELP = 192;

  /**
   * Local id 162 for R.layout.activity_image_detail, paired with the tag
   * "layout/activity_image_detail_0".
   */
  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 162;

  /**
   * Local id 58 for R.layout.activity_invitation_friend. The variant activity_invitation_friend2
   * is id 170, and its tag ends in friend2_0, so neither tag matches the other case.
   */
  private static final int LAYOUT_ACTIVITYINVITATIONFRIEND = 58;

  /**
   * Local id 170 for R.layout.activity_invitation_friend2, which yields
   * ActivityInvitationFriend2BindingImpl only for "layout/activity_invitation_friend2_0".
   */
  private static final int LAYOUT_ACTIVITYINVITATIONFRIEND2 = 170;

  /**
   * Local id 38 for R.layout.activity_invitation_record, bound by
   * ActivityInvitationRecordBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 38;

  /**
   * Local id 4 for R.layout.activity_level_detail, the fourth entry in the static block.
   */
  private static final int LAYOUT_ACTIVITYLEVELDETAIL = 4;

  /**
   * Local id 12 for R.layout.activity_list_rrv. The fragment counterparts fragment_list_rrv (112)
   * and fragment_list_rrv2 (176) are separate entries.
   */
  private static final int LAYOUT_ACTIVITYLISTRRV = 12;

  /**
   * Local id 188 for R.layout.activity_live. Its tag "layout/activity_live_0" is matched exactly,
   * so tags of longer activity_live_ layouts never reach this binding.
   */
  private static final int LAYOUT_ACTIVITYLIVE = 188;

  /**
   * Local id 6 for R.layout.activity_live_bgm_add. The row layout item_live_bgm_add is id 185.
   */
  private static final int LAYOUT_ACTIVITYLIVEBGMADD = 6;

  /**
   * Local id 64 for R.layout.activity_live_category. The fragment_live_category layout has its own
   * id, 22.
   */
  private static final int LAYOUT_ACTIVITYLIVECATEGORY = 64;

  /**
   * Local id 105 for R.layout.activity_live_grab_red_bag_result, which gives
   * ActivityLiveGrabRedBagResultBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLIVEGRABREDBAGRESULT = 105;

  /**
   * Local id 94 for R.layout.activity_live_pk_setting, with the tag
   * "layout/activity_live_pk_setting_0".
   */
  private static final int LAYOUT_ACTIVITYLIVEPKSETTING = 94;

  /**
   * Local id 32 for R.layout.activity_live_send_red_bag. The result screen (175) and the
   * fragment_live_send_red_bag layout (138) are separate entries.
   */
  private static final int LAYOUT_ACTIVITYLIVESENDREDBAG = 32;

  /**
   * Local id 175 for R.layout.activity_live_send_red_bag_result, bound by
   * ActivityLiveSendRedBagResultBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLIVESENDREDBAGRESULT = 175;

  /**
   * Local id 35 for R.layout.activity_login3. activity_login4 is id 8; their tags differ only in
   * the digit, and exact equals keeps them apart.
   */
  private static final int LAYOUT_ACTIVITYLOGIN3 = 35;

  /**
   * Local id 8 for R.layout.activity_login4, whose case builds ActivityLogin4BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN4 = 8;

  /**
   * Local id 103 for R.layout.activity_main. For example, getDataBinder(c, v,
   * R.layout.activity_main) finds 103 in the table, checks for "layout/activity_main_0" and
   * returns ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 103;

  /**
   * Local id 156 for R.layout.activity_message. activity_message_setting is id 166.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 156;

  /**
   * Local id 166 for R.layout.activity_message_setting, paired with
   * ActivityMessageSettingBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 166;

  /**
   * Local id 24 for R.layout.activity_my_album, built by ActivityMyAlbumBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMYALBUM = 24;

  /**
   * Local id 187 for R.layout.activity_my_dress_up. The list view view_base_my_dress_up_list is id
   * 167.
   */
  private static final int LAYOUT_ACTIVITYMYDRESSUP = 187;

  /**
   * Local id 73 for R.layout.activity_myorder. fragment_myorder (68) and fragment_myorder_received
   * (52) are separate entries.
   */
  private static final int LAYOUT_ACTIVITYMYORDER = 73;

  /**
   * Local id 179 for R.layout.activity_my_wallet, with the tag "layout/activity_my_wallet_0".
   */
  private static final int LAYOUT_ACTIVITYMYWALLET = 179;

  /**
   * Local id 190 for R.layout.activity_net_game_list. It is separate from fragment_game_list
   * (135).
   */
  private static final int LAYOUT_ACTIVITYNETGAMELIST = 190;

  /**
   * Local id 34 for R.layout.activity_nickname, bound by ActivityNicknameBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYNICKNAME = 34;

  /**
   * Local id 39 for R.layout.activity_password_login. activity_password_login2 is id 31 and needs
   * the tag ending login2_0.
   */
  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 39;

  /**
   * Local id 31 for R.layout.activity_password_login2, built by ActivityPasswordLogin2BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN2 = 31;

  /**
   * Local id 92 for R.layout.activity_personal_dress_up_store, paired with
   * ActivityPersonalDressUpStoreBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPERSONALDRESSUPSTORE = 92;

  /**
   * Local id 27 for R.layout.activity_photo_change, checked against
   * "layout/activity_photo_change_0".
   */
  private static final int LAYOUT_ACTIVITYPHOTOCHANGE = 27;

  /**
   * Local id 122 for R.layout.activity_place_order, which yields ActivityPlaceOrderBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPLACEORDER = 122;

  /**
   * Local id 60 for R.layout.activity_profile_edit, bound by ActivityProfileEditBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 60;

  /**
   * Local id 173 for R.layout.activity_publish_dao_dao. fragment_dao_dao_list (19),
   * view_user_dao_dao (25) and activity_user_dao_dao_list (148) are separate entries.
   */
  private static final int LAYOUT_ACTIVITYPUBLISHDAODAO = 173;

  /**
   * Local id 54 for R.layout.activity_record_voice, with the tag "layout/activity_record_voice_0".
   */
  private static final int LAYOUT_ACTIVITYRECORDVOICE = 54;

  /**
   * Local id 85 for R.layout.activity_request_binding_verification. It is separate from the
   * phone-verification layout, id 30.
   */
  private static final int LAYOUT_ACTIVITYREQUESTBINDINGVERIFICATION = 85;

  /**
   * Local id 30 for R.layout.activity_request_phone_verification, built by
   * ActivityRequestPhoneVerificationBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYREQUESTPHONEVERIFICATION = 30;

  /**
   * Local id 136 for R.layout.activity_room_background_setting. Its row layout
   * item_room_bg_setting holds id 1.
   */
  private static final int LAYOUT_ACTIVITYROOMBACKGROUNDSETTING = 136;

  /**
   * Local id 149 for R.layout.activity_room_setting, paired with ActivityRoomSettingBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYROOMSETTING = 149;

  /**
   * Local id 120 for R.layout.activity_sample. fragment_sample (93) and fragment_sample_item (26)
   * are other entries.
   */
  private static final int LAYOUT_ACTIVITYSAMPLE = 120;

  /**
   * Local id 191 for R.layout.activity_search. The row layouts item_search_list_rv (84) and
   * item_user_serach_history_list_rv (56) have their own ids.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 191;

  /**
   * Local id 102 for R.layout.activity_send_content, built by ActivitySendContentBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSENDCONTENT = 102;

  /**
   * Local id 174 for R.layout.activity_set_pay_password. It is separate from the
   * change-pay-password layout (181) and from fragment_pay_password (159).
   */
  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 174;

  /**
   * Local id 72 for R.layout.activity_setting. The tag "layout/activity_setting_0" does not match
   * activity_setting_common (77) or activity_setting_super_count (117).
   */
  private static final int LAYOUT_ACTIVITYSETTING = 72;

  /**
   * Local id 77 for R.layout.activity_setting_common, bound by ActivitySettingCommonBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSETTINGCOMMON = 77;

  /**
   * Local id 117 for R.layout.activity_setting_super_count, with the tag
   * "layout/activity_setting_super_count_0".
   */
  private static final int LAYOUT_ACTIVITYSETTINGSUPERCOUNT = 117;

  /**
   * Local id 172 for R.layout.activity_signature, which yields ActivitySignatureBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSIGNATURE = 172;

  /**
   * Local id 134 for R.layout.activity_sure_invitation, built by
   * ActivitySureInvitationBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSUREINVITATION = 134;

  /**
   * Local id 145 for R.layout.activity_taban_room. view_taban_invite_status is id 161.
   */
  private static final int LAYOUT_ACTIVITYTABANROOM = 145;

  /**
   * Local id 2 for R.layout.activity_ta_friend_list, the second put in the static block and the
   * second case in the switch.
   */
  private static final int LAYOUT_ACTIVITYTAFRIENDLIST = 2;

  /**
   * Local id 82 for R.layout.activity_teenagers. activity_teenagers_password (48) and
   * fragment_dialog_teenagers (10) are separate.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERS = 82;

  /**
   * Local id 48 for R.layout.activity_teenagers_password, bound by
   * ActivityTeenagersPasswordBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERSPASSWORD = 48;

  /**
   * Local id 182 for R.layout.activity_user_complete_info_spring, with the tag
   * "layout/activity_user_complete_info_spring_0".
   */
  private static final int LAYOUT_ACTIVITYUSERCOMPLETEINFOSPRING = 182;

  /**
   * Local id 148 for R.layout.activity_user_dao_dao_list, built by
   * ActivityUserDaoDaoListBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYUSERDAODAOLIST = 148;

  /**
   * Local id 155 for R.layout.activity_user_first_charge_introduce. Its row layout
   * item_user_first_charge_rv is id 21.
   */
  private static final int LAYOUT_ACTIVITYUSERFIRSTCHARGEINTRODUCE = 155;

  /**
   * Local id 142 for R.layout.activity_user_photo, paired with ActivityUserPhotoBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYUSERPHOTO = 142;

  /**
   * Local id 49 for R.layout.activity_user_profile. activity_user_profile1 is id 119, and a root
   * tagged user_profile1_0 is rejected by this case.
   */
  private static final int LAYOUT_ACTIVITYUSERPROFILE = 49;

  /**
   * Local id 119 for R.layout.activity_user_profile1, bound by ActivityUserProfile1BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYUSERPROFILE1 = 119;

  /**
   * Local id 95 for R.layout.activity_user_recharge. The row layout item_recharge_list_rv is id
   * 62.
   */
  private static final int LAYOUT_ACTIVITYUSERRECHARGE = 95;

  /**
   * Local id 20 for R.layout.activity_withdraw_deposit, which yields
   * ActivityWithdrawDepositBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 20;

  /**
   * Local id 67 for R.layout.app_item_diamons_detail_list_rrv. The name is spelled this way both
   * in the resource and in its tag, so the case matches it as written.
   */
  private static final int LAYOUT_APPITEMDIAMONSDETAILLISTRRV = 67;

  /**
   * Local id 143 for R.layout.app_item_withdraw_detail_list_rrv, built by
   * AppItemWithdrawDetailListRrvBindingImpl.
   */
  private static final int LAYOUT_APPITEMWITHDRAWDETAILLISTRRV = 143;

  /**
   * Local id 75 for R.layout.dialog_evaluate, checked against "layout/dialog_evaluate_0".
   */
  private static final int LAYOUT_DIALOGEVALUATE = 75;

  /**
   * Local id 114 for R.layout.dialog_fragment_onclick_failed, bound by
   * DialogFragmentOnclickFailedBindingImpl.
   */
  private static final int LAYOUT_DIALOGFRAGMENTONCLICKFAILED = 114;

  /**
   * Local id 66 for R.layout.dialog_order_pay, paired with DialogOrderPayBindingImpl.
   */
  private static final int LAYOUT_DIALOGORDERPAY = 66;

  /**
   * Local id 110 for R.layout.fragment_circle_of_friends, built by
   * FragmentCircleOfFriendsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCIRCLEOFFRIENDS = 110;

  /**
   * Local id 113 for R.layout.fragment_coins_balance. fragment_diamond_balance is id 104.
   */
  private static final int LAYOUT_FRAGMENTCOINSBALANCE = 113;

  /**
   * Local id 19 for R.layout.fragment_dao_dao_list, with the tag "layout/fragment_dao_dao_list_0".
   */
  private static final int LAYOUT_FRAGMENTDAODAOLIST = 19;

  /**
   * Local id 76 for R.layout.fragment_dialog_live_red_bag_pay, bound by
   * FragmentDialogLiveRedBagPayBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDIALOGLIVEREDBAGPAY = 76;

  /**
   * Local id 129 for R.layout.fragment_dialog_privacy, which yields
   * FragmentDialogPrivacyBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPRIVACY = 129;

  /**
   * Local id 10 for R.layout.fragment_dialog_teenagers, built by
   * FragmentDialogTeenagersBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDIALOGTEENAGERS = 10;

  /**
   * Local id 28 for R.layout.fragment_dialog_update, with the tag
   * "layout/fragment_dialog_update_0".
   */
  private static final int LAYOUT_FRAGMENTDIALOGUPDATE = 28;

  /**
   * Local id 104 for R.layout.fragment_diamond_balance, paired with
   * FragmentDiamondBalanceBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDIAMONDBALANCE = 104;

  /**
   * Local id 140 for R.layout.fragment_drive_show, bound by FragmentDriveShowBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTDRIVESHOW = 140;

  /**
   * Local id 135 for R.layout.fragment_game_list, separate from the activity_net_game_list entry
   * (190).
   */
  private static final int LAYOUT_FRAGMENTGAMELIST = 135;

  /**
   * Local id 177 for R.layout.fragment_home_find. Its header layout_fragment_find_header is id
   * 141.
   */
  private static final int LAYOUT_FRAGMENTHOMEFIND = 177;

  /**
   * Local id 97 for R.layout.fragment_home_group. fragment_home_live_group (178) and
   * fragment_home_order_sheet_group (69) are other entries.
   */
  private static final int LAYOUT_FRAGMENTHOMEGROUP = 97;

  /**
   * Local id 178 for R.layout.fragment_home_live_group, built by FragmentHomeLiveGroupBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOMELIVEGROUP = 178;

  /**
   * Local id 7 for R.layout.fragment_home_order_sheet. The group layout (69) and its
   * sticky-nav-scroll-view form (106) are separate, so three tags share this prefix and only an
   * exact match counts.
   */
  private static final int LAYOUT_FRAGMENTHOMEORDERSHEET = 7;

  /**
   * Local id 69 for R.layout.fragment_home_order_sheet_group, which yields
   * FragmentHomeOrderSheetGroupBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOMEORDERSHEETGROUP = 69;

  /**
   * Local id 106 for the longest layout name here,
   * fragment_home_order_sheet_group_sticky_nav_scroll_view. Its tag must carry the full name plus
   * _0.
   */
  private static final int LAYOUT_FRAGMENTHOMEORDERSHEETGROUPSTICKYNAVSCROLLVIEW = 106;

  /**
   * Local id 41 for R.layout.fragment_home_people, bound by FragmentHomePeopleBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOMEPEOPLE = 41;

  /**
   * Local id 128 for R.layout.fragment_home_virtual_girl, with the tag
   * "layout/fragment_home_virtual_girl_0".
   */
  private static final int LAYOUT_FRAGMENTHOMEVIRTUALGIRL = 128;

  /**
   * Local id 112 for R.layout.fragment_list_rrv. fragment_list_rrv2 is id 176, and its tag ends
   * rrv2_0.
   */
  private static final int LAYOUT_FRAGMENTLISTRRV = 112;

  /**
   * Local id 176 for R.layout.fragment_list_rrv2, built by FragmentListRrv2BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLISTRRV2 = 176;

  /**
   * Local id 165 for R.layout.fragment_live_approach_anim, paired with
   * FragmentLiveApproachAnimBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEAPPROACHANIM = 165;

  /**
   * Local id 29 for R.layout.fragment_live_bgm_play. The row layout item_live_bgm_play is id 111.
   */
  private static final int LAYOUT_FRAGMENTLIVEBGMPLAY = 29;

  /**
   * Local id 3 for R.layout.fragment_live_bgm_wifi, the third put in the static block.
   */
  private static final int LAYOUT_FRAGMENTLIVEBGMWIFI = 3;

  /**
   * Local id 137 for R.layout.fragment_live_big_animation. svga_big_animation is a separate entry,
   * 98.
   */
  private static final int LAYOUT_FRAGMENTLIVEBIGANIMATION = 137;

  /**
   * Local id 22 for R.layout.fragment_live_category, bound by FragmentLiveCategoryBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVECATEGORY = 22;

  /**
   * Local id 78 for R.layout.fragment_live_chat_emoji. fragment_live_emoji (150) is a separate
   * entry with its own tag.
   */
  private static final int LAYOUT_FRAGMENTLIVECHATEMOJI = 78;

  /**
   * Local id 150 for R.layout.fragment_live_emoji, which yields FragmentLiveEmojiBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEEMOJI = 150;

  /**
   * Local id 116 for R.layout.fragment_live_explain. fragment_live_explain_content is id 53.
   */
  private static final int LAYOUT_FRAGMENTLIVEEXPLAIN = 116;

  /**
   * Local id 53 for R.layout.fragment_live_explain_content, built by
   * FragmentLiveExplainContentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEEXPLAINCONTENT = 53;

  /**
   * Local id 195, the highest value, for R.layout.fragment_live_gift_list. It is the last put in
   * the static block and the last case in the switch.
   */
  private static final int LAYOUT_FRAGMENTLIVEGIFTLIST = 195;

  /**
   * Local id 37 for R.layout.fragment_live_id_verify, with the tag
   * "layout/fragment_live_id_verify_0".
   */
  private static final int LAYOUT_FRAGMENTLIVEIDVERIFY = 37;

  /**
   * Local id 152 for R.layout.fragment_live_input, bound by FragmentLiveInputBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEINPUT = 152;

  /**
   * Local id 46 for R.layout.fragment_live_introduce_setting. Its companion
   * fragment_live_introduce_show takes the next value, 47.
   */
  private static final int LAYOUT_FRAGMENTLIVEINTRODUCESETTING = 46;

  /**
   * Local id 47 for R.layout.fragment_live_introduce_show, paired with
   * FragmentLiveIntroduceShowBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEINTRODUCESHOW = 47;

  /**
   * Local id 99 for R.layout.fragment_live_message. It is separate from fragment_message_list (13)
   * and activity_message (156).
   */
  private static final int LAYOUT_FRAGMENTLIVEMESSAGE = 99;

  /**
   * Local id 133 for R.layout.fragment_live_mic_seat_operation, built by
   * FragmentLiveMicSeatOperationBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEMICSEATOPERATION = 133;

  /**
   * Local id 89 for R.layout.fragment_live_online_list, which yields
   * FragmentLiveOnlineListBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVEONLINELIST = 89;

  /**
   * Local id 127 for R.layout.fragment_live_rank_item. fragment_rank_item (87) and
   * layout_live_roll_rank_item (124) are other entries.
   */
  private static final int LAYOUT_FRAGMENTLIVERANKITEM = 127;

  /**
   * Local id 86 for R.layout.fragment_live_rank_list, bound by FragmentLiveRankListBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTLIVERANKLIST = 86;

  /**
   * Local id 138 for R.layout.fragment_live_send_red_bag, separate from the activity layout with
   * the similar name (32).
   */
  private static final int LAYOUT_FRAGMENTLIVESENDREDBAG = 138;

  /**
   * Local id 59 for R.layout.fragment_live_smash_egg. Its row layouts use ids 9 (award) and 17
   * (plural).
   */
  private static final int LAYOUT_FRAGMENTLIVESMASHEGG = 59;

  /**
   * Local id 144 for R.layout.fragment_live_top_gift_dialog, with the tag
   * "layout/fragment_live_top_gift_dialog_0".
   */
  private static final int LAYOUT_FRAGMENTLIVETOPGIFTDIALOG = 144;

  /**
   * Local id 13 for R.layout.fragment_message_list, built by FragmentMessageListBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMESSAGELIST = 13;

  /**
   * Local id 90 for R.layout.fragment_more_menu_dialog. layout_live_more_button (160) is a
   * separate entry.
   */
  private static final int LAYOUT_FRAGMENTMOREMENUDIALOG = 90;

  /**
   * Local id 68 for R.layout.fragment_myorder. Its tag "layout/fragment_myorder_0" does not match
   * fragment_myorder_received (52).
   */
  private static final int LAYOUT_FRAGMENTMYORDER = 68;

  /**
   * Local id 52 for R.layout.fragment_myorder_received, paired with
   * FragmentMyorderReceivedBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMYORDERRECEIVED = 52;

  /**
   * Local id 23 for R.layout.fragment_new_user_sign. view_new_user_sign (79) and
   * item_new_user_sign_view (40) have their own ids.
   */
  private static final int LAYOUT_FRAGMENTNEWUSERSIGN = 23;

  /**
   * Local id 115 for R.layout.fragment_password_dialog, bound by
   * FragmentPasswordDialogBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTPASSWORDDIALOG = 115;

  /**
   * Local id 159 for R.layout.fragment_pay_password, which yields FragmentPayPasswordBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTPAYPASSWORD = 159;

  /**
   * Local id 87 for R.layout.fragment_rank_item, built by FragmentRankItemBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTRANKITEM = 87;

  /**
   * Local id 157 for R.layout.fragment_red_bag_rain, with the tag
   * "layout/fragment_red_bag_rain_0".
   */
  private static final int LAYOUT_FRAGMENTREDBAGRAIN = 157;

  /**
   * Local id 93 for R.layout.fragment_sample. fragment_sample_item is id 26, and exact matching
   * keeps the two tags apart.
   */
  private static final int LAYOUT_FRAGMENTSAMPLE = 93;

  /**
   * Local id 26 for R.layout.fragment_sample_item, bound by FragmentSampleItemBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSAMPLEITEM = 26;

  /**
   * Local id 108 for R.layout.fragment_true_friends, paired with FragmentTrueFriendsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTRUEFRIENDS = 108;

  /**
   * Local id 139 for R.layout.fragment_user_card, built by FragmentUserCardBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERCARD = 139;

  /**
   * Local id 36 for R.layout.fragment_user_menu. The numbered variants fragment_user_menu1 (55)
   * and fragment_user_menu2 (71) are separate entries.
   */
  private static final int LAYOUT_FRAGMENTUSERMENU = 36;

  /**
   * Local id 55 for R.layout.fragment_user_menu1, which yields FragmentUserMenu1BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERMENU1 = 55;

  /**
   * Local id 71 for R.layout.fragment_user_menu2, bound by FragmentUserMenu2BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERMENU2 = 71;

  /**
   * Local id 132 for R.layout.fragment_user_profiledata_data. The gift (83) and skill (151)
   * variants share the fragment_user_profiledata_ prefix.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILEDATADATA = 132;

  /**
   * Local id 83 for R.layout.fragment_user_profiledata_gift, with the tag
   * "layout/fragment_user_profiledata_gift_0".
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILEDATAGIFT = 83;

  /**
   * Local id 151 for R.layout.fragment_user_profiledata_skill, built by
   * FragmentUserProfiledataSkillBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILEDATASKILL = 151;

  /**
   * Local id 163 for R.layout.include_im_bottom_operation, paired with
   * IncludeImBottomOperationBindingImpl.
   */
  private static final int LAYOUT_INCLUDEIMBOTTOMOPERATION = 163;

  /**
   * Local id 109 for R.layout.include_profile_head, bound by IncludeProfileHeadBindingImpl.
   */
  private static final int LAYOUT_INCLUDEPROFILEHEAD = 109;

  /**
   * Local id 74 for R.layout.item_backyard_search_list_rv. activity_backyard_search is id 169.
   */
  private static final int LAYOUT_ITEMBACKYARDSEARCHLISTRV = 74;

  /**
   * Local id 50 for R.layout.item_backyard_withdraw_list_rv, which yields
   * ItemBackyardWithdrawListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMBACKYARDWITHDRAWLISTRV = 50;

  /**
   * Local id 184 for R.layout.item_family_detail_member_rv. It is separate from
   * item_family_member_list_rv (16).
   */
  private static final int LAYOUT_ITEMFAMILYDETAILMEMBERRV = 184;

  /**
   * Local id 100 for R.layout.item_family_house_rv, built by ItemFamilyHouseRvBindingImpl.
   */
  private static final int LAYOUT_ITEMFAMILYHOUSERV = 100;

  /**
   * Local id 16 for R.layout.item_family_member_list_rv, with the tag
   * "layout/item_family_member_list_rv_0".
   */
  private static final int LAYOUT_ITEMFAMILYMEMBERLISTRV = 16;

  /**
   * Local id 193 for R.layout.item_family_square_rv, bound by ItemFamilySquareRvBindingImpl.
   */
  private static final int LAYOUT_ITEMFAMILYSQUARERV = 193;

  /**
   * Local id 147 for R.layout.item_fans_attention_list_rv, paired with
   * ItemFansAttentionListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMFANSATTENTIONLISTRV = 147;

  /**
   * Local id 45 for R.layout.item_find_live_category_rv_grid. The grid1 variant is id 153; its tag
   * ends grid1_0.
   */
  private static final int LAYOUT_ITEMFINDLIVECATEGORYRVGRID = 45;

  /**
   * Local id 153 for R.layout.item_find_live_category_rv_grid1, built by
   * ItemFindLiveCategoryRvGrid1BindingImpl.
   */
  private static final int LAYOUT_ITEMFINDLIVECATEGORYRVGRID1 = 153;

  /**
   * Local id 101 for R.layout.item_home_rank_list_rv. It is separate from item_rank_list_rv (171).
   */
  private static final int LAYOUT_ITEMHOMERANKLISTRV = 101;

  /**
   * Local id 189 for R.layout.item_invitation_friend_list_rv, which yields
   * ItemInvitationFriendListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMINVITATIONFRIENDLISTRV = 189;

  /**
   * Local id 185 for R.layout.item_live_bgm_add, bound by ItemLiveBgmAddBindingImpl.
   */
  private static final int LAYOUT_ITEMLIVEBGMADD = 185;

  /**
   * Local id 111 for R.layout.item_live_bgm_play, with the tag "layout/item_live_bgm_play_0".
   */
  private static final int LAYOUT_ITEMLIVEBGMPLAY = 111;

  /**
   * Local id 63 for R.layout.item_live_chat_rv, built by ItemLiveChatRvBindingImpl.
   */
  private static final int LAYOUT_ITEMLIVECHATRV = 63;

  /**
   * Local id 154 for R.layout.item_live_lucky_bag_gift_rv, paired with
   * ItemLiveLuckyBagGiftRvBindingImpl.
   */
  private static final int LAYOUT_ITEMLIVELUCKYBAGGIFTRV = 154;

  /**
   * Local id 9 for R.layout.item_live_smash_egg_award_rv, bound by
   * ItemLiveSmashEggAwardRvBindingImpl.
   */
  private static final int LAYOUT_ITEMLIVESMASHEGGAWARDRV = 9;

  /**
   * Local id 17 for R.layout.item_live_smash_egg_plural_rv, which yields
   * ItemLiveSmashEggPluralRvBindingImpl.
   */
  private static final int LAYOUT_ITEMLIVESMASHEGGPLURALRV = 17;

  /**
   * Local id 126 for R.layout.item_manager_list_rv, with the tag "layout/item_manager_list_rv_0".
   */
  private static final int LAYOUT_ITEMMANAGERLISTRV = 126;

  /**
   * Local id 42 for R.layout.item_message_black_list_rv, built by
   * ItemMessageBlackListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMMESSAGEBLACKLISTRV = 42;

  /**
   * Local id 40 for R.layout.item_new_user_sign_view. The tag ends in view_0 here, not in sign_0
   * as for view_new_user_sign.
   */
  private static final int LAYOUT_ITEMNEWUSERSIGNVIEW = 40;

  /**
   * Local id 57 for R.layout.item_on_mic_user, bound by ItemOnMicUserBindingImpl.
   */
  private static final int LAYOUT_ITEMONMICUSER = 57;

  /**
   * Local id 171 for R.layout.item_rank_list_rv, paired with ItemRankListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMRANKLISTRV = 171;

  /**
   * Local id 62 for R.layout.item_recharge_list_rv, which yields ItemRechargeListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMRECHARGELISTRV = 62;

  /**
   * Local id 1, the smallest value, for R.layout.item_room_bg_setting. Starting at 1 instead of 0
   * is required, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
   * anything not above 0 as unknown.
   */
  private static final int LAYOUT_ITEMROOMBGSETTING = 1;

  /**
   * Local id 84 for R.layout.item_search_list_rv, with the tag "layout/item_search_list_rv_0".
   */
  private static final int LAYOUT_ITEMSEARCHLISTRV = 84;

  /**
   * Local id 21 for R.layout.item_user_first_charge_rv, built by ItemUserFirstChargeRvBindingImpl.
   */
  private static final int LAYOUT_ITEMUSERFIRSTCHARGERV = 21;

  /**
   * Local id 56 for R.layout.item_user_serach_history_list_rv. The spelling serach is part of both
   * the resource name and the tag, so it must stay as written for the match.
   */
  private static final int LAYOUT_ITEMUSERSERACHHISTORYLISTRV = 56;

  /**
   * Local id 118 for R.layout.item_withdraw_money_list_rv, bound by
   * ItemWithdrawMoneyListRvBindingImpl.
   */
  private static final int LAYOUT_ITEMWITHDRAWMONEYLISTRV = 118;

  /**
   * Local id 141 for R.layout.layout_fragment_find_header, paired with
   * LayoutFragmentFindHeaderBindingImpl.
   */
  private static final int LAYOUT_LAYOUTFRAGMENTFINDHEADER = 141;

  /**
   * Local id 5 for R.layout.layout_gift_drawer_view, which yields LayoutGiftDrawerViewBindingImpl.
   */
  private static final int LAYOUT_LAYOUTGIFTDRAWERVIEW = 5;

  /**
   * Local id 158 for R.layout.layout_global_rank_list_head, with the tag
   * "layout/layout_global_rank_list_head_0".
   */
  private static final int LAYOUT_LAYOUTGLOBALRANKLISTHEAD = 158;

  /**
   * Local id 61 for R.layout.layout_invitation_friend. Its head layout is id 131.
   */
  private static final int LAYOUT_LAYOUTINVITATIONFRIEND = 61;

  /**
   * Local id 131 for R.layout.layout_invitation_friend_head, built by
   * LayoutInvitationFriendHeadBindingImpl.
   */
  private static final int LAYOUT_LAYOUTINVITATIONFRIENDHEAD = 131;

  /**
   * Local id 15 for R.layout.layout_item_family_billboard, bound by
   * LayoutItemFamilyBillboardBindingImpl.
   */
  private static final int LAYOUT_LAYOUTITEMFAMILYBILLBOARD = 15;

  /**
   * Local id 160 for R.layout.layout_live_more_button, paired with
   * LayoutLiveMoreButtonBindingImpl.
   */
  private static final int LAYOUT_LAYOUTLIVEMOREBUTTON = 160;

  /**
   * Local id 124 for R.layout.layout_live_roll_rank_item, which yields
   * LayoutLiveRollRankItemBindingImpl.
   */
  private static final int LAYOUT_LAYOUTLIVEROLLRANKITEM = 124;

  /**
   * Local id 43 for R.layout.layout_new_fans_list_head, with the tag
   * "layout/layout_new_fans_list_head_0".
   */
  private static final int LAYOUT_LAYOUTNEWFANSLISTHEAD = 43;

  /**
   * Local id 98 for R.layout.svga_big_animation, built by SvgaBigAnimationBindingImpl.
   */
  private static final int LAYOUT_SVGABIGANIMATION = 98;

  /**
   * Local id 167 for R.layout.view_base_my_dress_up_list. view_base_store_list (125) is a separate
   * entry.
   */
  private static final int LAYOUT_VIEWBASEMYDRESSUPLIST = 167;

  /**
   * Local id 125 for R.layout.view_base_store_list, bound by ViewBaseStoreListBindingImpl.
   */
  private static final int LAYOUT_VIEWBASESTORELIST = 125;

  /**
   * Local id 80 for R.layout.view_first_page_head, paired with ViewFirstPageHeadBindingImpl.
   */
  private static final int LAYOUT_VIEWFIRSTPAGEHEAD = 80;

  /**
   * Local id 194 for R.layout.view_level_enter_anim. view_level_page (18) and
   * view_medal_enter_anim (146) are other entries.
   */
  private static final int LAYOUT_VIEWLEVELENTERANIM = 194;

  /**
   * Local id 18 for R.layout.view_level_page, which yields ViewLevelPageBindingImpl.
   */
  private static final int LAYOUT_VIEWLEVELPAGE = 18;

  /**
   * Local id 123 for R.layout.view_live_mic_group, with the tag "layout/view_live_mic_group_0".
   */
  private static final int LAYOUT_VIEWLIVEMICGROUP = 123;

  /**
   * Local id 107 for R.layout.view_main_bottom_menu, built by ViewMainBottomMenuBindingImpl.
   */
  private static final int LAYOUT_VIEWMAINBOTTOMMENU = 107;

  /**
   * Local id 146 for R.layout.view_medal_enter_anim, bound by ViewMedalEnterAnimBindingImpl.
   */
  private static final int LAYOUT_VIEWMEDALENTERANIM = 146;

  /**
   * Local id 33 for R.layout.view_medal_page, paired with ViewMedalPageBindingImpl.
   */
  private static final int LAYOUT_VIEWMEDALPAGE = 33;

  /**
   * Local id 65 for R.layout.view_new_user_recommend_list, which yields
   * ViewNewUserRecommendListBindingImpl.
   */
  private static final int LAYOUT_VIEWNEWUSERRECOMMENDLIST = 65;

  /**
   * Local id 79 for R.layout.view_new_user_sign, with the tag "layout/view_new_user_sign_0".
   */
  private static final int LAYOUT_VIEWNEWUSERSIGN = 79;

  /**
   * Local id 91 for R.layout.view_owner_in_radio_mode, built by ViewOwnerInRadioModeBindingImpl.
   */
  private static final int LAYOUT_VIEWOWNERINRADIOMODE = 91;

  /**
   * Local id 51 for R.layout.view_sign_success, bound by ViewSignSuccessBindingImpl.
   */
  private static final int LAYOUT_VIEWSIGNSUCCESS = 51;

  /**
   * Local id 161 for R.layout.view_taban_invite_status, paired with
   * ViewTabanInviteStatusBindingImpl.
   */
  private static final int LAYOUT_VIEWTABANINVITESTATUS = 161;

  /**
   * Local id 14 for R.layout.view_title_item, which yields ViewTitleItemBindingImpl.
   */
  private static final int LAYOUT_VIEWTITLEITEM = 14;

  /**
   * Local id 25 for R.layout.view_user_dao_dao, with the tag "layout/view_user_dao_dao_0".
   */
  private static final int LAYOUT_VIEWUSERDAODAO = 25;

  /**
   * Maps R.layout ids to the local ids above. The initial capacity of 195 holds the static block's
   * 195 puts without growing. get returns 0 for an id that was never put, and both getDataBinder
   * overloads read that 0 as a layout with no binding here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(195);

  static {
    // The puts run in local-id order, 1 through 195. A layout left out of this block makes both
    // getDataBinder overloads return null for it, even if a switch case exists, because the > 0
    // check fails before the switch is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_room_bg_setting, LAYOUT_ITEMROOMBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_ta_friend_list, LAYOUT_ACTIVITYTAFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_bgm_wifi, LAYOUT_FRAGMENTLIVEBGMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_level_detail, LAYOUT_ACTIVITYLEVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_gift_drawer_view, LAYOUT_LAYOUTGIFTDRAWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live_bgm_add, LAYOUT_ACTIVITYLIVEBGMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_order_sheet, LAYOUT_FRAGMENTHOMEORDERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_login4, LAYOUT_ACTIVITYLOGIN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_live_smash_egg_award_rv, LAYOUT_ITEMLIVESMASHEGGAWARDRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_dialog_teenagers, LAYOUT_FRAGMENTDIALOGTEENAGERS);
    // Same shape as the other puts: the layout's resource id is the key and its local id (11) the
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_binding_alipay, LAYOUT_ACTIVITYBINDINGALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_list_rrv, LAYOUT_ACTIVITYLISTRRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_title_item, LAYOUT_VIEWTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_item_family_billboard, LAYOUT_LAYOUTITEMFAMILYBILLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_family_member_list_rv, LAYOUT_ITEMFAMILYMEMBERLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_live_smash_egg_plural_rv, LAYOUT_ITEMLIVESMASHEGGPLURALRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_level_page, LAYOUT_VIEWLEVELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_dao_dao_list, LAYOUT_FRAGMENTDAODAOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_user_first_charge_rv, LAYOUT_ITEMUSERFIRSTCHARGERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_category, LAYOUT_FRAGMENTLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_new_user_sign, LAYOUT_FRAGMENTNEWUSERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_my_album, LAYOUT_ACTIVITYMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_user_dao_dao, LAYOUT_VIEWUSERDAODAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_sample_item, LAYOUT_FRAGMENTSAMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_photo_change, LAYOUT_ACTIVITYPHOTOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_dialog_update, LAYOUT_FRAGMENTDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_bgm_play, LAYOUT_FRAGMENTLIVEBGMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_request_phone_verification, LAYOUT_ACTIVITYREQUESTPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_password_login2, LAYOUT_ACTIVITYPASSWORDLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live_send_red_bag, LAYOUT_ACTIVITYLIVESENDREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_medal_page, LAYOUT_VIEWMEDALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_login3, LAYOUT_ACTIVITYLOGIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_menu, LAYOUT_FRAGMENTUSERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_id_verify, LAYOUT_FRAGMENTLIVEIDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_new_user_sign_view, LAYOUT_ITEMNEWUSERSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_people, LAYOUT_FRAGMENTHOMEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_message_black_list_rv, LAYOUT_ITEMMESSAGEBLACKLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_new_fans_list_head, LAYOUT_LAYOUTNEWFANSLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_family_detail, LAYOUT_ACTIVITYFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_find_live_category_rv_grid, LAYOUT_ITEMFINDLIVECATEGORYRVGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_introduce_setting, LAYOUT_FRAGMENTLIVEINTRODUCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_introduce_show, LAYOUT_FRAGMENTLIVEINTRODUCESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_teenagers_password, LAYOUT_ACTIVITYTEENAGERSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_backyard_withdraw_list_rv, LAYOUT_ITEMBACKYARDWITHDRAWLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_sign_success, LAYOUT_VIEWSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_myorder_received, LAYOUT_FRAGMENTMYORDERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_explain_content, LAYOUT_FRAGMENTLIVEEXPLAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_record_voice, LAYOUT_ACTIVITYRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_menu1, LAYOUT_FRAGMENTUSERMENU1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_user_serach_history_list_rv, LAYOUT_ITEMUSERSERACHHISTORYLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_on_mic_user, LAYOUT_ITEMONMICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_invitation_friend, LAYOUT_ACTIVITYINVITATIONFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_smash_egg, LAYOUT_FRAGMENTLIVESMASHEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_invitation_friend, LAYOUT_LAYOUTINVITATIONFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_recharge_list_rv, LAYOUT_ITEMRECHARGELISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_live_chat_rv, LAYOUT_ITEMLIVECHATRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live_category, LAYOUT_ACTIVITYLIVECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_new_user_recommend_list, LAYOUT_VIEWNEWUSERRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.dialog_order_pay, LAYOUT_DIALOGORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.app_item_diamons_detail_list_rrv, LAYOUT_APPITEMDIAMONSDETAILLISTRRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_myorder, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_order_sheet_group, LAYOUT_FRAGMENTHOMEORDERSHEETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_game_open, LAYOUT_ACTIVITYGAMEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_menu2, LAYOUT_FRAGMENTUSERMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_myorder, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_backyard_search_list_rv, LAYOUT_ITEMBACKYARDSEARCHLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.dialog_evaluate, LAYOUT_DIALOGEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_dialog_live_red_bag_pay, LAYOUT_FRAGMENTDIALOGLIVEREDBAGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_setting_common, LAYOUT_ACTIVITYSETTINGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_chat_emoji, LAYOUT_FRAGMENTLIVECHATEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_new_user_sign, LAYOUT_VIEWNEWUSERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_first_page_head, LAYOUT_VIEWFIRSTPAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_fans_attention_list, LAYOUT_ACTIVITYFANSATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_teenagers, LAYOUT_ACTIVITYTEENAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_profiledata_gift, LAYOUT_FRAGMENTUSERPROFILEDATAGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_search_list_rv, LAYOUT_ITEMSEARCHLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_request_binding_verification, LAYOUT_ACTIVITYREQUESTBINDINGVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_rank_list, LAYOUT_FRAGMENTLIVERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_rank_item, LAYOUT_FRAGMENTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_family_billboard, LAYOUT_ACTIVITYFAMILYBILLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_online_list, LAYOUT_FRAGMENTLIVEONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_more_menu_dialog, LAYOUT_FRAGMENTMOREMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_owner_in_radio_mode, LAYOUT_VIEWOWNERINRADIOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_personal_dress_up_store, LAYOUT_ACTIVITYPERSONALDRESSUPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live_pk_setting, LAYOUT_ACTIVITYLIVEPKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_recharge, LAYOUT_ACTIVITYUSERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_coin_trade_diamond, LAYOUT_ACTIVITYCOINTRADEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_group, LAYOUT_FRAGMENTHOMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.svga_big_animation, LAYOUT_SVGABIGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_message, LAYOUT_FRAGMENTLIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_family_house_rv, LAYOUT_ITEMFAMILYHOUSERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_home_rank_list_rv, LAYOUT_ITEMHOMERANKLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_send_content, LAYOUT_ACTIVITYSENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_diamond_balance, LAYOUT_FRAGMENTDIAMONDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live_grab_red_bag_result, LAYOUT_ACTIVITYLIVEGRABREDBAGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_order_sheet_group_sticky_nav_scroll_view, LAYOUT_FRAGMENTHOMEORDERSHEETGROUPSTICKYNAVSCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_main_bottom_menu, LAYOUT_VIEWMAINBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_true_friends, LAYOUT_FRAGMENTTRUEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.include_profile_head, LAYOUT_INCLUDEPROFILEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_circle_of_friends, LAYOUT_FRAGMENTCIRCLEOFFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_live_bgm_play, LAYOUT_ITEMLIVEBGMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_list_rrv, LAYOUT_FRAGMENTLISTRRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_coins_balance, LAYOUT_FRAGMENTCOINSBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.dialog_fragment_onclick_failed, LAYOUT_DIALOGFRAGMENTONCLICKFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_password_dialog, LAYOUT_FRAGMENTPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_explain, LAYOUT_FRAGMENTLIVEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_setting_super_count, LAYOUT_ACTIVITYSETTINGSUPERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_withdraw_money_list_rv, LAYOUT_ITEMWITHDRAWMONEYLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_profile1, LAYOUT_ACTIVITYUSERPROFILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_sample, LAYOUT_ACTIVITYSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_donate_dress_up_search, LAYOUT_ACTIVITYDONATEDRESSUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_live_mic_group, LAYOUT_VIEWLIVEMICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_live_roll_rank_item, LAYOUT_LAYOUTLIVEROLLRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_base_store_list, LAYOUT_VIEWBASESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_manager_list_rv, LAYOUT_ITEMMANAGERLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_rank_item, LAYOUT_FRAGMENTLIVERANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_virtual_girl, LAYOUT_FRAGMENTHOMEVIRTUALGIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_dialog_privacy, LAYOUT_FRAGMENTDIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_dubber_star, LAYOUT_ACTIVITYDUBBERSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_invitation_friend_head, LAYOUT_LAYOUTINVITATIONFRIENDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_profiledata_data, LAYOUT_FRAGMENTUSERPROFILEDATADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_mic_seat_operation, LAYOUT_FRAGMENTLIVEMICSEATOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_sure_invitation, LAYOUT_ACTIVITYSUREINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_room_background_setting, LAYOUT_ACTIVITYROOMBACKGROUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_big_animation, LAYOUT_FRAGMENTLIVEBIGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_send_red_bag, LAYOUT_FRAGMENTLIVESENDREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_card, LAYOUT_FRAGMENTUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_drive_show, LAYOUT_FRAGMENTDRIVESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_fragment_find_header, LAYOUT_LAYOUTFRAGMENTFINDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_photo, LAYOUT_ACTIVITYUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.app_item_withdraw_detail_list_rrv, LAYOUT_APPITEMWITHDRAWDETAILLISTRRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_top_gift_dialog, LAYOUT_FRAGMENTLIVETOPGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_taban_room, LAYOUT_ACTIVITYTABANROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_medal_enter_anim, LAYOUT_VIEWMEDALENTERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_fans_attention_list_rv, LAYOUT_ITEMFANSATTENTIONLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_dao_dao_list, LAYOUT_ACTIVITYUSERDAODAOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_room_setting, LAYOUT_ACTIVITYROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_emoji, LAYOUT_FRAGMENTLIVEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_user_profiledata_skill, LAYOUT_FRAGMENTUSERPROFILEDATASKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_input, LAYOUT_FRAGMENTLIVEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_find_live_category_rv_grid1, LAYOUT_ITEMFINDLIVECATEGORYRVGRID1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_live_lucky_bag_gift_rv, LAYOUT_ITEMLIVELUCKYBAGGIFTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_first_charge_introduce, LAYOUT_ACTIVITYUSERFIRSTCHARGEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_red_bag_rain, LAYOUT_FRAGMENTREDBAGRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_global_rank_list_head, LAYOUT_LAYOUTGLOBALRANKLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_pay_password, LAYOUT_FRAGMENTPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.layout_live_more_button, LAYOUT_LAYOUTLIVEMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_taban_invite_status, LAYOUT_VIEWTABANINVITESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.include_im_bottom_operation, LAYOUT_INCLUDEIMBOTTOMOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_approach_anim, LAYOUT_FRAGMENTLIVEAPPROACHANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_base_my_dress_up_list, LAYOUT_VIEWBASEMYDRESSUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_family_member_list, LAYOUT_ACTIVITYFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_backyard_search, LAYOUT_ACTIVITYBACKYARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_invitation_friend2, LAYOUT_ACTIVITYINVITATIONFRIEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_rank_list_rv, LAYOUT_ITEMRANKLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_publish_dao_dao, LAYOUT_ACTIVITYPUBLISHDAODAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live_send_red_bag_result, LAYOUT_ACTIVITYLIVESENDREDBAGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_list_rrv2, LAYOUT_FRAGMENTLISTRRV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_find, LAYOUT_FRAGMENTHOMEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_home_live_group, LAYOUT_FRAGMENTHOMELIVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_coins_detail_list, LAYOUT_ACTIVITYCOINSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_change_pay_password, LAYOUT_ACTIVITYCHANGEPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_user_complete_info_spring, LAYOUT_ACTIVITYUSERCOMPLETEINFOSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_family_detail_member_rv, LAYOUT_ITEMFAMILYDETAILMEMBERRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_live_bgm_add, LAYOUT_ITEMLIVEBGMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_global_rank_list, LAYOUT_ACTIVITYGLOBALRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_my_dress_up, LAYOUT_ACTIVITYMYDRESSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_invitation_friend_list_rv, LAYOUT_ITEMINVITATIONFRIENDLISTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_net_game_list, LAYOUT_ACTIVITYNETGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.item_family_square_rv, LAYOUT_ITEMFAMILYSQUARERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.view_level_enter_anim, LAYOUT_VIEWLEVELENTERANIM);
    // The last put stores 195. After this block the table has exactly one entry per LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.paopao.R.layout.fragment_live_gift_list, LAYOUT_FRAGMENTLIVEGIFTLIST);
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local id;
   * unknown ids return null without touching the view. For a known id the view's tag must be
   * present and must equal "layout/<name>_0", or the method throws. A null view with a known id
   * throws NullPointerException at getTag, because no null check on the view comes first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_title_item gives 14, R.layout.activity_main gives 103, and a layout
    // id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, since 0 is SparseIntArray's not-found answer and
    // every stored value is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and used by every case. It is expected to be a String, but any Object
      // is accepted here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException, before any case
      // is tried. This is a different exception type from the IllegalArgumentException that a
      // wrong tag causes below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal tag first, so equals is called on the string and a
      // non-String tag (for example an Integer) never matches. It then falls to the throw, whose
      // message shows the tag through string concatenation.
      switch(localizedLayoutId) {
        // Trace for local id 1: a view tagged "layout/item_room_bg_setting_0" returns a new
        // ItemRoomBgSettingBindingImpl built from the component and view. A tag of
        // "layout/item_room_bg_setting_1" throws, because only the _0 form is listed.
        case  LAYOUT_ITEMROOMBGSETTING: {
          if ("layout/item_room_bg_setting_0".equals(tag)) {
            return new ItemRoomBgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_bg_setting is invalid. Received: " + tag);
        }
        // Local id 2. Like every case, it either returns a new binding or throws. No case falls
        // through to the next, because each block ends in return or throw.
        case  LAYOUT_ACTIVITYTAFRIENDLIST: {
          if ("layout/activity_ta_friend_list_0".equals(tag)) {
            return new ActivityTaFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ta_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEBGMWIFI: {
          if ("layout/fragment_live_bgm_wifi_0".equals(tag)) {
            return new FragmentLiveBgmWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_bgm_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELDETAIL: {
          if ("layout/activity_level_detail_0".equals(tag)) {
            return new ActivityLevelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTDRAWERVIEW: {
          if ("layout/layout_gift_drawer_view_0".equals(tag)) {
            return new LayoutGiftDrawerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_drawer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBGMADD: {
          if ("layout/activity_live_bgm_add_0".equals(tag)) {
            return new ActivityLiveBgmAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_bgm_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEORDERSHEET: {
          if ("layout/fragment_home_order_sheet_0".equals(tag)) {
            return new FragmentHomeOrderSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_order_sheet is invalid. Received: " + tag);
        }
        // Local id 8. The tag "layout/activity_login3_0" does not satisfy this case; a view
        // carrying it with activity_login4 as the layout id throws.
        case  LAYOUT_ACTIVITYLOGIN4: {
          if ("layout/activity_login4_0".equals(tag)) {
            return new ActivityLogin4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESMASHEGGAWARDRV: {
          if ("layout/item_live_smash_egg_award_rv_0".equals(tag)) {
            return new ItemLiveSmashEggAwardRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_smash_egg_award_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGTEENAGERS: {
          if ("layout/fragment_dialog_teenagers_0".equals(tag)) {
            return new FragmentDialogTeenagersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_teenagers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGALIPAY: {
          if ("layout/activity_binding_alipay_0".equals(tag)) {
            return new ActivityBindingAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTRRV: {
          if ("layout/activity_list_rrv_0".equals(tag)) {
            return new ActivityListRrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_rrv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEITEM: {
          if ("layout/view_title_item_0".equals(tag)) {
            return new ViewTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMFAMILYBILLBOARD: {
          if ("layout/layout_item_family_billboard_0".equals(tag)) {
            return new LayoutItemFamilyBillboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_family_billboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMEMBERLISTRV: {
          if ("layout/item_family_member_list_rv_0".equals(tag)) {
            return new ItemFamilyMemberListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_member_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESMASHEGGPLURALRV: {
          if ("layout/item_live_smash_egg_plural_rv_0".equals(tag)) {
            return new ItemLiveSmashEggPluralRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_smash_egg_plural_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEVELPAGE: {
          if ("layout/view_level_page_0".equals(tag)) {
            return new ViewLevelPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_level_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAODAOLIST: {
          if ("layout/fragment_dao_dao_list_0".equals(tag)) {
            return new FragmentDaoDaoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dao_dao_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
          if ("layout/activity_withdraw_deposit_0".equals(tag)) {
            return new ActivityWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFIRSTCHARGERV: {
          if ("layout/item_user_first_charge_rv_0".equals(tag)) {
            return new ItemUserFirstChargeRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_first_charge_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECATEGORY: {
          if ("layout/fragment_live_category_0".equals(tag)) {
            return new FragmentLiveCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWUSERSIGN: {
          if ("layout/fragment_new_user_sign_0".equals(tag)) {
            return new FragmentNewUserSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_user_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYALBUM: {
          if ("layout/activity_my_album_0".equals(tag)) {
            return new ActivityMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERDAODAO: {
          if ("layout/view_user_dao_dao_0".equals(tag)) {
            return new ViewUserDaoDaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_dao_dao is invalid. Received: " + tag);
        }
        // fragment_sample_item (26) and fragment_sample (93) are told apart only by full string
        // equality, not by a prefix test.
        case  LAYOUT_FRAGMENTSAMPLEITEM: {
          if ("layout/fragment_sample_item_0".equals(tag)) {
            return new FragmentSampleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCHANGE: {
          if ("layout/activity_photo_change_0".equals(tag)) {
            return new ActivityPhotoChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGUPDATE: {
          if ("layout/fragment_dialog_update_0".equals(tag)) {
            return new FragmentDialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEBGMPLAY: {
          if ("layout/fragment_live_bgm_play_0".equals(tag)) {
            return new FragmentLiveBgmPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_bgm_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTPHONEVERIFICATION: {
          if ("layout/activity_request_phone_verification_0".equals(tag)) {
            return new ActivityRequestPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_phone_verification is invalid. Received: " + tag);
        }
        // The 2 in "layout/activity_password_login2_0" is required; a root tagged for
        // activity_password_login would throw here.
        case  LAYOUT_ACTIVITYPASSWORDLOGIN2: {
          if ("layout/activity_password_login2_0".equals(tag)) {
            return new ActivityPasswordLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESENDREDBAG: {
          if ("layout/activity_live_send_red_bag_0".equals(tag)) {
            return new ActivityLiveSendRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_send_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDALPAGE: {
          if ("layout/view_medal_page_0".equals(tag)) {
            return new ViewMedalPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medal_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        // Local id 35. The case has the same shape as the login4 case at local id 8, but with its
        // own literal and class.
        case  LAYOUT_ACTIVITYLOGIN3: {
          if ("layout/activity_login3_0".equals(tag)) {
            return new ActivityLogin3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login3 is invalid. Received: " + tag);
        }
        // Local id 36 accepts only "layout/fragment_user_menu_0". The numbered user menus at 55
        // and 71 are separate cases.
        case  LAYOUT_FRAGMENTUSERMENU: {
          if ("layout/fragment_user_menu_0".equals(tag)) {
            return new FragmentUserMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEIDVERIFY: {
          if ("layout/fragment_live_id_verify_0".equals(tag)) {
            return new FragmentLiveIdVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_id_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONRECORD: {
          if ("layout/activity_invitation_record_0".equals(tag)) {
            return new ActivityInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWUSERSIGNVIEW: {
          if ("layout/item_new_user_sign_view_0".equals(tag)) {
            return new ItemNewUserSignViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_user_sign_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPEOPLE: {
          if ("layout/fragment_home_people_0".equals(tag)) {
            return new FragmentHomePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEBLACKLISTRV: {
          if ("layout/item_message_black_list_rv_0".equals(tag)) {
            return new ItemMessageBlackListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_black_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWFANSLISTHEAD: {
          if ("layout/layout_new_fans_list_head_0".equals(tag)) {
            return new LayoutNewFansListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_fans_list_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYDETAIL: {
          if ("layout/activity_family_detail_0".equals(tag)) {
            return new ActivityFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_detail is invalid. Received: " + tag);
        }
        // Local id 45. The grid1 variant at 153 has its own case, so the two grid layouts can
        // never produce each other's binding.
        case  LAYOUT_ITEMFINDLIVECATEGORYRVGRID: {
          if ("layout/item_find_live_category_rv_grid_0".equals(tag)) {
            return new ItemFindLiveCategoryRvGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_live_category_rv_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINTRODUCESETTING: {
          if ("layout/fragment_live_introduce_setting_0".equals(tag)) {
            return new FragmentLiveIntroduceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_introduce_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINTRODUCESHOW: {
          if ("layout/fragment_live_introduce_show_0".equals(tag)) {
            return new FragmentLiveIntroduceShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_introduce_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERSPASSWORD: {
          if ("layout/activity_teenagers_password_0".equals(tag)) {
            return new ActivityTeenagersPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenagers_password is invalid. Received: " + tag);
        }
        // Local id 49. Passing activity_user_profile's id with a root tagged for
        // activity_user_profile1 ends in IllegalArgumentException, not in the other binding.
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKYARDWITHDRAWLISTRV: {
          if ("layout/item_backyard_withdraw_list_rv_0".equals(tag)) {
            return new ItemBackyardWithdrawListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backyard_withdraw_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNSUCCESS: {
          if ("layout/view_sign_success_0".equals(tag)) {
            return new ViewSignSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_success is invalid. Received: " + tag);
        }
        // Local id 52 expects the full "received" suffix before _0.
        case  LAYOUT_FRAGMENTMYORDERRECEIVED: {
          if ("layout/fragment_myorder_received_0".equals(tag)) {
            return new FragmentMyorderReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myorder_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEEXPLAINCONTENT: {
          if ("layout/fragment_live_explain_content_0".equals(tag)) {
            return new FragmentLiveExplainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_explain_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDVOICE: {
          if ("layout/activity_record_voice_0".equals(tag)) {
            return new ActivityRecordVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_voice is invalid. Received: " + tag);
        }
        // Local id 55. The message in the throw names fragment_user_menu1, which helps tell which
        // of the three user-menu layouts was mismatched.
        case  LAYOUT_FRAGMENTUSERMENU1: {
          if ("layout/fragment_user_menu1_0".equals(tag)) {
            return new FragmentUserMenu1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_menu1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSERACHHISTORYLISTRV: {
          if ("layout/item_user_serach_history_list_rv_0".equals(tag)) {
            return new ItemUserSerachHistoryListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_serach_history_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONMICUSER: {
          if ("layout/item_on_mic_user_0".equals(tag)) {
            return new ItemOnMicUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_on_mic_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONFRIEND: {
          if ("layout/activity_invitation_friend_0".equals(tag)) {
            return new ActivityInvitationFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESMASHEGG: {
          if ("layout/fragment_live_smash_egg_0".equals(tag)) {
            return new FragmentLiveSmashEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_smash_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONFRIEND: {
          if ("layout/layout_invitation_friend_0".equals(tag)) {
            return new LayoutInvitationFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGELISTRV: {
          if ("layout/item_recharge_list_rv_0".equals(tag)) {
            return new ItemRechargeListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATRV: {
          if ("layout/item_live_chat_rv_0".equals(tag)) {
            return new ItemLiveChatRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECATEGORY: {
          if ("layout/activity_live_category_0".equals(tag)) {
            return new ActivityLiveCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWUSERRECOMMENDLIST: {
          if ("layout/view_new_user_recommend_list_0".equals(tag)) {
            return new ViewNewUserRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_user_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPAY: {
          if ("layout/dialog_order_pay_0".equals(tag)) {
            return new DialogOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMDIAMONSDETAILLISTRRV: {
          if ("layout/app_item_diamons_detail_list_rrv_0".equals(tag)) {
            return new AppItemDiamonsDetailListRrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_diamons_detail_list_rrv is invalid. Received: " + tag);
        }
        // Local id 68, the fragment form; the activity layout with a similar name is local id 73.
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_myorder_0".equals(tag)) {
            return new FragmentMyorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEORDERSHEETGROUP: {
          if ("layout/fragment_home_order_sheet_group_0".equals(tag)) {
            return new FragmentHomeOrderSheetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_order_sheet_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEOPEN: {
          if ("layout/activity_game_open_0".equals(tag)) {
            return new ActivityGameOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_open is invalid. Received: " + tag);
        }
        // Local id 71, the second numbered user menu.
        case  LAYOUT_FRAGMENTUSERMENU2: {
          if ("layout/fragment_user_menu2_0".equals(tag)) {
            return new FragmentUserMenu2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_menu2 is invalid. Received: " + tag);
        }
        // Local id 72. Neither setting_common_0 nor setting_super_count_0 matches this literal.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 73, separate from fragment_myorder at 68 even though the words match.
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_myorder_0".equals(tag)) {
            return new ActivityMyorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKYARDSEARCHLISTRV: {
          if ("layout/item_backyard_search_list_rv_0".equals(tag)) {
            return new ItemBackyardSearchListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backyard_search_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATE: {
          if ("layout/dialog_evaluate_0".equals(tag)) {
            return new DialogEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLIVEREDBAGPAY: {
          if ("layout/fragment_dialog_live_red_bag_pay_0".equals(tag)) {
            return new FragmentDialogLiveRedBagPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_live_red_bag_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCOMMON: {
          if ("layout/activity_setting_common_0".equals(tag)) {
            return new ActivitySettingCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHATEMOJI: {
          if ("layout/fragment_live_chat_emoji_0".equals(tag)) {
            return new FragmentLiveChatEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWUSERSIGN: {
          if ("layout/view_new_user_sign_0".equals(tag)) {
            return new ViewNewUserSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_user_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIRSTPAGEHEAD: {
          if ("layout/view_first_page_head_0".equals(tag)) {
            return new ViewFirstPageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_first_page_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSATTENTIONLIST: {
          if ("layout/activity_fans_attention_list_0".equals(tag)) {
            return new ActivityFansAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERS: {
          if ("layout/activity_teenagers_0".equals(tag)) {
            return new ActivityTeenagersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenagers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEDATAGIFT: {
          if ("layout/fragment_user_profiledata_gift_0".equals(tag)) {
            return new FragmentUserProfiledataGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profiledata_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLISTRV: {
          if ("layout/item_search_list_rv_0".equals(tag)) {
            return new ItemSearchListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTBINDINGVERIFICATION: {
          if ("layout/activity_request_binding_verification_0".equals(tag)) {
            return new ActivityRequestBindingVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_binding_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVERANKLIST: {
          if ("layout/fragment_live_rank_list_0".equals(tag)) {
            return new FragmentLiveRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_rank_list is invalid. Received: " + tag);
        }
        // Local id 87. Because the match is exact, the tag of fragment_live_rank_item (127) is not
        // accepted here.
        case  LAYOUT_FRAGMENTRANKITEM: {
          if ("layout/fragment_rank_item_0".equals(tag)) {
            return new FragmentRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYBILLBOARD: {
          if ("layout/activity_family_billboard_0".equals(tag)) {
            return new ActivityFamilyBillboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_billboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEONLINELIST: {
          if ("layout/fragment_live_online_list_0".equals(tag)) {
            return new FragmentLiveOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_online_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREMENUDIALOG: {
          if ("layout/fragment_more_menu_dialog_0".equals(tag)) {
            return new FragmentMoreMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERINRADIOMODE: {
          if ("layout/view_owner_in_radio_mode_0".equals(tag)) {
            return new ViewOwnerInRadioModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_in_radio_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDRESSUPSTORE: {
          if ("layout/activity_personal_dress_up_store_0".equals(tag)) {
            return new ActivityPersonalDressUpStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_dress_up_store is invalid. Received: " + tag);
        }
        // Local id 93 accepts only the bare "layout/fragment_sample_0" tag.
        case  LAYOUT_FRAGMENTSAMPLE: {
          if ("layout/fragment_sample_0".equals(tag)) {
            return new FragmentSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPKSETTING: {
          if ("layout/activity_live_pk_setting_0".equals(tag)) {
            return new ActivityLivePkSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_pk_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRECHARGE: {
          if ("layout/activity_user_recharge_0".equals(tag)) {
            return new ActivityUserRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINTRADEDIAMOND: {
          if ("layout/activity_coin_trade_diamond_0".equals(tag)) {
            return new ActivityCoinTradeDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_trade_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGROUP: {
          if ("layout/fragment_home_group_0".equals(tag)) {
            return new FragmentHomeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_group is invalid. Received: " + tag);
        }
        case  LAYOUT_SVGABIGANIMATION: {
          if ("layout/svga_big_animation_0".equals(tag)) {
            return new SvgaBigAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for svga_big_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMESSAGE: {
          if ("layout/fragment_live_message_0".equals(tag)) {
            return new FragmentLiveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYHOUSERV: {
          if ("layout/item_family_house_rv_0".equals(tag)) {
            return new ItemFamilyHouseRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_house_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERANKLISTRV: {
          if ("layout/item_home_rank_list_rv_0".equals(tag)) {
            return new ItemHomeRankListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rank_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDCONTENT: {
          if ("layout/activity_send_content_0".equals(tag)) {
            return new ActivitySendContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_content is invalid. Received: " + tag);
        }
        // Local id 103. This is the path traced in the constant comment: the table lookup, the
        // null-tag check, this literal, then a new ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAMONDBALANCE: {
          if ("layout/fragment_diamond_balance_0".equals(tag)) {
            return new FragmentDiamondBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diamond_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEGRABREDBAGRESULT: {
          if ("layout/activity_live_grab_red_bag_result_0".equals(tag)) {
            return new ActivityLiveGrabRedBagResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_grab_red_bag_result is invalid. Received: " + tag);
        }
        // Local id 106. The literal carries the whole long layout name, so a root tagged for the
        // shorter group layout (69) does not match.
        case  LAYOUT_FRAGMENTHOMEORDERSHEETGROUPSTICKYNAVSCROLLVIEW: {
          if ("layout/fragment_home_order_sheet_group_sticky_nav_scroll_view_0".equals(tag)) {
            return new FragmentHomeOrderSheetGroupStickyNavScrollViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_order_sheet_group_sticky_nav_scroll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBOTTOMMENU: {
          if ("layout/view_main_bottom_menu_0".equals(tag)) {
            return new ViewMainBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFRIENDS: {
          if ("layout/fragment_true_friends_0".equals(tag)) {
            return new FragmentTrueFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROFILEHEAD: {
          if ("layout/include_profile_head_0".equals(tag)) {
            return new IncludeProfileHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEOFFRIENDS: {
          if ("layout/fragment_circle_of_friends_0".equals(tag)) {
            return new FragmentCircleOfFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_of_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBGMPLAY: {
          if ("layout/item_live_bgm_play_0".equals(tag)) {
            return new ItemLiveBgmPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_bgm_play is invalid. Received: " + tag);
        }
        // Local id 112. The tag of fragment_list_rrv2 fails this check.
        case  LAYOUT_FRAGMENTLISTRRV: {
          if ("layout/fragment_list_rrv_0".equals(tag)) {
            return new FragmentListRrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_rrv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINSBALANCE: {
          if ("layout/fragment_coins_balance_0".equals(tag)) {
            return new FragmentCoinsBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coins_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTONCLICKFAILED: {
          if ("layout/dialog_fragment_onclick_failed_0".equals(tag)) {
            return new DialogFragmentOnclickFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_onclick_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDDIALOG: {
          if ("layout/fragment_password_dialog_0".equals(tag)) {
            return new FragmentPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEEXPLAIN: {
          if ("layout/fragment_live_explain_0".equals(tag)) {
            return new FragmentLiveExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSUPERCOUNT: {
          if ("layout/activity_setting_super_count_0".equals(tag)) {
            return new ActivitySettingSuperCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_super_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWMONEYLISTRV: {
          if ("layout/item_withdraw_money_list_rv_0".equals(tag)) {
            return new ItemWithdrawMoneyListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_money_list_rv is invalid. Received: " + tag);
        }
        // Local id 119, the profile1 variant. The tag must include the 1 before _0.
        case  LAYOUT_ACTIVITYUSERPROFILE1: {
          if ("layout/activity_user_profile1_0".equals(tag)) {
            return new ActivityUserProfile1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLE: {
          if ("layout/activity_sample_0".equals(tag)) {
            return new ActivitySampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDONATEDRESSUPSEARCH: {
          if ("layout/activity_donate_dress_up_search_0".equals(tag)) {
            return new ActivityDonateDressUpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_donate_dress_up_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEMICGROUP: {
          if ("layout/view_live_mic_group_0".equals(tag)) {
            return new ViewLiveMicGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_mic_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEROLLRANKITEM: {
          if ("layout/layout_live_roll_rank_item_0".equals(tag)) {
            return new LayoutLiveRollRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_roll_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASESTORELIST: {
          if ("layout/view_base_store_list_0".equals(tag)) {
            return new ViewBaseStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERLISTRV: {
          if ("layout/item_manager_list_rv_0".equals(tag)) {
            return new ItemManagerListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVERANKITEM: {
          if ("layout/fragment_live_rank_item_0".equals(tag)) {
            return new FragmentLiveRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIRTUALGIRL: {
          if ("layout/fragment_home_virtual_girl_0".equals(tag)) {
            return new FragmentHomeVirtualGirlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_virtual_girl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPRIVACY: {
          if ("layout/fragment_dialog_privacy_0".equals(tag)) {
            return new FragmentDialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBERSTAR: {
          if ("layout/activity_dubber_star_0".equals(tag)) {
            return new ActivityDubberStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubber_star is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONFRIENDHEAD: {
          if ("layout/layout_invitation_friend_head_0".equals(tag)) {
            return new LayoutInvitationFriendHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_friend_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEDATADATA: {
          if ("layout/fragment_user_profiledata_data_0".equals(tag)) {
            return new FragmentUserProfiledataDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profiledata_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEMICSEATOPERATION: {
          if ("layout/fragment_live_mic_seat_operation_0".equals(tag)) {
            return new FragmentLiveMicSeatOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_mic_seat_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUREINVITATION: {
          if ("layout/activity_sure_invitation_0".equals(tag)) {
            return new ActivitySureInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sure_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMBACKGROUNDSETTING: {
          if ("layout/activity_room_background_setting_0".equals(tag)) {
            return new ActivityRoomBackgroundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_background_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEBIGANIMATION: {
          if ("layout/fragment_live_big_animation_0".equals(tag)) {
            return new FragmentLiveBigAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_big_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESENDREDBAG: {
          if ("layout/fragment_live_send_red_bag_0".equals(tag)) {
            return new FragmentLiveSendRedBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_send_red_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCARD: {
          if ("layout/fragment_user_card_0".equals(tag)) {
            return new FragmentUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVESHOW: {
          if ("layout/fragment_drive_show_0".equals(tag)) {
            return new FragmentDriveShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_show is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTFINDHEADER: {
          if ("layout/layout_fragment_find_header_0".equals(tag)) {
            return new LayoutFragmentFindHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_find_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPHOTO: {
          if ("layout/activity_user_photo_0".equals(tag)) {
            return new ActivityUserPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMWITHDRAWDETAILLISTRRV: {
          if ("layout/app_item_withdraw_detail_list_rrv_0".equals(tag)) {
            return new AppItemWithdrawDetailListRrvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_withdraw_detail_list_rrv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETOPGIFTDIALOG: {
          if ("layout/fragment_live_top_gift_dialog_0".equals(tag)) {
            return new FragmentLiveTopGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_top_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABANROOM: {
          if ("layout/activity_taban_room_0".equals(tag)) {
            return new ActivityTabanRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taban_room is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDALENTERANIM: {
          if ("layout/view_medal_enter_anim_0".equals(tag)) {
            return new ViewMedalEnterAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medal_enter_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSATTENTIONLISTRV: {
          if ("layout/item_fans_attention_list_rv_0".equals(tag)) {
            return new ItemFansAttentionListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_attention_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDAODAOLIST: {
          if ("layout/activity_user_dao_dao_list_0".equals(tag)) {
            return new ActivityUserDaoDaoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_dao_dao_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSETTING: {
          if ("layout/activity_room_setting_0".equals(tag)) {
            return new ActivityRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEEMOJI: {
          if ("layout/fragment_live_emoji_0".equals(tag)) {
            return new FragmentLiveEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEDATASKILL: {
          if ("layout/fragment_user_profiledata_skill_0".equals(tag)) {
            return new FragmentUserProfiledataSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profiledata_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINPUT: {
          if ("layout/fragment_live_input_0".equals(tag)) {
            return new FragmentLiveInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_input is invalid. Received: " + tag);
        }
        // Local id 153, the grid1 variant of the layout at 45.
        case  LAYOUT_ITEMFINDLIVECATEGORYRVGRID1: {
          if ("layout/item_find_live_category_rv_grid1_0".equals(tag)) {
            return new ItemFindLiveCategoryRvGrid1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_live_category_rv_grid1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELUCKYBAGGIFTRV: {
          if ("layout/item_live_lucky_bag_gift_rv_0".equals(tag)) {
            return new ItemLiveLuckyBagGiftRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lucky_bag_gift_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFIRSTCHARGEINTRODUCE: {
          if ("layout/activity_user_first_charge_introduce_0".equals(tag)) {
            return new ActivityUserFirstChargeIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_first_charge_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDBAGRAIN: {
          if ("layout/fragment_red_bag_rain_0".equals(tag)) {
            return new FragmentRedBagRainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_bag_rain is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOBALRANKLISTHEAD: {
          if ("layout/layout_global_rank_list_head_0".equals(tag)) {
            return new LayoutGlobalRankListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_rank_list_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPASSWORD: {
          if ("layout/fragment_pay_password_0".equals(tag)) {
            return new FragmentPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEMOREBUTTON: {
          if ("layout/layout_live_more_button_0".equals(tag)) {
            return new LayoutLiveMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABANINVITESTATUS: {
          if ("layout/view_taban_invite_status_0".equals(tag)) {
            return new ViewTabanInviteStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_taban_invite_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIMBOTTOMOPERATION: {
          if ("layout/include_im_bottom_operation_0".equals(tag)) {
            return new IncludeImBottomOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_im_bottom_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEAPPROACHANIM: {
          if ("layout/fragment_live_approach_anim_0".equals(tag)) {
            return new FragmentLiveApproachAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_approach_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESETTING: {
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASEMYDRESSUPLIST: {
          if ("layout/view_base_my_dress_up_list_0".equals(tag)) {
            return new ViewBaseMyDressUpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_my_dress_up_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBERLIST: {
          if ("layout/activity_family_member_list_0".equals(tag)) {
            return new ActivityFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKYARDSEARCH: {
          if ("layout/activity_backyard_search_0".equals(tag)) {
            return new ActivityBackyardSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backyard_search is invalid. Received: " + tag);
        }
        // Local id 170. Only the tag with friend2_0 passes, so the plain invitation-friend tag
        // from local id 58 throws here.
        case  LAYOUT_ACTIVITYINVITATIONFRIEND2: {
          if ("layout/activity_invitation_friend2_0".equals(tag)) {
            return new ActivityInvitationFriend2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_friend2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTRV: {
          if ("layout/item_rank_list_rv_0".equals(tag)) {
            return new ItemRankListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDAODAO: {
          if ("layout/activity_publish_dao_dao_0".equals(tag)) {
            return new ActivityPublishDaoDaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dao_dao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
          if ("layout/activity_set_pay_password_0".equals(tag)) {
            return new ActivitySetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESENDREDBAGRESULT: {
          if ("layout/activity_live_send_red_bag_result_0".equals(tag)) {
            return new ActivityLiveSendRedBagResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_send_red_bag_result is invalid. Received: " + tag);
        }
        // Local id 176, the rrv2 variant.
        case  LAYOUT_FRAGMENTLISTRRV2: {
          if ("layout/fragment_list_rrv2_0".equals(tag)) {
            return new FragmentListRrv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_rrv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFIND: {
          if ("layout/fragment_home_find_0".equals(tag)) {
            return new FragmentHomeFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIVEGROUP: {
          if ("layout/fragment_home_live_group_0".equals(tag)) {
            return new FragmentHomeLiveGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_live_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINSDETAILLIST: {
          if ("layout/activity_coins_detail_list_0".equals(tag)) {
            return new ActivityCoinsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPAYPASSWORD: {
          if ("layout/activity_change_pay_password_0".equals(tag)) {
            return new ActivityChangePayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOMPLETEINFOSPRING: {
          if ("layout/activity_user_complete_info_spring_0".equals(tag)) {
            return new ActivityUserCompleteInfoSpringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_complete_info_spring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYDETAILMEMBERRV: {
          if ("layout/item_family_detail_member_rv_0".equals(tag)) {
            return new ItemFamilyDetailMemberRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_detail_member_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBGMADD: {
          if ("layout/item_live_bgm_add_0".equals(tag)) {
            return new ItemLiveBgmAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_bgm_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALRANKLIST: {
          if ("layout/activity_global_rank_list_0".equals(tag)) {
            return new ActivityGlobalRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDRESSUP: {
          if ("layout/activity_my_dress_up_0".equals(tag)) {
            return new ActivityMyDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dress_up is invalid. Received: " + tag);
        }
        // Local id 188. The tag literal is exactly "layout/activity_live_0", so longer names such
        // as activity_live_category never reach this constructor.
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONFRIENDLISTRV: {
          if ("layout/item_invitation_friend_list_rv_0".equals(tag)) {
            return new ItemInvitationFriendListRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_friend_list_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETGAMELIST: {
          if ("layout/activity_net_game_list_0".equals(tag)) {
            return new ActivityNetGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYSQUARERV: {
          if ("layout/item_family_square_rv_0".equals(tag)) {
            return new ItemFamilySquareRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_square_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEVELENTERANIM: {
          if ("layout/view_level_enter_anim_0".equals(tag)) {
            return new ViewLevelEnterAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_level_enter_anim is invalid. Received: " + tag);
        }
        // Local id 195, the last case. Its layout is also the last put in the static block.
        case  LAYOUT_FRAGMENTLIVEGIFTLIST: {
          if ("layout/fragment_live_gift_list_0".equals(tag)) {
            return new FragmentLiveGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_gift_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every local id from 1 to 195
    // has a case that returns or throws.
    return null;
  }

  /**
   * The view-array form of getDataBinder. It rejects a null or empty array with null, then applies
   * the same table lookup and null-tag check as the single-view form, but only to views[0]. Every
   * path that does not throw returns null, so no layout in this table gets a binding through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view form. An unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view form, so callers see the same failure
        // whichever overload they use.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check on a known layout, because no switch follows it.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id, the reverse of the tag checks in
   * getDataBinder. It switches on the tag's String.hashCode and confirms each candidate with
   * equals, because different strings can share a hash code. Any tag not listed, including a
   * listed name with another suffix than _0, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the hashCode call below, which would throw on null. A null tag gives the same 0 as an
    // unknown one.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once; each case then needs only a single equals call to confirm the
    // match.
    final int code = tag.hashCode();
    // Each case constant stands for one tag, and the equals inside the case is the real test. A
    // tag that shares a case value but not the text breaks out and returns 0.
    switch(code) {
      // Example: "layout/activity_message_setting_0" returns R.layout.activity_message_setting. In
      // getDataBinder the static table maps that id to local id 166, whose case accepts this same
      // tag, so the two methods agree.
      case -2109544290: {
        if (tag.equals("layout/activity_message_setting_0")) {
          return com.yx.paopao.R.layout.activity_message_setting;
        }
        // The break leaves the switch on a hash match that fails equals, and the method then
        // returns 0 instead of checking other cases.
        break;
      }
      case -2064426183: {
        if (tag.equals("layout/activity_dubber_star_0")) {
          return com.yx.paopao.R.layout.activity_dubber_star;
        }
        break;
      }
      case -2048990816: {
        if (tag.equals("layout/item_live_smash_egg_award_rv_0")) {
          return com.yx.paopao.R.layout.item_live_smash_egg_award_rv;
        }
        break;
      }
      case -2030305337: {
        if (tag.equals("layout/view_taban_invite_status_0")) {
          return com.yx.paopao.R.layout.view_taban_invite_status;
        }
        break;
      }
      case -2024448705: {
        if (tag.equals("layout/fragment_live_explain_0")) {
          return com.yx.paopao.R.layout.fragment_live_explain;
        }
        break;
      }
      // Returns R.layout.activity_user_profile only for the tag without the trailing 1; the
      // profile1 tag has its own case further down.
      case -1980586255: {
        if (tag.equals("layout/activity_user_profile_0")) {
          return com.yx.paopao.R.layout.activity_user_profile;
        }
        break;
      }
      case -1979111329: {
        if (tag.equals("layout/fragment_live_mic_seat_operation_0")) {
          return com.yx.paopao.R.layout.fragment_live_mic_seat_operation;
        }
        break;
      }
      case -1973139278: {
        if (tag.equals("layout/view_new_user_recommend_list_0")) {
          return com.yx.paopao.R.layout.view_new_user_recommend_list;
        }
        break;
      }
      case -1966101047: {
        if (tag.equals("layout/activity_sure_invitation_0")) {
          return com.yx.paopao.R.layout.activity_sure_invitation;
        }
        break;
      }
      case -1945085225: {
        if (tag.equals("layout/view_user_dao_dao_0")) {
          return com.yx.paopao.R.layout.view_user_dao_dao;
        }
        break;
      }
      case -1933575833: {
        if (tag.equals("layout/view_sign_success_0")) {
          return com.yx.paopao.R.layout.view_sign_success;
        }
        break;
      }
      // The tag for fragment_user_menu1. Its case value is next to the one for
      // fragment_user_menu2, but the equals check alone decides which layout id comes back.
      case -1888730663: {
        if (tag.equals("layout/fragment_user_menu1_0")) {
          return com.yx.paopao.R.layout.fragment_user_menu1;
        }
        break;
      }
      // The tag for fragment_user_menu2, which returns R.layout.fragment_user_menu2. The static
      // table maps that id to local id 71.
      case -1888729702: {
        if (tag.equals("layout/fragment_user_menu2_0")) {
          return com.yx.paopao.R.layout.fragment_user_menu2;
        }
        break;
      }
      case -1859900786: {
        if (tag.equals("layout/fragment_live_emoji_0")) {
          return com.yx.paopao.R.layout.fragment_live_emoji;
        }
        break;
      }
      case -1852870230: {
        if (tag.equals("layout/activity_personal_dress_up_store_0")) {
          return com.yx.paopao.R.layout.activity_personal_dress_up_store;
        }
        break;
      }
      case -1843260324: {
        if (tag.equals("layout/activity_my_dress_up_0")) {
          return com.yx.paopao.R.layout.activity_my_dress_up;
        }
        break;
      }
      case -1821859935: {
        if (tag.equals("layout/activity_user_recharge_0")) {
          return com.yx.paopao.R.layout.activity_user_recharge;
        }
        break;
      }
      case -1804380336: {
        if (tag.equals("layout/view_level_page_0")) {
          return com.yx.paopao.R.layout.view_level_page;
        }
        break;
      }
      case -1804109966: {
        if (tag.equals("layout/activity_user_dao_dao_list_0")) {
          return com.yx.paopao.R.layout.activity_user_dao_dao_list;
        }
        break;
      }
      case -1792754191: {
        if (tag.equals("layout/fragment_message_list_0")) {
          return com.yx.paopao.R.layout.fragment_message_list;
        }
        break;
      }
      case -1784554314: {
        if (tag.equals("layout/dialog_order_pay_0")) {
          return com.yx.paopao.R.layout.dialog_order_pay;
        }
        break;
      }
      case -1780848308: {
        if (tag.equals("layout/fragment_user_profiledata_skill_0")) {
          return com.yx.paopao.R.layout.fragment_user_profiledata_skill;
        }
        break;
      }
      case -1772441314: {
        if (tag.equals("layout/activity_live_grab_red_bag_result_0")) {
          return com.yx.paopao.R.layout.activity_live_grab_red_bag_result;
        }
        break;
      }
      case -1734208385: {
        if (tag.equals("layout/fragment_true_friends_0")) {
          return com.yx.paopao.R.layout.fragment_true_friends;
        }
        break;
      }
      case -1689928010: {
        if (tag.equals("layout/fragment_home_people_0")) {
          return com.yx.paopao.R.layout.fragment_home_people;
        }
        break;
      }
      case -1682605357: {
        if (tag.equals("layout/fragment_dao_dao_list_0")) {
          return com.yx.paopao.R.layout.fragment_dao_dao_list;
        }
        break;
      }
      case -1573786583: {
        if (tag.equals("layout/fragment_myorder_0")) {
          return com.yx.paopao.R.layout.fragment_myorder;
        }
        break;
      }
      case -1486663019: {
        if (tag.equals("layout/activity_coins_detail_list_0")) {
          return com.yx.paopao.R.layout.activity_coins_detail_list;
        }
        break;
      }
      case -1477258339: {
        if (tag.equals("layout/view_first_page_head_0")) {
          return com.yx.paopao.R.layout.view_first_page_head;
        }
        break;
      }
      case -1432835570: {
        if (tag.equals("layout/fragment_live_rank_item_0")) {
          return com.yx.paopao.R.layout.fragment_live_rank_item;
        }
        break;
      }
      case -1427775852: {
        if (tag.equals("layout/item_invitation_friend_list_rv_0")) {
          return com.yx.paopao.R.layout.item_invitation_friend_list_rv;
        }
        break;
      }
      case -1418858378: {
        if (tag.equals("layout/activity_setting_common_0")) {
          return com.yx.paopao.R.layout.activity_setting_common;
        }
        break;
      }
      case -1398886442: {
        if (tag.equals("layout/activity_setting_0")) {
          return com.yx.paopao.R.layout.activity_setting;
        }
        break;
      }
      case -1391553725: {
        if (tag.equals("layout/item_family_square_rv_0")) {
          return com.yx.paopao.R.layout.item_family_square_rv;
        }
        break;
      }
      case -1356707959: {
        if (tag.equals("layout/item_withdraw_money_list_rv_0")) {
          return com.yx.paopao.R.layout.item_withdraw_money_list_rv;
        }
        break;
      }
      case -1356683047: {
        if (tag.equals("layout/fragment_live_rank_list_0")) {
          return com.yx.paopao.R.layout.fragment_live_rank_list;
        }
        break;
      }
      case -1298855150: {
        if (tag.equals("layout/fragment_live_online_list_0")) {
          return com.yx.paopao.R.layout.fragment_live_online_list;
        }
        break;
      }
      case -1296099943: {
        if (tag.equals("layout/view_level_enter_anim_0")) {
          return com.yx.paopao.R.layout.view_level_enter_anim;
        }
        break;
      }
      // The tag for activity_user_profile1 maps to R.layout.activity_user_profile1, which the
      // static table sends to local id 119.
      case -1268674462: {
        if (tag.equals("layout/activity_user_profile1_0")) {
          return com.yx.paopao.R.layout.activity_user_profile1;
        }
        break;
      }
      case -1253306279: {
        if (tag.equals("layout/fragment_new_user_sign_0")) {
          return com.yx.paopao.R.layout.fragment_new_user_sign;
        }
        break;
      }
      case -1221492662: {
        if (tag.equals("layout/activity_invitation_friend_0")) {
          return com.yx.paopao.R.layout.activity_invitation_friend;
        }
        break;
      }
      case -1212718321: {
        if (tag.equals("layout/fragment_sample_item_0")) {
          return com.yx.paopao.R.layout.fragment_sample_item;
        }
        break;
      }
      case -1210117827: {
        if (tag.equals("layout/activity_user_first_charge_introduce_0")) {
          return com.yx.paopao.R.layout.activity_user_first_charge_introduce;
        }
        break;
      }
      case -1197366934: {
        if (tag.equals("layout/activity_nickname_0")) {
          return com.yx.paopao.R.layout.activity_nickname;
        }
        break;
      }
      case -1162866569: {
        if (tag.equals("layout/activity_live_category_0")) {
          return com.yx.paopao.R.layout.activity_live_category;
        }
        break;
      }
      case -1148131501: {
        if (tag.equals("layout/fragment_home_live_group_0")) {
          return com.yx.paopao.R.layout.fragment_home_live_group;
        }
        break;
      }
      case -1127132685: {
        if (tag.equals("layout/fragment_password_dialog_0")) {
          return com.yx.paopao.R.layout.fragment_password_dialog;
        }
        break;
      }
      case -1112007921: {
        if (tag.equals("layout/app_item_diamons_detail_list_rrv_0")) {
          return com.yx.paopao.R.layout.app_item_diamons_detail_list_rrv;
        }
        break;
      }
      case -1038685268: {
        if (tag.equals("layout/activity_teenagers_0")) {
          return com.yx.paopao.R.layout.activity_teenagers;
        }
        break;
      }
      case -1027769626: {
        if (tag.equals("layout/fragment_coins_balance_0")) {
          return com.yx.paopao.R.layout.fragment_coins_balance;
        }
        break;
      }
      case -965680483: {
        if (tag.equals("layout/item_fans_attention_list_rv_0")) {
          return com.yx.paopao.R.layout.item_fans_attention_list_rv;
        }
        break;
      }
      case -954781331: {
        if (tag.equals("layout/fragment_pay_password_0")) {
          return com.yx.paopao.R.layout.fragment_pay_password;
        }
        break;
      }
      case -938958099: {
        if (tag.equals("layout/item_on_mic_user_0")) {
          return com.yx.paopao.R.layout.item_on_mic_user;
        }
        break;
      }
      case -913918518: {
        if (tag.equals("layout/item_live_lucky_bag_gift_rv_0")) {
          return com.yx.paopao.R.layout.item_live_lucky_bag_gift_rv;
        }
        break;
      }
      case -905826613: {
        if (tag.equals("layout/activity_set_pay_password_0")) {
          return com.yx.paopao.R.layout.activity_set_pay_password;
        }
        break;
      }
      case -880896134: {
        if (tag.equals("layout/fragment_home_group_0")) {
          return com.yx.paopao.R.layout.fragment_home_group;
        }
        break;
      }
      // Gives R.layout.item_room_bg_setting for its tag; the static table maps that id to the
      // lowest local id, 1.
      case -835158588: {
        if (tag.equals("layout/item_room_bg_setting_0")) {
          return com.yx.paopao.R.layout.item_room_bg_setting;
        }
        break;
      }
      case -822125623: {
        if (tag.equals("layout/activity_ta_friend_list_0")) {
          return com.yx.paopao.R.layout.activity_ta_friend_list;
        }
        break;
      }
      case -816753917: {
        if (tag.equals("layout/fragment_circle_of_friends_0")) {
          return com.yx.paopao.R.layout.fragment_circle_of_friends;
        }
        break;
      }
      case -713711961: {
        if (tag.equals("layout/fragment_dialog_update_0")) {
          return com.yx.paopao.R.layout.fragment_dialog_update;
        }
        break;
      }
      case -697900039: {
        if (tag.equals("layout/fragment_live_explain_content_0")) {
          return com.yx.paopao.R.layout.fragment_live_explain_content;
        }
        break;
      }
      case -688524700: {
        if (tag.equals("layout/item_user_first_charge_rv_0")) {
          return com.yx.paopao.R.layout.item_user_first_charge_rv;
        }
        break;
      }
      case -653475683: {
        if (tag.equals("layout/fragment_live_send_red_bag_0")) {
          return com.yx.paopao.R.layout.fragment_live_send_red_bag;
        }
        break;
      }
      case -648861256: {
        if (tag.equals("layout/activity_request_phone_verification_0")) {
          return com.yx.paopao.R.layout.activity_request_phone_verification;
        }
        break;
      }
      case -597671619: {
        if (tag.equals("layout/activity_invitation_record_0")) {
          return com.yx.paopao.R.layout.activity_invitation_record;
        }
        break;
      }
      case -573660717: {
        if (tag.equals("layout/view_main_bottom_menu_0")) {
          return com.yx.paopao.R.layout.view_main_bottom_menu;
        }
        break;
      }
      // The tag for grid1, which gives R.layout.item_find_live_category_rv_grid1 (local id 153).
      // The plain grid tag is handled by another case.
      case -572863922: {
        if (tag.equals("layout/item_find_live_category_rv_grid1_0")) {
          return com.yx.paopao.R.layout.item_find_live_category_rv_grid1;
        }
        break;
      }
      case -561811387: {
        if (tag.equals("layout/fragment_sample_0")) {
          return com.yx.paopao.R.layout.fragment_sample;
        }
        break;
      }
      case -548452072: {
        if (tag.equals("layout/layout_live_roll_rank_item_0")) {
          return com.yx.paopao.R.layout.layout_live_roll_rank_item;
        }
        break;
      }
      case -531135035: {
        if (tag.equals("layout/fragment_live_bgm_play_0")) {
          return com.yx.paopao.R.layout.fragment_live_bgm_play;
        }
        break;
      }
      case -492451110: {
        if (tag.equals("layout/view_live_mic_group_0")) {
          return com.yx.paopao.R.layout.view_live_mic_group;
        }
        break;
      }
      case -465885470: {
        if (tag.equals("layout/activity_setting_super_count_0")) {
          return com.yx.paopao.R.layout.activity_setting_super_count;
        }
        break;
      }
      case -411417455: {
        if (tag.equals("layout/view_owner_in_radio_mode_0")) {
          return com.yx.paopao.R.layout.view_owner_in_radio_mode;
        }
        break;
      }
      case -372515720: {
        if (tag.equals("layout/fragment_live_introduce_setting_0")) {
          return com.yx.paopao.R.layout.fragment_live_introduce_setting;
        }
        break;
      }
      case -345841660: {
        if (tag.equals("layout/activity_fans_attention_list_0")) {
          return com.yx.paopao.R.layout.activity_fans_attention_list;
        }
        break;
      }
      case -333367962: {
        if (tag.equals("layout/fragment_live_bgm_wifi_0")) {
          return com.yx.paopao.R.layout.fragment_live_bgm_wifi;
        }
        break;
      }
      case -306338200: {
        if (tag.equals("layout/app_item_withdraw_detail_list_rrv_0")) {
          return com.yx.paopao.R.layout.app_item_withdraw_detail_list_rrv;
        }
        break;
      }
      case -298415707: {
        if (tag.equals("layout/activity_withdraw_deposit_0")) {
          return com.yx.paopao.R.layout.activity_withdraw_deposit;
        }
        break;
      }
      case -286059924: {
        if (tag.equals("layout/fragment_dialog_privacy_0")) {
          return com.yx.paopao.R.layout.fragment_dialog_privacy;
        }
        break;
      }
      case -283603727: {
        if (tag.equals("layout/layout_item_family_billboard_0")) {
          return com.yx.paopao.R.layout.layout_item_family_billboard;
        }
        break;
      }
      case -266096080: {
        if (tag.equals("layout/item_live_chat_rv_0")) {
          return com.yx.paopao.R.layout.item_live_chat_rv;
        }
        break;
      }
      case -262037675: {
        if (tag.equals("layout/fragment_live_gift_list_0")) {
          return com.yx.paopao.R.layout.fragment_live_gift_list;
        }
        break;
      }
      case -232425028: {
        if (tag.equals("layout/dialog_evaluate_0")) {
          return com.yx.paopao.R.layout.dialog_evaluate;
        }
        break;
      }
      case -212260853: {
        if (tag.equals("layout/fragment_user_card_0")) {
          return com.yx.paopao.R.layout.fragment_user_card;
        }
        break;
      }
      case -206448091: {
        if (tag.equals("layout/layout_invitation_friend_0")) {
          return com.yx.paopao.R.layout.layout_invitation_friend;
        }
        break;
      }
      case -203950880: {
        if (tag.equals("layout/fragment_home_find_0")) {
          return com.yx.paopao.R.layout.fragment_home_find;
        }
        break;
      }
      case -171418976: {
        if (tag.equals("layout/item_family_detail_member_rv_0")) {
          return com.yx.paopao.R.layout.item_family_detail_member_rv;
        }
        break;
      }
      case -150173536: {
        if (tag.equals("layout/activity_family_billboard_0")) {
          return com.yx.paopao.R.layout.activity_family_billboard;
        }
        break;
      }
      case -119625791: {
        if (tag.equals("layout/activity_password_login_0")) {
          return com.yx.paopao.R.layout.activity_password_login;
        }
        break;
      }
      case -70790350: {
        if (tag.equals("layout/activity_my_wallet_0")) {
          return com.yx.paopao.R.layout.activity_my_wallet;
        }
        break;
      }
      case -67825715: {
        if (tag.equals("layout/activity_message_0")) {
          return com.yx.paopao.R.layout.activity_message;
        }
        break;
      }
      case -45165659: {
        if (tag.equals("layout/item_family_member_list_rv_0")) {
          return com.yx.paopao.R.layout.item_family_member_list_rv;
        }
        break;
      }
      case -9242306: {
        if (tag.equals("layout/activity_send_content_0")) {
          return com.yx.paopao.R.layout.activity_send_content;
        }
        break;
      }
      case 16534781: {
        if (tag.equals("layout/activity_game_open_0")) {
          return com.yx.paopao.R.layout.activity_game_open;
        }
        break;
      }
      case 53194725: {
        if (tag.equals("layout/layout_gift_drawer_view_0")) {
          return com.yx.paopao.R.layout.layout_gift_drawer_view;
        }
        break;
      }
      case 77621914: {
        if (tag.equals("layout/fragment_user_menu_0")) {
          return com.yx.paopao.R.layout.fragment_user_menu;
        }
        break;
      }
      case 88640960: {
        if (tag.equals("layout/activity_record_voice_0")) {
          return com.yx.paopao.R.layout.activity_record_voice;
        }
        break;
      }
      case 98800933: {
        if (tag.equals("layout/item_recharge_list_rv_0")) {
          return com.yx.paopao.R.layout.item_recharge_list_rv;
        }
        break;
      }
      case 100352653: {
        if (tag.equals("layout/fragment_live_big_animation_0")) {
          return com.yx.paopao.R.layout.fragment_live_big_animation;
        }
        break;
      }
      case 101625572: {
        if (tag.equals("layout/activity_search_0")) {
          return com.yx.paopao.R.layout.activity_search;
        }
        break;
      }
      case 115244828: {
        if (tag.equals("layout/item_home_rank_list_rv_0")) {
          return com.yx.paopao.R.layout.item_home_rank_list_rv;
        }
        break;
      }
      case 172590890: {
        if (tag.equals("layout/item_new_user_sign_view_0")) {
          return com.yx.paopao.R.layout.item_new_user_sign_view;
        }
        break;
      }
      case 183232331: {
        if (tag.equals("layout/layout_global_rank_list_head_0")) {
          return com.yx.paopao.R.layout.layout_global_rank_list_head;
        }
        break;
      }
      case 221161490: {
        if (tag.equals("layout/fragment_game_list_0")) {
          return com.yx.paopao.R.layout.fragment_game_list;
        }
        break;
      }
      case 232774486: {
        if (tag.equals("layout/item_backyard_search_list_rv_0")) {
          return com.yx.paopao.R.layout.item_backyard_search_list_rv;
        }
        break;
      }
      case 257320698: {
        if (tag.equals("layout/activity_user_photo_0")) {
          return com.yx.paopao.R.layout.activity_user_photo;
        }
        break;
      }
      case 270389448: {
        if (tag.equals("layout/item_family_house_rv_0")) {
          return com.yx.paopao.R.layout.item_family_house_rv;
        }
        break;
      }
      case 284392701: {
        if (tag.equals("layout/activity_help_0")) {
          return com.yx.paopao.R.layout.activity_help;
        }
        break;
      }
      case 284856229: {
        if (tag.equals("layout/layout_fragment_find_header_0")) {
          return com.yx.paopao.R.layout.layout_fragment_find_header;
        }
        break;
      }
      case 288433521: {
        if (tag.equals("layout/activity_image_detail_0")) {
          return com.yx.paopao.R.layout.activity_image_detail;
        }
        break;
      }
      case 294848081: {
        if (tag.equals("layout/activity_list_rrv_0")) {
          return com.yx.paopao.R.layout.activity_list_rrv;
        }
        break;
      }
      case 296074116: {
        if (tag.equals("layout/activity_family_member_list_0")) {
          return com.yx.paopao.R.layout.activity_family_member_list;
        }
        break;
      }
      // Only the exact tag "layout/activity_live_0" returns R.layout.activity_live. Longer
      // activity_live_ tags fail this equals and are handled by their own cases.
      case 402890728: {
        if (tag.equals("layout/activity_live_0")) {
          return com.yx.paopao.R.layout.activity_live;
        }
        break;
      }
      case 412191022: {
        if (tag.equals("layout/view_new_user_sign_0")) {
          return com.yx.paopao.R.layout.view_new_user_sign;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return com.yx.paopao.R.layout.activity_main;
        }
        break;
      }
      case 501828733: {
        if (tag.equals("layout/view_medal_page_0")) {
          return com.yx.paopao.R.layout.view_medal_page;
        }
        break;
      }
      case 510006351: {
        if (tag.equals("layout/fragment_live_message_0")) {
          return com.yx.paopao.R.layout.fragment_live_message;
        }
        break;
      }
      case 514970857: {
        if (tag.equals("layout/activity_room_background_setting_0")) {
          return com.yx.paopao.R.layout.activity_room_background_setting;
        }
        break;
      }
      case 531396679: {
        if (tag.equals("layout/activity_coin_trade_diamond_0")) {
          return com.yx.paopao.R.layout.activity_coin_trade_diamond;
        }
        break;
      }
      case 586526035: {
        if (tag.equals("layout/activity_password_login2_0")) {
          return com.yx.paopao.R.layout.activity_password_login2;
        }
        break;
      }
      case 587332664: {
        if (tag.equals("layout/fragment_diamond_balance_0")) {
          return com.yx.paopao.R.layout.fragment_diamond_balance;
        }
        break;
      }
      case 616501625: {
        if (tag.equals("layout/svga_big_animation_0")) {
          return com.yx.paopao.R.layout.svga_big_animation;
        }
        break;
      }
      case 629677800: {
        if (tag.equals("layout/activity_room_setting_0")) {
          return com.yx.paopao.R.layout.activity_room_setting;
        }
        break;
      }
      case 659555804: {
        if (tag.equals("layout/activity_profile_edit_0")) {
          return com.yx.paopao.R.layout.activity_profile_edit;
        }
        break;
      }
      case 708251207: {
        if (tag.equals("layout/activity_change_pay_password_0")) {
          return com.yx.paopao.R.layout.activity_change_pay_password;
        }
        break;
      }
      case 751123473: {
        if (tag.equals("layout/fragment_user_profiledata_data_0")) {
          return com.yx.paopao.R.layout.fragment_user_profiledata_data;
        }
        break;
      }
      case 761414115: {
        if (tag.equals("layout/include_profile_head_0")) {
          return com.yx.paopao.R.layout.include_profile_head;
        }
        break;
      }
      case 788391402: {
        if (tag.equals("layout/activity_invitation_friend2_0")) {
          return com.yx.paopao.R.layout.activity_invitation_friend2;
        }
        break;
      }
      case 798786817: {
        if (tag.equals("layout/activity_request_binding_verification_0")) {
          return com.yx.paopao.R.layout.activity_request_binding_verification;
        }
        break;
      }
      case 806658824: {
        if (tag.equals("layout/item_live_bgm_play_0")) {
          return com.yx.paopao.R.layout.item_live_bgm_play;
        }
        break;
      }
      case 844000279: {
        if (tag.equals("layout/fragment_user_profiledata_gift_0")) {
          return com.yx.paopao.R.layout.fragment_user_profiledata_gift;
        }
        break;
      }
      // The tag for fragment_list_rrv2 maps to R.layout.fragment_list_rrv2, local id 176 in the
      // static table.
      case 846870148: {
        if (tag.equals("layout/fragment_list_rrv2_0")) {
          return com.yx.paopao.R.layout.fragment_list_rrv2;
        }
        break;
      }
      case 848916883: {
        if (tag.equals("layout/activity_live_bgm_add_0")) {
          return com.yx.paopao.R.layout.activity_live_bgm_add;
        }
        break;
      }
      case 855683609: {
        if (tag.equals("layout/activity_photo_change_0")) {
          return com.yx.paopao.R.layout.activity_photo_change;
        }
        break;
      }
      case 866235654: {
        if (tag.equals("layout/view_medal_enter_anim_0")) {
          return com.yx.paopao.R.layout.view_medal_enter_anim;
        }
        break;
      }
      case 866301717: {
        if (tag.equals("layout/fragment_live_top_gift_dialog_0")) {
          return com.yx.paopao.R.layout.fragment_live_top_gift_dialog;
        }
        break;
      }
      case 884178666: {
        if (tag.equals("layout/fragment_live_smash_egg_0")) {
          return com.yx.paopao.R.layout.fragment_live_smash_egg;
        }
        break;
      }
      case 911087449: {
        if (tag.equals("layout/fragment_more_menu_dialog_0")) {
          return com.yx.paopao.R.layout.fragment_more_menu_dialog;
        }
        break;
      }
      case 922931929: {
        if (tag.equals("layout/fragment_live_chat_emoji_0")) {
          return com.yx.paopao.R.layout.fragment_live_chat_emoji;
        }
        break;
      }
      case 923505335: {
        if (tag.equals("layout/fragment_home_virtual_girl_0")) {
          return com.yx.paopao.R.layout.fragment_home_virtual_girl;
        }
        break;
      }
      // The plain grid tag maps to R.layout.item_find_live_category_rv_grid, local id 45.
      case 951353221: {
        if (tag.equals("layout/item_find_live_category_rv_grid_0")) {
          return com.yx.paopao.R.layout.item_find_live_category_rv_grid;
        }
        break;
      }
      case 962090729: {
        if (tag.equals("layout/fragment_home_order_sheet_0")) {
          return com.yx.paopao.R.layout.fragment_home_order_sheet;
        }
        break;
      }
      case 985468428: {
        if (tag.equals("layout/activity_backyard_search_0")) {
          return com.yx.paopao.R.layout.activity_backyard_search;
        }
        break;
      }
      case 1009810477: {
        if (tag.equals("layout/fragment_drive_show_0")) {
          return com.yx.paopao.R.layout.fragment_drive_show;
        }
        break;
      }
      case 1018757388: {
        if (tag.equals("layout/activity_about_us_0")) {
          return com.yx.paopao.R.layout.activity_about_us;
        }
        break;
      }
      case 1030483124: {
        if (tag.equals("layout/fragment_red_bag_rain_0")) {
          return com.yx.paopao.R.layout.fragment_red_bag_rain;
        }
        break;
      }
      case 1039212286: {
        if (tag.equals("layout/activity_signature_0")) {
          return com.yx.paopao.R.layout.activity_signature;
        }
        break;
      }
      case 1105299517: {
        if (tag.equals("layout/item_manager_list_rv_0")) {
          return com.yx.paopao.R.layout.item_manager_list_rv;
        }
        break;
      }
      case 1106360306: {
        if (tag.equals("layout/activity_user_complete_info_spring_0")) {
          return com.yx.paopao.R.layout.activity_user_complete_info_spring;
        }
        break;
      }
      case 1108986768: {
        if (tag.equals("layout/activity_teenagers_password_0")) {
          return com.yx.paopao.R.layout.activity_teenagers_password;
        }
        break;
      }
      case 1109705775: {
        if (tag.equals("layout/activity_net_game_list_0")) {
          return com.yx.paopao.R.layout.activity_net_game_list;
        }
        break;
      }
      case 1109745290: {
        if (tag.equals("layout/layout_live_more_button_0")) {
          return com.yx.paopao.R.layout.layout_live_more_button;
        }
        break;
      }
      case 1147689512: {
        if (tag.equals("layout/activity_myorder_0")) {
          return com.yx.paopao.R.layout.activity_myorder;
        }
        break;
      }
      case 1188546150: {
        if (tag.equals("layout/activity_sample_0")) {
          return com.yx.paopao.R.layout.activity_sample;
        }
        break;
      }
      case 1210326010: {
        if (tag.equals("layout/activity_binding_phone_0")) {
          return com.yx.paopao.R.layout.activity_binding_phone;
        }
        break;
      }
      case 1233072210: {
        if (tag.equals("layout/activity_family_detail_0")) {
          return com.yx.paopao.R.layout.activity_family_detail;
        }
        break;
      }
      // The tag for activity_login3 returns R.layout.activity_login3 (local id 35). The login4 tag
      // is in the next case and is not accepted here.
      case 1235697318: {
        if (tag.equals("layout/activity_login3_0")) {
          return com.yx.paopao.R.layout.activity_login3;
        }
        break;
      }
      // The tag for activity_login4 gives R.layout.activity_login4, which the static table maps to
      // local id 8.
      case 1235698279: {
        if (tag.equals("layout/activity_login4_0")) {
          return com.yx.paopao.R.layout.activity_login4;
        }
        break;
      }
      case 1258858127: {
        if (tag.equals("layout/item_live_bgm_add_0")) {
          return com.yx.paopao.R.layout.item_live_bgm_add;
        }
        break;
      }
      case 1277031590: {
        if (tag.equals("layout/item_search_list_rv_0")) {
          return com.yx.paopao.R.layout.item_search_list_rv;
        }
        break;
      }
      case 1282184098: {
        if (tag.equals("layout/layout_new_fans_list_head_0")) {
          return com.yx.paopao.R.layout.layout_new_fans_list_head;
        }
        break;
      }
      case 1357295109: {
        if (tag.equals("layout/activity_live_pk_setting_0")) {
          return com.yx.paopao.R.layout.activity_live_pk_setting;
        }
        break;
      }
      case 1422148504: {
        if (tag.equals("layout/activity_my_album_0")) {
          return com.yx.paopao.R.layout.activity_my_album;
        }
        break;
      }
      case 1471053177: {
        if (tag.equals("layout/fragment_myorder_received_0")) {
          return com.yx.paopao.R.layout.fragment_myorder_received;
        }
        break;
      }
      case 1473640636: {
        if (tag.equals("layout/layout_invitation_friend_head_0")) {
          return com.yx.paopao.R.layout.layout_invitation_friend_head;
        }
        break;
      }
      case 1536471491: {
        if (tag.equals("layout/include_im_bottom_operation_0")) {
          return com.yx.paopao.R.layout.include_im_bottom_operation;
        }
        break;
      }
      case 1551680433: {
        if (tag.equals("layout/view_base_my_dress_up_list_0")) {
          return com.yx.paopao.R.layout.view_base_my_dress_up_list;
        }
        break;
      }
      case 1551813399: {
        if (tag.equals("layout/item_message_black_list_rv_0")) {
          return com.yx.paopao.R.layout.item_message_black_list_rv;
        }
        break;
      }
      case 1569094634: {
        if (tag.equals("layout/item_rank_list_rv_0")) {
          return com.yx.paopao.R.layout.item_rank_list_rv;
        }
        break;
      }
      case 1580974373: {
        if (tag.equals("layout/fragment_live_id_verify_0")) {
          return com.yx.paopao.R.layout.fragment_live_id_verify;
        }
        break;
      }
      case 1605172188: {
        if (tag.equals("layout/activity_live_send_red_bag_0")) {
          return com.yx.paopao.R.layout.activity_live_send_red_bag;
        }
        break;
      }
      case 1610106762: {
        if (tag.equals("layout/fragment_dialog_teenagers_0")) {
          return com.yx.paopao.R.layout.fragment_dialog_teenagers;
        }
        break;
      }
      case 1617583544: {
        if (tag.equals("layout/fragment_live_category_0")) {
          return com.yx.paopao.R.layout.fragment_live_category;
        }
        break;
      }
      case 1652243576: {
        if (tag.equals("layout/item_backyard_withdraw_list_rv_0")) {
          return com.yx.paopao.R.layout.item_backyard_withdraw_list_rv;
        }
        break;
      }
      case 1666611100: {
        if (tag.equals("layout/activity_place_order_0")) {
          return com.yx.paopao.R.layout.activity_place_order;
        }
        break;
      }
      case 1696140130: {
        if (tag.equals("layout/activity_live_send_red_bag_result_0")) {
          return com.yx.paopao.R.layout.activity_live_send_red_bag_result;
        }
        break;
      }
      case 1720004882: {
        if (tag.equals("layout/fragment_live_input_0")) {
          return com.yx.paopao.R.layout.fragment_live_input;
        }
        break;
      }
      // Only the full sticky-nav-scroll-view tag returns this layout id. The shorter
      // fragment_home_order_sheet_group tag has a separate case.
      case 1726190973: {
        if (tag.equals("layout/fragment_home_order_sheet_group_sticky_nav_scroll_view_0")) {
          return com.yx.paopao.R.layout.fragment_home_order_sheet_group_sticky_nav_scroll_view;
        }
        break;
      }
      case 1753059688: {
        if (tag.equals("layout/activity_level_detail_0")) {
          return com.yx.paopao.R.layout.activity_level_detail;
        }
        break;
      }
      case 1758478720: {
        if (tag.equals("layout/view_title_item_0")) {
          return com.yx.paopao.R.layout.view_title_item;
        }
        break;
      }
      case 1818044671: {
        if (tag.equals("layout/item_user_serach_history_list_rv_0")) {
          return com.yx.paopao.R.layout.item_user_serach_history_list_rv;
        }
        break;
      }
      // The plain fragment_list_rrv tag maps to local id 112 through the static table.
      case 1828435056: {
        if (tag.equals("layout/fragment_list_rrv_0")) {
          return com.yx.paopao.R.layout.fragment_list_rrv;
        }
        break;
      }
      case 1838274382: {
        if (tag.equals("layout/fragment_dialog_live_red_bag_pay_0")) {
          return com.yx.paopao.R.layout.fragment_dialog_live_red_bag_pay;
        }
        break;
      }
      case 1854763095: {
        if (tag.equals("layout/fragment_live_introduce_show_0")) {
          return com.yx.paopao.R.layout.fragment_live_introduce_show;
        }
        break;
      }
      case 1873043584: {
        if (tag.equals("layout/activity_binding_alipay_0")) {
          return com.yx.paopao.R.layout.activity_binding_alipay;
        }
        break;
      }
      case 1912853453: {
        if (tag.equals("layout/fragment_rank_item_0")) {
          return com.yx.paopao.R.layout.fragment_rank_item;
        }
        break;
      }
      case 1945391425: {
        if (tag.equals("layout/dialog_fragment_onclick_failed_0")) {
          return com.yx.paopao.R.layout.dialog_fragment_onclick_failed;
        }
        break;
      }
      case 1978400304: {
        if (tag.equals("layout/activity_donate_dress_up_search_0")) {
          return com.yx.paopao.R.layout.activity_donate_dress_up_search;
        }
        break;
      }
      case 1999904262: {
        if (tag.equals("layout/view_base_store_list_0")) {
          return com.yx.paopao.R.layout.view_base_store_list;
        }
        break;
      }
      case 2032619377: {
        if (tag.equals("layout/activity_global_rank_list_0")) {
          return com.yx.paopao.R.layout.activity_global_rank_list;
        }
        break;
      }
      case 2065565289: {
        if (tag.equals("layout/fragment_home_order_sheet_group_0")) {
          return com.yx.paopao.R.layout.fragment_home_order_sheet_group;
        }
        break;
      }
      case 2074966395: {
        if (tag.equals("layout/activity_publish_dao_dao_0")) {
          return com.yx.paopao.R.layout.activity_publish_dao_dao;
        }
        break;
      }
      case 2080617959: {
        if (tag.equals("layout/item_live_smash_egg_plural_rv_0")) {
          return com.yx.paopao.R.layout.item_live_smash_egg_plural_rv;
        }
        break;
      }
      case 2115917876: {
        if (tag.equals("layout/activity_taban_room_0")) {
          return com.yx.paopao.R.layout.activity_taban_room;
        }
        break;
      }
      // The last case. A tag that matches none of the listed case values leaves the switch without
      // any equals call and gets 0.
      case 2144114448: {
        if (tag.equals("layout/fragment_live_approach_anim_0")) {
          return com.yx.paopao.R.layout.fragment_live_approach_anim;
        }
        break;
      }
    }
    // Returned both when no case value equals the hash and when a matching case fails its equals
    // check.
    return 0;
  }

  /**
   * Gives the name of a binding variable from its BR id, or null when the id is not in the table,
   * because SparseArray.get returns null for a missing key. The first call starts the
   * initialisation of InnerBrLookup, so the table is built only when a name is first asked for.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A plain read from the table; nothing here adds entries or stores missing ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the BR-id-to-name table. Java initialises a nested class on first use, so this
   * table is filled on the first convertBrIdToString call and not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 matches the 28 puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Each put keys a BR field's value by the same name as text, so
      // convertBrIdToString(BR.title) returns "title". If two BR fields shared a value, the later
      // put would replace the earlier name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.birthday, "birthday");
      sKeys.put(BR.userInfo, "userInfo");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.gender, "gender");
      sKeys.put(BR.signature, "signature");
      sKeys.put(BR.messageActivity, "messageActivity");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.roomInfo, "roomInfo");
      sKeys.put(BR.liveViewModel, "liveViewModel");
      sKeys.put(BR.mainActivity, "mainActivity");
      sKeys.put(BR.roomBgSettingViewModel, "roomBgSettingViewModel");
      sKeys.put(BR.nickname, "nickname");
      sKeys.put(BR.headPortraitUrl, "headPortraitUrl");
      sKeys.put(BR.info, "info");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.liveActivity, "liveActivity");
      sKeys.put(BR.tabanRoomActivity, "tabanRoomActivity");
      sKeys.put(BR.purchase, "purchase");
      sKeys.put(BR.rich, "rich");
      sKeys.put(BR.sampleFragment, "sampleFragment");
      sKeys.put(BR.sample, "sample");
      sKeys.put(BR.isFollow, "isFollow");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.charm, "charm");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.sampleViewModel, "sampleViewModel");
      sKeys.put(BR.card, "card");
    }
  }
}
