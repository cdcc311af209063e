/*
 * Fills the rows of a home-page ranking list from RankUserBean entries, with the endpoint path
 * passed as url deciding what each row shows. The base adapter calls convert once per row with
 * that row's position. The displayed rank is the position offset by mStartRankNumber, so call
 * setStartRankNumber before binding when the list does not begin at rank 1. The url decides
 * whether the avatar wears its accessory, whether the room id replaces the sex icon, and which
 * level badge appears. The showCount flag chooses between showing each entry's raw count and its
 * gap value.
 */
package com.yx.paopao.main.rank.adapter;

import android.support.annotation.Nullable;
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

public class HomeRankListAdapter extends BaseRecyclerAdapter<RankUserBean> {

    /**
     * Suffix appended to the count or gap text; for example, a count of 120 with unit "x" shows as
     * "120x".
     */
    private String mShowUnit;
    private String mUrl;
    private boolean mShowRealCount;
    /**
     * Rank number shown on the row at position 0; each later row adds its position to it.
     */
    private int mStartRankNumber = 1;

    public HomeRankListAdapter(@Nullable List<RankUserBean> data, String showUnit, String url, boolean showCount) {
        super(R.layout.item_home_rank_list_rv, data);
        mShowUnit = showUnit;
        mUrl = url;

        this.mShowRealCount = showCount;
    }

    public void setStartRankNumber(int startRankNumber) {
        this.mStartRankNumber = startRankNumber;
    }

    @Override
    public void convert(BaseViewHolder holder, RankUserBean bean, int position) {
        holder.setText(R.id.user_name_tv, StringUtils.clipString(10, bean.nickName));
        // With mStartRankNumber 4, the row at position 2 shows "6".
        holder.setText(R.id.rank_number_tv, String.valueOf(mStartRankNumber + position));

        HeadDressUpView headDressUpView = holder.findViewById(R.id.user_head_civ);
        /*房间排行，头像不戴装饰*/
        if ("paopao/gift/roomBillboard".equals(mUrl)) {
            // An empty accessory string makes room-board avatars show the plain head picture only.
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

        // The lambda captures this row's bean, so every rebind points the click at the user now
        // bound to the row.
        holder.setOnItemClickListener(v -> UserProfileActivity.startUserProfileActivity(mContext, bean.uid));

        holder.setImageResource(R.id.user_sex_iv,
                bean.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        if (mShowRealCount) {
            /*显示真实数量*/
            holder.setViewVisibility(R.id.moods_title, View.GONE);
            // The count and the unit are joined as a string; the title view is hidden because no
            // gap is shown.
            holder.setText(R.id.moods_tv, bean.count + mShowUnit);
        } else {
            // In-room boards show the first-place text on row 0 whatever the start rank is.
            boolean isRoomRank =
                    "paopao/gift/charmBillboardInRoom".equals(mUrl)
                            || "paopao/gift/wealthBillboardInRoom".equals(mUrl);
            // The first-place text appears only on row 0, and only when the list starts at rank 1
            // or lower or is an in-room board. For example, start 4 on a global board makes row 0
            // show its gap with the title visible.
            if (position == 0 && (mStartRankNumber <= 1 || isRoomRank)) {
                holder.setViewVisibility(R.id.moods_title, View.GONE);
                holder.setText(R.id.moods_tv, StringUtils.getString(R.string.app_rank_gap_first));
            } else {
                holder.setViewVisibility(R.id.moods_title, View.VISIBLE);
                holder.setText(R.id.moods_tv, bean.gap + mShowUnit);
            }
        }

        // Room boards hide the sex icon and show the room's short id through a formatted string
        // resource.
        if ("paopao/gift/roomBillboard".equals(mUrl)) {
            holder.setViewVisibility(R.id.user_sex_iv, View.GONE);
            holder.setText(R.id.room_id_tv,
                    mContext.getString(R.string.app_text_user_menu_id, bean.shortRoomId));
        }
        // Charm boards, both global and in-room, reveal the charm-level badge and let LevelManager
        // render the bean's charmLevel into it.
        if ("paopao/gift/charmBillboard".equals(mUrl) || "paopao/gift/charmBillboardInRoom".equals(mUrl)) {
            BorderTextView btvTaLevel = holder.findViewById(R.id.btv_ta_level);
            btvTaLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showTaLevelUi(btvTaLevel, bean.charmLevel);
        }
        // Wealth boards, both global and in-room, reveal the wealth-level badge, which
        // LevelManager draws from wealthLevel.
        if ("paopao/gift/wealthBillboard".equals(mUrl) || "paopao/gift/wealthBillboardInRoom".equals(mUrl)) {
            BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
            btvKhLevel.setVisibility(View.VISIBLE);
            LevelManager.getInstance().showKhLevelUi(btvKhLevel, bean.wealthLevel);
        }

        // Row 0 gets the highlighted drawable background. Every other row is set back to opaque
        // white, so a recycled view that was once row 0 loses the highlight.
        if (position == 0) {
            holder.findViewById(R.id.root_view).setBackgroundResource(R.drawable.shape_home_rank_item_bg);
        } else {
            holder.findViewById(R.id.root_view).setBackgroundColor(0xffffffff);
        }
    }
}
