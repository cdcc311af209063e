/*
 * Data-binding adapters that each map an XML attribute to a static setter taking a view and a
 * bound value. Each one sets visibility, text, a drawable or an image. Gender code 1 picks boy
 * resources and 2 picks girl ones. Accessories count only while validDays is above zero. Resources
 * come through PaoPaoApplication.get() or StringUtils.
 */
package com.yx.paopao.user.profile.bind;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.widget.GenderAgeStarView;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.view.BorderTextView;

public class BindingAdpaters {

    /**
     * The head accessory SVG is used only when validDays is above zero, and otherwise an empty url
     * is passed. Gender 2 picks the girl icon, and 1 or any other value picks the boy icon. A null
     * info leaves the view as it was.
     */
    @BindingAdapter("dressUpHead")
    public static void dressUpHead(HeadDressUpView dressUpHeadView, UserInfoResult.UserInfo info) {
        if (info != null) {
            String headSvgUrl = "";
            if (info.accessoryMap != null && info.accessoryMap.head != null
                    && info.accessoryMap.head.validDays > 0) {
                headSvgUrl = info.accessoryMap.head.accessoryPic;
            }

            if (info.gender == 1) {
                dressUpHeadView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, info.headPortraitUrl, headSvgUrl, R.drawable.sex_boy, false, 0, 0);
            } else if (info.gender == 2) {
                dressUpHeadView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, info.headPortraitUrl, headSvgUrl, R.drawable.sex_girl, false, 0, 0);
            } else {
                dressUpHeadView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, info.headPortraitUrl, headSvgUrl, R.drawable.sex_boy, false, 0, 0);
            }
        }
    }

    /**
     * Reads accessoryMap.spec with the same validDays rule. For any non-null info, updateUi is
     * called, with an empty url when there is no valid effect.
     */
    @BindingAdapter("dressUpBg")
    public static void dressUpBg(CustomSvgView csvgViewBgEffect, UserInfoResult.UserInfo info) {
        if (info != null) {
            String wearBgEffectSvgUrl = "";
            if (info.accessoryMap != null) {
                UserInfoResult.MyDressUpInfo mdpBgEffectInfo = info.accessoryMap.spec;
                if (mdpBgEffectInfo != null && mdpBgEffectInfo.validDays > 0) {
                    wearBgEffectSvgUrl = mdpBgEffectInfo.accessoryPic;
                }
            }
            csvgViewBgEffect.updateUi(wearBgEffectSvgUrl);
        }
    }

    /**
     * Loads the url as a large circle, with blankpage_man as the placeholder.
     */
    @BindingAdapter("profileHeadUrl")
    public static void showHeadImage(ImageView view, String url) {
        ImageLoadUtil.loadCircleBig(view, url, R.drawable.blankpage_man);
    }

    /**
     * Room covers use the same circular load and placeholder as profile heads.
     */
    @BindingAdapter("coverUrl")
    public static void showRoomCover(ImageView view, String url) {
        ImageLoadUtil.loadCircleBig(view, url, R.drawable.blankpage_man);
    }

    /**
     * Sex 1 or 2 sets a right-side compound drawable, and any other value leaves the existing
     * drawables in place. setBounds is needed because setCompoundDrawables draws with the bounds
     * as given.
     */
    @BindingAdapter("nickNameSex")
    public static void showNickNameSexPic(TextView tv, int sex) {
        int drawableResid = -1;
        if (sex == 1) {
            drawableResid = R.drawable.ic_sex_boy;
        } else if (sex == 2) {
            drawableResid = R.drawable.ic_sex_girl;
        }
        if (drawableResid > 0) {
            Drawable drawable = PaoPaoApplication.get().getResources().getDrawable(drawableResid);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Always makes the view visible, whatever AgeUtil returns.
     */
    @BindingAdapter("age")
    public static void showAge(TextView view, String age) {
        String ageString = AgeUtil.getFormatAge(age);
        view.setVisibility(View.VISIBLE);
        view.setText(ageString);
    }

    /**
     * An empty star sign hides the view as INVISIBLE, which keeps its layout space.
     */
    @BindingAdapter("zodiac")
    public static void showZodiac(TextView view, String age) {
        String zodiac = AgeUtil.getStar(age);
        if (!TextUtils.isEmpty(zodiac)) {
            view.setVisibility(View.VISIBLE);
            view.setText(zodiac);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("genderAgeStar")
    public static void showGenderAgeStar(GenderAgeStarView genderAgeStar, UserInfoResult.UserInfo info) {
        if (info != null) {
            genderAgeStar.updateUi(info.gender, info.birthday);
        }
    }

    /**
     * Formats the id through a string resource instead of plain concatenation.
     */
    @BindingAdapter("roomId")
    public static void showRoomId(TextView view, long id) {
        String rid = StringUtils.getString(R.string.app_text_user_menu_id, id);
        view.setText(rid);
    }

    /**
     * Shows only the first tag's icon. A null bean, null or empty list, or null first tag leaves
     * the image unchanged.
     */
    @BindingAdapter("roomLabel")
    public static void showRoomLabel(ImageView iv, LiveRoomBean bean) {
        if (bean != null && bean.tagList != null && bean.tagList.size() > 0) {
            RoomTagListResponse.RoomTag roomTag = bean.tagList.get(0);
            if (roomTag != null) {
                ImageLoadUtil.loadImageView(iv, roomTag.icon, R.drawable.label_01);
            }
        }
    }

    /**
     * Visible only when the profile's uid differs from the logged-in uid and statusInfo.inRoom is
     * above zero. For example, your own profile stays invisible even while you are in a room.
     */
    @BindingAdapter("findTa")
    public static void showFinaTa(View view, UserInfoResult info) {
        if (info != null && info.baseInfo != null && info.baseInfo.uid != LoginUserManager.instance().getUid() && info.statusInfo != null && info.statusInfo.inRoom > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty or null signatures fall back to a default string resource.
     */
    @BindingAdapter("signature")
    public static void showSignature(TextView view, String signature) {
        if (!TextUtils.isEmpty(signature)) {
            view.setText(signature);
        } else {
            view.setText(StringUtils.getString(R.string.app_user_defualt_signature));
        }
    }

    /**
     * Same method name as the text variant, told apart by the attribute and the view type. It
     * shows the icon only when a signature exists.
     */
    @BindingAdapter("signatureSymbol")
    public static void showSignature(ImageView iv, String signature) {
        if (!TextUtils.isEmpty(signature)) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A true follow shows ic_person_follow_none, and false shows the follow selector.
     */
    @BindingAdapter("followImage")
    public static void showFollowImage(ImageView iv, boolean follow) {
        if (follow) {
            iv.setImageResource(R.drawable.ic_person_follow_none);
        } else {
            iv.setImageResource(R.drawable.selector_profile_follow);
        }
    }

    /**
     * The card and profile variants differ only in the unfollowed string. Followed uses a fixed
     * color, and unfollowed uses a color state list.
     */
    @BindingAdapter("cardfollowText")
    public static void showFollowText(TextView cardfollowTextView, boolean follow) {
        if (follow) {
            cardfollowTextView.setTextColor(PaoPaoApplication.get().getResources().getColor(R.color.color_b9b9b9));
            cardfollowTextView.setText(R.string.app_text_focused_user);
        } else {
            cardfollowTextView.setTextColor(PaoPaoApplication.get().getResources().getColorStateList(R.color.ui_color_button_oval_stroke));
            cardfollowTextView.setText(R.string.app_text_attention_user);
        }
    }

    @BindingAdapter("profilefollowText")
    public static void showProfileFollowText(TextView profilefollowTextView, boolean follow) {
        if (follow) {
            profilefollowTextView.setTextColor(PaoPaoApplication.get().getResources().getColor(R.color.color_b9b9b9));
            profilefollowTextView.setText(R.string.app_text_focused_user);
        } else {
            profilefollowTextView.setTextColor(PaoPaoApplication.get().getResources().getColorStateList(R.color.ui_color_button_oval_stroke));
            profilefollowTextView.setText(R.string.app_text_attention);
        }
    }

    /**
     * Any sex other than 1 or 2 clears the text.
     */
    @BindingAdapter("gender")
    public static void showGender(TextView view, int sex) {
        String sexString = "";
        if (sex == 1) {
            sexString = StringUtils.getString(R.string.app_text_user_complete_info_sex_boy);
        } else if (sex == 2) {
            sexString = StringUtils.getString(R.string.app_text_user_complete_info_sex_girl);
        }
        view.setText(sexString);
    }

    /**
     * Visible for every value except 1, including 0 and 2.
     */
    @BindingAdapter("genderArrow")
    public static void showGenderArrow(View view, int sex) {
        if (sex != 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Number formatting is left to DigtalUtil.getAdaptNumber.
     */
    @BindingAdapter("adapterNumber")
    public static void adapterNumber(TextView view, int number) {
        String num = DigtalUtil.getAdaptNumber(number);
        view.setText(num);
    }

    /**
     * Hidden uses GONE, so the view takes no layout space.
     */
    @BindingAdapter("viewVisible")
    public static void showView(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Level display is delegated to LevelManager, as are the two adapters below.
     */
    @BindingAdapter("showKhLevel")
    public static void showKhLevel(BorderTextView btvKhLevel, int level) {
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, level);
    }

    @BindingAdapter("showTaLevel")
    public static void showTaLevel(BorderTextView btvTaLevel, int level) {
        LevelManager.getInstance().showTaLevelUi(btvTaLevel, level);
    }

    @BindingAdapter("showPurchaseLevel")
    public static void showPurchaseLevel(ImageView iv, int level) {
        LevelManager.getInstance().showPuLevelUi(iv, level);
    }
}
