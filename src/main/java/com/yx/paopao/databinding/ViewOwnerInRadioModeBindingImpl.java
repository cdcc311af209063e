/*
 * Implements the radio-mode owner binding for a layout with no binding variables or expressions.
 * It finds the root plus thirteen views with ids in one tree walk and hands them to the parent
 * constructor. sViewsWithIds maps each view id to a slot in the array that mapBindings returns:
 * slot 0 is the root and slots 1 to 13 are the views with ids. After construction, mDirtyFlags
 * records whether a rebind is pending and is read and written only under synchronized(this).
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ViewOwnerInRadioModeBindingImpl extends ViewOwnerInRadioModeBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique, below the array size of 14, and match the indexes the
        // private constructor reads. For example, R.id.tv_name is slot 7, which becomes the tvName
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head_root, 1);
        sViewsWithIds.put(R.id.svga_live_mic_voice, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.live_emoji, 4);
        sViewsWithIds.put(R.id.cl_user_info_root, 5);
        sViewsWithIds.put(R.id.tv_mic_seq, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_room_tag, 8);
        sViewsWithIds.put(R.id.cl_room_introduce, 9);
        sViewsWithIds.put(R.id.iv_room_introduce, 10);
        sViewsWithIds.put(R.id.tv_room_introduce, 11);
        sViewsWithIds.put(R.id.iv_living_edit_announce, 12);
        sViewsWithIds.put(R.id.iv_living_announce_arrow, 13);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewOwnerInRadioModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: one root slot plus the thirteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewOwnerInRadioModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. The casts follow the parent's alphabetical parameter
        // order rather than slot order, so bindings[13] (iv_living_announce_arrow) is passed
        // before bindings[12].
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.yx.paopao.live.widget.LiveEmojiLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that the data binding library places on the layout root during inflation.
        // setRootTag then stores this binding on the root view so it can be found from that view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. mDirtyFlags already holds its
        // initial value here, because Java runs field initializers right after super() returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so an invalidateAll running on
        // another thread either lands before the reset or sets a fresh flag after it. With no
        // expressions there is nothing else to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
