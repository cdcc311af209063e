/*
 * A bottom-anchored, undimmed chat input bar for the live room. It restores the last unsent draft
 * from LiveDataManager and opens the keyboard shortly after creation. It also closes itself as
 * soon as the keyboard hides. Send passes the text to the listener and then clears both the field
 * and the stored draft. Dismissing saves whatever text remains as the new draft.
 */
package com.yx.paopao.live.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveInputBinding;
import com.yx.paopao.live.manager.LiveDataManager;

public class LiveInputFragment extends PaoPaoBindDialogFragment<FragmentLiveInputBinding>
        implements View.OnClickListener, TextWatcher {

    public static final String TAG = "LiveInputFragment";

    private SoftKeyboardUtil softKeyboardUtil;

    /**
     * Set only through newInstance; when it is null, send does nothing and the text stays in the
     * field.
     */
    private ILiveInputListener mLiveInputListener;

    public static LiveInputFragment newInstance(ILiveInputListener liveInputListener) {
        LiveInputFragment liveInputFragment = new LiveInputFragment();
        liveInputFragment.setLiveInputListener(liveInputListener);
        return liveInputFragment;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_input;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The watcher is attached before the draft is restored, so a non-empty draft enables the
        // send button right away.
        mBinding.etInput.addTextChangedListener(this);
        mBinding.btnSend.setOnClickListener(this);

        mBinding.etInput.setText(LiveDataManager.getInstance().getLastInputContent());
        CommonUtils.cursorToEnd(mBinding.etInput);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mBinding.etInput != null) {
            // The keyboard is requested 200 ms later, through the input's message queue, rather
            // than during onActivityCreated itself.
            mBinding.etInput.postDelayed(() -> CommonUtils.showSoftInputFromWindow(mBinding.etInput), 200);
            // When the keyboard is reported hidden, the dialog dismisses and stops observing.
            // Closing the keyboard therefore closes the input bar.
            softKeyboardUtil = new SoftKeyboardUtil(getActivity(), (softKeyboardHeight, visible) -> {
                if (!visible) {
                    dismissFragment();
                    softKeyboardUtil.clearlistener();
                }
            });
            softKeyboardUtil.observeSoftKeyboard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(softKeyboardUtil!=null){
            softKeyboardUtil.clearlistener();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_send) {
            if (mLiveInputListener != null) {
                // The raw, untrimmed text is passed, so text made only of spaces is sent too.
                mLiveInputListener.onLiveInputSendClick(mBinding.etInput.getText().toString());
                // Clearing the text fires onTextChanged, which disables the send button again.
                mBinding.etInput.setText("");
                // The draft is cleared; onDismiss later stores the now-empty field text.
                LiveDataManager.getInstance().clearLastInputContent();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any character, including whitespace, enables sending.
        if (s.toString().length() > 0) {
            mBinding.btnSend.setEnabled(true);
        } else {
            mBinding.btnSend.setEnabled(false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mBinding.etInput != null) {
            // Keeps the current text as the draft so the next instance can restore it in
            // initViews.
            LiveDataManager.getInstance().setLastInputContent(false, mBinding.etInput.getText().toString());
        }
    }

    private void setLiveInputListener(ILiveInputListener liveInputListener) {
        this.mLiveInputListener = liveInputListener;
    }

    public interface ILiveInputListener {
        void onLiveInputSendClick(String sendContent);
    }
}
