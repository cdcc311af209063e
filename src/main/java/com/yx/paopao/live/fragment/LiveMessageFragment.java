package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveMessageBinding;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.ui.dialog.MessageDialog;

/**
 * 聊天消息
 */
public class LiveMessageFragment extends PaoPaoBindDialogFragment<FragmentLiveMessageBinding> implements MessageListFragment.MessageShowTipListener {

    public static final String TAG = "LiveMessageFragment";

    /**
     * Kept in step by the list fragment's tip callbacks and used only to decide whether ignoring
     * all messages is needed.
     */
    private int mUnReadCount = 0;

    private MessageListFragment mMessageListFragment;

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
        return 0.5f;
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
        return R.layout.fragment_live_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        addMessageFragment();
        mBinding.ivMessageIgnore.setOnClickListener(v -> {
            // The confirm dialog appears only when unread messages exist; otherwise a toast says
            // there is nothing to ignore.
            if (mUnReadCount > 0) {
                showIgnoreDialog();
            } else {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_message_ignore_no_need));
            }
        });
    }

    /**
     * The message list is added as a child fragment; state loss is allowed so the commit cannot
     * throw after state is saved.
     */
    private void addMessageFragment() {
        if (getActivity() == null) {
            return;
        }
        mMessageListFragment = MessageListFragment.newInstance(1);
        mMessageListFragment.setOnMessageTipListener(this);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_message, mMessageListFragment, "MessageListFragment");
        ft.commitAllowingStateLoss();
    }

    private void showIgnoreDialog() {
        MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.setMessage(StringUtils.getString(R.string.live_message_ignore_message));
        messageDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMessageListFragment != null) {
                    mMessageListFragment.clearAllUnReadCount();
                }
            }
        });
        messageDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMessageListFragment != null) {
            // Removes this fragment as the list's tip listener so callbacks stop after
            // destruction.
            mMessageListFragment.setOnMessageTipListener(null);
        }
    }

    @Override
    public void showNumberTip(int number) {
        mUnReadCount = number;
    }

    @Override
    public void showDotTip() {

    }

    @Override
    public void dismissTip() {
        mUnReadCount = 0;
    }
}
