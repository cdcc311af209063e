/*
 * Concrete binding for the find-screen header. It finds each view of the layout once, hands the
 * views to the abstract parent, and then runs the data binding dirty-flag cycle with no
 * expressions to evaluate. A static table maps view ids to slots of the array that mapBindings
 * fills, and the private constructor reads that array slot by slot. The constructor also records
 * the binding on the root view so that later bind calls reuse this instance. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class LayoutFragmentFindHeaderBindingImpl extends LayoutFragmentFindHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.banner_cl_layout, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        sViewsWithIds.put(R.id.iv_live_syb, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.iv_syb_head, 7);
        sViewsWithIds.put(R.id.iv_live_kjb, 8);
        sViewsWithIds.put(R.id.iv_kjb_head, 9);
        sViewsWithIds.put(R.id.iv_live_fjb, 10);
        sViewsWithIds.put(R.id.iv_fjb_head, 11);
        sViewsWithIds.put(R.id.hot_recommend_container, 12);
        sViewsWithIds.put(R.id.enter_my_room_layout, 13);
        sViewsWithIds.put(R.id.hot_recommend_rv, 14);
        sViewsWithIds.put(R.id.live_choice_container, 15);
        sViewsWithIds.put(R.id.live_category_more_tv, 16);
        sViewsWithIds.put(R.id.choice_rv, 17);
        sViewsWithIds.put(R.id.live_friend_container, 18);
        sViewsWithIds.put(R.id.friend_more_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFragmentFindHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot in sViewsWithIds, leaving room for the root at 0
        // and ids 1 through 19. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentFindHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds, and a wrong type in the layout throws
        // ClassCastException here. A local field count of 0 means no observable fields are
        // tracked, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (com.zhpan.bannerview.indicator.IndicatorView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // The root LinearLayout occupies slot 0 and is kept so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that marked this layout's root during mapping. setRootTag then
        // records this binding on root, so bind() on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. Until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id, yet true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means an invalidateAll on another
            // thread lands either before or after the clear, not in between. Nothing else follows,
            // since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
