/*
 * Concrete data binding for item_live_chat_rv. It walks the inflated view tree once, collects the
 * views by id into an array, and hands them to the ItemLiveChatRvBinding constructor. The layout
 * declares no variables or expressions. The dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings therefore only sets and clears one flag and changes no view.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ItemLiveChatRvBindingImpl extends ItemLiveChatRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the numbers start at 1, and 16 ids plus the root need 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include tags to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_common_root, 1);
        sViewsWithIds.put(R.id.iv_new, 2);
        sViewsWithIds.put(R.id.ll_level, 3);
        sViewsWithIds.put(R.id.iv_purchase_level, 4);
        sViewsWithIds.put(R.id.btv_kh_level, 5);
        sViewsWithIds.put(R.id.message_text_tv, 6);
        sViewsWithIds.put(R.id.emoji, 7);
        sViewsWithIds.put(R.id.message_name, 8);
        sViewsWithIds.put(R.id.tv_maohao, 9);
        sViewsWithIds.put(R.id.emoji_result, 10);
        sViewsWithIds.put(R.id.tv_emoji_result_desc, 11);
        sViewsWithIds.put(R.id.system_msg_layout, 12);
        sViewsWithIds.put(R.id.system_operation, 13);
        sViewsWithIds.put(R.id.red_bg_item_view, 14);
        sViewsWithIds.put(R.id.game_invite_card_view, 15);
        sViewsWithIds.put(R.id.tv_status_fail, 16);
    }

    public ItemLiveChatRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for every id in sViewsWithIds and returns the 17-slot array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed. Each cast must match
        // the view type declared in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (com.yx.paopao.live.widget.LiveEmojiLayout) bindings[10]
            , (com.yx.paopao.live.widget.GameInviteCardView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.yx.paopao.live.widget.RedBagItemView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag once mapBindings has located the views.
        this.rootView.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track; requestRebind
                // then schedules executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start as all ones, so this returns true after construction until the first
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since the binding was created with zero local fields to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll takes, so an
        // invalidation that arrives during a pass sets the flags again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
