/*
 * Fills the rows of a full ranking list from RankUserBean entries; the endpoint path given as url
 * selects the avatar style, the room-id display and the level badge. The base adapter calls
 * convert per row with its position. The displayed rank is mStartRankNumber plus that position, so
 * setStartRankNumber must run before binding when the first row is not rank 1. showCount picks the
 * raw count text over the gap text. Unlike the home variant, it hides the divider under the last
 * row and sets no per-row background.
 */
package com.yx.paopao.main.rank.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.rank.bean.RankUserBean;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.ui.view.BorderTextView;

import java.util.List;

public class RankListAdapter extends BaseRecyclerAdapter<RankUserBean> {

    /**
     * Unit text concatenated after the count or gap number, such as a count of 35 with unit "x"
     * giving "35x".
     */
    private String mShowUnit;
    private String mUrl;
    private Fragment mFragment;
    /**
     * Rank shown for position 0; defaults to 1, so position n shows n + 1.
     */
    private int mStartRankNumber = 1;
    private boolean mShowRealCount;

    public RankListAdapter(@Nullable List<RankUserBean> data, String showUnit, String url,
                           boolean showCount, Fragment fragment) {
        super(R.layout.item_rank_list_rv, data);
        mShowUnit = showUnit;
        mUrl = url;
        mFragment = fragment;

        this.mShowRealCount = showCount;
    }

    public void setStartRankNumber(int startRankNumber) {
        this.mStartRankNumber = startRankNumber;
    }

    @Override
    public void convert(BaseViewHolder holder, RankUserBean bean, int position) {
        holder.setText(R.id.user_name_tv, StringUtils.clipString(10, bean.nickName));
        // Starting at 11, position 0 shows "11" and position 3 shows "14".
        holder.setText(R.id.rank_number_tv, String.valueOf(mStartRankNumber + position));

        HeadDressUpView headDressUpView = holder.findViewById(R.id.user_head_civ);
        /*房间排行，头像不戴装饰*/
        if ("paopao/gift/roomBillboard".equals(mUrl)) {
            // Passing an empty accessory keeps room-board avatars undecorated, while other boards
            // pass bean.accessoryPic.
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL,
                    bean.headPic,
                    "",
                    R.drawable.blankpage_man, false, 0, 0);
        } else {
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL,
                    bean.headPic,
                    bean.accessoryPic,
                    R.drawable.blankpage_man, false, 0, 0);
        }

        // Each bind sets a new listener capturing the current bean, so recycled rows open the
        // right user's profile.
        holder.setOnItemClickListener(v -> UserProfileActivity.startUserProfileActivity(mContext, bean.uid));

        // Compares against the size of the backing list; the last row hides its split line but
        // keeps its space (INVISIBLE, not GONE). Other rows set it back to visible for recycled
        // views.
        if (position == mData.size() - 1) {
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }

        // A gender value of 1 selects the boy icon; every other value, including 0, selects the
        // girl icon.
        holder.setImageResource(R.id.user_sex_iv, bean.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        if (mShowRealCount) {
            /*显示真实数量*/
            holder.setViewVisibility(R.id.moods_title, View.GONE);
            // Real-count mode hides the title and shows count plus unit.
            holder.setText(R.id.moods_tv, bean.count + mShowUnit);
        } else {
            boolean isRoomRank = "paopao/gift/charmBillboardInRoom".equals(mUrl) || "paopao/gift/wealthBillboardInRoom".equals(mUrl);
            // Row 0 shows the first-place string when the list starts at rank 1 or below, or on
            // either in-room board. With start rank 21 on a global board, row 0 instead shows its
            // gap and title.
            if (position == 0 && (mStartRankNumber <= 1 || isRoomRank)) {
                holder.setViewVisibility(R.id.moods_title, View.GONE);
                holder.setText(R.id.moods_tv, StringUtils.getString(R.string.app_rank_gap_first));
            } else {
                holder.setViewVisibility(R.id.moods_title, View.VISIBLE);
                holder.setText(R.id.moods_tv, bean.gap + mShowUnit);
            }
        }

        // Room boards drop the sex icon and show the room's short id.
        if ("paopao/gift/roomBillboard".equals(mUrl)) {
            holder.setViewVisibility(R.id.user_sex_iv, View.GONE);
            holder.setText(R.id.room_id_tv, mContext.getString(R.string.app_text_user_menu_id, bean.shortRoomId));
        }
        // The charm badge is shown only for charm boards, global or in-room, filled from
        // charmLevel by LevelManager.
        if ("paopao/gift/charmBillboard".equals(mUrl) || "paopao/gift/charmBillboardInRoom".equals(mUrl)) {
            BorderTextView btvTaLevel = holder.findViewById(R.id.btv_ta_level);
            btvTaLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showTaLevelUi(btvTaLevel, bean.charmLevel);
        }
        // The wealth badge is shown only for wealth boards, filled from wealthLevel.
        if ("paopao/gift/wealthBillboard".equals(mUrl) || "paopao/gift/wealthBillboardInRoom".equals(mUrl)) {
            BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
            btvKhLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showKhLevelUi(btvKhLevel, bean.wealthLevel);
        }
    }
}
