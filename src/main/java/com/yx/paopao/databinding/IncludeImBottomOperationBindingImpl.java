/*
 * Implements the bottom operation bar binding: it finds the views once, tracks pending work in a
 * bit set, and on each rebind points six click targets at methods of the current MessageActivity.
 * The constructor maps the views, clears their tags and calls invalidateAll. setMessageActivity
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and installs or removes listeners. Listener objects are kept in fields and
 * reused, so a new activity only retargets them. mDirtyFlags is always read and written under the
 * instance lock.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.view.MessageEditText;
import com.yx.ui.button.OvalButton;

public class IncludeImBottomOperationBindingImpl extends IncludeImBottomOperationBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to bind recursively.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 14 of the bindings array, for views needed by reference only;
     * slots 0 to 6 hold the root and the six clickable views, which mapBindings finds through
     * their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext, 7);
        sViewsWithIds.put(R.id.iv_emoji, 8);
        sViewsWithIds.put(R.id.iv_audio, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.layout_call, 11);
        sViewsWithIds.put(R.id.iv_call, 12);
        sViewsWithIds.put(R.id.iv_gift, 13);
        sViewsWithIds.put(R.id.iv_red_bag, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One cached listener per click target, created on the first bind with a non-null activity and
     * reused afterwards, so each rebind only changes the activity it forwards to.
     */
    private OnClickListenerImpl3 mMessageActivityOnClickAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMessageActivityOnClickEmojiAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMessageActivityOnClickGiftAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMessageActivityOnClickImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMessageActivityOnClickRedBagAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMessageActivityOnClickSendAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new MessageActivity and bit 0x2 a full invalidate; starting at -1, all bits
     * set, makes the first pass treat everything as changed.
     */
    private long mDirtyFlags = -1L;

    public IncludeImBottomOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, covering the seven tagged views and
        // the eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IncludeImBottomOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the tags and sViewsWithIds: slot 1 becomes btnSend, and
        // slot 7, mapped from R.id.edittext, becomes edittext; a mismatch would cast the wrong
        // view. Zero local fields because nothing observable is tracked.
        super(bindingComponent, root, 0
                , (OvalButton) bindings[1]
                , (MessageEditText) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
        );
        // Clears the binding tags used during mapping, so these views' tags are free once
        // construction ends.
        this.btnSend.setTag(null);
        this.layoutAudio.setTag(null);
        this.layoutEmoj.setTag(null);
        this.layoutGift.setTag(null);
        this.layoutImage.setTag(null);
        this.layoutRedBag.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance instead of building another.
        setRootTag(root);
        // Forces a first executeBindings, which leaves every listener null until an activity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since 0x2 alone already passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any setter call, until executeBindings copies and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // messageActivity is the only variable; any other id returns false and the value is
        // ignored, so generic callers can tell it was not taken. An object of another type fails
        // at the cast with ClassCastException.
        if (BR.messageActivity == variableId) {
            setMessageActivity((MessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageActivity(@Nullable MessageActivity MessageActivity) {
        this.mMessageActivity = MessageActivity;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a set right after invalidateAll still gets the full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable property hear of the change before the rebind runs.
        notifyPropertyChanged(BR.messageActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all six listeners target the same activity even if the setter
        // runs during this pass.
        com.yx.paopao.im.activity.MessageActivity messageActivity = mMessageActivity;
        android.view.View.OnClickListener messageActivityOnClickGiftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageActivityOnClickSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageActivityOnClickImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageActivityOnClickAudioAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageActivityOnClickEmojiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageActivityOnClickRedBagAndroidViewViewOnClickListener = null;

        // Either bit triggers recomputing all six listeners: after invalidateAll, 0x2 & 0x3 = 0x2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity every listener local stays null, so the block below removes the
            // listeners from all six views.
            if (messageActivity != null) {
                // read (messageActivity != null) ? (messageActivity::onClickGift) : (null)
                messageActivityOnClickGiftAndroidViewViewOnClickListener = (((mMessageActivityOnClickGiftAndroidViewViewOnClickListener == null) ? (mMessageActivityOnClickGiftAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageActivityOnClickGiftAndroidViewViewOnClickListener).setValue(messageActivity));
            }
            if (messageActivity != null) {
                // read (messageActivity != null) ? (messageActivity::onClickSend) : (null)
                messageActivityOnClickSendAndroidViewViewOnClickListener = (((mMessageActivityOnClickSendAndroidViewViewOnClickListener == null) ? (mMessageActivityOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMessageActivityOnClickSendAndroidViewViewOnClickListener).setValue(messageActivity));
            }
            if (messageActivity != null) {
                // read (messageActivity != null) ? (messageActivity::onClickImage) : (null)
                messageActivityOnClickImageAndroidViewViewOnClickListener = (((mMessageActivityOnClickImageAndroidViewViewOnClickListener == null) ? (mMessageActivityOnClickImageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMessageActivityOnClickImageAndroidViewViewOnClickListener).setValue(messageActivity));
            }
            if (messageActivity != null) {
                // read (messageActivity != null) ? (messageActivity::onClickAudio) : (null)
                messageActivityOnClickAudioAndroidViewViewOnClickListener = (((mMessageActivityOnClickAudioAndroidViewViewOnClickListener == null) ? (mMessageActivityOnClickAudioAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMessageActivityOnClickAudioAndroidViewViewOnClickListener).setValue(messageActivity));
            }
            if (messageActivity != null) {
                // read (messageActivity != null) ? (messageActivity::onClickEmoji) : (null)
                messageActivityOnClickEmojiAndroidViewViewOnClickListener = (((mMessageActivityOnClickEmojiAndroidViewViewOnClickListener == null) ? (mMessageActivityOnClickEmojiAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMessageActivityOnClickEmojiAndroidViewViewOnClickListener).setValue(messageActivity));
            }
            if (messageActivity != null) {
                // read (messageActivity != null) ? (messageActivity::onClickRedBag) : (null)
                messageActivityOnClickRedBagAndroidViewViewOnClickListener = (((mMessageActivityOnClickRedBagAndroidViewViewOnClickListener == null) ? (mMessageActivityOnClickRedBagAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMessageActivityOnClickRedBagAndroidViewViewOnClickListener).setValue(messageActivity));
            }
        }
        // Same mask as above, so the views are touched only when their listener values may have
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Send goes on btnSend and the five other actions on their LinearLayouts; the
            // ImageViews and layoutCall get no listener here.
            this.btnSend.setOnClickListener(messageActivityOnClickSendAndroidViewViewOnClickListener);
            this.layoutAudio.setOnClickListener(messageActivityOnClickAudioAndroidViewViewOnClickListener);
            this.layoutEmoj.setOnClickListener(messageActivityOnClickEmojiAndroidViewViewOnClickListener);
            this.layoutGift.setOnClickListener(messageActivityOnClickGiftAndroidViewViewOnClickListener);
            this.layoutImage.setOnClickListener(messageActivityOnClickImageAndroidViewViewOnClickListener);
            this.layoutRedBag.setOnClickListener(messageActivityOnClickRedBagAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this click is forwarded to; replaced on each rebind that has a non-null
         * activity.
         */
        private MessageActivity value;
        /**
         * Returns this for a non-null activity and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(MessageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickGift; it depends on value being non-null, which
            // holds for any instance setValue returned.
            this.value.onClickGift(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding clicks to onClickSend.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MessageActivity value;
        public OnClickListenerImpl1 setValue(MessageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding clicks to onClickImage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MessageActivity value;
        public OnClickListenerImpl2 setValue(MessageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickImage(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding clicks to onClickAudio.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MessageActivity value;
        public OnClickListenerImpl3 setValue(MessageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAudio(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding clicks to onClickEmoji.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MessageActivity value;
        public OnClickListenerImpl4 setValue(MessageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEmoji(arg0); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, forwarding clicks to onClickRedBag.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MessageActivity value;
        public OnClickListenerImpl5 setValue(MessageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRedBag(arg0); 
        }
    }
}
