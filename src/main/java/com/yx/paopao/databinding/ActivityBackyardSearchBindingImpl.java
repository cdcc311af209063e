/*
 * Binds the backyard search screen's layout to a BackyardSearchActivity so that two views forward
 * their clicks to it. The constructor captures the views with mapBindings, creates two click
 * listeners keyed 1 and 2, and calls invalidateAll, which sets dirty bit 0x2 and requests a
 * rebind. When executeBindings later sees that bit, it attaches the listeners. setActivity only
 * stores the activity and sets bit 0x1, and each click reads mActivity at that moment, so the
 * activity can be set or replaced after the listeners are attached. The dirty flags are shared
 * state guarded by synchronized(this).
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityBackyardSearchBindingImpl extends ActivityBackyardSearchBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the edit text and the recycler view are looked up by id, at slots 3 and 4; slots 0
        // to 2 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_search_et, 3);
        sViewsWithIds.put(R.id.recommend_user_wrv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ActivityBackyardSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indices 0 to 4, which the private constructor casts
        // into the superclass fields, so the count must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBackyardSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[4]
            , (com.yx.paopao.view.ReinforceEditText) bindings[3]
            );
        this.cancelSearchBt.setTag(null);
        this.clearSearchContentIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that is harmless
                // because executeBindings does nothing for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set: from construction until the first executeBindings,
            // and again after any setActivity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is known; any other id returns false and leaves state
        // untouched, while an object of the wrong type under this id fails the cast with
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.user.invitation.BackyardSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.user.invitation.BackyardSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so this path never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setActivity racing with this pass sets its
            // bit afresh and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.yx.paopao.user.invitation.BackyardSearchActivity Activity = mActivity;

        // Listeners are attached only on a full invalidation; setting the activity (bit 0x1) needs
        // no re-attachment because the callbacks look up mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelSearchBt.setOnClickListener(mCallback128);
            this.clearSearchContentIv.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.yx.paopao.user.invitation.BackyardSearchActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Clicks that arrive before setActivity, or after the activity is set to null, fail the
        // null checks and do nothing; ids other than 1 and 2 match no case.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    Activity.finish();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    Activity.clearSearchContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
