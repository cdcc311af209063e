/*
 * Shows a live-room invitation in a chat bubble and opens that room when tapped. parseData decodes
 * the message's JSON body into mData, inflateContentView caches the picture and text views from
 * the single-text layout, and bindContentView fills them from mData; onClickItem then reads the
 * same mData to start LiveActivity.
 */
package com.yx.paopao.im.adpter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.LiveInvitationMessage;

public class LiveInvitationMessageHolder extends BaseMessageHolder<LiveInvitationMessage> {

    private TextView mTvLiveInvitation;
    private ImageView mIvRoomPic;

    public LiveInvitationMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    int getContentLayout() {
        return R.layout.item_message_single_text;
    }

    @Override
    void inflateContentView() {
        mTvLiveInvitation = findViewById(R.id.tv_text);
        mIvRoomPic = findViewById(R.id.iv_pic);
    }

    @Override
    void bindContentView(int position) {
        if (mData != null) {
            // The room picture is drawn with corner radius 4, with blankpage_man passed as its
            // placeholder resource.
            ImageLoadUtil.loadCornerNormal(mIvRoomPic, mData.roomPic, R.drawable.blankpage_man, 4);
            mTvLiveInvitation.setText(mData.text);
            View content_container = mBaseViewHolder.findViewById(R.id.content_container);
            // The shared content_container is given the invitation bubble selector on every bind.
            content_container.setBackgroundResource(R.drawable.selector_im_bubble_live_invitation);
        }
    }

    @Override
    protected void onClickItem(int position, ImMessage item) {
        try {
            // roomId is a string parsed to long here. A non-numeric id such as "abc" throws
            // NumberFormatException and a null mData throws NullPointerException, and both end in
            // the catch below instead of opening the room.
            LiveActivity.toLiveActivity(mContext, Long.parseLong(mData.roomId), false);
        } catch (Exception e) {
            // The null check keeps the log line itself from throwing when mData is missing.
            PLog.logImMessages("roomId transform error , " + (mData == null ? null : mData.roomId));
        }
    }

    @Override
    LiveInvitationMessage parseData(ImMessage message) {
        return JSONUtils.fromJson(message.msg, LiveInvitationMessage.class);
    }
}
