/*
 * Binds circle-of-friends feed items into rows of the item_circle_of_friends layout. For each row,
 * convert sets up the avatar, nickname, age badge, level badges, picture grid and like state, and
 * wires click listeners that first pass checkLogin. A like tap sends a request, then updateLikeUi
 * edits the tapped item in the shared mDatas list and refreshes the adapter. The more button opens
 * one of two menus: a delete menu for the poster's own items or a super account, or a
 * filter-and-report menu for everyone else. Row view fields are reassigned on every bind, so only
 * the listeners capture a specific item and position.
 */
package com.yx.paopao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.bean.SendDynamicImage;
import com.yx.paopao.fragment.CircleOfFriendsFragment;
import com.yx.paopao.im.VibratorManager;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.dynamic.manager.DaoDaoListManager;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;
import com.yx.paopao.ta.accompany.http.bean.CircleOfFriendsListResponse;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.MultiImageViewLayout;
import com.yx.paopao.view.activity.ImageShowActivity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class CircleOfFriendsListAdapter extends BaseBindAdapter<CircleOfFriendsListResponse.CircleOfFriendItem> {

    /**
     * The same list the caller passed in, not a copy. updateLikeUi and the delete callback edit
     * it by item, so it must stay in step with what is shown.
     */
    private final ArrayList<CircleOfFriendsListResponse.CircleOfFriendItem> mDatas;
    /**
     * Used only to call requestData, which reloads the feed after the user filters out another
     * poster.
     */
    private final CircleOfFriendsFragment circleOfFriendsFragment;

    /**
     * These row views are looked up again in each convert call, so between binds they point at the
     * most recently bound row. Listeners capture item and position rather than these fields.
     */
    private TextView ageandstar;

    private HeadDressUpView ivHead;
    private ImageView ivLaiota;
    private TextView tvNickName;
    private TextView tvLike;
    private TextView tvSignature;
    private ImageView ivPurchaseLevel;
    private BorderTextView btvKhLevel;
    private BorderTextView btvTaLevel;
    private CustomSvgView svgLike;
    private ImageView ivLike;
    private ImageView ivMore;
    private MultiImageViewLayout rlvPic;



    /**
     * Protected, so a subclass can return a different list manager. This class returns the shared
     * DaoDaoListManager instance.
     */
    protected BaseDaoDaoListManager getManager() {
        return DaoDaoListManager.getInstance();
    }

    public CircleOfFriendsListAdapter(CircleOfFriendsFragment circleOfFriendsFragment, ArrayList<CircleOfFriendsListResponse.CircleOfFriendItem> mDatas) {
        // The base adapter starts with null data. mDatas reaches it through refreshData after a
        // like or a delete succeeds.
        super(R.layout.item_circle_of_friends, null);
        this.mDatas = mDatas;
        this.circleOfFriendsFragment = circleOfFriendsFragment;
    }

    /**
     * The id is the row position, so it is not stable. After row 2 is deleted, the item that was
     * at row 3 reports id 2.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void convert(BaseViewHolder holder, CircleOfFriendsListResponse.CircleOfFriendItem item, int position) {

        ivHead = holder.findViewById(R.id.iv_head);
        tvNickName = holder.findViewById(R.id.tv_nick_name);
        tvSignature = holder.findViewById(R.id.tv_signature);
        ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
        btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        btvTaLevel = holder.findViewById(R.id.btv_ta_level);
        tvLike = holder.findViewById(R.id.tv_like);
        ageandstar = holder.findViewById(R.id.ageandstar);
        ivLaiota = holder.findViewById(R.id.iv_laiota);
        rlvPic = holder.findViewById(R.id.rlv_mult_image);
        // Hides the chat icon on the user's own items. When userInfo is null, the icon keeps
        // whatever visibility the recycled view last had.
        if (null != item.userInfo){
            if (item.userInfo.uid == LoginUserManager.instance().getUid()){
                ivLaiota.setVisibility(View.GONE);
            }else {
                ivLaiota.setVisibility(View.VISIBLE);
            }
        }
        svgLike = holder.findViewById(R.id.svg_like);
        // item.sliveMixture4ES is read here before any null check, so every item must carry one.
        // updateLikeUi sets isLikeAnim after a successful like. The animation plays once, and
        // onFinished clears the flag so a later rebind does not replay it. The device vibrates as
        // the animation starts.
        if (item.sliveMixture4ES.isLikeAnim) {
            svgLike.showLocalSvg("svga/daodao_like_anim.svga", 1, new CustomSvgView.CustomSvgCallback() {
                @Override
                public void onFinished() {
                    if (null != item) {
                        item.sliveMixture4ES.isLikeAnim = false;
                    }
                }
            });
            VibratorManager.getInstance().vibrator();
        }

        ivLike = holder.findViewById(R.id.iv_like);
        ivMore = holder.findViewById(R.id.iv_more);
        // This listener is set even when userInfo is null. showMoreDialog checks userInfo before
        // reading item.userInfo.uid.
        ivMore.setOnClickListener(v -> {
            if (checkLogin(v.getContext())) {
                showMoreDialog(v.getContext(), position, item);
            }
        });
        if (null != item.userInfo) {
            // Only liked == 1 shows the selected heart; any other value shows it unselected.
            ivLike.setSelected(item.sliveMixture4ES.liked == 1);
            ivLike.setOnClickListener(v -> {
                if (checkLogin(v.getContext())) {
                    handleLike(position, item);
                    UmengStatistics.getInstance().onEvent(mContext,"circle_zan",item.userInfo.uid+"");
                }
            });
            // A count of 0 shows the "赞" label instead of a number; a count of 3 shows "3".
            tvLike.setText(item.sliveMixture4ES.like_num == 0 ? "赞" : item.sliveMixture4ES.like_num + "");
            ivLaiota.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkLogin(mContext)) {
                        // Opens a chat with -1L as the first argument and the poster's uid. The
                        // three level values are passed as strings, so item.userInfo.level must be
                        // non-null, and it is read again for the badges below.
                        MessageActivity.startMessageActivity(mContext, -1L, item.userInfo.uid, "",
                                item.userInfo.nickname, item.userInfo.headPortraitUrl, item.userInfo.level.charm + "", item.userInfo.level.rich + "", item.userInfo.level.purchase + "", false);
                        UmengStatistics.getInstance().onEvent(mContext,"circle_liao",item.userInfo.uid+"");
                    }
                }
            });
            if (null!= item.sliveMixture4ES.pic_list){
                if (item.sliveMixture4ES.pic_list.size()!=0) {
                    rlvPic.setVisibility(View.VISIBLE);
                    // The picture URLs are copied into a ClearRepeatList, which feeds both the
                    // grid and the full-screen viewer. The image beans themselves go to
                    // setImageLoadList.
                    ClearRepeatList<String> lists = new ClearRepeatList<>();
                    for (SendDynamicImage images : item.sliveMixture4ES.pic_list) {
                        lists.add(images.url);
                    }
                    rlvPic.setImageLoadList(item.sliveMixture4ES.pic_list);
                    rlvPic.setList(lists);
                    rlvPic.setOnItemClickListener(new MultiImageViewLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int PressImagePosition, float PressX, float PressY) {
                            // PressImagePosition indexes into the same URL list shown in the grid,
                            // so the viewer opens on the tapped picture.
                            ImageShowActivity.goToImageShowActivity(mContext, lists, PressImagePosition);
                            UmengStatistics.getInstance().onEvent(mContext, "circle_picclick", item.userInfo.uid + "");
                        }

                        @Override
                        public void onItemLongClick(View view, int PressImagePosition, float PressX, float PressY) {

                        }
                    });
                    rlvPic.setVisibility(View.VISIBLE);
                } else {
                    // An empty list and a null list are handled the same way. The grid is hidden
                    // and its list cleared, so a recycled row does not show the previous item's
                    // pictures.
                    rlvPic.setVisibility(View.GONE);
                    rlvPic.setList(null);
                }
            }else {
                rlvPic.setVisibility(View.GONE);
                rlvPic.setList(null);
            }

            // Loads the avatar in the big head style, with blankpage_man as the fallback drawable.
            ivHead.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, item.userInfo.headPortraitUrl, "", R.drawable.blankpage_man,
                    false, 0, 0);

            // The avatar, nickname and signature all open the poster's profile. Only the avatar
            // tap also logs a statistics event.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startUserProfileActivity(mContext, item.userInfo.uid);
                    UmengStatistics.getInstance().onEvent(mContext, "circle_headpic", item.userInfo.uid + "");
                }
            });
            tvNickName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startUserProfileActivity(mContext, item.userInfo.uid);

                }
            });
            tvNickName.setText(item.userInfo.nickname);
            // A null or empty title hides the signature line.
            if (TextUtils.isEmpty(item.sliveMixture4ES.title)) {
                tvSignature.setVisibility(View.GONE);
            } else {
                tvSignature.setVisibility(View.VISIBLE);
                tvSignature.setText(item.sliveMixture4ES.title);
            }
            tvSignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startUserProfileActivity(mContext, item.userInfo.uid);

                }
            });
            // gender 1 shows ♂ with the male background and gender 2 shows ♀ with the female
            // background. Any other value falls back to the male style. The age is computed from
            // the birthday by AgeUtil.
            if (item.userInfo.gender == 1) {
                ageandstar.setText("♂ "+AgeUtil.getAge(item.userInfo.birthday));
                ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            } else if (item.userInfo.gender == 2) {
                ageandstar.setText("♀ "+AgeUtil.getAge(item.userInfo.birthday));
                ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
            } else {
                ageandstar.setText("♂ "+AgeUtil.getAge(item.userInfo.birthday));
                ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            }

            if (item.userInfo.level.rich > 0) {   //设置一下，如果是土豪的话，昵称字体更粗+加亮
                tvNickName.setTextColor(Color.parseColor("#FF4141"));
                TextPaint paint = tvNickName.getPaint();
                paint.setFakeBoldText(true);
            } else {
                tvNickName.setTextColor(Color.parseColor("#2F2F2F"));
                TextPaint paint = tvNickName.getPaint();
                paint.setFakeBoldText(false);
            }
            // All three badges are forced visible, then LevelManager fills them from the purchase,
            // rich and charm levels.
            ivPurchaseLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, item.userInfo.level.purchase);
            btvKhLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showKhLevelUi(btvKhLevel, item.userInfo.level.rich);
            btvTaLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showTaLevelUi(btvTaLevel, item.userInfo.level.charm);
        }

    }

    /**
     * 检测当前是否已经登录
     *
     * @param context 上下文
     * @return true 登录了 false 未登录
     */
    private boolean checkLogin(Context context) {
        // When not logged in, this starts LoginActivity and returns false, so the caller drops the
        // tapped action. The action is not resumed after login.
        boolean isLogin = LoginUserManager.instance().isLogin();
        if (!isLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        return isLogin;
    }


    /**
     * wantLike is the opposite of the current state. liked == 1 sends an unlike; any other value
     * sends a like. The post id is sent as a string along with the constant 7. The row changes
     * only after the server succeeds; a failure leaves it untouched and shows nothing.
     */
    public void handleLike(int position, CircleOfFriendsListResponse.CircleOfFriendItem item) {
        if (null != item) {
            final boolean wantLike = (item.sliveMixture4ES.liked != 1);
            String did = String.valueOf(item.sliveMixture4ES.did);
            DynamicHttpRequest.getInstance().handleLike(wantLike, did, 7).subscribe(new BaseResponseObserver<EmptyData>() {
                @Override
                public void onResponse(EmptyData response) {
                    updateLikeUi(position, wantLike, item);
                }

                @Override
                public void onException(NetException e) {
                }
            });
        }
    }

    /**
     * pos is the position captured at bind time. The edit goes to the passed item, so rows removed
     * before the response arrived do not redirect it.
     */
    private void updateLikeUi(int pos, boolean wantLike, CircleOfFriendsListResponse.CircleOfFriendItem item) {
        // A like sets liked to 1, raises the count and arms the animation. For example, like_num 4
        // becomes 5, and the next convert plays the SVGA. An unlike reverses these changes and
        // disarms the animation.
        if (wantLike) {
            item.sliveMixture4ES.liked = 1;
            item.sliveMixture4ES.isLikeAnim = true;
            item.sliveMixture4ES.like_num++;
        } else {
            item.sliveMixture4ES.liked = 0;
            item.sliveMixture4ES.like_num--;
            item.sliveMixture4ES.isLikeAnim = false;
        }
        Log.d("update", "updateLikeUi: "+pos+"----------"+item.sliveMixture4ES.title);
        // Hands the whole shared list back to the base adapter so convert redraws rows with the
        // edited item.
        refreshData(mDatas);

    }


    /**
     * The item counts as the user's own only when userInfo is present, its uid is above 0 and it
     * equals the logged-in uid. A uid of 0 therefore never matches. A super account gets the
     * delete menu on every item.
     */
    public void showMoreDialog(Context context, int itemPosition, CircleOfFriendsListResponse.CircleOfFriendItem item) {
        boolean isSupperAccount = LoginUserManager.instance().isSuperAccount();
        boolean isShowActive = false;
        if (item != null && item.userInfo != null && item.userInfo.uid > 0 && item.userInfo.uid == LoginUserManager.instance().getUid()) {
            isShowActive = true;
        }
        if (isShowActive || isSupperAccount) {
            showActiveDialog(context, itemPosition, item);
        } else {
            showPassiveDialog(context, item);
        }
    }

    /**
     * The menu has a single entry at index 0, which deletes the post by its did.
     */
    private void showActiveDialog(Context context, int itemPosition, CircleOfFriendsListResponse.CircleOfFriendItem item) {
        List<String> menu = new ArrayList<>();
        menu.add(StringUtils.getString(R.string.text_dao_dao_delete));
        ListItemDialog dialog = new ListItemDialog(context);
        dialog.setItems(menu)
                .setItemClickListener(index -> {
                    switch (index) {
                        case 0:
                            if (item != null) {
                                long did = item.sliveMixture4ES.did;
                                DynamicHttpRequest.getInstance().delete(did).subscribe(new BaseResponseObserver<EmptyData>() {
                                    @Override
                                    public void onResponse(EmptyData response) {
                                        // Removes the item itself once the server confirms
                                        // the delete, so earlier removals do not shift the target.
                                        mDatas.remove(item);
                                        refreshData(mDatas);
                                    }

                                    @Override
                                    public void onException(NetException e) {
                                    }
                                });
                            }
                            break;
                    }
                });
        dialog.show();
    }

    private void showPassiveDialog(Context context, CircleOfFriendsListResponse.CircleOfFriendItem item) {
        List<String> menu = new ArrayList<>();
        // Index 0 filters this poster's posts and index 1 opens the report reasons, so the order
        // of these adds must match the switch below.
        menu.add(StringUtils.getString(R.string.text_dao_dao_filter_somebody));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain));
        ListItemDialog dialog = new ListItemDialog(context);
        dialog.setItems(menu)
                .setItemClickListener(index -> {
                    switch (index) {
                        case 0:  //过滤某人动态
                            if (item != null && item.userInfo != null) {
                                DynamicHttpRequest.getInstance().filterSomebodyDynamic(item.userInfo.uid).subscribe(new BaseResponseObserver<EmptyData>() {
                                    @Override
                                    public void onResponse(EmptyData response) {
                                        // After a successful filter, the fragment reloads the
                                        // whole feed instead of removing rows locally.
                                        circleOfFriendsFragment.requestData();
                                    }
                                    @Override
                                    public void onException(NetException e) {

                                    }
                                });

                            }
                            break;
                        case 1:
                            // 举报
                            showComplainDialog(context, item);
                            break;
                    }
                });
        dialog.show();
    }

    private void showComplainDialog(Context context, CircleOfFriendsListResponse.CircleOfFriendItem item) {
        //举报
        List<String> menu = new ArrayList<>();
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain1));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain2));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain3));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain4));
        ListItemDialog dialog = new ListItemDialog(context);
        dialog.setItems(menu)
                .setItemClickListener(index -> {
                    // A null item sends an empty post id with the report.
                    String did = "";
                    if (item == null) {
                        did = "";
                    } else {
                        did = String.valueOf(item.sliveMixture4ES.did);
                    }
                    int type = 0;
                    String description = "";
                    // Maps the menu index to a report type: 0 gives 1 and 1 gives 2, while 2 and 3
                    // both give 5. The description is the tapped menu text. Any other index keeps
                    // type 0 and an empty description.
                    switch (index) {
                        case 0:
                            type = 1;
                            description = StringUtils.getString(R.string.text_dao_dao_complain1);
                            break;
                        case 1:
                            type = 2;
                            description = StringUtils.getString(R.string.text_dao_dao_complain2);
                            break;
                        case 2:
                            type = 5;
                            description = StringUtils.getString(R.string.text_dao_dao_complain3);
                            break;
                        case 3:
                            type = 5;
                            description = StringUtils.getString(R.string.text_dao_dao_complain4);
                            break;
                    }


                    DynamicHttpRequest.getInstance().expose(did, type, description).subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            // Only success shows a toast; a failed report gives no feedback.
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_report_success));
                        }

                        @Override
                        public void onException(NetException e) {

                        }
                    });
                });
        dialog.show();

    }
}
