/*
 * Implements the sample fragment binding by tracking changes in a long bit mask and writing the
 * sample's title and info into two text views on the next binding pass. setSample and
 * invalidateAll set bits and request a rebind. Property changes reported by the observed sample
 * set bits through onFieldChange. executeBindings then snapshots and clears the mask and updates
 * only the text views whose bits were set. Each read or write of mDirtyFlags in the methods below
 * happens inside synchronized(this), so setters and a binding pass on different threads see a
 * consistent mask.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;

import galvator.bean.SampleData;
import galvator.viewmodel.SampleFragmentViewModel;

public class FragmentSampleBindingImpl extends FragmentSampleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the sample object was replaced, 0x4 its title changed, 0x8 its info changed,
     * and 0x10 a full invalidation. The field starts with every bit set, and the constructor then
     * replaces that value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: 0 holds the root LinearLayout, 1
        // title, 2 info and 3 rv, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 0 holds the observed sample registered in
        // setSample and handled in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clearing these tags removes the markers used to find the views while mapping.
        this.info.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes title and info, both null while no
        // sample is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x10 lies in both the 0x15 and 0x19 masks, so this
            // bit alone forces both text views to rebind.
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
        // Dispatches by BR id. An id this layout doesn't declare returns false. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (BR.sample == variableId) {
            setSample((SampleData) variable);
        } else if (BR.sampleFragment == variableId) {
            setSampleFragment((SampleFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSample(@Nullable SampleData Sample) {
        // Moves the slot-0 listener from the previous sample to the new one, so title or info
        // changes on the old object no longer mark this binding dirty.
        updateRegistration(0, Sample);
        this.mSample = Sample;
        synchronized (this) {
            // 0x1 is in both masks, so replacing the sample rewrites both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sample);
        super.requestRebind();
    }

    @Override
    public void setSampleFragment(@Nullable SampleFragmentViewModel SampleFragment) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mSampleFragment = SampleFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true lets ViewDataBinding schedule a
        // rebind, while false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeSample((SampleData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSample(SampleData Sample, int fieldId) {
        // BR._all, sent when every property is reported changed, dirties the whole sample. Title
        // and info changes mark only their own bits, and any other property id is ignored.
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
            // Snapshots and clears under the lock, so a change that arrives while the views are
            // being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SampleData sample = mSample;
        String sampleTitle = null;
        String sampleInfo = null;

        // 0x1d is 0x10|0x8|0x4|0x1, so the sample's fields are read only when some bit affecting
        // them is set.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: only the title changed, so dirtyFlags is 0x4. 0x4 & 0x15 is nonzero, so the
            // title is read, while 0x4 & 0x19 is zero, so info is neither read nor written.
            if ((dirtyFlags & 0x15L) != 0) {

                // A null sample leaves both strings null, so the text views below are given null
                // text.
                if (sample != null) {
                    // read sample.title
                    sampleTitle = sample.title;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (sample != null) {
                    // read sample.info
                    sampleInfo = sample.info;
                }
            }
        }
        // The write masks match the read masks, so a text view is updated only in a pass where its
        // string was read.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.info, sampleInfo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.title, sampleTitle);
        }
    }

}
