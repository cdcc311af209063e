/*
 * Renders a picture message as a size-scaled image with no bubble, and opens a full-screen gallery
 * on tap. parseData prefers the local attachment JSON while its file still exists, and otherwise
 * reads the msg JSON. bindContentView sizes the view from the stored width and height and loads
 * the image with rounded corners. On each tap the gallery list is rebuilt from every image message
 * in the adapter. Sent rows show progress and fail status.
 */
package com.yx.paopao.im.adpter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.activity.ImageShowActivity;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

public class ImageMessageHolder extends BaseMessageHolder<ImageMessage> {

  private ImageView mImage;

  public ImageMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override int getContentLayout() {
    return R.layout.item_message_image;
  }

  @Override void inflateContentView() {
    mImage = findViewById(R.id.iv_image);
  }

  @Override void bindContentView(int position) {
    if (mData != null) {
      scaleImageSize(mImage, mData.w, mData.h);
      ImageLoadUtil.loadCornerImage(mImage, mData.image, -1, 10);
    }
  }

  /**
   * Keeps the aspect ratio within fixed bounds. Ratios above 2.5 snap to preset long-image sizes;
   * otherwise the longer side gets the normal size and the shorter side is that size divided by
   * the ratio. Example: 600×300 gives rate 2.0, so width is normal and height is normal/2;
   * 1000×300 gives rate 3.33 and takes the preset large-width size. Equal sides, including 0×0,
   * use the normal square.
   */
  private void scaleImageSize(ImageView imageView, int originWidth, int originHeight) {
    ViewGroup.LayoutParams params = imageView.getLayoutParams();
    // 横图
    if (originWidth > originHeight) {
      float rate = ((float) originWidth) / originHeight;
      if (rate > 2.5f) {
        params.width =
            ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_largewidth_width);
        params.height =
            ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_largewidth_height);
      } else {
        params.width = ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_normal_size);
        // The int cast truncates, e.g. 200 / 1.5 = 133.3 becomes 133.
        params.height = (int) (params.width / rate);
      }
    }
    // 正方形
    else if (originWidth == originHeight) {
      params.width = ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_normal_size);
      params.height = ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_normal_size);
    }
    // 竖图
    else {
      float rate = ((float) originHeight) / originWidth;
      if (rate > 2.5f) {
        params.width =
            ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_largeheight_width);
        params.height =
            ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_largeheight_height);
      } else {
        params.height = ScreenUtil.getDimenPixel(R.dimen.dimen_message_single_pic_normal_size);
        params.width = (int) (params.height / rate);
      }
    }
    imageView.setLayoutParams(params);
  }

  /**
   * -1 makes the base class skip the bubble background for both sides.
   */
  @Override protected int getLeftBubbleResource() {
    return -1;
  }

  @Override protected int getRightBubbleResource() {
    return -1;
  }

  /**
   * Turns on the sending spinner and fail label for sent image rows.
   */
  @Override protected boolean showStatus() {
    return true;
  }

  /**
   * Also used by getAllImages and getCurrentPosition, so the gallery paths and the clicked path
   * come from the same local-or-remote rule.
   */
  @Override public ImageMessage parseData(ImMessage message) {
    ImageMessage mLocal =  JSONUtils.fromJson(message.attch, ImageMessage.class);
    if (mLocal!=null && checkAttach(mLocal.image)) {
      return mLocal;
    }
    return JSONUtils.fromJson(message.msg, ImageMessage.class);
  }


  /**
   * The start index is the first gallery entry whose path equals the clicked one, so duplicate
   * images open at their first occurrence; it is 0 when none matches.
   */
  @Override protected void onClickItem(int position, ImMessage item) {
    List<String> images = getAllImages();
    int select = getCurrentPosition(item, images);
    ImageShowActivity.goToImageShowActivity(mContext, images, select);
  }

  private List<String> getAllImages() {
    List<ImMessage> mDatas = ((BaseMultiItemFetchLoadAdapter) getAdapter()).getData();
    List<String> images = new ArrayList<>();
    for (ImMessage message : mDatas) {
      // mime 2 selects image messages; other messages are skipped, as are payloads that fail to
      // parse.
      if (message != null && message.mime == 2) {
        ImageMessage image = parseData(message);
        if (image != null) {
          images.add(image.image);
        }
      }
    }
    return images;
  }

  private int getCurrentPosition(ImMessage item, List<String> images) {
    int position = 0;
    if (item != null) {
      ImageMessage imageMessage = parseData(item);
      if (imageMessage != null) {
        for (int i = 0; i < images.size(); i++) {
          if (imageMessage.image.equals(images.get(i))) {
            position = i;
            break;
          }
        }
      }
    }
    return position;
  }
}
