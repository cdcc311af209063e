/*
 * Turns Taban invite operation messages into a line of text, both inside the chat and, through its
 * public static helpers, in the conversation list preview. isNeedShow decides whether an operation
 * is shown at all. getTabanTextByOp picks the string for an operation code, and for ops 1 and 4 it
 * uses isMeInvite to choose wording based on whether the logged-in user sent the invite.
 */
package com.yx.paopao.im.adpter.holder;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.TabanInviteOpMessage;

public class TabanInviteOpMessageHolder extends BaseMessageHolder<TabanInviteOpMessage> {

    private TextView mTvContent;


    public TabanInviteOpMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * True only when inviteUid equals the uid of the logged-in user from LoginUserManager.
     */
    private static boolean isMeInvite(long inviteUid){
        if(inviteUid == LoginUserManager.instance().getUid()){
            return true;
        }
        return false;
    }

    /**
     * Received operations are always shown, and sent ones are hidden for ops 2, 3, 5 and 6. For
     * example, isNeedShow(false, 5) is false while isNeedShow(false, 4) is true.
     */
    public static boolean isNeedShow(boolean isReceive,int op){
        if(isReceive){
            return true;
        }
        if(op==2||op==3||op==5||op==6){
            return false;
        }
        return true;
    }

    // Maps an invite operation code to its display text; op 7 uses the pushed text.
    public static String getTabanTextByOp(long inviteUid,int op,String pushText){
        // Codes with no case return this empty string, while op 7 returns pushText exactly as
        // given.
        String text="";
        switch (op){
            case 1:
                if(isMeInvite(inviteUid)){
                    text = StringUtils.getString(R.string.text_taban_tip1);
                }else{
                    text = StringUtils.getString(R.string.text_taban_tip2);
                }
                break;
            case 2:
                text = StringUtils.getString(R.string.text_taban_tip3);
                break;
            case 3:
                text = StringUtils.getString(R.string.text_taban_tip4);
                break;
            case 4:
                if(isMeInvite(inviteUid)){
                    text = StringUtils.getString(R.string.text_taban_tip6);
                }else{
                    text = StringUtils.getString(R.string.text_taban_tip5);
                }
                break;
            case 5:
                text = StringUtils.getString(R.string.text_taban_tip7);
                break;
            case 6:
                text = StringUtils.getString(R.string.text_taban_tip8);
                break;
            case 7:
                text=pushText;
                break;
        }
        return text;
    }

    @Override
    int getContentLayout() {
        return R.layout.item_message_text;
    }

    @Override
    void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected boolean isReceivedMessage() {
        // Every message in this holder is treated as received, so bindContentView takes the
        // main-color branch unless a subclass overrides this method.
        return true;
    }

    @Override
    void bindContentView(int position) {
        if(isReceivedMessage()){
            mTvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_main));
        }else{
            mTvContent.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }
        // Text is written only when parsing produced data.
        if (mData != null) {
            mTvContent.setText(getTabanTextByOp(mData.inviteUid, mData.op, mData.pushText));
        }

    }

    @Override
    TabanInviteOpMessage parseData(ImMessage message) {
        return JSONUtils.fromJson(message.msg, TabanInviteOpMessage.class);
    }
}
