/*
 * Binds each PK match record to a list row: both players' names, circular avatars, start time, the
 * two scores on a progress bar and as short numbers, a type-and-duration label, the win, lose or
 * draw badges, and taps on either side that open that player's profile. The type labels are read
 * once in the constructor and then indexed by each record's pkType during binding. Every outcome
 * badge is hidden before one branch shows its own set, so a reused row never keeps badges from the
 * record it showed before.
 */
package com.yx.paopao.live.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.gift.PKRecordProgressBar;

import java.util.List;

/**
 * 描述 : PK 记录列表adapter
 */
public class PKRecordAdapter extends BaseRecyclerAdapter<PKRecordResult.LivePKInfo> {
    /**
     * Type labels from the app_live_pk_type array, loaded once; pkType is 1-based into it, so type
     * 1 reads index 0.
     */
    private final String[] mPkType;

    public PKRecordAdapter(List<PKRecordResult.LivePKInfo> livePKInfoList) {
        super(R.layout.item_live_pk_record_rv,livePKInfoList);
        mPkType = StringUtils.formatArray(R.array.app_live_pk_type);
    }

    @Override
    public void convert(BaseViewHolder holder, PKRecordResult.LivePKInfo item, int position) {
        holder.setText(R.id.live_pk_name_1, item.userANickname);
        holder.setText(R.id.live_pk_name_2, item.userBNickname);

        ImageLoadUtil.loadCircleNormal(holder.findViewById(R.id.live_pk_head_1), item.userAHeadPic, R.drawable.blankpage_man);
        ImageLoadUtil.loadCircleNormal(holder.findViewById(R.id.live_pk_head_2), item.userBHeadPic, R.drawable.blankpage_man);

        holder.setText(R.id.time_tv, DateUtil.formatDate(item.createTime,"yyyy-MM-dd HH:mm"));
        PKRecordProgressBar progressBar = holder.findViewById(R.id.progress_bar);
        progressBar.setLeftScore(item.resultA);
        progressBar.setRightScore(item.resultB);
        holder.setText(R.id.live_pk_number_1, DigtalUtil.getAdaptNumber(item.resultA));
        holder.setText(R.id.live_pk_number_2, DigtalUtil.getAdaptNumber(item.resultB));

        //设置ui数据
        String pkTypeStr = mPkType[item.pkType - 1];
        String pkTimeStr = getPKTime(item.pkTime);
        // The label wraps type and duration in full-width parentheses, for example a type label, a
        // space, then the duration text.
        holder.setText(R.id.live_pk_info, "（"+pkTypeStr + " " + pkTimeStr+"）");

        //初始化胜负状态（默认全部隐藏）
        holder.setViewVisibility(R.id.live_pk_win_1, View.INVISIBLE);
        holder.setViewVisibility(R.id.live_pk_win_2, View.INVISIBLE);
        holder.setViewVisibility(R.id.pk_flat_iv_1, View.INVISIBLE);
        holder.setViewVisibility(R.id.pk_flat_iv_2, View.INVISIBLE);

        holder.setViewVisibility(R.id.pk_fail_iv_1, View.INVISIBLE);
        holder.setViewVisibility(R.id.pk_fail_iv_2, View.INVISIBLE);
        holder.setViewVisibility(R.id.pk_win_iv_1, View.INVISIBLE);
        holder.setViewVisibility(R.id.pk_win_iv_2, View.INVISIBLE);

        // The outcome comes only from comparing winUserId with each side's id; a winUserId that
        // matches neither player falls to the draw branch.
        if (item.winUserId == item.userAId) {
            //玩家A胜利
            holder.setViewVisibility(R.id.live_pk_win_1, View.VISIBLE);
            // The winner's side gets both its win mark and win badge, and the opposite side gets
            // the fail badge.
            holder.setViewVisibility(R.id.pk_win_iv_1, View.VISIBLE);
            holder.setViewVisibility(R.id.pk_fail_iv_2, View.VISIBLE);
        } else if (item.winUserId == item.userBId) {
            //玩家B胜利
            holder.setViewVisibility(R.id.live_pk_win_2, View.VISIBLE);
            holder.setViewVisibility(R.id.pk_win_iv_2, View.VISIBLE);
            holder.setViewVisibility(R.id.pk_fail_iv_1, View.VISIBLE);
        } else {
            //平局
            holder.setViewVisibility(R.id.pk_flat_iv_1, View.VISIBLE);
            holder.setViewVisibility(R.id.pk_flat_iv_2, View.VISIBLE);

        }
        // Each lambda captures this row's item, so tapping a side opens the profile of the player
        // bound in this call.
        holder.setOnClickListener(R.id.user_layout_1,v -> {
                UserProfileActivity.startUserProfileActivity(mContext, item.userAId);
        });
        holder.setOnClickListener(R.id.user_layout_2,v -> {
            UserProfileActivity.startUserProfileActivity(mContext, item.userBId);
        });

    }

    /**
     * Durations under 180 seconds are shown in seconds, longer ones in whole minutes by integer
     * division: 179 gives 179 seconds, and 200 gives 3 minutes with the remaining 20 seconds
     * dropped.
     */
    @NonNull
    private String getPKTime(int pkTime) {
        // 不足 180 秒按秒显示，否则按分钟显示
        if (pkTime < 180) {
            return StringUtils.getString(R.string.app_live_pk_im_time_seconds, pkTime);
        }
        return StringUtils.getString(R.string.app_live_pk_im_time_minutes, pkTime / 60);
    }

}
