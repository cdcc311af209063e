/*
 * A paged list screen of the users the current user follows, built on the shared list fragment. A
 * live invitation message enters through the fragment arguments under "EXTRA_SHARE" and is handed
 * to the list adapter. Each page request goes through the view model, and the LiveData it returns
 * is observed and fed into showListData.
 */
package com.yx.paopao.user.attention;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoListFragment;
import com.yx.paopao.user.adapter.AttentionListAdapter;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.push.im.entity.message.LiveInvitationMessage;

import java.util.List;

public class AttentionListFragment extends PaoPaoListFragment<AttentionListFragmentViewModel, AttentionListResponse.AttentionUser> {

    /**
     * Stores the message under the same "EXTRA_SHARE" key that attachList2Adapter reads back. A
     * null message is stored and later passed to the adapter as null.
     */
    public static Fragment newInstance(LiveInvitationMessage invitationMessage) {
        AttentionListFragment attentionListFragment = new AttentionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_SHARE", invitationMessage);
        attentionListFragment.setArguments(bundle);
        return attentionListFragment;
    }

    @Override
    protected boolean isCrateViewModel() {
        return true;
    }

    @Override
    protected void init(PaoPaoRefreshRecyclerView refreshRv) {
        // Sets the tip text and image shown when the followed-users list is empty.
        LoadKnifeHelper.setEmptyResource(R.string.app_text_fans_attention_list_empty_tip, R.drawable.blankpage_nofollow);
    }

    @Override
    protected void requestServersData(int page, int pageSize) {
        // The view model takes pageSize first and then page, which is the reverse of this method's
        // parameters. Each request returns a new LiveData, observed with this fragment as
        // lifecycle owner.
        mViewModel.getAttentionList(pageSize,page).observe(this, this::showListData);
    }

    @Override
    protected RecyclerView.Adapter attachList2Adapter(List<AttentionListResponse.AttentionUser> listData) {
        // Reads back the message that newInstance placed in the arguments.
        LiveInvitationMessage mInvitationMessage = (LiveInvitationMessage) getArguments().getSerializable("EXTRA_SHARE");
        AttentionListAdapter mListAdapter = new AttentionListAdapter(listData,mInvitationMessage);
        return mListAdapter;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

}
