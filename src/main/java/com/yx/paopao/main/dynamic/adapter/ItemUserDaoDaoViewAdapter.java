/*
 * Binds each SliveMixture4ESEntity row to a head image and a play button. The head shows the
 * avatar from the user set through setUserInfo and opens UserDaoDaoListActivity for that uid. The
 * play button's selected state mirrors the entity's isPlaying flag. A play click first notifies
 * the optional listener, then passes the bound position and entity to
 * UserDaoDaoViewDataManager.handlePlayStop.
 */
package com.yx.paopao.main.dynamic.adapter;

import android.widget.ImageView;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.activity.UserDaoDaoListActivity;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoViewDataManager;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 * UserDaoDaoListActivity显示跳动动画的子单元适配器
 * @see UserDaoDaoListActivity
 */
public class ItemUserDaoDaoViewAdapter extends BaseBindAdapter<SliveMixture4ESEntity> {

    private IItemUserDaoDaoViewAdapterListener mItemUserDaoDaoViewAdapterListener;
    /**
     * Shared by every row; while it is null, binding skips loading the head image and attaching
     * its click listener.
     */
    private UserInfoResult.UserInfo mUserInfo;

    public ItemUserDaoDaoViewAdapter() {
        super(R.layout.item_user_dao_dao_view, null);
    }

    public void setUserInfo(UserInfoResult.UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public void setItemUserDaoDaoViewAdapterListener(IItemUserDaoDaoViewAdapterListener pItemUserDaoDaoViewAdapterListener) {
        mItemUserDaoDaoViewAdapterListener = pItemUserDaoDaoViewAdapterListener;
    }

    @Override
    public void convert(BaseViewHolder holder, SliveMixture4ESEntity reqBean, final int position) {
        //初始化View
        ImageView ivHead = holder.findViewById(R.id.iv_head);
        ImageView ivPlay = holder.findViewById(R.id.iv_play);

        if (mUserInfo != null) {
            // uid is copied into a final local, so the click opens the list for the user set at
            // bind time even if setUserInfo later replaces mUserInfo.
            final long uid = mUserInfo.uid;
            String headUrl = mUserInfo.headPortraitUrl;
            ImageLoadUtil.loadImageView(ivHead, headUrl, R.drawable.blankpage_man);
            ivHead.setOnClickListener(v -> {
                UserDaoDaoListActivity.toUserDaoDaoListActivity(mContext, uid);
            });
        }

        //设置是否播放动画
        if (reqBean.isPlaying) {
            ivPlay.setSelected(true);
        } else {
            ivPlay.setSelected(false);
        }

        // The listener is called before the manager, so a caller reacting to the click runs ahead
        // of the play/stop handling; position and reqBean are the values captured when this row
        // was bound.
        ivPlay.setOnClickListener(v -> {
            if (mItemUserDaoDaoViewAdapterListener != null) {
                mItemUserDaoDaoViewAdapterListener.onItemUserDaoDaoViewPlayClick();
            }
            //处理动画点击事件的回调
            UserDaoDaoViewDataManager.getInstance().handlePlayStop(position, reqBean);
        });
    }

    public interface IItemUserDaoDaoViewAdapterListener {
        void onItemUserDaoDaoViewPlayClick();
    }
}
