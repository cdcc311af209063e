/*
 * Lists the users online in a room with avatar, name, gender, identity badge, new-user tag, two
 * level badges and a mic status label. The viewer's own role and the seat to offer are fixed at
 * construction. When the viewer is owner or admin, a user not on mic gets a label whose tap asks
 * the listener to bring that user onto seat mAvailableMicSeq. Tapping the row reports the user
 * through the listener.
 */
package com.yx.paopao.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.live.fragment.LiveOnlineListFragment;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.ui.view.BorderTextView;

public class LiveOnlineListAdapter extends BaseRecyclerAdapter<LiveUserBean> {


    private LiveOnlineListFragment.ILiveOnlineListListener mLiveOnlineListListener;
    /**
     * Seat number passed unchanged to every connect-mic request; the adapter never updates it.
     */
    private int mAvailableMicSeq;
    /**
     * Viewer's role, using the same codes as LiveUserBean.role: 2 owner, 1 admin.
     */
    private int mMyRole;

    public LiveOnlineListAdapter(int pAvailableMicSeq, int pMyRole, LiveOnlineListFragment.ILiveOnlineListListener pLiveOnlineListListener) {
        super(R.layout.item_live_online_list, null);
        mAvailableMicSeq = pAvailableMicSeq;
        mMyRole = pMyRole;
        mLiveOnlineListListener = pLiveOnlineListListener;
    }

    /**
     * 是否当前用户是房主或者管理员
     * @return 是：true，否：false
     */
    private boolean isMeOwnerOrAdmin() {
        return mMyRole == 2 || mMyRole == 1 ;
    }

    @Override
    public void convert(BaseViewHolder holder, final LiveUserBean data, int position) {
        ImageView ivHead = holder.findViewById(R.id.iv_head);
        TextView tvName = holder.findViewById(R.id.tv_name);
        TextView tvMicStatus = holder.findViewById(R.id.tv_mic_status);
        TextView tvIdentity = holder.findViewById(R.id.tv_identity);
        ImageView ivSex = holder.findViewById(R.id.iv_sex);
        ImageView ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
        BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        ImageView iv_new = holder.findViewById(R.id.iv_new);
        if(data.newUser){
            iv_new.setVisibility(View.VISIBLE);
        }else{
            iv_new.setVisibility(View.GONE);
        }

        ImageLoadUtil.loadCircleNormal(ivHead, data.headPortraitUrl, R.drawable.ic_default_head);

        tvName.setText(data.nickname);
        ivSex.setSelected(data.gender == 1);

        int role = data.role;
        // The selected state tells the owner badge from the admin badge, which share one view.
        if (role == 2) {
            //房主
            tvIdentity.setSelected(true);
            tvIdentity.setText(StringUtils.getString(R.string.live_identity_owner));
            tvIdentity.setVisibility(View.VISIBLE);
        } else if (role == 1) {
            //管理员
            tvIdentity.setSelected(false);
            tvIdentity.setText(StringUtils.getString(R.string.live_identity_admin));
            tvIdentity.setVisibility(View.VISIBLE);
        } else {
            tvIdentity.setVisibility(View.GONE);
        }

        // onPhoneFlag 0 means not on mic; any other value is treated as on mic.
        if (data.onPhoneFlag == 0) {
            if (role == 2) {
                //房主不能抱上麦
                tvMicStatus.setVisibility(View.GONE);
            } else if (isMeOwnerOrAdmin()) {
                //房主、管理员可以抱未上麦用户上麦
                tvMicStatus.setText(StringUtils.getString(R.string.live_up_mic));
                tvMicStatus.setSelected(false);
                // The click listener is set only in this branch; the other branches either clear
                // it or hide the view, so a visible label never keeps a stale tap target from a
                // recycled row.
                tvMicStatus.setOnClickListener(v -> {
                    if (mLiveOnlineListListener != null) {
                        //抱上麦
                        mLiveOnlineListListener.onLiveOnlineListItemConnectMic(mAvailableMicSeq, data);
                    }
                });
                tvMicStatus.setVisibility(View.VISIBLE);
            } else {
                //非房主、管理员不能抱人上麦
                tvMicStatus.setVisibility(View.GONE);
            }

        } else {
            //已上麦
            tvMicStatus.setText(StringUtils.getString(R.string.live_on_mic));
            tvMicStatus.setSelected(true);
            // Cleared so a recycled row that previously offered connect-mic does not keep that tap
            // on an on-mic label.
            tvMicStatus.setOnClickListener(null);
            tvMicStatus.setVisibility(View.VISIBLE);
        }

        // A missing level object shows level 0 for both badges instead of failing.
        LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, data.level == null ? 0 : data.level.purchase);
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, data.level == null ? 0 : data.level.rich);


        holder.itemView.setOnClickListener(view -> {
            if (mLiveOnlineListListener != null) {
                mLiveOnlineListListener.onLiveOnlineListItemClick(data);
            }
        });

    }

}
