/*
 * Connects three clickable views of the withdraw-deposit layout to a WithdrawDepositActivity. The
 * constructor finds the views through mapBindings, creates listeners with source ids 1 to 3 and
 * calls invalidateAll. executeBindings then attaches them: unbindAlipayLayout gets id 1,
 * bindAlipayLayout id 2 and changeBt id 3. A click goes through _internalCallbackOnClick, which
 * calls bindingAlipayAccount for ids 1 and 2 and withdrawClick for id 3, on whatever activity is
 * set at that moment. mDirtyFlags, guarded by synchronized(this), carries changes from setActivity
 * and invalidateAll to executeBindings.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.generated.callback.OnClickListener;
import com.yx.paopao.user.wallet.WithdrawDepositActivity;
import com.yx.ui.button.OvalButton;

public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 8 hold views found by id. Slots 0 to 3 hold the root, unbindAlipayLayout,
    // bindAlipayLayout and changeBt, which mapBindings finds by their binding tags.
    sViewsWithIds.put(R.id.relativeLayout, 4);
    sViewsWithIds.put(R.id.coins_balance_tv, 5);
    sViewsWithIds.put(R.id.alipay_account_tv, 6);
    sViewsWithIds.put(R.id.alipay_name_tv, 7);
    sViewsWithIds.put(R.id.with_draw_money_list_rv, 8);
  }

  private long mDirtyFlags;

  @Nullable
  private final View.OnClickListener mCallback15;

  @Nullable
  private final View.OnClickListener mCallback16;

  @Nullable
  private final View.OnClickListener mCallback17;

  public ActivityWithdrawDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover indices 0 to 8; the highest, 8, is with_draw_money_list_rv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityWithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, so bindings[6] becomes alipayAccountTv
    // and bindings[0] becomes viewRoot. A slot that disagrees with sViewsWithIds would cast the
    // wrong view.
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[2], (OvalButton) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (RecyclerView) bindings[8]);
    // Everything counts as dirty until invalidateAll below narrows the flags to 0x2.
    this.mDirtyFlags = -1L;
    // Removes the binding tags from the four tagged views now that they are held in fields.
    this.bindAlipayLayout.setTag(null);
    this.changeBt.setTag(null);
    this.unbindAlipayLayout.setTag(null);
    this.viewRoot.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new OnClickListener(this, 1);
    mCallback16 = new OnClickListener(this, 2);
    mCallback17 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and the one executeBindings checks; bit 0x1 belongs to
        // setActivity.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including 0x1 alone, reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.activity is rejected with false.
    if (BR.activity == variableId) {
      setActivity((WithdrawDepositActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the activity, sets bit 0x1, notifies BR.activity and requests a rebind.
   */
  public void setActivity(@Nullable WithdrawDepositActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is listed, but every path returns false, so no field change ever triggers a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the lock, so a setter that runs meanwhile is kept for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    WithdrawDepositActivity mActivity = this.mActivity;
    // Listeners are attached only when bit 0x2 is set. setActivity alone does not reattach them,
    // and need not, since the callbacks read mActivity when clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.bindAlipayLayout.setOnClickListener(mCallback16);
      this.changeBt.setOnClickListener(mCallback17);
      this.unbindAlipayLayout.setOnClickListener(mCallback15);
    }
  }

  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    WithdrawDepositActivity mActivity;
    boolean androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull = false;

    // With a null activity every click is a no-op, and ids outside 1 to 3 fall through the switch
    // untouched.
    switch(sourceId) {
      case 1: {
        // activity.bindingAlipayAccount()
        mActivity = this.mActivity;

        androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull = (mActivity) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull) {
          mActivity.bindingAlipayAccount();
        }
        break;
      }
      case 2: {
        // activity.bindingAlipayAccount()
        mActivity = this.mActivity;

        androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull = (mActivity) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull) {
          mActivity.bindingAlipayAccount();
        }
        break;
      }
      // Reached from changeBt, whose listener carries id 3.
      case 3: {
        // activity.withdrawClick()
        mActivity = this.mActivity;

        androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull = (mActivity) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxMActivityJavaLangObjectNull) {
          mActivity.withdrawClick();
        }
        break;
      }
    }
  }
}
