/*
 * Binds the header of a rank list showing three ranked entries. Twenty-four views fill slots 1 to
 * 24 of a twenty-five-slot array and go to the parent binding in slot order. First come six
 * BorderTextViews. Then, for each of rank_one, rank_three and rank_two, come a FrameLayout, a head
 * image, a moods text, a name text and a sex icon. Three room id texts come last. The root
 * LinearLayout in slot 0 only has its tag cleared, and with no variables a rebind only resets the
 * dirty flag.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class LayoutGlobalRankListHeadBindingImpl extends LayoutGlobalRankListHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 run from btv_kh_level1 to btv_ta_level3, all cast to BorderTextView.
        sViewsWithIds.put(R.id.btv_kh_level1, 1);
        sViewsWithIds.put(R.id.btv_kh_level2, 2);
        sViewsWithIds.put(R.id.btv_kh_level3, 3);
        sViewsWithIds.put(R.id.btv_ta_level1, 4);
        sViewsWithIds.put(R.id.btv_ta_level2, 5);
        sViewsWithIds.put(R.id.btv_ta_level3, 6);
        // Slots follow alphabetical id order, so rank_three (12 to 16) comes before rank_two (17
        // to 21); code must not assume that slot order matches rank order.
        sViewsWithIds.put(R.id.rank_one, 7);
        // Each rank block is five consecutive slots: container, head, moods, name, sex. For
        // rank_one that is 7 to 11.
        sViewsWithIds.put(R.id.rank_one_head_civ, 8);
        sViewsWithIds.put(R.id.rank_one_moods_tv, 9);
        sViewsWithIds.put(R.id.rank_one_name_tv, 10);
        sViewsWithIds.put(R.id.rank_one_sex_iv, 11);
        sViewsWithIds.put(R.id.rank_three, 12);
        sViewsWithIds.put(R.id.rank_three_head_civ, 13);
        sViewsWithIds.put(R.id.rank_three_moods_tv, 14);
        sViewsWithIds.put(R.id.rank_three_name_tv, 15);
        sViewsWithIds.put(R.id.rank_three_sex_iv, 16);
        sViewsWithIds.put(R.id.rank_two, 17);
        sViewsWithIds.put(R.id.rank_two_head_civ, 18);
        sViewsWithIds.put(R.id.rank_two_moods_tv, 19);
        sViewsWithIds.put(R.id.rank_two_name_tv, 20);
        sViewsWithIds.put(R.id.rank_two_sex_iv, 21);
        // Room id texts follow the same one, three, two order: slot 22 for one, 23 for three, 24
        // for two.
        sViewsWithIds.put(R.id.room_one_id_tv, 22);
        sViewsWithIds.put(R.id.room_three_id_tv, 23);
        sViewsWithIds.put(R.id.room_two_id_tv, 24);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutGlobalRankListHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LayoutGlobalRankListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the slot map: slots 7, 12 and 17 are FrameLayouts, and the
        // head views in 8, 13 and 18 are plain ImageViews.
        super(bindingComponent, root, 0
                , (com.yx.ui.view.BorderTextView) bindings[1]
                , (com.yx.ui.view.BorderTextView) bindings[2]
                , (com.yx.ui.view.BorderTextView) bindings[3]
                , (com.yx.ui.view.BorderTextView) bindings[4]
                , (com.yx.ui.view.BorderTextView) bindings[5]
                , (com.yx.ui.view.BorderTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
