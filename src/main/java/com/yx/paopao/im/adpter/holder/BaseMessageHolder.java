/*
 * Binds one chat message row in a RecyclerView. convert stores the holder, context and message,
 * and parses the payload through the subclass's parseData. It then runs inflate, refresh and
 * addListener in that order, so each later step reads the fields set there. refresh lays the row
 * out as received (type 0) or sent and shows avatars, names, level badges, an optional unread dot
 * and send status, and a time divider. It then hands off to the subclass's inflateContentView and
 * bindContentView. Subclasses supply the content layout and payload parsing, and may override
 * bubble backgrounds, status and unread display, and tap handling.
 */
package com.yx.paopao.im.adpter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.framework.main.base.recyclerview.holder.RecyclerViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.im.adpter.MessageAdapter;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.GlobalConstants;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.BaseMessage;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.view.BorderTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageHolder<T extends BaseMessage>
    extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, ImMessage> {

  protected Context mContext;
  protected T mData;
  protected ImMessage mMessage;
  protected BaseViewHolder mBaseViewHolder;
  private View mRootView;
  private ImageView mLeftHead;
  private ImageView mRightHead;
  private ImageView mRedPoint;
  private TextView mFailStatus;
  private ProgressBar mProgressBar;
  private FrameLayout mContainer;
  private TextView mTvMiddle;
  private LinearLayout mMiddleContainer;
  private LinearLayout mBodyContainer;
  private TextView mCategoryNameTvLeft;
  private TextView mCategoryNameTvRight;
  private ImageView mIvPurchaseLevel;
  private BorderTextView mBtvKhLevel;
  private BorderTextView mBtvTaLevel;
  private LinearLayout mClRoot;

  public BaseMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  /**
   * mData is whatever parseData returns; the subclass bind methods check it for null before use.
   */
  @Override public void convert(BaseViewHolder holder, ImMessage data, int position,
      boolean isScrolling) {
    mRootView = holder.getConvertView();
    mContext = mRootView.getContext();
    mMessage = data;
    mData = parseData(mMessage);
    mBaseViewHolder = holder;
    inflate();
    refresh(position);
    addListener(position, data);
  }

  /**
   * Looks up the shared row views on every bind. The subclass content layout is added to
   * content_container only while it is empty, so a recycled row keeps its first inflated content
   * instead of stacking copies.
   */
  protected final void inflate() {
    mLeftHead = mBaseViewHolder.findViewById(R.id.head_left);
    mRightHead = mBaseViewHolder.findViewById(R.id.head_right);
    mRedPoint = mBaseViewHolder.findViewById(R.id.iv_red_point);
    mFailStatus = mBaseViewHolder.findViewById(R.id.tv_status_fail);
    mProgressBar = mBaseViewHolder.findViewById(R.id.pb_sending);
    mContainer = mBaseViewHolder.findViewById(R.id.content_container);
    mTvMiddle = mBaseViewHolder.findViewById(R.id.tv_middle);
    mMiddleContainer = mBaseViewHolder.findViewById(R.id.middle_container);
    mBodyContainer = mBaseViewHolder.findViewById(R.id.body_container);
    mCategoryNameTvLeft = mBaseViewHolder.findViewById(R.id.category_name_tv_left);
    mCategoryNameTvRight = mBaseViewHolder.findViewById(R.id.category_name_tv_right);
    mIvPurchaseLevel = mBaseViewHolder.findViewById(R.id.iv_purchase_level);
    mBtvKhLevel = mBaseViewHolder.findViewById(R.id.btv_kh_level);
    mBtvTaLevel = mBaseViewHolder.findViewById(R.id.btv_ta_level);
    mClRoot =  mBaseViewHolder.findViewById(R.id.cl_root);
    if (mContainer.getChildCount() == 0) {
      View.inflate(mContext, getContentLayout(), mContainer);
    }
  }

  /**
   * Generic lookup so subclasses can assign views without a cast; the cast is unchecked, so a
   * wrong target type fails with ClassCastException only where the result is assigned.
   */
  public <T extends View> T findViewById(int id) {
    return (T) mBaseViewHolder.findViewById(id);
  }

  /**
   * Hides the red dot, time divider, fail label and progress first, so a recycled row carries no
   * state from its previous message; the branches below then turn on only what applies.
   */
  protected final void refresh(int position) {

    showRedPoint(View.GONE);
    showMiddleItem(View.GONE);
    showFail(View.GONE);
    showProgress(View.GONE);
    showHead();
    // Received rows pin to the left and show the sender's levels from the message; an empty level
    // string counts as 0, and a non-numeric one makes parseInt throw NumberFormatException.
    if(isReceivedMessage()) {
      RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
      rlparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      mClRoot.setLayoutParams(rlparams);
      mClRoot.requestLayout();
      mCategoryNameTvLeft.setVisibility(View.VISIBLE);
      mCategoryNameTvRight.setVisibility(View.GONE);
      mCategoryNameTvLeft.setText(mMessage.name);
      LevelManager.getInstance().showPuLevelUi(mIvPurchaseLevel, Integer.parseInt(!TextUtils.isEmpty(mMessage.frommedallevel) ?mMessage.frommedallevel :"0"));
      LevelManager.getInstance().showKhLevelUi(mBtvKhLevel, Integer.parseInt(!TextUtils.isEmpty(mMessage.frommoneylevel) ?mMessage.frommoneylevel :"0"));
      LevelManager.getInstance().showTaLevelUi(mBtvTaLevel, Integer.parseInt(!TextUtils.isEmpty(mMessage.fromcharmlevel) ?mMessage.fromcharmlevel :"0"));
    }  else  {
      RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
      rlparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      mClRoot.setLayoutParams(rlparams);
      mClRoot.requestLayout();
      mCategoryNameTvLeft.setVisibility(View.GONE);
      mCategoryNameTvRight.setVisibility(View.VISIBLE);
      mCategoryNameTvRight.setText(mMessage.name);
      Log.d("refresh", "refresh: "+LevelManager.getInstance().getMyKhLevel()+"---------"+LevelManager.getInstance().getMyTaLevel()+"--------"+LevelManager.getInstance().getMyPurchaseLevel());
      LevelManager.getInstance().showPuLevelUi(mIvPurchaseLevel, LevelManager.getInstance().getMyPurchaseLevel());
      LevelManager.getInstance().showKhLevelUi(mBtvKhLevel, LevelManager.getInstance().getMyKhLevel());
      LevelManager.getInstance().showTaLevelUi(mBtvTaLevel, LevelManager.getInstance().getMyTaLevel());
    }
    // Only subclasses returning true from showUnread get the dot, and it is visible only when read
    // is 0.
    if (isReceivedMessage() && showUnread()) {    // 接收消息，才显示小红点
      showRedPoint(mMessage.read == 0 ? View.VISIBLE : View.GONE);
    }

    // Send status applies to outgoing rows only: status 1 shows the spinner, 2 shows the fail
    // label, and any other value hides both.
    if (!isReceivedMessage() && showStatus()) {
      switch (mMessage.status) {
        case 1:
          showProgress(View.VISIBLE);
          showFail(View.GONE);
          break;
        case 2:
          showProgress(View.GONE);
          showFail(View.VISIBLE);
          break;
        default:
          showProgress(View.GONE);
          showFail(View.GONE);
          break;
      }
    }

    showTime(position);

    // setContent positions and styles the bubble, then the subclass finds its views inside it and
    // binds mData.
    setContent();
    inflateContentView();
    bindContentView(position);
  }

  /**
   * Clears the middle container before inflating, so repeated calls replace the layout rather than
   * add to it.
   */
  protected void inflateMiddleItem(int layout) {
    mMiddleContainer.removeAllViews();
    View.inflate(mBaseViewHolder.itemView.getContext(), layout, mMiddleContainer);
  }

  /**
   * Shows a timestamp divider for the first row, and whenever this message is more than 300 time
   * units after the previous one. time is multiplied by 1000 before formatting, so it is taken as
   * seconds and 300 means five minutes. Example: previous 1000 and this 1301 gives a gap of 301,
   * so the divider shows; at 1300 it is hidden.
   */
  private void showTime(int position) {
    if(position>0) {
      // If the previous item is null, the divider is hidden.
      ImMessage last= (ImMessage) this.adapter.getItem(position -1);
      if(last!=null&&mMessage.time-last.time>5 * 60) {
        showMiddleItem(View.VISIBLE);
        mTvMiddle.setVisibility(View.VISIBLE);
        mTvMiddle.setText(DateUtil.getFormatMessageTime(mMessage.time * 1000));
      }
      else {
        showMiddleItem(View.GONE);
        mTvMiddle.setVisibility(View.GONE);
      }
    } else {
      showMiddleItem(View.VISIBLE);
      mTvMiddle.setVisibility(View.VISIBLE);
      mTvMiddle.setText(DateUtil.getFormatMessageTime(mMessage.time * 1000));
    }
  }

  /**
   * Both hooks default to false; subclasses opt in to the unread dot and the send-status views.
   */
  protected boolean showUnread() {
    return false;
  }

  protected boolean showStatus() {
    return false;
  }

  protected void showRedPoint(int visibility) {
    mRedPoint.setVisibility(visibility);
  }

  protected void showFail(int visibility) {
    mFailStatus.setVisibility(visibility);
  }

  protected void showProgress (int visiblity) {
    mProgressBar.setVisibility(visiblity);
  }

  protected void showMiddleItem(int visiblity) {
    mMiddleContainer.setVisibility(visiblity);
  }

  /**
   * Layout inflated once into content_container by inflate.
   */
  abstract int getContentLayout();

  /**
   * Called on every bind after setContent, so subclasses must look their views up again each time.
   */
  abstract void inflateContentView();

  abstract void bindContentView(int position);

  /**
   * Returning -1 from either bubble hook makes setContent skip setBackgroundResource, leaving the
   * container's background as it was.
   */
  protected int getLeftBubbleResource() {
    return R.drawable.selector_im_bubble_lfet;
  }

  protected int getRightBubbleResource() {
    return R.drawable.selector_im_bubble_right;
  }

  /**
   * Makes the middle container visible with the given text; tv_middle's own visibility stays as
   * showTime set it.
   */
  protected void setMiddleText(String text) {
    showMiddleItem(View.VISIBLE);
    mTvMiddle.setText(text);
  }

  /**
   * type 0 marks a received message; every other value is treated as sent.
   */
  protected boolean isReceivedMessage() {
    return mMessage.type == 0;
  }

  /**
   * Received rows show the left avatar and prefer the adapter's other-party head over the one in
   * the message when it is non-empty. Sent rows show the right avatar with the logged-in user's
   * head. blankpage_man is the placeholder.
   */
  private void showHead() {
    ImageView showHead;
    ImageView hideHead;
    String head;
    if (isReceivedMessage()) {
      showHead = mLeftHead;
      hideHead = mRightHead;
      String otherHead = ((MessageAdapter) adapter).getOtherHead();
      head =
          !TextUtils.isEmpty(otherHead)
              ? otherHead
              : mMessage.head;
    } else {
      showHead = mRightHead;
      hideHead = mLeftHead;
      head = LoginUserManager.instance().getHead();
    }

    hideHead.setVisibility(View.GONE);
    showHead.setVisibility(View.VISIBLE);
    ImageLoadUtil.loadCircleNormal(showHead, head, R.drawable.blankpage_man);

    // A tap logs a statistics event, then opens the sender's profile unless the uid is a system
    // number (uid must parse as a long), or the current user's own profile on sent rows.
    showHead.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        UmengStatistics.getInstance().onEvent(mContext,"im_talkheadclick");
        if (isReceivedMessage()) {
          if (!GlobalConstants.isSystemNumber(mMessage.uid)) {
            UserProfileActivity.startUserProfileActivity(mContext, Long.parseLong(mMessage.uid));
          }
        } else {
          UserProfileActivity.startUserProfileActivity(mContext,
              LoginUserManager.instance().getUid());
        }
      }
    });
  }

  /**
   * Moves the content container to body child index 0 for received rows and index 3 for sent rows,
   * reordering only when it is not already there, since a recycled row can switch direction.
   * Removal comes before insertion, so index 3 counts the remaining children.
   */
  private void setContent() {
    int index = isReceivedMessage() ? 0 : 3;
    if (mBodyContainer.getChildAt(index) != mContainer) {
      mBodyContainer.removeView(mContainer);
      mBodyContainer.addView(mContainer, index);
    }
    if (isReceivedMessage()) {
      setBodyGravity(mBodyContainer, Gravity.LEFT);
      if (getLeftBubbleResource() != -1) {
        mContainer.setBackgroundResource(getLeftBubbleResource());
      }
    } else {
      setBodyGravity(mBodyContainer, Gravity.RIGHT);
      if (getRightBubbleResource() != -1) {
        mContainer.setBackgroundResource(getRightBubbleResource());
      }
    }
  }

  /**
   * Listeners are set again on every bind, so position and item always refer to the message bound
   * last.
   */
  private void addListener(final int position, final ImMessage item) {
    mContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onClickItem(position, item);
      }
    });
    mContainer.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View v) {
        onLongClickItem(position, item);
        return false;
      }
    });

    // Taps on the fail label reach the adapter's MessageHolderListener only when one is
    // registered; otherwise they are ignored.
    mFailStatus.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (((MessageAdapter) getAdapter()).getMessageHolderListener() != null) {
          ((MessageAdapter) getAdapter()).getMessageHolderListener().onClickFail(position, item);
        }
      }
    });
  }

  /**
   * Default tap does nothing; subclasses override it.
   */
  protected void onClickItem(int position, ImMessage item) {

  }

  /**
   * Subclasses parse the payload from the message; the bind code checks the result for null.
   */
  abstract T parseData(ImMessage message);

  /**
   * Long press offers a one-entry delete menu; choosing it removes the row at the bind-time
   * position, deletes the stored message by id, then updates the conversation.
   */
  protected void onLongClickItem(final int position, final ImMessage item) {
    List<String> menu = new ArrayList<>();
    menu.add(StringUtils.getString(R.string.im_delete_message));
    ListItemDialog dialog = new ListItemDialog(mContext);
    dialog.setItems(menu).setItemClickListener(new ListItemDialog.OnItemClickListener() {
      @Override public void onItemClick(int postion) {
        ((BaseMultiItemFetchLoadAdapter) getAdapter()).remove(position);
        PushManager.getInstance().deleteMessage(item.id);
        // After the removal the previous row is still at position - 1, so the conversation is
        // updated from that message.
        if (position> 0) {
          PushManager.getInstance().updateConversationByMessage(((ImMessage)adapter.getItem(position -1)));
        } else {    // 删除的是第一条消息
          // With no earlier row, the deleted message itself is passed with an empty msg.
          mMessage.msg= "";
          PushManager.getInstance().updateConversationByMessage(mMessage);
        }
      }
    });
    dialog.show();
  }

  /**
   * The view's parent must use FrameLayout params or the cast throws; only the gravity field of
   * the existing params object is changed.
   */
  protected final void setBodyGravity(View view, int gravity) {
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
    params.gravity = gravity;
  }

  /**
   * True only for a non-empty path naming a file that exists; a null or empty path returns false.
   */
  public boolean checkAttach(String path) {
    if (!TextUtils.isEmpty(path)) {
      File file = new File(path);
      return file.exists();
    }
    return false;
  }

  /**
   * Implemented by whatever is registered with MessageAdapter to handle taps on a failed message's
   * status label.
   */
  public interface MessageHolderListener {
    void onClickFail(int position, ImMessage item);
  }
}
