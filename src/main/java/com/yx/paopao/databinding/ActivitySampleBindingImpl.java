/*
 * Keeps the title and info text views in step with an observable sample object. setSample
 * registers the object in local field slot 0, so its property changes reach onFieldChange and
 * onChangeSample as dirty bits. executeBindings then takes and clears those bits under the lock
 * and rewrites only the text views whose masks match. A null sample writes null into both texts.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;

import galvator.bean.SampleData;
import galvator.viewmodel.SampleViewModel;

/**
 * Dirty bits: 0x1 sample replaced or all its properties changed, 0x2 sampleViewModel, 0x4 sample.title,
 * 0x8 sample.info, 0x10 full invalidate.
 */
public class ActivitySampleBindingImpl extends ActivitySampleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn and container need ids; title and info, slots 1 and 2, have no entry here.
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 info, 3 btn, 4 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single slot setSample uses; the views are passed in
        // the parent's order, so slots 3, 4, 2, 1 do not run in sequence.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // info and title are the two views executeBindings writes to.
        this.info.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks, 0x15 and 0x19, so a full invalidate rewrites title and info.
            mDirtyFlags = 0x10L;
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
        if (BR.sample == variableId) {
            setSample((SampleData) variable);
        } else if (BR.sampleViewModel == variableId) {
            setSampleViewModel((SampleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSample(@Nullable SampleData Sample) {
        // Registering in slot 0 moves observation from any previous sample to the new one, so
        // later property changes arrive through onFieldChange.
        updateRegistration(0, Sample);
        this.mSample = Sample;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sample);
        super.requestRebind();
    }

    @Override
    public void setSampleViewModel(@Nullable SampleViewModel SampleViewModel) {
        // No view in the layout reads the view model, so it is only stored.
        this.mSampleViewModel = SampleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSample((SampleData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSample(SampleData Sample, int fieldId) {
        // Returning true means a bit was raised; an unlisted property id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.info) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: a change arriving during the pass sets fresh bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SampleData sample = mSample;
        String sampleTitle = null;
        String sampleInfo = null;

        // 0x15 is 0x1, 0x4 and 0x10. With only the title changed, flags 0x4: 0x4 & 0x15 = 0x4, so
        // the title is read and set, while 0x4 & 0x19 = 0 skips info.
        if ((dirtyFlags & 0x15L) != 0 && sample != null) {
            sampleTitle = sample.title;
        }
        if ((dirtyFlags & 0x19L) != 0 && sample != null) {
            sampleInfo = sample.info;
        }
        // This runs even for a null sample when a bit matches, so replacing the sample with null
        // empties the text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.info, sampleInfo);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.title, sampleTitle);
        }
    }
}
