/*
 * Renders a dress-up item message as text plus a preview. parseData reads HeadFrameMessage JSON
 * from msg. bindContentView colors the text by direction, builds it from the item name and its tab
 * label, and feeds the preview view from one of two picture fields chosen by tab. A tap opens the
 * dress-up page through a fixed scheme URI.
 */
package com.yx.paopao.im.adpter.holder;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.util.SchemeJumpUtil;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.HeadFrameMessage;

public class HeadFrameMessageHolder extends BaseMessageHolder<HeadFrameMessage> {
    private TextView mTvText;
    private HeadDressUpView mHeadDressUpView;

    public HeadFrameMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    int getContentLayout() {
        return R.layout.item_message_head_frame;
    }

    @Override
    void inflateContentView() {
        mTvText = findViewById(R.id.tv_text);
        mHeadDressUpView = findViewById(R.id.iv_pic);
    }

    /**
     * Maps tab 0, 1 and 2 to their dress-up tab labels; any other value returns an empty string,
     * so the message text gets an empty label.
     */
    public static String getDressTip(int type) {
        String tip = "";
        switch (type) {
            case 0:
                tip = StringUtils.getString(R.string.text_dress_up_tab_head_frame);
                break;
            case 1:
                tip = StringUtils.getString(R.string.text_dress_up_tab_drive);
                break;
            case 2:
                tip = StringUtils.getString(R.string.text_dress_up_tab_bg_effect);
                break;
        }
        return tip;
    }

    @Override
    protected void onClickItem(int position, ImMessage item) {
        // Every tap, on either side, opens the same dress-up screen; position and item are not
        // used.
        SchemeJumpUtil.jump(mContext, Uri.parse("ppchatpeiwocustomwebjump://dressup"));
    }

    @Override
    HeadFrameMessage parseData(ImMessage message) {
        return JSONUtils.fromJson(message.msg, HeadFrameMessage.class);
    }

    @Override
    void bindContentView(int position) {
        // The text color is applied before the null check, so it is set even when parsing failed.
        if (isReceivedMessage()) {
            mTvText.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_main));
        } else {
            mTvText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }
        if (mData != null) {
            mTvText.setText(StringUtils.getString(R.string.im_message_head_frame_send, mData.name, getDressTip(mData.tab)));
            // Only one source reaches the preview. Tab 0 passes url as svgUrl with an empty
            // staticPic; any other tab passes staticPic with an empty svgUrl. E.g. tab 1 sends
            // (staticPic, "").
            String svgUrl = "";
            String staticPic = "";
            if (mData.tab == 0) {  //头饰
                svgUrl = mData.url;
            } else {
                staticPic = mData.staticPic;
            }
            // ic_stroe_tou is the fallback image; the type, flag and two zeros are the same for
            // every message.
            mHeadDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL, staticPic, svgUrl, R.drawable.ic_stroe_tou, false, 0, 0);
        }
    }
}
