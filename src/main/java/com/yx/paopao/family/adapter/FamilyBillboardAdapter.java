/*
 * Binds each weekly family-board entry into a data-bound row showing a rank badge or number,
 * avatar, nickname, gender, wealth and charm levels, room number, and one figure. The mShowGap
 * flag picks that figure: the entry's gap, or its count. When showing gaps, the first row shows a
 * fixed "first place" text instead. Tapping a row opens that user's profile.
 */
package com.yx.paopao.family.adapter;

import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseBindHolder;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.databinding.LayoutItemFamilyBillboardBinding;
import com.yx.paopao.family.bean.FamilyListBoard;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.ImageLoadUtil;

/**
 * 家族周榜的公共适配器
 */
public class FamilyBillboardAdapter extends BaseBindAdapter<FamilyListBoard.FamilyBoard> {

    /**
     * Decides whether rows show the gap (default) or the count. A change only shows on rows bound
     * afterwards.
     */
    private boolean mShowGap = true;

    public FamilyBillboardAdapter() {
        // Starts with no data; items reach the base adapter's list later.
        super(R.layout.layout_item_family_billboard, null);
    }

    public void setShowGap(boolean showGap) {
        mShowGap = showGap;
    }

    @Override
    public void convert(BaseViewHolder holder, FamilyListBoard.FamilyBoard item, int position) {
        // The cast relies on BaseBindAdapter creating BaseBindHolder instances whose binding
        // matches this row layout.
        LayoutItemFamilyBillboardBinding binding = (LayoutItemFamilyBillboardBinding) ((BaseBindHolder) holder).getBinding();
        //排名情况
        binding.tvRank.setBackground(null);
        // Both the background and the text are reset because rows are recycled. Without this, a
        // row reused for rank 5 could keep the rank-1 badge, or a badge row could keep old text.
        binding.tvRank.setText("");
        if (item.rank == 1) {
            binding.tvRank.setBackgroundResource(R.drawable.pic_hground_one);
        } else if (item.rank == 2) {
            binding.tvRank.setBackgroundResource(R.drawable.pic_hground_two);
        } else if (item.rank == 3) {
            binding.tvRank.setBackgroundResource(R.drawable.pic_hground_three);
        } else {
            // Ranks other than 1–3 show as plain text, for example rank 7 gives "7" with no
            // background.
            binding.tvRank.setText(item.rank + "");
        }
        //头像
        ImageLoadUtil.loadCircleNormal(binding.ivHead, item.headPic, R.drawable.blankpage_man);
        //昵称
        binding.tvName.setText(item.nickName);
        //性别
        binding.ivSex.setImageResource(item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        //土豪等级 魅力等级
        LevelManager.getInstance().showKhLevelUi(binding.btvKhLevel, item.wealthLevel);
        LevelManager.getInstance().showTaLevelUi(binding.btvTaLevel, item.charmLevel);
        //泡泡号
        binding.tvIdentity.setText(StringUtils.getString(R.string.live_title_room_id, String.valueOf(item.shortRoomId)));
        //差距或总数
        if (mShowGap) {
            // This checks list position, not item.rank, so whichever entry sits at position 0 gets
            // the first-place text and its gap is hidden.
            if (position == 0) {
                binding.tvGap.setVisibility(View.GONE);
                binding.tvCount.setText(StringUtils.getString(R.string.app_rank_gap_first));
            } else {
                binding.tvGap.setVisibility(View.VISIBLE);
                binding.tvCount.setText(DigtalUtil.getAdaptNumber(item.gap) + "");
            }
        } else {
            // In count mode the gap label is always hidden and every row, including the first,
            // shows its count.
            binding.tvGap.setVisibility(View.GONE);
            binding.tvCount.setText(DigtalUtil.getAdaptNumber(item.count) + "");
        }
        //跳转个人资料
        holder.setOnItemClickListener(view -> {
            // The lambda captures this row's item, so the click opens the profile of the uid bound
            // here.
            UserProfileActivity.startUserProfileActivity(mContext, item.uid);
        });
    }

}
