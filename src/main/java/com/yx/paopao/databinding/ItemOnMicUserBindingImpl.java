/*
 * Builds the on-mic user item binding by mapping the root and its fifteen id-bearing children into
 * a sixteen-slot bindings array. The children are handed to the base constructor in its parameter
 * order. With no variables and no bound expressions, the binding's only state is one dirty bit.
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports whether the bit is set,
 * and executeBindings just clears it. setVariable returns true without storing anything.
 * onFieldChange returns false because nothing observable is registered.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ItemOnMicUserBindingImpl extends ItemOnMicUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is the root ConstraintLayout, so the
        // fifteen ids use slots 1 through 15.
        sViewsWithIds.put(R.id.cl_head_root, 1);
        sViewsWithIds.put(R.id.svga_live_mic_voice, 2);
        sViewsWithIds.put(R.id.live_mic_anim, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_mic_seat_status, 5);
        sViewsWithIds.put(R.id.iv_mic_switch_status, 6);
        sViewsWithIds.put(R.id.emoj, 7);
        sViewsWithIds.put(R.id.layout_renqi, 8);
        sViewsWithIds.put(R.id.tv_renqi_count, 9);
        sViewsWithIds.put(R.id.iv_renqi_hot, 10);
        sViewsWithIds.put(R.id.cl_info_root, 11);
        sViewsWithIds.put(R.id.mic_number_container, 12);
        sViewsWithIds.put(R.id.direct_tag_iv, 13);
        sViewsWithIds.put(R.id.tv_mic_seq, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemOnMicUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root in slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOnMicUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is ever registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.yx.paopao.live.widget.LiveEmojiLayout) bindings[7]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so setting it is enough to make
                // hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id. The method returns true regardless of variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local fields are registered, so observed changes never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // There are no expressions to evaluate, so taking and zeroing the mask under the lock is
        // the whole bind pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
