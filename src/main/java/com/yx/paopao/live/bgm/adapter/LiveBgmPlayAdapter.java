/*
 * Binds the play-list rows and tracks which row is current. playStatus 1 is rendered as playing, 2
 * as paused, and any other value as idle. setCurrentPlayingPosition is called from outside to move
 * or update that status. convert also sets mCurrentPlayingPosition whenever it binds a playing or
 * paused row. A row click is forwarded to the listener, and a long click opens a delete
 * confirmation that removes the song from LiveBgmMusicManager by position and from the database by
 * musicId.
 */
package com.yx.paopao.live.bgm.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.live.bgm.manager.LiveBgmDbManager;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.bgm.util.TimerUtil;
import com.yx.paopao.view.MusicRectangleView;
import com.yx.ui.dialog.CenterContainerDialog;

public class LiveBgmPlayAdapter extends BaseBindAdapter<LiveBgmInfo> {
    /**
     * Index of the current row; -1 means none. Both setCurrentPlayingPosition and convert write
     * it.
     */
    private int mCurrentPlayingPosition = -1;
    private ILiveBgmPlayListener mLiveBgmPlayListener;
    public LiveBgmPlayAdapter(ILiveBgmPlayListener pLiveBgmPlayListener) {
        super(R.layout.item_live_bgm_play, null);
        mLiveBgmPlayListener = pLiveBgmPlayListener;
    }

    public void setCurrentPlayingPosition(int position, int status) {
        // Out-of-range positions and status -1 never change a row's status here; the only
        // exception is the reset below.
        if (position < 0 || mData == null || position >= mData.size() || status == -1) {
            // With status -1 and a valid current row that differs from position, that row is reset
            // to 0 but mCurrentPlayingPosition keeps its value. Example: current 2, call (4, -1)
            // resets row 2 to 0; call (2, -1) changes nothing.
            if(status == -1 && mCurrentPlayingPosition != position && mData != null &&
                    mCurrentPlayingPosition >= 0 && mCurrentPlayingPosition < mData.size()) {
                mData.get( mCurrentPlayingPosition).playStatus = 0;
                notifyItemChanged(mCurrentPlayingPosition);
            }
            return;
        }

        // Status 3 updates only the given row and neither resets the previous row nor moves
        // mCurrentPlayingPosition.
        if (status == 3) {
            mData.get(position).playStatus = status;
            notifyItemChanged(position);
            return;
        }

        if (mCurrentPlayingPosition == position) {
            mData.get( mCurrentPlayingPosition).playStatus = status;
            notifyItemChanged(mCurrentPlayingPosition);
        } else {
            // Example: current 1, call (3, 1) sets row 1 to 0, sets row 3 to 1, and current
            // becomes 3.
            if (mCurrentPlayingPosition >= 0 && mCurrentPlayingPosition < mData.size()) {
                mData.get( mCurrentPlayingPosition).playStatus = 0;
                notifyItemChanged(mCurrentPlayingPosition);
            }
            mData.get(position).playStatus = status;
            notifyItemChanged(position);
            mCurrentPlayingPosition = position;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, LiveBgmInfo item, int position) {
        TextView tvName = (TextView)holder.findViewById(R.id.tv_name);
        tvName.setText(item.musicName);

        MusicRectangleView mrvMusicStatus = (MusicRectangleView) holder.findViewById(R.id.mrv_music_status);
        // A paused row keeps the highlight colour but has no marquee, and its animation is stopped
        // and hidden.
        if (item.playStatus == 2) { // paused
            tvName.setTextColor(getHexColor(R.color.color_ffc426));
            setMarquee(false, tvName);
            mrvMusicStatus.setLineColor(getHexColor(R.color.color_ffc426));
            mrvMusicStatus.stopAnim();
            mrvMusicStatus.setVisibility(View.GONE);
            // Binding moves the current position, so the last playing or paused row bound becomes
            // current even without a setCurrentPlayingPosition call.
            mCurrentPlayingPosition = position;
        } else if (item.playStatus == 1) { // playing
            tvName.setTextColor(getHexColor(R.color.color_ffc426));
            setMarquee(true, tvName);
            mrvMusicStatus.setLineColor(getHexColor(R.color.color_ffc426));
            mrvMusicStatus.startAnim();
            mrvMusicStatus.setVisibility(View.VISIBLE);
            mCurrentPlayingPosition = position;
        } else {
            tvName.setTextColor(getHexColor(R.color.white));
            setMarquee(false, tvName);
            mrvMusicStatus.setLineColor(getHexColor(R.color.white));
            mrvMusicStatus.stopAnim();
            mrvMusicStatus.setVisibility(View.GONE);
        }
        TextView tvMusicLength = (TextView)holder.findViewById(R.id.tv_music_length);
        tvMusicLength.setText(TimerUtil.formatTime(item.musicLength));
        ConstraintLayout clRoot = (ConstraintLayout) holder.findViewById(R.id.cl_root);
        clRoot.setOnClickListener( v-> {
            if (mLiveBgmPlayListener != null) {
                // The position is captured at bind time and passed with the item.
                mLiveBgmPlayListener.onLiveBgmPlayItemClick(position, item);
            }
        });
        clRoot.setOnLongClickListener( v-> {
            showDeleteDialog(position, item);
            // Returning true consumes the long press so the normal click listener does not also
            // fire.
            return true;
        });
    }

    private void setMarquee(boolean isNeedMarquee, TextView textView) {
        // A TextView only scrolls its marquee while selected, so selection is switched on and off
        // together with the ellipsize mode.
        textView.setEllipsize(isNeedMarquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        textView.setSelected(isNeedMarquee);
    }

    private int getHexColor(int resId) {
        return PaoPaoApplication.getInstance().getResources().getColor(resId);
    }

    private void showDeleteDialog(int position, LiveBgmInfo item) {
       // A null item shows no dialog.
       if (item != null) {
           CenterContainerDialog dialog  = new CenterContainerDialog(mContext);
           dialog.getBottomLeftRightRoot().setVisibility(View.VISIBLE);
           dialog.getButton().setVisibility(View.GONE);
           dialog.getTitle().setVisibility(View.GONE);
           dialog.getTitleDesc().setVisibility(View.VISIBLE);
           dialog.getTitleDesc().setText(StringUtils.getString(R.string.live_bgm_play_delete_tip, item.musicName));
           dialog.getOkButton().setText(StringUtils.getString(R.string.dialog_ok));
           dialog.getCancelButton().setText(StringUtils.getString(R.string.dialog_cancel));
           dialog.getCancelButton().setTextColor(mContext.getResources().getColor(R.color.color_b4b4b4));
           dialog.getOkButton().setOnClickListener(v->{
               dialog.dismiss();
               // The music manager is updated by the bind-time position and the database by
               // musicId, so both stores drop the same song only while that position still matches
               // the item.
               LiveBgmMusicManager.getInstance().removeMusic(position);
               LiveBgmDbManager.getInstance().deleteById(item.musicId);
           });

           dialog.getCancelButton().setOnClickListener(v->{
               dialog.dismiss();
           });

           dialog.show();
       }
    }

    /**
     * Receives row taps with the row position and its LiveBgmInfo; the adapter skips the call when
     * no listener was given.
     */
    public interface ILiveBgmPlayListener {
        void onLiveBgmPlayItemClick(int position, LiveBgmInfo pLiveBgmInfo);
    }
}
