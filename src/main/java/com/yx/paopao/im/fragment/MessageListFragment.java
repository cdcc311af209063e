/*
 * Shows the conversation list and keeps the total unread count in step with it. initData registers
 * the fragment with PushManager for conversation changes and asks the view model to query all
 * conversations. The push callbacks then replace or update adapter rows, each followed by a
 * recount and an empty-state check. The recount feeds showTip, which tells the tip listener to
 * show the number or dismiss the tip. Teenager mode is read from preferences on setup and again on
 * each TeenagersEvent.
 */
package com.yx.paopao.im.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentMessageListBinding;
import com.yx.paopao.im.adpter.MessageListAdapter;
import com.yx.paopao.im.viewmodel.MessageListViewModel;
import com.yx.push.PushManager;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.im.entity.Conversation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list (messages tab, and the message sheet of a live room). Conversations come
 * from the push layer's local store; the total unread count is reported to the tip listener.
 */
public class MessageListFragment extends PaoPaoMvvmFragment<FragmentMessageListBinding, MessageListViewModel>
        implements ImMessageHandler.OnConversationChange, MessageListAdapter.MessageListListener {

    /**
     * Bundle key under which newInstance stores the source; initView reads it back.
     */
    private static final String EXTRA_FROM = "EXTRA_FROM";
    /**
     * Shown from the home messages tab.
     */
    public static final int FROM_HOME = 0;
    /**
     * Shown inside a live room.
     */
    public static final int FROM_LIVE = 1;

    /**
     * Stays FROM_HOME when there are no arguments or the key is absent.
     */
    private int mFrom = FROM_HOME;
    private MessageListAdapter mAdapter;
    private MessageShowTipListener mMessageShowTipListener;
    /**
     * Total reported by showTip; countUnread recomputes it from the adapter rows, and
     * onUpdataUnreadCount shifts it by a delta.
     */
    private int mUnreadCount;

    public static MessageListFragment newInstance(int from) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May be set before or after the view is built; showTip skips reporting while it is null.
     */
    public void setOnMessageTipListener(MessageShowTipListener listener) {
        mMessageShowTipListener = listener;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mFrom = getArguments().getInt(EXTRA_FROM, FROM_HOME);
        }
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MessageListViewModel.class);

        // The title shows only for FROM_HOME; any other value, FROM_LIVE included, hides it.
        mBinding.tvTitle.setVisibility(mFrom == FROM_HOME ? View.VISIBLE : View.GONE);
        mBinding.rvlist.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list that onConversationRefresh later replaces.
        mAdapter = new MessageListAdapter(mBinding.rvlist, R.layout.item_message_list, new ArrayList<>());
        mAdapter.setMessageListListener(this);
        mBinding.rvlist.setAdapter(mAdapter);
        mBinding.empty.getText().setText(R.string.im_message_list_empty);
        mBinding.tvTeenagersClose.setOnClickListener(v -> startActivity(new Intent(mContext, TeenagersActivity.class)));
        showTeenagers();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Removed again in onDestroy. The callbacks use mAdapter and mBinding without null checks,
        // so they depend on initView having run first.
        PushManager.getInstance().registerConversationChangeListener(this);
        mViewModel.queryAllConversation();
    }

    /**
     * Clears the unread count of every conversation; the push layer reports each cleared row back.
     */
    public void clearAllUnReadCount() {
        // The null check lets callers invoke this before initView has created the adapter.
        if (mAdapter != null) {
            mAdapter.clearUnReadCount();
        }
    }

    @Override
    public void onConversationRefresh(List<Conversation> conversations) {
        // A copy, so that the adapter's removals do not touch the push layer's cached list.
        mAdapter.setNewData(conversations == null ? new ArrayList<>() : new ArrayList<>(conversations));
        countUnread();
        showEmpty();
    }

    @Override
    public void onClearConversationUnread(int unReadCount) {
        // The row itself follows in onConversationUpdate, which recounts the total.
    }

    @Override
    public void onConversationUpdate(Conversation conversation) {
        // A null conversation is ignored without touching the count or the empty state.
        if (conversation == null) {
            return;
        }
        mAdapter.notifyDataItemChange(conversation);
        countUnread();
        showEmpty();
    }

    @Override
    public void onDeleteItem(Conversation item) {
        // Only the empty state is refreshed; the unread total is not recounted here.
        showEmpty();
    }

    @Override
    public void onUpdataUnreadCount(int count) {
        // Applies a delta and clamps at zero: with 3 unread and a delta of -5 the total becomes 0,
        // and showTip dismisses the tip.
        mUnreadCount = Math.max(0, mUnreadCount + count);
        showTip();
    }

    private void countUnread() {
        int total = 0;
        // Sums unReadCount over every row; rows with 2, 0 and 5 give 7, which replaces any earlier
        // total instead of adding to it.
        for (Conversation conversation : mAdapter.getData()) {
            total += conversation.unReadCount;
        }
        mUnreadCount = total;
        showTip();
    }

    private void showTip() {
        if (mMessageShowTipListener == null) {
            return;
        }
        // Zero dismisses the tip, including a total clamped to zero; any positive count is shown
        // as a number.
        if (mUnreadCount > 0) {
            mMessageShowTipListener.showNumberTip(mUnreadCount);
        } else {
            mMessageShowTipListener.dismissTip();
        }
    }

    private void showEmpty() {
        // Exactly one of the empty view and the list is visible at a time.
        boolean isEmpty = mAdapter.getDataSize() == 0;
        mBinding.empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.rvlist.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void showTeenagers() {
        // Reads KEY_USER_YOUTH_MODEL from the login preference file; a missing value counts as
        // false.
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        mBinding.llTeenagers.setVisibility(isTeenagers ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeenagers(TeenagersEvent event) {
        // Re-reads the stored flag instead of using the event's contents, so the bar follows
        // whatever was saved last.
        showTeenagers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops conversation callbacks to this fragment once it is destroyed.
        PushManager.getInstance().unregisterConversationChangeListener(this);
    }

    /**
     * Receives the unread state of the conversation list.
     */
    public interface MessageShowTipListener {
        void showNumberTip(int number);

        void showDotTip();

        void dismissTip();
    }

    /**
     * Posted with the total unread message count.
     */
    public static class MessageCountEvent {
        public int count;

        public MessageCountEvent(int count) {
            this.count = count;
        }
    }
}
