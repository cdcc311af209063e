/*
 * Ranks families in the weekly hot list. Positions 0–2 show medal icons and later positions show a
 * 1-based number. Each row shows the family name clipped to 8, its member count, and either the
 * gap or the hot value depending on mShowGap. It also loads a cover and shows a temporary label
 * when status is 0. Tapping a row opens the family detail screen and logs an analytics event.
 */
package com.yx.paopao.family.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.family.activity.FamilyDetailActivity;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.List;

/**
 * 客户端-泡家-家族广场
 */
public class FamilySquareAdapter extends BaseRecyclerAdapter<WeekHotFamilyListResult.Family> {
    /**
     * Picks the gap (default) or the hot value for the number column; rows bound afterwards
     * reflect a change.
     */
    private boolean mShowGap = true;

    public FamilySquareAdapter(List<WeekHotFamilyListResult.Family> familyList) {
        super(R.layout.item_family_square_rv, familyList);
    }

    public void setShowGap(boolean showGap) {
        mShowGap = showGap;
    }

    @Override
    public void convert(BaseViewHolder holder, WeekHotFamilyListResult.Family family, int position) {

        //排名
        if (position <= 2) {
            // Positions 0, 1 and 2 map to the first, second and third medal drawables.
            int rankRes = getRankRes(position);
            holder.setViewVisibility(R.id.rank_icon_iv, View.VISIBLE);
            // INVISIBLE keeps the number slot's space, so icon rows and number rows line up.
            holder.setViewVisibility(R.id.rank_number_tv, View.INVISIBLE);
            holder.setImageResource(R.id.rank_icon_iv, rankRes);
        } else {
            holder.setViewVisibility(R.id.rank_number_tv, View.VISIBLE);
            holder.setViewVisibility(R.id.rank_icon_iv, View.INVISIBLE);
            // Position is zero-based, so position 3 shows "4".
            holder.setText(R.id.rank_number_tv, String.valueOf(position + 1));
        }
        //名称
        holder.setText(R.id.tv_family_name,
                StringUtils.clipString(8, family.name));
        //成员数量
        holder.setText(R.id.tv_family_number,
                StringUtils.getString(R.string.app_family_hot_week_member, family.memberCount));
        //热度值显示
        if (mShowGap) {
            // The top row has no gap to show, so it gets the fixed first-place text and the gap
            // label is hidden.
            if (position == 0) {
                holder.setViewVisibility(R.id.tv_gap, View.GONE);
                holder.setText(R.id.tv_number, StringUtils.getString(R.string.app_rank_gap_first));
            } else {
                holder.setViewVisibility(R.id.tv_gap, View.VISIBLE);
                holder.setText(R.id.tv_number, DigtalUtil.getAdaptNumber(family.gap));
            }
        } else {
            holder.setViewVisibility(R.id.tv_gap, View.GONE);
            // In hot-value mode every row, including the first, shows getHotValue() through the
            // same number formatter.
            holder.setText(R.id.tv_number, DigtalUtil.getAdaptNumber(family.getHotValue()));
        }

        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_family_image);
        ImageLoadUtil.loadCornerImage(imageView, family.cover, R.drawable.blankpage_nopic, 2);
        //点击进入家族详情
        holder.setOnItemClickListener(view -> {
            // Opens the family detail by id, then logs the click event.
            FamilyDetailActivity.startActivity(mContext, family.id);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_jiazu_zhoubang");
        });
        //家族暂存标识
        holder.setViewVisibility(R.id.family_temporary_tv, family.status == 0 ? View.VISIBLE : View.GONE);
        //分割线
        holder.setViewVisibility(R.id.split_line_view,position==mData.size()-1? View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Called only for positions 0–2. The default case falls back to the first-place icon.
     */
    private int getRankRes(int position) {
        int rankRes;
        switch (position) {
            case 0:
                rankRes = R.drawable.pic_hground_one;
                break;
            case 1:
                rankRes = R.drawable.pic_hground_two;
                break;
            case 2:
                rankRes = R.drawable.pic_hground_three;
                break;
            default:
                rankRes = R.drawable.pic_hground_one;
                break;
        }
        return rankRes;
    }

}
