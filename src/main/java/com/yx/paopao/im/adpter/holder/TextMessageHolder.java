/*
 * Displays a plain text chat message with emoji drawn as images and offers copy or delete on long
 * press. parseData decodes the JSON body into mData. bindContentView colors the text by direction,
 * renders it, and attaches a long-click listener for this position, which opens the menu built in
 * onLongClickItem. A delete removes the row from the adapter first, then deletes the message and
 * refreshes the conversation summary through PushManager.
 */
package com.yx.paopao.im.adpter.holder;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.im.adpter.MessageAdapter;
import com.yx.paopao.view.emotion.util.ExpressionUtil;
import com.yx.push.PushManager;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.TextMessage;
import com.yx.ui.dialog.ListItemDialog;

import java.util.ArrayList;
import java.util.List;

public class TextMessageHolder extends BaseMessageHolder<TextMessage> {

    private TextView mTvContent;
    private TextView tvNickName;
    private ImageView itemMale;
    private ImageView itemFemale;
    private ImageView ivPurchaseLevel;
    private TextView btvKhLevel;

    public TextMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    int getContentLayout() {
        return R.layout.item_message_text;
    }

    @Override
    void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);

        tvNickName = findViewById(R.id.tv_nick_name);
        itemMale = findViewById(R.id.item_male);
        itemFemale = findViewById(R.id.item_female);
        ivPurchaseLevel = findViewById(R.id.iv_purchase_level);
        btvKhLevel = findViewById(R.id.btv_kh_level);
    }

    @Override
    void bindContentView(int position) {
        // Received text uses the main text color and sent text uses white.
        if(isReceivedMessage()){
            mTvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_main));
        }else{
            mTvContent.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

        // LinkMovementMethod lets clickable spans inside the text respond to taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        if (mData != null) {
            // The adapter is cast to MessageAdapter to get the emoji size, so this holder works
            // only with a MessageAdapter; any other adapter throws ClassCastException here.
            SpannableString content = ExpressionUtil.getInstance().getExpressionString(mData.text, ((MessageAdapter) adapter).getFaceSize());
            mTvContent.setText(content);
        }

        // The listener is replaced on every bind, so it captures the position passed to the
        // current bind.
        mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickItem(position, mMessage);
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });

    }

    @Override
    public TextMessage parseData(ImMessage message) {
        return JSONUtils.fromJson(message.msg, TextMessage.class);
    }

    @Override
    protected boolean showStatus() {
        return true;
    }

    @Override
    protected void onLongClickItem(int position, ImMessage item) {
        // The menu order matters: index 0 copies, and every other index is treated as delete.
        List<String> menu = new ArrayList<>();
        menu.add(StringUtils.getString(R.string.app_copy_item));
        menu.add(StringUtils.getString(R.string.im_delete_message));

        ListItemDialog dialog = new ListItemDialog(mContext);
        dialog.setItems(menu)
                .setItemClickListener(postion -> {
                    if (postion != 0) {
                        ((BaseMultiItemFetchLoadAdapter) getAdapter()).remove(position);
                        PushManager.getInstance().deleteMessage(item.id);
                        // After the removal, the row above sits at position - 1 and the
                        // conversation is updated from it. At position 0 there is no row above, so
                        // this message's body is blanked and used instead.
                        if (position > 0) {
                            PushManager.getInstance().updateConversationByMessage((ImMessage) ((BaseMultiItemFetchLoadAdapter) adapter).getItem(position - 1));
                        } else {
                            mMessage.msg = "";
                            PushManager.getInstance().updateConversationByMessage(mMessage);
                        }
                    } else {
                        // The text is decoded again from the long-pressed item rather than read
                        // from mData.
                        TextMessage textMessage = parseData(item);
                        String content = textMessage.text;
                        //复制到粘贴板
                        if (CommonUtils.copy2Clipboard(mContext, content)) {
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_copy_success));
                        } else {
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_copy_fail));
                        }
                    }
                });
        dialog.show();
    }
}
