/*
 * Shows one rank list with pull-to-refresh, and moves the top three users into a separate header
 * when the list is not tied to a room. initData reads the arguments from newInstance, builds the
 * view model and binds the adapter to the shared mRankUsers list, then starts the first request.
 * Each response, from the first load or from onRefresh, refills mRankUsers. showListData then
 * either fills the header, which takes the first three entries out of that list, or removes the
 * header. getShowCountOrGap decides both the adapter mode and the type number sent with the
 * request, so the two stay in step.
 */
package com.yx.paopao.main.rank;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.main.rank.adapter.HomeRankListAdapter;
import com.yx.paopao.main.rank.bean.RankUserBean;
import com.yx.paopao.main.rank.model.RankListFragmentModel;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopao.view.status.EmptyStatus;
import com.yx.paopao.view.status.LoadingStatus;
import com.yx.ui.view.status.core.KnifeService;
import com.yx.ui.view.status.core.LoadKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects the arguments bundle filled by newInstance, because initData reads every setting from
 * getArguments() without a null check.
 */
public class HomeRankItemListFragment extends PaoPaoMvvmFragment<ViewDataBinding, RankListFragmentViewModel>
        implements OnRefreshLoadMoreListener {

    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static final String URL_EXTRA = "URL_EXTRA";
    public static final String ROOM_ID_EXTRA = "ROOM_ID_EXTRA";
    public static final String RANK_TYPE_EXTRA = "RANK_TYPE_EXTRA";
    public static final String RANK_UNIT_EXTRA = "RANK_UNIT_EXTRA";
    public static final String MANAGER_OR_OWNER = "MANAGER_OR_OWNER";

    /**
     * A value of 0 means the list is not tied to a room, and only then can the top-three header
     * appear (see showListData).
     */
    private long mRoomId;
    private String mUrl;
    private int mRankType;
    private String mShowUnit;
    private boolean mManagerOrOwner = false;
    private PaoPaoRefreshRecyclerView mRefreshRv;
    private KnifeService mKnifeService;
    private HomeRankListAdapter mRankListAdapter;
    private View mHeaderView;
    /**
     * The list handed to the adapter. It is cleared and refilled in place rather than replaced, so
     * the adapter keeps the same instance. When the header is shown, its first three entries are
     * removed from it.
     */
    private List<RankUserBean> mRankUsers;

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData sets the adapter and listener on mRefreshRv, so the view must be found here
        // before initData runs.
        mRefreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public static Fragment newInstance(String url, long roomId, int type,
                                       String unit, boolean managerOrOwner) {
        Fragment fragment = new HomeRankItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_EXTRA, url);
        bundle.putLong(ROOM_ID_EXTRA, roomId);
        bundle.putInt(RANK_TYPE_EXTRA, type);
        bundle.putString(RANK_UNIT_EXTRA, unit);
        bundle.putBoolean(MANAGER_OR_OWNER, managerOrOwner);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRoomId = getArguments().getLong(ROOM_ID_EXTRA);
        mUrl = getArguments().getString(URL_EXTRA);
        mRankType = getArguments().getInt(RANK_TYPE_EXTRA);
        mShowUnit = getArguments().getString(RANK_UNIT_EXTRA);
        mManagerOrOwner = getArguments().getBoolean(MANAGER_OR_OWNER, false);
        // The view model is built directly from the activity's Application rather than through the
        // injected factory.
        RankListFragmentModel model = new RankListFragmentModel(getActivity().getApplication());
        mViewModel = new RankListFragmentViewModel(getActivity().getApplication(), model);
        mRankUsers = new ArrayList<>();
        // The show-count-or-gap flag is fixed when the adapter is built. The arguments do not
        // change later, so requestListData gets the same answer from getShowCountOrGap.
        mRankListAdapter =
                new HomeRankListAdapter(mRankUsers, mShowUnit, mUrl, getShowCountOrGap());
        mRefreshRv.setAdapter(mRankListAdapter);
        // Inflated with the list as layout parent but not attached; showHeaderData attaches it
        // when needed.
        mHeaderView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_global_rank_list_head, mRefreshRv, false);
        mRefreshRv.setOnRefreshLoadMoreListener(this);
        requestListData();

        // The empty state hides the default image and uses white text, applied each time the empty
        // view is attached.
        EmptyStatus emptyStatus = new EmptyStatus();
        emptyStatus.setOnAttachCallback(view -> {
            ((ImageView) view.findViewById(com.yx.ui.R.id.ui_empty_image)).setVisibility(View.GONE);
            TextView textView = view.findViewById(com.yx.ui.R.id.ui_empty_text);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        });
        LoadKnife loadKnife = new LoadKnife.Builder()
                .emptyStatus(emptyStatus)
                .loadingStatus(new LoadingStatus())
                .create();
        // Wraps the list so the loading, empty and content states can swap over it; the observer
        // in requestListData switches between them.
        mKnifeService = loadKnife.attach(mRefreshRv);
    }

    /**
     * The request type is 1 when getShowCountOrGap is true and 2 otherwise. For example, an
     * in-room charm list with rank type 2 sends 1, and a rank type 0 list for a non-manager sends
     * 2.
     */
    private void requestListData() {
        int type = 2;
        if (getShowCountOrGap()) {
            type = 1;
        }
        // Runs on the first load and on every refresh, each time observing the returned LiveData
        // with this fragment as lifecycle owner. A null or empty result shows the empty state and
        // leaves the previous rows in mRankUsers. In both cases the refresh header or footer is
        // closed.
        mViewModel.requestRankList(mUrl, mRoomId, mRankType, type)
                .observe(this, attentionUsers -> {
                    if (!CommonUtils.isEmpty(attentionUsers)) {
                        mKnifeService.showLoadSuccess();
                        showListData(attentionUsers);
                    } else {
                        mKnifeService.showEmpty();
                    }
                    mRefreshRv.closeHeaderOrFooter();
                });
    }

    /**
     * Copies the response into mRankUsers before any header handling, so the removals in
     * showHeaderData change only the adapter's list and not the response list.
     */
    private void showListData(List<RankUserBean> rankUsers) {
        mRankUsers.clear();
        mRankUsers.addAll(rankUsers);
        // Example: 10 users with room id 0 put three users in the header and leave 7 rows numbered
        // from 4. Three users, or any non-zero room id, keep all rows numbered from 1 and remove
        // the header.
        if (mRankUsers.size() > 3 && mRoomId == 0) {
            showHeaderData(mRankUsers);
            mRankListAdapter.setStartRankNumber(4);
        } else {
            mRefreshRv.removeHeaderView(mHeaderView);
            mRankListAdapter.setStartRankNumber(1);
        }
        mRankListAdapter.notifyDataSetChanged();
    }

    /**
     * Needs at least three entries, which the size check in showListData ensures. Each remove(0)
     * takes the current first entry, so the three calls yield ranks one, two and three in order.
     */
    private void showHeaderData(List<RankUserBean> fansUsers) {
        // The header is added only when it has no parent, so repeated refreshes reuse the one
        // attached view instead of stacking copies.
        ViewParent parent = mHeaderView.getParent();
        if (parent == null) {
            mRefreshRv.addHeaderView(mHeaderView);
        }
        RankUserBean rankOne = fansUsers.remove(0);

        ImageView rankOneCiv = mHeaderView.findViewById(R.id.rank_one_head_civ);
        // All three places load their avatar the same way, with border width 4; only the border
        // colour differs per place.
        ImageLoadUtil.loadCircleBig(this, rankOneCiv,
                rankOne.headPic, R.drawable.blankpage_man, 4,
                ContextCompat.getColor(mContext, R.color.color_ffd014));
        TextView rankOneName = mHeaderView.findViewById(R.id.rank_one_name_tv);
        rankOneName.setText(StringUtils.clipString(5,rankOne.nickName));
        ImageView rankOneSexIv = mHeaderView.findViewById(R.id.rank_one_sex_iv);
        // A gender of 1 shows the boy icon; any other value, including 0, shows the girl icon.
        int rankOneSexResId = rankOne.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl;
        rankOneSexIv.setImageResource(rankOneSexResId);
        // Tapping a header slot opens that user's profile by uid. The listener is set again on
        // each refresh, so it follows the current occupant.
        mHeaderView.findViewById(R.id.rank_one).setOnClickListener(v -> {
            UserProfileActivity.startUserProfileActivity(mContext, rankOne.uid);
        });
        TextView moodsOneTv = mHeaderView.findViewById(R.id.rank_one_moods_tv);
        // First place shows a fixed text with no gap value. Second and third show the gap title
        // followed by gap and unit, e.g. gap 120 with unit "x" appends "120x".
        moodsOneTv.setText(StringUtils.getString(R.string.app_rank_gap_first));

        RankUserBean rankTwo = fansUsers.remove(0);
        ImageView rankTwoCiv = mHeaderView.findViewById(R.id.rank_two_head_civ);
        ImageLoadUtil.loadCircleBig(this, rankTwoCiv,
                rankTwo.headPic, R.drawable.blankpage_man,
                4,
                ContextCompat.getColor(mContext, R.color.color_b2c9d7));
        TextView rankTwoName = mHeaderView.findViewById(R.id.rank_two_name_tv);
        rankTwoName.setText(StringUtils.clipString(5,rankTwo.nickName));
        ImageView rankTwoSexIv = mHeaderView.findViewById(R.id.rank_two_sex_iv);
        int rankTwoSex = rankTwo.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl;
        rankTwoSexIv.setImageResource(rankTwoSex);
        mHeaderView.findViewById(R.id.rank_two).setOnClickListener(v -> {
            UserProfileActivity.startUserProfileActivity(mContext, rankTwo.uid);
        });
        TextView moodsTwoTv = mHeaderView.findViewById(R.id.rank_two_moods_tv);
        moodsTwoTv.setText(StringUtils.getString(R.string.app_rank_title_gap)
                + rankTwo.gap + mShowUnit);

        RankUserBean rankThree = fansUsers.remove(0);
        ImageView rankThreeCiv = mHeaderView.findViewById(R.id.rank_three_head_civ);
        ImageLoadUtil.loadCircleBig(this, rankThreeCiv,
                rankThree.headPic, R.drawable.blankpage_man,
                4,
                ContextCompat.getColor(mContext, R.color.color_ea8464));
        TextView rankThreeName = mHeaderView.findViewById(R.id.rank_three_name_tv);
        rankThreeName.setText(StringUtils.clipString(5,rankThree.nickName));
        ImageView rankThreeSexIv = mHeaderView.findViewById(R.id.rank_three_sex_iv);
        int rankThreeSex = rankThree.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl;
        rankThreeSexIv.setImageResource(rankThreeSex);
        mHeaderView.findViewById(R.id.rank_three).setOnClickListener(v -> {
            UserProfileActivity.startUserProfileActivity(mContext, rankThree.uid);
        });
        TextView moodsThreeTv = mHeaderView.findViewById(R.id.rank_three_moods_tv);
        moodsThreeTv.setText(StringUtils.getString(R.string.app_rank_title_gap) +
                rankThree.gap + mShowUnit);

        // Room ranking shows room ids instead of gender icons
        if ("paopao/gift/roomBillboard".equals(mUrl)) {
            rankTwoSexIv.setVisibility(View.GONE);
            rankOneSexIv.setVisibility(View.GONE);
            rankThreeSexIv.setVisibility(View.GONE);
            // These room id views are only made visible here; nothing in this method hides them
            // for other URLs.
            TextView rankOneRoomIdTv = mHeaderView.findViewById(R.id.room_one_id_tv);
            TextView rankTwoRoomIdTv = mHeaderView.findViewById(R.id.room_two_id_tv);
            TextView rankThreeRoomIdTv = mHeaderView.findViewById(R.id.room_three_id_tv);
            rankOneRoomIdTv.setVisibility(View.VISIBLE);
            rankTwoRoomIdTv.setVisibility(View.VISIBLE);
            rankThreeRoomIdTv.setVisibility(View.VISIBLE);
            rankOneRoomIdTv.setText(mContext.getString(R.string.live_title_room_id,
                    String.valueOf(rankOne.shortRoomId)));
            rankTwoRoomIdTv.setText(mContext.getString(R.string.live_title_room_id,
                    String.valueOf(rankTwo.shortRoomId)));
            rankThreeRoomIdTv.setText(mContext.getString(R.string.live_title_room_id,
                    String.valueOf(rankThree.shortRoomId)));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //暂无加载更多功能
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh simply reissues the whole request.
        requestListData();
    }

    /**
     * True for the in-room charm or wealth billboard when the rank type is not 0, or whenever
     * mManagerOrOwner is set. Because && binds tighter than ||, a manager or owner gets true even
     * for rank type 0 or any other URL.
     */
    private boolean getShowCountOrGap() {
        boolean isRoomRank = false;
        if ("paopao/gift/charmBillboardInRoom".equals(mUrl) || "paopao/gift/wealthBillboardInRoom".equals(mUrl)) {
            isRoomRank = true;
        }
        if (isRoomRank && mRankType != 0 || mManagerOrOwner) {
            return true;
        }
        return false;
    }
}
