/*
 * Binds the room activity layout's views to a TabanRoomActivity so that taps on seven of them call
 * methods of that activity. The constructor collects 22 views into the superclass fields and
 * creates seven click listeners, each carrying its own source id. A dirty-flag bit field, guarded
 * by synchronizing on this, records what must be rebound. invalidateAll and setTabanRoomActivity
 * set bits and request a rebind, and executeBindings clears the bits and attaches the listeners.
 * At click time _internalCallbackOnClick reads the current activity and dispatches on the source
 * id, so the activity can be set or replaced after the listeners are attached.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;

public class ActivityTabanRoomBindingImpl extends ActivityTabanRoomBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Views reached only by id go to slots 8 to 21 of the bindings array; slots 0 to 7 are
        // filled from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.iv_shelter, 9);
        sViewsWithIds.put(R.id.iv_mic_area_bg, 10);
        sViewsWithIds.put(R.id.iv_passive_head_container, 11);
        sViewsWithIds.put(R.id.iv_passive_head, 12);
        sViewsWithIds.put(R.id.tv_passive_name, 13);
        sViewsWithIds.put(R.id.iv_active_head_container, 14);
        sViewsWithIds.put(R.id.iv_active_head, 15);
        sViewsWithIds.put(R.id.tv_active_name, 16);
        sViewsWithIds.put(R.id.rv_msg, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_hang_up, 19);
        sViewsWithIds.put(R.id.tv_mic_mute, 20);
        sViewsWithIds.put(R.id.tv_room_mute, 21);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback112;
    /**
     * Each callback field is created once in the constructor with a fixed source id, and the
     * number in its name minus 108 gives that id, e.g. mCallback112 carries id 4.
     */
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback111;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;

    public ActivityTabanRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of view slots, indices 0 to 21, matching the highest index, 21, put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTabanRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must stay in the order of the superclass constructor's
        // parameters; the 0 is the count of observable local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.yx.paopao.view.recyclerview.NotifyRefreshRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the layout's binding tags leaves the mapped views untagged; setRootTag then
        // records this binding on the root so a later bind of the same view can find it.
        this.ivHangUp.setTag(null);
        this.ivMicMute.setTag(null);
        this.ivMini.setTag(null);
        this.ivRoomMute.setTag(null);
        this.listNewChatTipTv.setTag(null);
        this.rootView.setTag(null);
        this.tvContinueTime.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback109 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback115 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        // Marks flag 1 dirty so the first executeBindings attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tabanRoomActivity id is accepted; any other id returns false and leaves the
        // binding untouched, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.tabanRoomActivity == variableId) {
            setTabanRoomActivity((TabanRoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabanRoomActivity(@Nullable TabanRoomActivity TabanRoomActivity) {
        // Listeners read this field when tapped, so the next tap uses the new activity even though
        // no listener is reattached; null makes taps do nothing.
        this.mTabanRoomActivity = TabanRoomActivity;
        synchronized(this) {
            // Flag 0 is set here, but executeBindings acts only on 0x2, so a pass with flags 0x1
            // leaves the listeners as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabanRoomActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tabanRoomActivity
        TabanRoomActivity tabanRoomActivity = mTabanRoomActivity;

        // After the constructor the flags are 0x2, so 0x2 & 0x2 is non-zero and all seven
        // listeners are attached; a pass caused only by setTabanRoomActivity sees 0x1 and skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivHangUp.setOnClickListener(mCallback113);
            this.ivMicMute.setOnClickListener(mCallback114);
            this.ivMini.setOnClickListener(mCallback111);
            this.ivRoomMute.setOnClickListener(mCallback115);
            this.listNewChatTipTv.setOnClickListener(mCallback112);
            this.tvContinueTime.setOnClickListener(mCallback110);
            this.tvRule.setOnClickListener(mCallback109);
        }
    }
    // callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // tabanRoomActivity
        TabanRoomActivity tabanRoomActivity = mTabanRoomActivity;
        // tabanRoomActivity != null
        boolean tabanRoomActivityJavaLangObjectNull = false;



        // Ids come from the listener objects built in the constructor; an id outside 1 to 7
        // matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                // A tap before an activity is set, or after it is set to null, is dropped instead
                // of throwing.
                if (tabanRoomActivityJavaLangObjectNull) {



                    // Id 1 belongs to mCallback109, which executeBindings attaches to tvRule.
                    tabanRoomActivity.clickRule();
                }
                break;
            }
            case 2: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                if (tabanRoomActivityJavaLangObjectNull) {



                    tabanRoomActivity.clickContinueTime();
                }
                break;
            }
            case 3: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                if (tabanRoomActivityJavaLangObjectNull) {



                    tabanRoomActivity.clickMini();
                }
                break;
            }
            case 4: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                if (tabanRoomActivityJavaLangObjectNull) {



                    // Id 4 belongs to mCallback112, which executeBindings attaches to
                    // listNewChatTipTv.
                    tabanRoomActivity.listScrollToBottom();
                }
                break;
            }
            case 5: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                if (tabanRoomActivityJavaLangObjectNull) {



                    tabanRoomActivity.clickHangUp();
                }
                break;
            }
            case 6: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                if (tabanRoomActivityJavaLangObjectNull) {



                    tabanRoomActivity.clickMicMute();
                }
                break;
            }
            case 7: {
                // tabanRoomActivity
                tabanRoomActivityJavaLangObjectNull = (tabanRoomActivity) != (null);
                if (tabanRoomActivityJavaLangObjectNull) {



                    tabanRoomActivity.onClickShowGiftList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabanRoomActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
