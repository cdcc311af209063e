/*
 * Binds live-room chat messages into one recycled row layout per message, hiding every optional
 * sub-view first and then showing only those the message type needs. convert tags the text view
 * with its item, dispatches on item.type to a builder, and the builder assembles coloured,
 * clickable text through SpanUtil. All clicks and long-presses go to one LiveMessageClickListener;
 * while none is set they do nothing. refreshData appends batches and trims the oldest rows once
 * the list grows past 300. Some builders post removal of their own item from the shared mData
 * list, and gift rows finish binding later in an image-load callback guarded by the tag.
 */
package com.yx.paopao.live.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.framework.main.util.SpanUtil;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.emoj.EmojiManager;
import com.yx.paopao.live.http.bean.LiveImSmashEgg;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.widget.CenterImageSpan;
import com.yx.paopao.live.widget.GameInviteCardView;
import com.yx.paopao.live.widget.LiveEmojiLayout;
import com.yx.paopao.live.widget.RedBagItemView;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.RemoveArrayList;
import com.yx.paopao.view.emotion.util.ExpressionUtil;
import com.yx.ui.view.BorderTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * @ClassName: LiveAdapter
 * @Description: 直播间聊天列表适配器
 */
public class LiveAdapter extends BaseRecyclerAdapter<LiveChatBean> {
    /**
     * Receives every user click; may be null, and each call site checks it before use.
     */
    private LiveMessageClickListener mListener;
    /**
     * Holds 22 in dp until the constructor converts it in place to pixels; it then sizes the
     * expression images in comment text.
     */
    private int mEmojiSize = 22;
    /**
     * Decides which background drawable resetAllLayout puts on the notice views.
     */
    private TxImDispatcher.RoomType mRoomType;

    /**
     * Used to post list edits after the current bind and to scroll after a trim in refreshData.
     */
    private RecyclerView mRecyclerView;

    /**
     * First-line indents in pixels that let message text clear the badges drawn before it: 40+5 dp
     * for the purchase badge, 36+3 dp for the kh badge and 15+3 dp for the new marker. The
     * builders add them together.
     */
    private int indentationPurchaseWidth;
    private int indentationWidth;
    private int indentationNew;

    /**
     * Width and height in pixels, from 50 dp, asked of the image loader for gift icons.
     */
    private int giftIconSize;

    public LiveAdapter(List<LiveChatBean> data, RecyclerView recyclerView, TxImDispatcher.RoomType pRoomType) {
        super(R.layout.item_live_chat_rv, data);
        mRoomType = pRoomType;

        // dp values are converted with the application context; on a 3x density screen, for
        // example, 40+5 dp gives about 135 px.
        indentationPurchaseWidth = ScreenUtil.dip2px(PaoPaoApplication.get(), 40) + ScreenUtil.dip2px(PaoPaoApplication.get(), 5);
        indentationWidth = ScreenUtil.dip2px(PaoPaoApplication.get(), 36) + ScreenUtil.dip2px(PaoPaoApplication.get(), 3);
        indentationNew = ScreenUtil.dip2px(PaoPaoApplication.get(), 15) + ScreenUtil.dip2px(PaoPaoApplication.get(), 3);

        giftIconSize = ScreenUtil.dip2px(PaoPaoApplication.get(), 50);

        // Converts the field in place, so it must run only once; a second pass would scale a value
        // that is already in pixels.
        mEmojiSize = ScreenUtil.dip2px(PaoPaoApplication.get(), mEmojiSize);
        mRecyclerView = recyclerView;
    }

    @Override
    public void convert(BaseViewHolder holder, LiveChatBean item, int position) {
        // Rows are recycled, so everything a previous message type showed must be hidden and
        // restyled before this item's builder runs.
        resetAllLayout(holder);
        // Marks which item the row currently holds; showGiftInfo compares against it to drop image
        // results that arrive after the row was rebound.
        holder.findViewById(R.id.message_text_tv).setTag(R.id.message_text_tv, item);
        // A type with no case here leaves the row with all sections hidden by the reset; only the
        // failure marker below is still set.
        switch (item.type) {
            case 100:
                showLocalTip(holder, item);
                break;
            case 101:
                showSomebodyAddUi(holder, item);
                break;
            case 200:
                showCommentUi(holder, item);
                break;
            case 104:
                showEmbraceMicUi(holder, item);
                break;
            case 105:
                showForbidMicUi(holder, item);
                break;
            case 107:
                showSilentMicUi(holder, item);
                break;
            case 106:
                showManagerChangeUi(holder, item);
                break;
            case 220:
                showGiftItem(item, holder);
                break;
            case 221:
                showExpressionUi(holder, item);
                break;
            case 222:
                showPublicScreenUi(holder, item);
                break;
            // 分享直播间启动
            case 201:
                showShareLiveUi(holder, item);
                break;
            case 224:
                showTabanTimeCountDownUi(holder, item);
                break;
            case 225:
                showGrabRedBagSuccessUi(holder, item);
                break;
            case 30014:
                showRedBagUi(holder, item);
                break;
            case 30006:
                showSmashEggNotifyUi(holder, item);
                break;
            case 30013:
                showBoxNotifyUi(holder, item);
                break;
            case 226:
                showGameInviteMsg(holder, item);
                break;
            case 30015:
                showGameServerPushMsg(holder, item);
                break;
            case 30010:
                showLivePKStartUi(holder, item);
                break;
            case 30008:
                showLivePKEndUi(holder, item);
                break;
            case 30011:
                showLiveHdAudioChange(holder, item);
                break;
            case 30012:
                showLiveRoomTemplateChange(holder, item);
                break;
        }

        // Set after the builder for every type; INVISIBLE rather than GONE keeps the marker's
        // layout space, so text width stays the same with or without it.
        if (item.sensitiveWord) {
            holder.findViewById(R.id.tv_status_fail).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.tv_status_fail).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows text only when isAddTime is 2: minute above 0 is formatted into one tip, 0 or less
     * selects the other. A missing bean or any other isAddTime leaves the text empty while the row
     * stays visible.
     */
    private void showTabanTimeCountDownUi(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        String text = "";
        int isAddTime = 0;
        int minute = 0;

        if (item.mTabanTimeCountBean != null) {
            isAddTime = item.mTabanTimeCountBean.isAddTime;
            minute = item.mTabanTimeCountBean.minute;
        }

        if (isAddTime == 2) {
            if (minute > 0) {
                text = StringUtils.getString(R.string.text_taban_continue_time_tip2, String.valueOf(minute));
            } else {
                text = StringUtils.getString(R.string.text_taban_continue_time_tip3);
            }
        }

        SpanUtil.create()
                .addForeColorSEE(text, getHexColor(R.color.color_ffffff_80))
                .showIn(messageTextTv);
    }

    /**
     * Shows item.content in 80% white; an empty or null content then hides the text view again
     * after the span is applied.
     */
    private void showLocalTip(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        SpanUtil.create()
                .addForeColorSEE(item.content, getHexColor(R.color.color_ffffff_80))
                .showIn(messageTextTv);

        if (TextUtils.isEmpty(item.content)) {
            messageTextTv.setVisibility(View.GONE);
        }
    }

    // 收到高音质音频通道变化
    private void showLiveHdAudioChange(BaseViewHolder holder, LiveChatBean item) {
        // Uses only a fixed string resource and the system message section; the item is not read.
        holder.setText(R.id.system_operation, StringUtils.getString(R.string.text_hd_audio_change_tip));
        holder.setViewVisibility(R.id.system_msg_layout, View.VISIBLE);
    }

    // 收到直播间模式变化
    private void showLiveRoomTemplateChange(BaseViewHolder holder, LiveChatBean item) {
        // Same pattern as the audio notice, with the mode-change string.
        holder.setText(R.id.system_operation, StringUtils.getString(R.string.text_radio_mode_change_tip));
        holder.setViewVisibility(R.id.system_msg_layout, View.VISIBLE);
    }

    //PK结束
    private void showLivePKEndUi(BaseViewHolder holder, LiveChatBean item) {
        // Requires mLivePKBean to be set; it is read without a check.
        PKRecordResult.LivePKInfo livePKInfo = item.mLivePKBean;
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        // Status 2 is the finished case: a winUserId of 0 shows the draw text, any other value
        // names a winner. Every other status shows the cancel text.
        if (livePKInfo.status == 2) {
            if (livePKInfo.winUserId == 0) {
                SpanUtil.create()
                        .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_flat), getHexColor(R.color.white))
                        .showIn(messageTextTv);
            } else {
                SpanUtil.SpanBuilder sb =
                        SpanUtil.create().addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_append_5), getHexColor(R.color.white));

                // Only user A is matched by id; any other nonzero winUserId is credited to user B,
                // and the winner's name becomes a clickable span.
                if (livePKInfo.winUserId == livePKInfo.userAId) {
                    sb.addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_name, livePKInfo.userANickname), getHexColor(R.color.color_ffee54),
                            new MyClickableSpan(livePKInfo.userAId, livePKInfo.userANickname, livePKInfo.userAHeadPic));
                } else {
                    sb.addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_name, livePKInfo.userBNickname), getHexColor(R.color.color_ffee54),
                            new MyClickableSpan(livePKInfo.userBId, livePKInfo.userBNickname, livePKInfo.userBHeadPic));
                }
                sb.addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_append_6), getHexColor(R.color.white))
                        .showIn(messageTextTv);
            }
        } else {
            SpanUtil.create()
                    .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_cancel) + " ", getHexColor(R.color.white))
                    .showIn(messageTextTv);
        }
    }

    //PK开始
    private void showLivePKStartUi(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        // Requires mLivePKBean to be set; it is read without a check.
        PKRecordResult.LivePKInfo livePKInfo = item.mLivePKBean;

        String pkTypeStr = StringUtils.getString(R.string.app_live_pk_im_type_gift);
        // pkType 2 selects the moods label; any other value keeps the gift label.
        if (livePKInfo.pkType == 2) {
            pkTypeStr = StringUtils.getString(R.string.app_live_pk_im_type_moods);
        }

        MyClickableSpan span;
        // Builds, in order: A's name, joining text, B's name, joining text, PK type, more text,
        // the duration from getPKTime and closing text. Names and values are yellow and tappable
        // through the user spans.
        SpanUtil.create()
                .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_name, livePKInfo.userANickname), getHexColor(R.color.color_ffee54),
                        span = new MyClickableSpan(livePKInfo.userAId, livePKInfo.userANickname, livePKInfo.userAHeadPic))
                .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_append_1), getHexColor(R.color.white))
                .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_name, livePKInfo.userBNickname), getHexColor(R.color.color_ffee54),
                        new MyClickableSpan(livePKInfo.userBId, livePKInfo.userBNickname, livePKInfo.userBHeadPic))
                .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_append_2), getHexColor(R.color.white))
                .addForeColorSEE(pkTypeStr, getHexColor(R.color.color_ffee54))
                .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_append_3), getHexColor(R.color.white))
                .addForeColorSEE(getPKTime(livePKInfo.pkTime), getHexColor(R.color.color_ffee54))
                .addForeColorSEE(StringUtils.getString(R.string.app_live_pk_im_append_4), getHexColor(R.color.white))
                .showIn(messageTextTv);
    }

    // 观众通知砸蛋派送的道具
    private void showSmashEggNotifyUi(BaseViewHolder holder, LiveChatBean item) {
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        messageTextTv.setVisibility(View.VISIBLE);

        // item.content is parsed as a JSON array of LiveImSmashEgg, each holding a name, price and
        // count.
        List<LiveImSmashEgg> gifts = JSONUtils.fromJsonArray(item.content, LiveImSmashEgg[].class);

        String giftInfos = "";
        if (!CommonUtils.isEmpty(gifts)) {
            for (LiveImSmashEgg gift : gifts) {
                // Each gift adds name + formatted price + "*" + num + a full-width comma. Two
                // gifts give "A…*1，B…*2，" and the substring below drops the final comma.
                giftInfos += gift.name + StringUtils.getString(R.string.app_live_im_smash_egg_domain, gift.price) + "*" + gift.num + "，";
            }
            // Runs only for a non-empty list, so at least one comma exists to cut.
            giftInfos = giftInfos.substring(0, giftInfos.length() - 1);
        }

        SpanUtil.create()
                .addSection(StringUtils.getString(R.string.app_live_im_smash_egg_1))
                .addForeColorSEE(item.name, ContextCompat.getColor(mContext, R.color.color_ffee54), new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (mListener != null) {
                            mListener.showUserProfileCard(item.uid);
                        }
                    }
                })
                .addSection(StringUtils.getString(R.string.app_live_im_smash_egg_2))
                .addForeColorSEE(giftInfos, ContextCompat.getColor(mContext, R.color.color_ffee54))
                .showIn(messageTextTv);
    }

    // 宝箱开出礼物消息
    private void showBoxNotifyUi(BaseViewHolder holder, LiveChatBean item) {
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        messageTextTv.setVisibility(View.VISIBLE);

        // Same parsing and joining as the smash-egg notice; the two loops must be kept in step if
        // the format changes.
        List<LiveImSmashEgg> gifts = JSONUtils.fromJsonArray(item.content, LiveImSmashEgg[].class);

        String giftInfos = "";
        if (!CommonUtils.isEmpty(gifts)) {
            for (LiveImSmashEgg gift : gifts) {
                giftInfos += gift.name + StringUtils.getString(R.string.app_live_im_smash_egg_domain, gift.price) + "*" + gift.num + "，";
            }
            giftInfos = giftInfos.substring(0, giftInfos.length() - 1);
        }

        // Requires mGiftMsgBean and a giftToList holding at least one entry; only the first
        // recipient is named.
        OnMicBean itemBean = item.mGiftMsgBean.giftToList.get(0);

        String toName = itemBean.nickname;
        long toUid = itemBean.uid;

        // The box label is the box string formatted with the gift name, followed by the joined
        // contents.
        String boxName = StringUtils.getString(R.string.app_live_im_box, item.mGiftMsgBean.giftName);

        SpanUtil.create()
                .addForeColorSEE(item.name, ContextCompat.getColor(mContext, R.color.color_ffee54), new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (mListener != null) {
                            mListener.showUserProfileCard(item.uid);
                        }
                    }
                })
                .addForeColorSEE(StringUtils.getString(R.string.live_chat_list_send_gift), getHexColor(R.color.white))
                .addForeColorSEE(toName, getHexColor(R.color.color_ffee54), new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (mListener != null) {
                            mListener.showUserProfileCard(toUid);
                        }
                    }
                })
                .addForeColorSEE(boxName, getHexColor(R.color.white))
                .addForeColorSEE(giftInfos, ContextCompat.getColor(mContext, R.color.color_ffee54))
                .showIn(messageTextTv);
    }

    // 分享直播间的消息
    private void showShareLiveUi(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        // The trailing space separates the formatted sender name from the share text that follows.
        SpanUtil.create()
                .addForeColorSEE(StringUtils.getString(R.string.app_live_chat_user_name, item.name) + " ", getHexColor(R.color.white),
                        new MyClickableSpan(item.uid, item.name, item.headUrl))
                .addForeColorSEE(StringUtils.getString(R.string.app_live_share_im_text), getHexColor(R.color.color_ffffff_80))
                .showIn(messageTextTv);
    }

    /**
     * Must run before any builder. It restores the background that matches mRoomType, hides every
     * optional section and resets styles that some builders change.
     */
    private void resetAllLayout(BaseViewHolder holder) {
        // Taban rooms get their own notice background on both the common row and the system text;
        // every other room type shares the live background.
        if (mRoomType == TxImDispatcher.RoomType.ROOM_TYPE_TABAN) {
            holder.findViewById(R.id.rl_common_root).setBackgroundResource(R.drawable.shape_taban_message_list_notice_tip_bg);
            holder.findViewById(R.id.system_operation).setBackgroundResource(R.drawable.shape_taban_message_list_notice_tip_bg);
        } else {
            holder.findViewById(R.id.rl_common_root).setBackgroundResource(R.drawable.shape_live_message_list_notice_tip_bg);
            holder.findViewById(R.id.system_operation).setBackgroundResource(R.drawable.shape_live_message_list_notice_tip_bg);
        }

        holder.setViewVisibility(R.id.rl_common_root, View.GONE);
        holder.setViewVisibility(R.id.system_msg_layout, View.GONE);
        holder.setViewVisibility(R.id.red_bg_item_view, View.GONE);
        holder.setViewVisibility(R.id.game_invite_card_view, View.GONE);
        holder.setViewVisibility(R.id.emoji, View.GONE);
        holder.setViewVisibility(R.id.message_text_tv, View.GONE);

        ((TextView) holder.findViewById(R.id.message_text_tv)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Clears the click listener showGameServerPushMsg puts on the whole text view, so other
        // message types do not open a game.
        holder.findViewById(R.id.message_text_tv).setOnClickListener(null);

        holder.setViewVisibility(R.id.iv_purchase_level, View.GONE);
        holder.setViewVisibility(R.id.btv_kh_level, View.GONE);
        holder.setViewVisibility(R.id.iv_new, View.GONE);

        LinearLayout llLevel = holder.findViewById(R.id.ll_level);
        // Removes the CENTER_VERTICAL rule that showExpressionUi adds, because other types lay the
        // badges out without it.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llLevel.getLayoutParams();
        params1.removeRule(RelativeLayout.CENTER_VERTICAL);
        llLevel.setLayoutParams(params1);

        ImageView ivNew = holder.findViewById(R.id.iv_new);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivNew.getLayoutParams();
        params.removeRule(RelativeLayout.CENTER_VERTICAL);
        ivNew.setLayoutParams(params);
    }

    /**
     * Resolves a colour resource to its packed ARGB int against the adapter context.
     */
    private int getHexColor(int colorId) {
        return ContextCompat.getColor(mContext, colorId);
    }

    /**
     * Emoji-result rows show a clipped name with badges above a LiveEmojiLayout that holds the
     * result. The description line stays hidden unless showEmojiResult fills it.
     */
    private void showExpressionUi(BaseViewHolder holder, LiveChatBean item) {
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        holder.setViewVisibility(R.id.emoji, View.VISIBLE);

        TextView name = holder.findViewById(R.id.message_name);
        LiveEmojiLayout container = holder.findViewById(R.id.emoji_result);
        TextView tvEmojiResultDesc = holder.findViewById(R.id.tv_emoji_result_desc);

        tvEmojiResultDesc.setVisibility(View.GONE);
        container.setType(1);
        // Indent starts at 0 and grows by each badge shown; the name keeps 8 characters by
        // default.
        int indentation = 0;
        int nameLength = 8;

        ImageView ivNew = holder.findViewById(R.id.iv_new);
        // Here the new marker is also vertically centred, unlike in the text-row builders;
        // resetAllLayout removes the rule again.
        if (item.isNew == 1) {
            indentation += indentationNew;

            holder.setViewVisibility(R.id.iv_new, View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivNew.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            ivNew.setLayoutParams(params);
        } else {
            holder.setViewVisibility(R.id.iv_new, View.GONE);
        }

        LinearLayout llLevel = holder.findViewById(R.id.ll_level);

        int puLevel = item.purchaseLevel;
        ImageView ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
        LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, puLevel);
        // A purchase badge takes space, so the name is cut to 5 characters. A new user with
        // purchase level 2 and kh level 1 gets indentationNew + indentationPurchaseWidth +
        // indentationWidth.
        if (puLevel > 0) {
            indentation += indentationPurchaseWidth;
            nameLength = 5;
        }

        int khLevel = item.khLevel;
        BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        // The kh badge is made visible for every level; only a level above 0 adds to the indent.
        btvKhLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, khLevel);

        if (khLevel > 0) {
            indentation += indentationWidth;
        }

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llLevel.getLayoutParams();
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        llLevel.setLayoutParams(params1);

        // Emoji 205 also shows a description line in showEmojiResult, and here cuts the name to 3
        // characters whatever the badges are.
        if (item.mEmojBean.emojiId == 205) {
            nameLength = 3;
        }

        SpanUtil.create()
                .addSection(StringUtils.clipString(nameLength, item.name))
                .addFirstLineLeftMargin(indentation, 0)
                .showIn(name);
        // Tapping the name passes uid, name and avatar to onUserClick.
        name.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUserClick(item.uid, item.name, item.headUrl);
            }
        });

        showEmojiResult(container, tvEmojiResultDesc, item);
    }

    private void showPublicScreenUi(BaseViewHolder holder, LiveChatBean item) {
        // closeComment 1 shows the close notice; any other value shows the open notice. Both use
        // the system section and hide the common row.
        if (item.closeComment == 1) {//关闭评论
            holder.setText(R.id.system_operation, StringUtils.getString(R.string.live_admin_close_comment));
            holder.setViewVisibility(R.id.system_msg_layout, View.VISIBLE);
            holder.setViewVisibility(R.id.rl_common_root, View.GONE);
        } else {
            holder.setText(R.id.system_operation, StringUtils.getString(R.string.live_admin_open_comment));
            holder.setViewVisibility(R.id.system_msg_layout, View.VISIBLE);
            holder.setViewVisibility(R.id.rl_common_root, View.GONE);
        }
    }

    private void showSomebodyAddUi(BaseViewHolder holder, LiveChatBean item) {
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        messageTextTv.setVisibility(View.VISIBLE);

        // A long press reports the user name, formatted as a mention, and the raw content as the
        // last entry; see getItemNamesList.
        setOnLongClickOfText(messageTextTv, item.name, item.content);

        // The indent adds the width of each badge shown before the text, as in the other user
        // rows.
        int indentation = 0;
        if (item.isNew == 1) {
            indentation += indentationNew;

            holder.setViewVisibility(R.id.iv_new, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.iv_new, View.GONE);
        }

        int puLevel = item.purchaseLevel;
        ImageView ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
        LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, puLevel);

        if (puLevel > 0) {
            indentation += indentationPurchaseWidth;
        }

        int khLevel = item.khLevel;
        BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        btvKhLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, khLevel);

        if (khLevel > 0) {
            indentation += indentationWidth;
        }

        String driveText = StringUtils.getString(R.string.live_new_member_income_room);
        // The drive text is used only when the dress-up bean has both a non-empty driveName and a
        // non-empty driveSvgUrl; otherwise the plain join text is shown.
        if (item.mDressUpBean != null && !TextUtils.isEmpty(item.mDressUpBean.driveName)
                && !TextUtils.isEmpty(item.mDressUpBean.driveSvgUrl)) {
            driveText = StringUtils.getString(R.string.live_new_member_drive_room, item.mDressUpBean.driveName);
        }

        SpanUtil.create()
                .addForeColorSEI(item.name, getHexColor(R.color.white),
                        new MyClickableSpan(item.uid, item.name, item.headUrl))
                .addForeColorSEI(driveText, getHexColor(R.color.color_ffffff_80))
                .addFirstLineLeftMargin(indentation, 0)
                .showIn(messageTextTv);
    }

    /**
     * Entries for seat 7 are removed from the data set right after they are bound, and the whole
     * list is refreshed, so they never stay visible. For other seats, mEmbraceMicBean is
     * dereferenced without a null check.
     */
    private void showEmbraceMicUi(BaseViewHolder holder, LiveChatBean item) {
        // The removal is posted, not done inline, because RecyclerView rejects adapter changes
        // made while it binds or lays out. The remove result guards against an item already gone,
        // for example one trimmed by refreshData.
        if (item.mEmbraceMicBean != null && item.mEmbraceMicBean.micSeq == 7) {
            mRecyclerView.post(() -> {
                if (mData.remove(item)) {
                    notifyDataSetChanged();
                }
            });
        } else {
            TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
            holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
            messageTextTv.setVisibility(View.VISIBLE);

            String fromName = StringUtils.getString(R.string.app_live_chat_user_name, item.mEmbraceMicBean.embraceFromName);
            String toName = StringUtils.getString(R.string.app_live_chat_user_name, item.mEmbraceMicBean.embraceToName);
            String micSeqString = "";
            // isUp 1 picks the up text and 2 the down text; any other value leaves it empty. Seat
            // 8 is shown as 1, and outside radio mode seat 1 uses the direct wording instead of a
            // number.
            if (item.mEmbraceMicBean.isUp == 1) {
                micSeqString = StringUtils.getString(R.string.live_embrace_mic_up, String.valueOf(item.mEmbraceMicBean.micSeq));

                if (item.mEmbraceMicBean.micSeq == 8) {
                    micSeqString = StringUtils.getString(R.string.live_embrace_mic_up, String.valueOf(1));
                }

                // Checked after the seat-8 remap, so it overrides the numbered text: seat 1 in
                // radio mode still reads as seat "1".
                if (!LiveDataManager.getInstance().isRadioMode() && item.mEmbraceMicBean.micSeq == 1) {
                    micSeqString = StringUtils.getString(R.string.live_embrace_mic_direct_up);
                }
            } else if (item.mEmbraceMicBean.isUp == 2) {
                micSeqString = StringUtils.getString(R.string.live_embrace_mic_down, String.valueOf(item.mEmbraceMicBean.micSeq));
                if (item.mEmbraceMicBean.micSeq == 8) {
                    micSeqString = StringUtils.getString(R.string.live_embrace_mic_down, String.valueOf(1));
                }

                if (!LiveDataManager.getInstance().isRadioMode() && item.mEmbraceMicBean.micSeq == 1) {
                    micSeqString = StringUtils.getString(R.string.live_embrace_mic_direct_down);
                }
            }

            // Order is target name, the "by" text, actor name, then the seat text; both names open
            // the matching user through their own spans.
            SpanUtil.create()
                    .addForeColorSEE(toName, getHexColor(R.color.white),
                            new MyClickableSpan(item.mEmbraceMicBean.embraceToUid, item.mEmbraceMicBean.embraceToName, item.mEmbraceMicBean.embraceToHead))
                    .addForeColorSEE(StringUtils.getString(R.string.live_embrace_mic_by), getHexColor(R.color.color_ffffff_80))
                    .addForeColorSEE(fromName, getHexColor(R.color.white),
                            new MyClickableSpan(item.mEmbraceMicBean.embraceFromUid, item.mEmbraceMicBean.embraceFromName, item.mEmbraceMicBean.embraceFromHead))
                    .addForeColorSEE(micSeqString, getHexColor(R.color.color_ffffff_80))
                    .showIn(messageTextTv);
        }
    }

    private void showForbidMicUi(BaseViewHolder holder, LiveChatBean item) {
        // Same deferred self-removal for seat 7 as in showEmbraceMicUi.
        if (item.mBanMicBean != null && item.mBanMicBean.banMicSeq == 7) {
            mRecyclerView.post(() -> {
                if (mData.remove(item)) {
                    notifyDataSetChanged();
                }
            });
        } else {
            TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
            holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
            messageTextTv.setVisibility(View.VISIBLE);

            // Text is set only for isBan 1 (ban) or 2 (lift). Both remap seat 8 to 1 and use
            // direct wording for seat 1 outside radio mode.
            if (item.mBanMicBean.isBan == 1) {
                String msg = StringUtils.getString(R.string.live_forbid_mic_msg, String.valueOf(item.mBanMicBean.banMicSeq), item.name);
                if (item.mBanMicBean.banMicSeq == 8) {
                    msg = StringUtils.getString(R.string.live_forbid_mic_msg, String.valueOf(1), item.name);
                }

                if (!LiveDataManager.getInstance().isRadioMode() && item.mBanMicBean.banMicSeq == 1) {
                    msg = StringUtils.getString(R.string.live_forbid_mic_direct_msg, item.name);
                }

                SpanUtil.create()
                        .addForeColorSEE(msg, getHexColor(R.color.white))
                        .showIn(messageTextTv);
            } else if (item.mBanMicBean.isBan == 2) {
                String msg = StringUtils.getString(R.string.live_cancel_forbid_mic_msg, String.valueOf(item.mBanMicBean.banMicSeq), item.name);
                if (item.mBanMicBean.banMicSeq == 8) {
                    msg = StringUtils.getString(R.string.live_cancel_forbid_mic_msg, String.valueOf(1), item.name);
                }
                if (!LiveDataManager.getInstance().isRadioMode() && item.mBanMicBean.banMicSeq == 1) {
                    msg = StringUtils.getString(R.string.live_cancel_forbid_mic_direct_msg, item.name);
                }

                SpanUtil.create()
                        .addForeColorSEE(msg, getHexColor(R.color.white))
                        .showIn(messageTextTv);
            }
        }
    }

    private void showSilentMicUi(BaseViewHolder holder, LiveChatBean item) {
        // Same deferred self-removal for seat 7 as the other seat notices.
        if (item.mSilentMicBean != null && item.mSilentMicBean.silentMicSeq == 7) {
            mRecyclerView.post(() -> {
                if (mData.remove(item)) {
                    notifyDataSetChanged();
                }
            });
        } else {
            TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

            holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
            messageTextTv.setVisibility(View.VISIBLE);

            String silentYesOrNo = "";
            // isSilent 1 and 2 pick the two suffixes; any other value leaves the suffix empty.
            if (item.mSilentMicBean.isSilent == 1) {
                silentYesOrNo = StringUtils.getString(R.string.live_silence_mic_yes);
            } else if (item.mSilentMicBean.isSilent == 2) {
                silentYesOrNo = StringUtils.getString(R.string.live_silence_mic_no);
            }

            // The seat is passed to the format as an int here, while the ban and embrace builders
            // pass String.valueOf. The 8-to-1 and direct seat-1 rules are the same.
            String silenceMicSeqStr = StringUtils.getString(R.string.live_silence_mic_seq, item.mSilentMicBean.silentMicSeq);
            if (item.mSilentMicBean.silentMicSeq == 8) {
                silenceMicSeqStr = StringUtils.getString(R.string.live_silence_mic_seq, 1);
            }

            if (!LiveDataManager.getInstance().isRadioMode() && item.mSilentMicBean.silentMicSeq == 1) {
                silenceMicSeqStr = StringUtils.getString(R.string.live_silence_mic_direct_seq);
            }

            SpanUtil.create()
                    .addForeColorSEE(silenceMicSeqStr, getHexColor(R.color.white))
                    .addForeColorSEE(StringUtils.getString(R.string.live_silence_mic_by), getHexColor(R.color.color_ffffff_80))
                    .addForeColorSEE(item.name, getHexColor(R.color.white))
                    .addForeColorSEE(silentYesOrNo, getHexColor(R.color.color_ffffff_80))
                    .showIn(messageTextTv);
        }
    }

    private void showCommentUi(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        String content = item.content;
        // A long press reports the sender as a mention and the raw comment as the last entry.
        setOnLongClickOfText(messageTextTv, item.name, item.content);

        int indentation = 0;
        if (item.isNew == 1) {
            indentation += indentationNew;

            holder.setViewVisibility(R.id.iv_new, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.iv_new, View.GONE);
        }

        int puLevel = item.purchaseLevel;
        ImageView ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
        LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, puLevel);

        if (puLevel > 0) {
            indentation += indentationPurchaseWidth;
        }

        int khLevel = item.khLevel;
        BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        btvKhLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, khLevel);

        if (khLevel > 0) {
            indentation += indentationWidth;
        }

        // Expression codes in the comment become image spans mEmojiSize pixels tall before the
        // text is styled.
        SpannableString contentSs = ExpressionUtil.getInstance().getExpressionString(content, mEmojiSize);

        SpanUtil.create()
                .addForeColorSEE(item.name + "：", getHexColor(R.color.color_ffffff_80), new MyClickableSpan(item.uid, item.name, item.headUrl))
                .addForeColorSEE(contentSs, getHexColor(R.color.white))
                .addFirstLineLeftMargin(indentation, 0)
                .showIn(messageTextTv);
    }

    private void showManagerChangeUi(BaseViewHolder holder, LiveChatBean item) {
        // Requires mManagerBlackUpdateBean to be set. Any refreshType other than 1 leaves the row
        // hidden from the reset.
        int refreshType = item.mManagerBlackUpdateBean.refreshType;
        int actionType = item.mManagerBlackUpdateBean.actionType;

        if (refreshType == 1) {
            TextView messageTextTv = holder.findViewById(R.id.message_text_tv);

            holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
            messageTextTv.setVisibility(View.VISIBLE);

            String content = "";
            // Text is chosen only when the current user's uid equals opUid, with actionType 1 or 2
            // picking it. Otherwise an empty string is shown in the visible row.
            if (LiveDataManager.getInstance().getMyUid() == item.mManagerBlackUpdateBean.opUid) {
                if (actionType == 1) {
                    content = StringUtils.getString(R.string.live_opposite_manager_tip);
                } else if (actionType == 2) {
                    content = StringUtils.getString(R.string.live_opposite_cancel_manager_tip);
                }
            }

            SpanUtil.create().addForeColorSEE(content, getHexColor(R.color.white)).showIn(messageTextTv);
        }
    }

    //礼物消息
    private void showGiftItem(LiveChatBean item, BaseViewHolder holder) {
        // Binding ends in the image callback. Both the failure and success paths call
        // showGiftInfo, failure with null so the gift is named in text.
        ImageLoadUtil.loadUrlAsSimpleTarget(item.mGiftMsgBean.giftPic, new SimpleTarget<BitmapDrawable>(giftIconSize, giftIconSize) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                showGiftInfo(null, holder, item);
            }

            @Override
            public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                showGiftInfo(resource, holder, item);
            }
        });
    }

    private void showGiftInfo(@NonNull BitmapDrawable resource, BaseViewHolder holder, LiveChatBean item) {
        // By the time the image arrives the row may hold another item. A mismatched tag means this
        // result is stale and must not overwrite the new content.
        if (holder.findViewById(R.id.message_text_tv).getTag(R.id.message_text_tv) != item) {
            return;
        }
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        // Gift rows use 16 dp text; resetAllLayout puts it back to 14 dp for the next bind.
        messageTextTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);

        int indentation = 0;

        if (item.isNew == 1) {
            indentation += indentationNew;

            holder.setViewVisibility(R.id.iv_new, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.iv_new, View.GONE);
        }

        int puLevel = item.purchaseLevel;
        ImageView ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
        LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, puLevel);

        if (puLevel > 0) {
            indentation += indentationPurchaseWidth;
        }

        int khLevel = item.khLevel;
        BorderTextView btvKhLevel = holder.findViewById(R.id.btv_kh_level);
        btvKhLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showKhLevelUi(btvKhLevel, khLevel);

        if (khLevel > 0) {
            indentation += indentationWidth;
        }

        String fromName = StringUtils.getString(R.string.app_live_chat_user_name, item.name);
        MyClickableSpan fromNameClickableSpan =
                new MyClickableSpan(item.uid, item.name, item.headUrl);

        String toName = "";
        String canAtName = "";
        // Yellow by default; gifts to all or to some switch sender, recipient and count to the
        // f77979 colour.
        int colorId = R.color.color_ffee54;

        MyClickableSpan toNameClickableSpan = null;
        // An empty or null recipient list leaves toName empty, the recipient span null and
        // canAtName empty.
        if (!CommonUtils.isEmpty(item.mGiftMsgBean.giftToList)) {
            // Gifts to all show only a "to all" label with no clickable recipient, and add no
            // mention name.
            if (item.mGiftMsgBean.uiStyle == 1) {//送全部人
                colorId = R.color.color_f77979;

                toName = StringUtils.getString(R.string.app_live_chat_user_name,
                        StringUtils.getString(R.string.live_gift_to_all_person));
            } else if (item.mGiftMsgBean.uiStyle == 2) {//送一部分人
                colorId = R.color.color_f77979;

                OnMicBean itemBean = item.mGiftMsgBean.giftToList.get(0);

                // The anchor gets an owner prefix. Others show seat and nickname, seat 8 as 1, and
                // seat 1 outside radio mode with the direct wording.
                if (itemBean.uid == LiveDataManager.getInstance().getAnchorUid()) {
                    toName = StringUtils.getString(R.string.app_live_chat_user_name,
                            StringUtils.getString(R.string.live_identity_owner) + itemBean.nickname);
                } else {
                    toName = StringUtils.getString(R.string.app_live_chat_user_mic_seq,
                            String.valueOf(itemBean.phoneIndex), itemBean.nickname);

                    if (itemBean.phoneIndex == 8) {
                        toName = StringUtils.getString(R.string.app_live_chat_user_mic_seq,
                                String.valueOf(1), itemBean.nickname);
                    }

                    if (!LiveDataManager.getInstance().isRadioMode() && itemBean.phoneIndex == 1) {
                        toName = StringUtils.getString(R.string.app_live_chat_user_mic_direct_seq, itemBean.nickname);
                    }
                }

                toNameClickableSpan = new MyClickableSpan(itemBean.uid, itemBean.nickname, itemBean.headPortraitUrl);
                canAtName = itemBean.nickname;
            } else {
                // Any other uiStyle names the first recipient plainly, with no seat.
                OnMicBean itemBean = item.mGiftMsgBean.giftToList.get(0);

                toName = StringUtils.getString(R.string.app_live_chat_user_name, itemBean.nickname);
                toNameClickableSpan = new MyClickableSpan(itemBean.uid, itemBean.nickname, itemBean.headPortraitUrl);
                canAtName = itemBean.nickname;
            }
        }

        Bitmap bitmap;
        if (resource == null) {
            bitmap = null;
        } else {
            bitmap = resource.getBitmap();
        }

        // With a loaded bitmap the icon, centred by CenterImageSpan, stands in for the gift name;
        // without one, the name and count appear in 80% white.
        if (bitmap != null) {
            SpanUtil.SpanBuilder spanBuilder =
                    SpanUtil.create()
                            .addForeColorSEE(fromName, getHexColor(colorId), fromNameClickableSpan)
                            .addForeColorSEE(StringUtils.getString(R.string.live_chat_list_send_gift), getHexColor(R.color.color_ffffff_80))
                            .addForeColorSEE(toName, getHexColor(colorId), toNameClickableSpan)
                            .addFirstLineLeftMargin(indentation, 0);

            spanBuilder.addImage(new CenterImageSpan(mContext, bitmap))
                    .addForeColorSEE("x " + item.mGiftMsgBean.giftNumber, getHexColor(colorId))
                    .showIn(messageTextTv);
        } else {
            SpanUtil.create()
                    .addForeColorSEE(fromName, getHexColor(colorId), fromNameClickableSpan)
                    .addForeColorSEE(StringUtils.getString(R.string.live_chat_list_send_gift), getHexColor(R.color.color_ffffff_80))
                    .addForeColorSEE(toName, getHexColor(colorId), toNameClickableSpan)
                    .addForeColorSEE(item.mGiftMsgBean.giftName + " x " + item.mGiftMsgBean.giftNumber, getHexColor(R.color.color_ffffff_80))
                    .addFirstLineLeftMargin(indentation, 0)
                    .showIn(messageTextTv);
        }

        // A long press reports sender, recipient and content; empty names are skipped, so gifts to
        // all yield only the sender mention and content.
        setOnLongClickOfText(messageTextTv, item.name, canAtName, item.content);
    }

    private void showEmojiResult(LiveEmojiLayout container, TextView tvEmojiResultDesc, LiveChatBean bean) {
        // emojiResult is an Object whose runtime type depends on the id: a JSONArray for 202, a
        // boxed int for the ids that cast it.
        Object result = bean.mEmojBean.emojiResult;
        int emojiId = bean.mEmojBean.emojiId;
        if (emojiId == 202) {
            container.showPukeResult((JSONArray) result);
        } else {
            // Ids other than 202 first get an ImageView from the layout. 201 ignores the result,
            // and ids not listed keep a plain view with no result applied.
            ImageView imageView = container.addImageView(emojiId);
            switch (emojiId) {
                case 200:
                    container.setCyclesResult(imageView, (int) result);
                    break;
                case 201:
                    container.setLightResult(imageView);
                    break;
                case 203:
                    container.setDiceResult(imageView, (int) result);
                    break;
                case 204:
                    container.showTigerResult(imageView, (int) result);
                    break;
                case 205:
                    container.setYuShouResult(imageView, (int) result);
                    // Only 205 fills the description line, using the sub-name EmojiManager maps
                    // from the result value.
                    tvEmojiResultDesc.setText(StringUtils.getString(R.string.text_yushou_desc,
                            EmojiManager.getInstance().getYushouSubNameByResultValue((int) result)));
                    tvEmojiResultDesc.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Red-bag rows use their own view instead of the common text row; the click reports
     * redEnvelopesId so the host can try to grab it.
     */
    private void showRedBagUi(BaseViewHolder holder, LiveChatBean item) {
        RedBagItemView redBagItemView = holder.findViewById(R.id.red_bg_item_view);
        redBagItemView.updateUi(item.mRedBagBean.isGrabbed, item.name);
        redBagItemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickGrabRedBag(item.mRedBagBean.redEnvelopesId);
            }
        });
        redBagItemView.setVisibility(View.VISIBLE);
    }

    private void showGrabRedBagSuccessUi(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);
        // The grabber's name and the bag owner's ownName are each put through the same notify1
        // template, joined by two descriptive strings.
        SpanUtil.create()
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_notify1, item.name), getHexColor(R.color.white))
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_desc6), getHexColor(R.color.color_ffffff_80))
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_notify1, item.mRedBagBean.ownName), getHexColor(R.color.white))
                .addForeColorSEE(StringUtils.getString(R.string.text_red_bag_result_desc7), getHexColor(R.color.color_ffffff_80))
                .showIn(messageTextTv);
    }

    private void showGameInviteMsg(BaseViewHolder holder, LiveChatBean item) {
        GameInviteCardView gameInviteCardView = holder.findViewById(R.id.game_invite_card_view);
        // Game invites use a card view; tapping it passes the game id, name and icon to
        // onClickGameCard.
        gameInviteCardView.updateUi(item.name, item.mGameInviteBean.gameName, item.mGameInviteBean.gameIcon);
        gameInviteCardView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickGameCard(item.mGameInviteBean.gameId, item.mGameInviteBean.gameName, item.mGameInviteBean.gameIcon);
            }
        });
        gameInviteCardView.setVisibility(View.VISIBLE);
    }

    private void showGameServerPushMsg(BaseViewHolder holder, LiveChatBean item) {
        TextView messageTextTv = holder.findViewById(R.id.message_text_tv);
        holder.setViewVisibility(R.id.rl_common_root, View.VISIBLE);
        messageTextTv.setVisibility(View.VISIBLE);
        String gameId = item.mGameInviteBean.gameId;
        String gameName = item.mGameInviteBean.gameName;
        String gameIcon = item.mGameInviteBean.gameIcon;
        String gameMsg = item.mGameInviteBean.msg;

        // The whole text view is clickable here, not a span; resetAllLayout clears this listener
        // on the next bind.
        messageTextTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClickGameCard(gameId, gameName, gameIcon);
            }
        });

        // The server text is white and followed by a jump prompt in a highlight colour.
        SpanUtil.create()
                .addForeColorSEE(gameMsg, getHexColor(R.color.white))
                .addForeColorSEE(StringUtils.getString(R.string.text_game_jump), getHexColor(R.color.color_ff7971))
                .showIn(messageTextTv);
    }

    public void setOnLiveMessageClickListener(LiveMessageClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the host to act on taps and long-presses from chat rows.
     */
    public interface LiveMessageClickListener {
        /**
         * Called from name spans and emoji-row names with the uid, display name and avatar URL
         * they captured.
         */
        void onUserClick(long uid, String name, String avatar);

        /**
         * Called from the smash-egg and box notices with only the uid.
         */
        void showUserProfileCard(long uid);

        void onClickGrabRedBag(int redBagId);

        /**
         * Receives the mention list built by getItemNamesList.
         */
        void onLongClickOfText(List<String> nameList);

        void onClickGameCard(String gameId, String gameName, String gameIcon);
    }

    /**
     * An inner class, so each click reads the adapter's listener at click time, not when the span
     * was made. The uid, name and avatar URL are fixed per span.
     */
    class MyClickableSpan extends ClickableSpan {
        private long uid;
        private String name;
        private String headUrl;

        public MyClickableSpan(long pUid, String pName, String pHeadUrl){
            this.uid = pUid;
            this.name = pName;
            this.headUrl = pHeadUrl;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drops the default underline so tappable names look like plain coloured text.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (mListener != null) {
                mListener.onUserClick(uid, name, headUrl);
            }
        }
    }

    /**
     * Appends a batch after the current rows. It copies the batch and then empties the caller's
     * list, so the caller must not rely on its contents afterwards.
     */
    public void refreshData(List<LiveChatBean> list, boolean isAutoScroll) {
        boolean isDelete = false;
        // Trims only when the size is above 300: 301 rows drop the first 100, leaving 201, while
        // exactly 300 keeps everything. mData must be a RemoveArrayList for the cast.
        if (mData.size() > 300) {
            ((RemoveArrayList) mData).removeRange(0, 100);
            isDelete = true;
        }
        // Taken after any trim and before the append, so it is the adapter index of the first new
        // row.
        int position = mData.size();
        mData.addAll(list);
        int itemCount = list.size();
        list.clear();

        // After a trim every position has shifted, so a full refresh is needed, and only that path
        // scrolls to the last row. A plain append notifies just the inserted range.
        if (isDelete) {
            notifyDataSetChanged();
            if (isAutoScroll) {
                mRecyclerView.scrollToPosition(mData.size() - 1);
            }
        } else {
            notifyItemRangeInserted(position, itemCount);
        }

    }

    @NonNull
    private String getPKTime(int pkTime) {
        // pkTime is in seconds. Below 180 it is shown in seconds, e.g. 179; otherwise in whole
        // minutes with truncation, so 185 shows 3.
        if (pkTime < 180) {// 不足3分钟,时间显示按照秒来显示
            return StringUtils.getString(R.string.app_live_pk_im_time_seconds, pkTime);
        } else {
            return StringUtils.getString(R.string.app_live_pk_im_time_minutes, pkTime / 60);
        }
    }

    private void setOnLongClickOfText(TextView tv, String... names) {
        // Replaces any long-press listener the recycled view already had. Returning true consumes
        // the event, even with no listener set.
        tv.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onLongClickOfText(getItemNamesList(names));
            }
            return true;
        });
    }

    /**
     * Skips null or empty names. Every kept name except the one in the last argument slot is
     * wrapped in the mention template, so ("A", "", "hi") gives [mention(A), "hi"].
     */
    private List<String> getItemNamesList(String... names) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (!TextUtils.isEmpty(names[i])) {
                if (i == names.length - 1) {
                    list.add(names[i]);
                } else {
                    list.add(StringUtils.getString(R.string.text_q_somebody, names[i]));
                }
            }
        }
        return list;
    }
}
