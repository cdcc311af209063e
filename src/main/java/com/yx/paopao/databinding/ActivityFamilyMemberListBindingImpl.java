/*
 * Wires the family-member list layout to a FamilyMemberListActivity, which is its only variable.
 * The constructor maps the layout's five views into an array, passes four of them to the
 * superclass fields, creates two click callbacks and calls invalidateAll, which schedules a first
 * executeBindings. That pass attaches the callbacks to the clear icon and the cancel button. Each
 * click then comes back through _internalCallbackOnClick with the callback's id and is forwarded
 * to the current activity, if one is set. mDirtyFlags is shared between the setters and the
 * binding pass and is only read or written under the instance lock.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityFamilyMemberListBindingImpl extends ActivityFamilyMemberListBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression get ids here, so mapBindings can put them at fixed
        // array slots: the search field at 3 and the recycler at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_search_et, 3);
        sViewsWithIds.put(R.id.recommend_user_wrv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created with source id 1, so a click on it is routed to clearSearchContent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Created with source id 2, so a click on it is routed to searchFamilyMember.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFamilyMemberListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots. Slots 0 to 2 come from tagged views in the layout, and
        // slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[4]
            , (com.yx.paopao.view.ReinforceEditText) bindings[3]
            );
        // These tags only served to find the views during mapBindings, so they are cleared once
        // the views have been captured.
        this.cancelSearchBt.setTag(null);
        this.clearSearchContentIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x2 alone, so the listener bit drives the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind, and bit 0x1 marks a newly set activity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone after setActivity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.family.activity.FamilyMemberListActivity) variable);
        }
        else {
            // An unknown variable id is reported back as not handled rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.family.activity.FamilyMemberListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // On a fresh binding the flags are now 0x2 | 0x1 = 0x3 when the pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (its local field count is 0), so nothing ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.family.activity.FamilyMemberListActivity mActivity = this.mActivity;
        // Only bit 0x2 re-attaches the listeners. If a later setActivity leaves the flags at 0x1,
        // then 0x1 & 0x2 is 0 and nothing is redone. That is enough, because the callbacks read
        // mActivity when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelSearchBt.setOnClickListener(mCallback123);
            this.clearSearchContentIv.setOnClickListener(mCallback122);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.yx.paopao.family.activity.FamilyMemberListActivity mActivity = this.mActivity;
                boolean activityJavaLangObjectNull = false;
                // When no activity is set, the click is dropped without any effect.
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.clearSearchContent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.yx.paopao.family.activity.FamilyMemberListActivity mActivity = this.mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (mActivity) != (null);
                if (activityJavaLangObjectNull) {
                    mActivity.searchFamilyMember();
                }
                break;
            }
        }
    }
}
