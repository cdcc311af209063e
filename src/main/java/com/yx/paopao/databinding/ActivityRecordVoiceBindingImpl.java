/*
 * Concrete binding for the record voice layout with no binding expressions: it only resolves views
 * and stores the activity. The constructor maps eighteen slots, clears the root's tag, marks the
 * root with this binding and calls invalidateAll, which requests a pass of executeBindings. That
 * pass, like every later one, only clears mDirtyFlags. setActivity changes no flags, so after the
 * first pass hasPendingBindings stays false until invalidateAll is called again.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityRecordVoiceBindingImpl extends ActivityRecordVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view that the superclass exposes is found by id here, at indices 1 to 17.
        // Index 0 is the root LinearLayout and has no entry.
        sViewsWithIds.put(R.id.timeRulerView, 1);
        sViewsWithIds.put(R.id.relay_voice_wave, 2);
        sViewsWithIds.put(R.id.time_indicator_view, 3);
        sViewsWithIds.put(R.id.tv_voice_record_time, 4);
        sViewsWithIds.put(R.id.btn_play_voice, 5);
        sViewsWithIds.put(R.id.progress_circular, 6);
        sViewsWithIds.put(R.id.tv_record_voice, 7);
        sViewsWithIds.put(R.id.btn_voice_record_finish, 8);
        sViewsWithIds.put(R.id.tv_record_tips, 9);
        sViewsWithIds.put(R.id.tv_record_hint, 10);
        sViewsWithIds.put(R.id.swipe_view, 11);
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.left_container, 13);
        sViewsWithIds.put(R.id.left_iv, 14);
        sViewsWithIds.put(R.id.user_profile_title, 15);
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordVoiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRecordVoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.yx.paopao.ta.accompany.widget.CircleProgressBarView) bindings[6]
            , (com.yx.paopao.ta.accompany.widget.RecordVoiceWaveView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.yx.paopao.view.flingswipe.SwipeFlingAdapterView) bindings[11]
            , (com.yx.paopao.ta.accompany.widget.TimeIndicatorView) bindings[3]
            , (com.yx.paopao.ta.accompany.widget.TimeRulerView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests no bit, so the value only
                // matters to hasPendingBindings.
                mDirtyFlags = 0x2L;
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
            // Only BR.activity is accepted, and a value of another type throws ClassCastException
            // on the cast. Any other id returns false.
            if (BR.activity == variableId) {
                setActivity((com.yx.paopao.ta.accompany.activity.VoiceRecordActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.yx.paopao.ta.accompany.activity.VoiceRecordActivity Activity) {
        // Stores the reference only. No dirty bit is set and no rebind or property-change notice
        // follows, and executeBindings never reads the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock and nothing else runs, because no view in this
            // layout has a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
