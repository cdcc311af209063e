/*
 * Concrete binding for the message screen: it finds the layout's views once through mapBindings,
 * tracks what changed in a bit set, and on each binding pass pushes the MessageActivity into the
 * included bottom-operation binding. Setting the activity, invalidating, or a change reported by
 * the nested binding each sets a bit, and a rebind follows. executeBindings then reads and clears
 * the bits under the object's lock and decides what to push. The nested binding is invalidated,
 * checked for pending work and executed together with this one, so both stay in step.
 */
package com.yx.paopao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.ta.accompany.widget.TabanInviteStatusView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.HorizontalProgressBar;
import com.yx.paopao.view.emotion.view.EmotionView;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    /**
     * Describes the single include: inside the view at binding slot 1 (llRoot) the
     * include_im_bottom_operation layout is bound into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 18; slot 0 is the root and slots 1 and 2 come from the include
     * setup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 nested binding changed, 0x2 activity set, 0x4 full invalidation; starting at -1
     * sets every bit, so a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // 19 slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"include_im_bottom_operation"}, new int[]{2}, new int[]{R.layout.include_im_bottom_operation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_invite_status_view, 3);
        sViewsWithIds.put(R.id.cl_order_layout, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_sex_age, 7);
        sViewsWithIds.put(R.id.view_top_dot, 8);
        sViewsWithIds.put(R.id.tv_top_online, 9);
        sViewsWithIds.put(R.id.iv_place_order, 10);
        sViewsWithIds.put(R.id.rv_message, 11);
        sViewsWithIds.put(R.id.function, 12);
        sViewsWithIds.put(R.id.emojpanel, 13);
        sViewsWithIds.put(R.id.audiopanel, 14);
        sViewsWithIds.put(R.id.id_record_wave, 15);
        sViewsWithIds.put(R.id.voice_progress_bar, 16);
        sViewsWithIds.put(R.id.tv_audio_record, 17);
        sViewsWithIds.put(R.id.iv_audio_record, 18);
    }

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the nested operation binding (id 0).
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[14]
                , (ConstraintLayout) bindings[4]
                , (EmotionView) bindings[13]
                , (LinearLayout) bindings[12]
                , (CustomSvgView) bindings[15]
                , (ImageView) bindings[18]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (IncludeImBottomOperationBinding) bindings[2]
                , (RecyclerView) bindings[11]
                , (TabanInviteStatusView) bindings[3]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (View) bindings[8]
                , (HorizontalProgressBar) bindings[16]
        );
        // Clears the tag mapBindings used to find this view; the root's tag is taken over by
        // setRootTag below.
        this.llRoot.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, once every field is set, to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 falls inside the 0x6 mask, so the next pass pushes the
            // activity again.
            mDirtyFlags = 0x4L;
        }
        // The nested binding is executed from this one's pass, so it is invalidated with it.
        operation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the nested binding also counts as pending here.
        if (operation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not taken; a value of the
        // wrong type for this id fails the cast.
        if (BR.messageActivity == variableId) {
            setMessageActivity((MessageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageActivity(@Nullable MessageActivity MessageActivity) {
        mMessageActivity = MessageActivity;
        synchronized (this) {
            // Marks the activity bit so executeBindings pushes it; notifyPropertyChanged then
            // informs listeners of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner on to the nested binding so it uses the same lifecycle.
        operation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOperation((IncludeImBottomOperationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOperation(IncludeImBottomOperationBinding Operation, int fieldId) {
        // Only a whole-object change (BR._all) is counted; other field ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while the pass runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageActivity messageActivity = mMessageActivity;

        // Example: after setMessageActivity the flags are 0x2 and 0x2 & 0x6 is non-zero, so the
        // activity is pushed; after only a nested change they are 0x1 and 0x1 & 0x6 is 0, so
        // nothing is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.operation.setMessageActivity(messageActivity);
        }
        // Runs in every pass, whatever the bits, so the nested binding's own pending work is done
        // here.
        executeBindingsOn(operation);
    }
}
