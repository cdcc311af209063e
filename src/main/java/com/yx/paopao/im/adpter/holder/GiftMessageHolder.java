/*
 * Renders a gift message as a line of text plus a gift picture. parseData reads GiftMessage JSON
 * from msg. bindContentView fills the count and name into a received or sent string, colors the
 * text by direction and loads the gift image. Nothing is bound when parsing yields null.
 */
package com.yx.paopao.im.adpter.holder;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.GiftMessage;

public class GiftMessageHolder extends BaseMessageHolder<GiftMessage> {

  private TextView mTvText;
  private ImageView mIvGift;

  public GiftMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override int getContentLayout() {
    return R.layout.item_message_single_text;
  }

  @Override void inflateContentView() {
    mTvText = findViewById(R.id.tv_text);
    mIvGift = findViewById(R.id.iv_pic);
  }

  @Override void bindContentView(int position) {
    if (mData != null) {
      String text;
      if (isReceivedMessage()) {
        mTvText.setTextColor(ContextCompat.getColor(mContext,R.color.color_text_main));
        // Format arguments go in as count then name, so both the received and the sent string must
        // take them in that order.
        text = StringUtils.getString(R.string.im_message_gift_recv, mData.count, mData.name);
      } else {
        text = StringUtils.getString(R.string.im_message_gift_send, mData.count, mData.name);
        mTvText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
      }
      mTvText.setText(text);
      // Passes -1 as the placeholder argument and loads the image from giftUrl.
      ImageLoadUtil.loadImageView(mIvGift, mData.giftUrl, -1);
    }
  }

  @Override GiftMessage parseData(ImMessage message) {
    return JSONUtils.fromJson(message.msg, GiftMessage.class);
  }
}
