/*
 * Shows a rich-text message either as a small picture beside a title or as a wide picture card
 * with a title and optional description, and follows its action when tapped. parseData decodes
 * mData as RichTextMesssage, and bindContentView picks the layout from mData.subtype. showSingle
 * and showMulti each make one layout visible and hide the other, which a reused holder needs so
 * that the earlier layout does not stay on screen. onClickItem routes mData.action by its jump
 * code.
 */
package com.yx.paopao.im.adpter.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.SchemeJumpUtil;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.RichTextMesssage;

public class RichMessageHolder extends BaseMessageHolder<RichTextMesssage> {

    /**
     * Both layouts hold their own iv_pic and tv_text. They are looked up inside their parent
     * layout, so the repeated ids resolve to the right views.
     */
    ImageView mSingleImage, mMultiImage;
    TextView mSingleText, mMultiTitle, mMultiText;
    View mLayoutSingle, mLayoutMulti;

    public RichMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    int getContentLayout() {
        return R.layout.item_message_rich_text;
    }

    @Override
    void inflateContentView() {
        mLayoutSingle = findViewById(R.id.layout_single);
        mSingleImage = mLayoutSingle.findViewById(R.id.iv_pic);
        mSingleText = mLayoutSingle.findViewById(R.id.tv_text);

        mLayoutMulti = findViewById(R.id.layout_multi);
        mMultiImage = mLayoutMulti.findViewById(R.id.iv_pic);
        mMultiTitle = mLayoutMulti.findViewById(R.id.tv_title);
        mMultiText = mLayoutMulti.findViewById(R.id.tv_text);
    }

    @Override
    void bindContentView(int position) {
        if (mData != null) {
            View content_container = mBaseViewHolder.findViewById(R.id.content_container);
            content_container.setBackgroundResource(R.drawable.selector_im_bubble_live_invitation);

            // Only subtypes 1 and 2 are drawn; any other value is only logged.
            if (mData.subtype == 1) {
                showSingle();
            } else if (mData.subtype == 2) {
                showMulti();
            } else {
                PLog.logImMessages("RichMessageHolder error subtype");
            }
        }
    }

    private void showSingle() {
        mLayoutMulti.setVisibility(View.GONE);
        mLayoutSingle.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadCornerNormal(mSingleImage, mData.image, R.drawable.blankpage_man, 4);

        setTextMaxWidth();

        mSingleText.setText(mData.title);
    }


    private void setTextMaxWidth() {
        // Text width is capped at the screen width minus 145 dp, so on a 1080 px screen at density
        // 3 the cap is 1080 - 435 = 645 px.
        int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 145);
        mSingleText.setMaxWidth(width);
    }


    private void showMulti() {
        mLayoutMulti.setVisibility(View.VISIBLE);
        mLayoutSingle.setVisibility(View.GONE);

        setImageSize();

        ImageLoadUtil.loadImageView(mMultiImage, mData.image, -1);
        mMultiTitle.setText(mData.title);
        // An empty or null desc hides the description line, so a reused card does not show stale
        // text.
        if (!TextUtils.isEmpty(mData.desc)) {
            mMultiText.setVisibility(View.VISIBLE);
            mMultiText.setText(mData.desc);
        } else {
            mMultiText.setVisibility(View.GONE);
        }
    }

    private void setImageSize() {
        // Height follows width by this fixed ratio. On a 1080 px screen at density 3 the width is
        // 1080 - 276 = 804 px, and the height is (int)(804 * 0.45487365) = 365 px, with the cast
        // dropping the fraction.
        float ratio = 0.45487365f;
        int width = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 92);
        int height = (int) (width * ratio);
        ViewGroup.LayoutParams params = mMultiImage.getLayoutParams();
        params.width = width;
        params.height = height;
        mMultiImage.setLayoutParams(params);
    }


    @Override
    protected void onClickItem(int position, ImMessage item) {
        // When the data or its action is missing, the tap only writes a log entry.
        if (mData == null || mData.action == null) {
            PLog.logImMessages("RichMessageHolder error action");
            return;
        }
        // Both jump types need a non-empty destination; when it is empty or null the tap is only
        // logged.
        if (!TextUtils.isEmpty(mData.action.destination)) {
            if (mData.action.jump == 1) {
                // 使用应用内WEB窗口
                PaoPaoWebViewActivity.gotoActivity(mContext, mData.action.destination, "", false);
            } else if (mData.action.jump == 2) {
                // 系统跳转
                SchemeJumpUtil.jump(mContext, Uri.parse(mData.action.destination));
            } else {
                // Jump codes other than 1 and 2 are logged and ignored.
                PLog.logImMessages("RichMessageHolder error jump type");
            }
        } else {
            PLog.logImMessages("RichMessageHolder error destination empty");
        }

    }

    @Override
    RichTextMesssage parseData(ImMessage message) {
        return JSONUtils.fromJson(mMessage.msg, RichTextMesssage.class);
    }
}
