/*
 * Wraps the smash-egg fragment layout in typed view references, with no data variables. The static
 * table gives each view id a slot in a 30-entry array. mapBindings fills that array from the
 * inflated view tree, and the private constructor passes each slot to the superclass by index,
 * keeping slot 0 as the root ConstraintLayout. With nothing bound, setVariable, onFieldChange and
 * executeBindings touch no views. The only mutable state is mDirtyFlags, guarded by this object's
 * lock, which invalidateAll sets and executeBindings clears.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class FragmentLiveSmashEggBindingImpl extends FragmentLiveSmashEggBinding {

    /**
     * Null means mapBindings receives no included-layout descriptions for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slot indexes 1 through 29, and slot 0 is left for the root view. For
        // example, R.id.award_container goes to slot 22, which the constructor casts to
        // LinearLayout and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.first_container, 3);
        sViewsWithIds.put(R.id.record_jump_tv, 4);
        sViewsWithIds.put(R.id.help_jump_tv, 5);
        sViewsWithIds.put(R.id.award_jump_tv, 6);
        sViewsWithIds.put(R.id.live_smash_egg_view, 7);
        sViewsWithIds.put(R.id.smash_egg_start_iv, 8);
        sViewsWithIds.put(R.id.smash_egg_desc_tv, 9);
        sViewsWithIds.put(R.id.times_container, 10);
        sViewsWithIds.put(R.id.smash_egg_once, 11);
        sViewsWithIds.put(R.id.smash_egg_ten, 12);
        sViewsWithIds.put(R.id.smash_egg_hundred, 13);
        sViewsWithIds.put(R.id.recharge_area, 14);
        sViewsWithIds.put(R.id.tv_remain_money, 15);
        sViewsWithIds.put(R.id.tv_recharge, 16);
        sViewsWithIds.put(R.id.smash_egg_plural_award_layout, 17);
        sViewsWithIds.put(R.id.smash_egg_plural_rv, 18);
        sViewsWithIds.put(R.id.second_container, 19);
        sViewsWithIds.put(R.id.back_iv, 20);
        sViewsWithIds.put(R.id.title_tv, 21);
        sViewsWithIds.put(R.id.award_container, 22);
        sViewsWithIds.put(R.id.award_rv, 23);
        sViewsWithIds.put(R.id.record_container, 24);
        sViewsWithIds.put(R.id.record_rv, 25);
        sViewsWithIds.put(R.id.help_sv, 26);
        sViewsWithIds.put(R.id.help_tv, 27);
        sViewsWithIds.put(R.id.title_image, 28);
        sViewsWithIds.put(R.id.close_iv, 29);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * The 30 is the slot count, indexes 0 through 29. It, the id table and the casts below must
     * agree, or a slot is missed or a cast fails.
     */
    public FragmentLiveSmashEggBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentLiveSmashEggBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[22]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[23]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.FrameLayout) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[3]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[5]
                , (android.widget.ScrollView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (com.yx.paopao.view.LiveSmashEggView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[24]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[4]
                , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[25]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[13]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[17]
                , (android.support.v7.widget.RecyclerView) bindings[18]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, so the tag no longer marks the view
        // for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Starts with everything marked dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough, because any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidation racing with this call
        // is not lost. With no expressions to evaluate, this clearing is all the work done, and it
        // is what makes hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
