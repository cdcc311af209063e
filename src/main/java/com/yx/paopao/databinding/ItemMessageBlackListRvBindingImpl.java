/*
 * Fills the black-list row by writing item.nickname into the row's private TextView, driven by a
 * three-bit dirty mask. setItem sets 0x1, an observed nickname change sets 0x2 through
 * onFieldChange, and invalidateAll sets 0x4. Each path then requests a rebind. executeBindings
 * takes the mask and zeroes it under the object's lock. If any of the three bits was set, it reads
 * the nickname (null when there is no item) and applies it. The root LinearLayout and the nickname
 * TextView are kept here rather than in the base class.
 */
package com.yx.paopao.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopaobase.data.login.UserInfoResult;

public class ItemMessageBlackListRvBindingImpl extends ItemMessageBlackListRvBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. The root and the nickname
        // TextView take slots 0 and 1 without an entry here, and the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head_civ, 2);
        sViewsWithIds.put(R.id.user_sex_iv, 3);
        sViewsWithIds.put(R.id.delete_item, 4);
        sViewsWithIds.put(R.id.split_line_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMessageBlackListRvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageBlackListRvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the item is observed, registered in slot 0 by
        // setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes the text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 test in
                // executeBindings and forces a full refresh.
                mDirtyFlags = 0x4L;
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
        // BR.item is the only variable this layout declares. Any other id returns false so the
        // caller knows nothing was set.
        if (BR.item == variableId) {
            setItem((UserInfoResult.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserInfoResult.UserInfo Item) {
        // Moves the change listener from any previous item to this one in local slot 0, so later
        // property changes on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its item property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot returns false and
                // triggers no rebind.
                return onChangeItem((UserInfoResult.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserInfoResult.UserInfo Item, int fieldId) {
        // BR._all means the whole object changed, which is treated like a new item. A BR.nickname
        // change sets its own bit. Other fields are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means changes arriving during this pass set fresh bits and
            // schedule another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        com.yx.paopaobase.data.login.UserInfoResult.UserInfo item = mItem;

        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so the
        // nickname is read. With item null, itemNickname stays null and the TextView gets null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.nickname
        flag 2 (0x4L): null
    flag mapping end*/
}
