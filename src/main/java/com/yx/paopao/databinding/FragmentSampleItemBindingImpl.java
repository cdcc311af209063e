/*
 * Binds a sample item layout whose title TextView shows the title of an Item. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then writes the title whenever either
 * bit was set, using null when there is no item.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;

import galvator.bean.Item;

/**
 * Dirty bits: 0x1 item, 0x2 full invalidate. Item's fields are not bindable, so only a new item refreshes
 * the title.
 */
public class FragmentSampleItemBindingImpl extends FragmentSampleItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image is mapped by id here; slot 1, the title, has no entry, and its tag is cleared
        // in the constructor like the root's.
        sViewsWithIds.put(R.id.image, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSampleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 title, 2 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSampleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes image first and title second, so the casts read bindings[2] before
        // bindings[1].
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; executeBindings tests 0x3, so the title is refreshed
            // even when no item was ever set.
            mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and leaves the item untouched.
        if (BR.item == variableId) {
            setItem((Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending full invalidate, so after invalidateAll and then setItem the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the item change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setItem arriving during the view
            // update sets a fresh bit and leads to another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item item = mItem;
        String itemTitle = null;
        // For example, flags 0x1 give 0x1 & 0x3 = 1 and flags 0x2 give 2; only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemTitle null, so the title text is set to null rather than
            // kept.
            if (item != null) {
                itemTitle = item.title;
            }
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
}
