/*
 * A centered, dimmed dialog 327dp wide that lists the users online in a live room. newInstance
 * packs the room id, the available mic seat and the caller's role into the arguments, and stores
 * the listener directly. initViews reads those values, builds the adapter from them, shows a count
 * of zero, then observes the online list from the activity-scoped LiveViewModel. Each result
 * updates the count and hands the list to the adapter, sometimes with the room owner prepended.
 * The adapter receives the listener for item taps and connect-mic requests.
 */
package com.yx.paopao.live.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveOnlineListBinding;
import com.yx.paopao.live.adapter.LiveOnlineListAdapter;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.util.FragmentUtil;

import java.util.ArrayList;

/**
 * 功能描述: 直播间在线观看列表
 */
public class LiveOnlineListFragment extends PaoPaoBindDialogFragment<FragmentLiveOnlineListBinding> {

    public static final String TAG = LiveOnlineListFragment.class.getSimpleName();

    private static final String KEY_PARAMS_ROOM_ID = "key_room_id";
    private static final String KEY_AVAILABLE_MIC_SEQ = "key_available_mic_seq";
    private static final String KEY_MY_ROLE = "key_my_role";

    /**
     * Obtained from the activity's ViewModelProviders, so it is the instance shared with the host
     * activity and its other fragments.
     */
    private LiveViewModel mLiveViewModel;

    private LiveOnlineListAdapter mAdapter;

    /**
     * These three stay 0 if the fragment has no arguments.
     */
    private long mRoomId;
    private int mAvailableMicSeq;
    private int mMyRole;

    /**
     * Not saved in the arguments; it is handed straight to the adapter in initViews.
     */
    private ILiveOnlineListListener mLiveOnlineListListener;

    /**
     * 创建在线列表Fragment
     *
     * @param pRoomId
     * @param pAvailableMicSeq
     * @param pMyRole
     * @param pLiveOnlineListListener
     * @return
     */
    public static LiveOnlineListFragment newInstance(long pRoomId, int pAvailableMicSeq, int pMyRole, ILiveOnlineListListener pLiveOnlineListListener) {
        LiveOnlineListFragment liveOnlineListFragment = new LiveOnlineListFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(KEY_PARAMS_ROOM_ID, pRoomId);
        bundle.putInt(KEY_AVAILABLE_MIC_SEQ, pAvailableMicSeq);
        bundle.putInt(KEY_MY_ROLE, pMyRole);

        liveOnlineListFragment.setArguments(bundle);
        liveOnlineListFragment.setLiveOnlineListListener(pLiveOnlineListListener);

        return liveOnlineListFragment;
    }

    private void setLiveOnlineListListener(ILiveOnlineListListener pLiveOnlineListListener) {
        mLiveOnlineListListener = pLiveOnlineListListener;
    }

    @Override
    protected int getWindowWidth() {
        // 327dp converted to pixels for the current screen density.
        return ScreenUtil.dip2px(mContext, 327.0F);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5F;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_online_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Must run before the adapter is built, because the adapter takes the seat and role read
        // here.
        initParams();

        mAdapter = new LiveOnlineListAdapter(mAvailableMicSeq, mMyRole, mLiveOnlineListListener);

        mBinding.rvOnlineList.setLayoutManager(new LinearLayoutManager(mContext));

        mBinding.rvOnlineList.setAdapter(mAdapter);

        mBinding.ivClose.setOnClickListener(view -> FragmentUtil.hideFragment(getActivity(), TAG));

        // Placeholder count shown until the first result arrives.
        mBinding.tvOnlineNumber.setText(String.format(StringUtils.getString(R.string.live_online_number), 0));

        loadData();
    }

    private void initParams() {
        // Requires an attached activity, since the ViewModel is scoped to it.
        mLiveViewModel = ViewModelProviders.of(getActivity()).get(LiveViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mRoomId = bundle.getLong(KEY_PARAMS_ROOM_ID);
            mAvailableMicSeq = bundle.getInt(KEY_AVAILABLE_MIC_SEQ);
            mMyRole = bundle.getInt(KEY_MY_ROLE);
        }
    }

    private void loadData() {
        // Observed with this fragment as lifecycle owner. A null result is ignored. The count
        // shown is the server list's size, so a prepended owner is not counted.
        mLiveViewModel.getRoomOnlineList(mRoomId).observe(this, liveOnlineListBean -> {
            if (liveOnlineListBean != null) {
                int number;
                if (liveOnlineListBean.onlineList == null) {
                    number = 0;
                } else {
                    number = liveOnlineListBean.onlineList.size();
                }

                mBinding.tvOnlineNumber.setText(String.format(StringUtils.getString(R.string.live_online_number), number));

                ArrayList<LiveUserBean> resultList = checkNeedAddRoomOwner(liveOnlineListBean.onlineList);
                // A null or empty online list yields null here, and the adapter then keeps
                // whatever items it already had.
                if (resultList != null) {
                    mAdapter.refreshData(resultList);
                }
            }
        });
    }

    /**
     * Prepends the room owner only when the first entry's uid is positive and differs from the
     * anchor uid, and owner info exists. Example: anchor uid 5 and list [5, 9] returns the list
     * unchanged; anchor uid 5 and list [9, 5] returns [owner, 9, 5]. A null or empty list returns
     * null.
     */
    private ArrayList<LiveUserBean> checkNeedAddRoomOwner(ArrayList<LiveUserBean> onlineList) {
        ArrayList<LiveUserBean> resultList = null;
        if (onlineList != null && onlineList.size() > 0) {
            LiveUserBean liveUserBean = onlineList.get(0);
            if (liveUserBean != null && liveUserBean.uid > 0 && liveUserBean.uid != LiveDataManager.getInstance().getAnchorUid()) {
                resultList = new ArrayList<>();
                LiveUserBean ownerInfo = LiveDataManager.getInstance().getRoomOwnerInfo();

                if (ownerInfo != null) {
                    resultList.add(ownerInfo);
                    resultList.addAll(onlineList);
                } else {
                    // With no owner info, the server's list object itself is returned, not a copy.
                    resultList = onlineList;
                }
            } else {
                resultList = onlineList;
            }
        }

        return resultList;
    }

    public interface ILiveOnlineListListener {

        /**
         * item点击
         *
         * @param pLiveUserBean
         */
        void onLiveOnlineListItemClick(LiveUserBean pLiveUserBean);

        /**
         * 申请连麦
         *
         * @param pSeqId
         * @param pLiveUserBean
         */
        void onLiveOnlineListItemConnectMic(int pSeqId, LiveUserBean pLiveUserBean);
    }
}
