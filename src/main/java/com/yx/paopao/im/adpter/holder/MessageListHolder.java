/*
 * Renders one row of the conversation list: avatar, name, a one-line preview of the last message,
 * and either its time or an unread badge. The constructor caches the views and the emoji size
 * once, and bindHolder is then called for each conversation and rewrites the views from that
 * Conversation. The preview is chosen by the conversation's mime code, and the JSON body is
 * decoded only for the kinds that need fields from it. Previews for head-frame and Taban messages
 * come from static helpers on HeadFrameMessageHolder and TabanInviteOpMessageHolder, so the list
 * uses the same wording as the chat screen.
 */
package com.yx.paopao.im.adpter.holder;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.emotion.util.ExpressionUtil;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.message.HeadFrameMessage;
import com.yx.push.im.entity.message.RichTextMesssage;
import com.yx.push.im.entity.message.TabanInviteOpMessage;
import com.yx.push.im.entity.message.TextMessage;

public class MessageListHolder extends BaseViewHolder {

    private ImageView head;
    private TextView title, desc, time;
    private TextView tvCount;
    private ImageView ivCount;

    /**
     * Pixel size for emoji that ExpressionUtil draws in previews, read once from
     * im_text_list_face_size.
     */
    private int facesize ;

    public MessageListHolder(View itemView) {
        super(itemView);
        facesize = ScreenUtil.getDimenPixel(R.dimen.im_text_list_face_size);
        head = findViewById(R.id.ui_iv_icon);
        title = findViewById(R.id.ui_tv_title);
        desc = findViewById(R.id.ui_tv_desc);
        time = findViewById(R.id.ui_tv_tips);

        tvCount = findViewById(R.id.tv_unread_count);
        ivCount = findViewById(R.id.iv_unread_count);
    }

    public void bindHolder(Conversation conversation) {
        ImageLoadUtil.loadCircleNormal(head, conversation.head, R.drawable.blankpage_man);
        title.setText(conversation.name);
        // An empty or null message clears the preview, so a reused row does not keep the previous
        // conversation's text.
        if (TextUtils.isEmpty(conversation.message)) {
            desc.setText("");
        } else {
            switch (conversation.mime) {
                // Mime 0 is a draft, and its message is plain text. The red draft label goes
                // through Html.fromHtml so its font color applies, and the text with emoji spans
                // is appended after it.
                case 0: {
                    String draft = " <font color='#f43430'>" + StringUtils.getString(R.string.im_list_text_draft) + "</font>";
                    SpannableString text = ExpressionUtil.getInstance().getExpressionString(conversation.message, facesize);
                    desc.setText(((SpannableStringBuilder) Html.fromHtml(draft)).append(text));
                    break;
                }
                case 1: {
                    // Mime 1 stores a TextMessage as JSON, and only its text field is shown, with
                    // emoji codes turned into images.
                    TextMessage message = JSONUtils.fromJson(conversation.message, TextMessage.class);
                    if (message != null) {
                        SpannableString text = ExpressionUtil.getInstance().getExpressionString(message.text, facesize);
                        desc.setText(text);
                    }
                    break;
                }
                case 2:
                    desc.setText(StringUtils.getString(R.string.im_list_image_text));
                    break;
                case 3:
                    desc.setText(StringUtils.getString(R.string.im_list_audio_text));
                    break;
                case 8:
                    desc.setText(StringUtils.getString(R.string.im_list_live_invitation_text));
                    break;
                // Gift wording follows direction: type 1 uses the sent string and any other type
                // uses the received one.
                case 7:
                    if (conversation.type == 1) {
                        desc.setText(StringUtils.getString(R.string.im_list_gift_send_text));
                    } else {
                        desc.setText(StringUtils.getString(R.string.im_list_gift_recv_text));
                    }
                    break;
                case 6: {
                    // Rich-text previews show only the title, and JSON that cannot be parsed gives
                    // the empty-content string instead.
                    RichTextMesssage richTextMesssage = JSONUtils.fromJson(conversation.message, RichTextMesssage.class);
                    if (richTextMesssage != null) {
                        desc.setText(richTextMesssage.title);
                    } else {
                        desc.setText(StringUtils.getString(R.string.im_message_content_empty));
                    }
                    break;
                }
                case 9: {
                    HeadFrameMessage headFrameMessage = JSONUtils.fromJson(conversation.message, HeadFrameMessage.class);
                    // The format arguments stay empty strings when the JSON cannot be parsed.
                    String frameName = "";
                    String tip = "";
                    if (headFrameMessage != null) {
                        frameName = headFrameMessage.name;
                        tip = HeadFrameMessageHolder.getDressTip(headFrameMessage.tab);
                    }
                    desc.setText(StringUtils.getString(R.string.im_message_head_frame_send, frameName,tip));
                }
                    break;
                case 10: {
                    TabanInviteOpMessage tabanInviteOpMessage = JSONUtils.fromJson(conversation.message, TabanInviteOpMessage.class);
                    String taBanText = "";
                    if(tabanInviteOpMessage!=null){
                        // Type 0 means received here. For sent operations isNeedShow hides ops 2,
                        // 3, 5 and 6 and leaves the preview empty, so a sent op 3 shows nothing
                        // while a received op 3 shows its tip.
                        boolean isReceive = conversation.type == 0;
                        boolean isNeedShow = TabanInviteOpMessageHolder.isNeedShow(isReceive,tabanInviteOpMessage.op);
                        if(isNeedShow){
                            taBanText = TabanInviteOpMessageHolder.getTabanTextByOp(tabanInviteOpMessage.inviteUid,tabanInviteOpMessage.op,tabanInviteOpMessage.pushText);
                        }
                    }
                    desc.setText(taBanText);
                }
                    break;
            }
        }
        // conversation.time is multiplied by 1000L to get milliseconds. The long literal makes the
        // product a long, so a value of 2,000,000,000 becomes 2,000,000,000,000 instead of
        // overflowing int.
        time.setText(DateUtil.getFormatMessageTime(conversation.time * 1000L));
        int count = conversation.unReadCount;
        // A positive unread count hides the time and shows the badge. Zero or a negative count
        // shows the time and hides both badge views.
        if (count > 0) {
            ivCount.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
            // Counts of 100 and above are capped at "99+" on a 20x13 dp badge, so 150 shows "99+",
            // while 42 shows "42" on a 13x13 dp badge.
            if (count >= 100) {
                // The cast requires ivCount to sit directly inside a FrameLayout, otherwise it
                // throws ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCount.getLayoutParams();
                params.width = ScreenUtil.dip2px(PaoPaoApplication.get(), 20);
                params.height = ScreenUtil.dip2px(PaoPaoApplication.get(), 13);
                ivCount.setLayoutParams(params);
                ivCount.setBackgroundResource(R.drawable.shape_message_count_plus);
                tvCount.setText("99+");
            } else {
                // Both branches set the size, so a reused row that last showed "99+" shrinks back
                // to the narrow badge.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivCount.getLayoutParams();
                params.width = ScreenUtil.dip2px(PaoPaoApplication.get(), 13);
                params.height = ScreenUtil.dip2px(PaoPaoApplication.get(), 13);
                ivCount.setLayoutParams(params);
                ivCount.setBackgroundResource(R.drawable.shape_message_count_plus);
                // Concatenating with "" turns the count into text, because setText given an int
                // would treat it as a string resource id.
                tvCount.setText("" + count);
            }
        } else {
            time.setVisibility(View.VISIBLE);
            ivCount.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        }
    }
}
