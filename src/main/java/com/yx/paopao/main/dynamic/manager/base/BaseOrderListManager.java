/*
 * Gives an order list the same social actions as the voice-post list: follow, like, delete, hide
 * an author and report, each sent through the DynamicHttpRequest singleton. The list, mOrderList,
 * and the adapter hook, getOrderAdapter, belong to BaseOrderPlayerManager. Only a successful
 * response changes the post or user object, and then the whole list is handed back to the adapter.
 * Failures are ignored silently. bindDaoDaoListAdapter must come first for the UI to refresh.
 * After unbind, a late response changes the objects without a refresh or listener call.
 */
package com.yx.paopao.main.dynamic.manager.base;

import android.content.Context;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.ListItemDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the voice-post manager, this class accepts any BaseBindAdapter and deletes by object
 * rather than by id.
 */
public abstract class BaseOrderListManager<T> extends BaseOrderPlayerManager<T> {

    /**
     * Null until bind and again after unbind; each refresh checks it.
     */
    private BaseBindAdapter mBaseItemDaoDaoListAdapter;

    private IDaoDaoManagerListener mDaoDaoManagerListener;

    public void bindDaoDaoListAdapter(BaseBindAdapter pBaseItemDaoDaoListAdapter, IDaoDaoManagerListener pDaoDaoManagerListener) {
        this.mBaseItemDaoDaoListAdapter = pBaseItemDaoDaoListAdapter;
        this.mDaoDaoManagerListener = pDaoDaoManagerListener;
    }

    public void unbindDaoDaoListAdapter() {
        this.mBaseItemDaoDaoListAdapter = null;
        this.mDaoDaoManagerListener = null;
    }

    /**
     * Hands the bound adapter to the base class as its refresh target; it is null while unbound.
     */
    @Override
    protected BaseBindAdapter getOrderAdapter() {
        return mBaseItemDaoDaoListAdapter;
    }

    /**
     * Clears the isFollowAnim flag that updateFollowUi sets; a null item is ignored.
     */
    public void resetFollowAnimFlag(int position, SliveMixture4ESEntity item) {
        if (item != null) {
            item.isFollowAnim = false;
        }
    }

    public void handleFollow(int position, SliveMixture4ESEntity item, UserInfoResult.UserInfo userInfo) {
        if (userInfo != null) {
            // followFlag 1 sends an unfollow; any other value, e.g. 0, sends a follow.
            boolean wantFollow = userInfo.followFlag != 1;
            long toUid = userInfo.uid;
            // State changes only on success; onException is empty, so a failure leaves everything
            // unchanged.
            DynamicHttpRequest.getInstance().handleFollow(wantFollow, toUid).subscribe(new BaseResponseObserver<EmptyData>() {
                @Override
                public void onResponse(EmptyData response) {
                    updateFollowUi(wantFollow, item, userInfo);
                }

                @Override
                public void onException(NetException e) {

                }
            });
        }
    }

    /**
     * Writes the requested result rather than flipping it: wantFollow true gives 1 and false gives
     * 0. item must be non-null here, because only userInfo was checked before the request.
     */
    private void updateFollowUi(boolean wantFollow, SliveMixture4ESEntity item, UserInfoResult.UserInfo userInfo) {
        item.isFollowAnim = true;
        if (wantFollow) {
            userInfo.followFlag = 1;
        } else {
            userInfo.followFlag = 0;
        }
        if (mBaseItemDaoDaoListAdapter != null) {
            mBaseItemDaoDaoListAdapter.refreshData(mOrderList);
        }
    }

    /**
     * Clears the isLikeAnim flag that updateLikeUi sets; a null item is ignored.
     */
    public void resetLikeAnimFlag(int position, SliveMixture4ESEntity item) {
        if (item != null) {
            item.isLikeAnim = false;
        }
    }

    public void handleLike(int position, SliveMixture4ESEntity item) {
        if (item != null) {
            // liked 1 sends an unlike, and any other value sends a like; the id is sent as a
            // string with the post's category.
            boolean wantLike = item.liked != 1;
            String did = String.valueOf(item.did);
            int category = item.category;
            DynamicHttpRequest.getInstance().handleLike(wantLike, did, category).subscribe(new BaseResponseObserver<EmptyData>() {
                @Override
                public void onResponse(EmptyData response) {
                    updateLikeUi(wantLike, item);
                }

                @Override
                public void onException(NetException e) {

                }
            });
        }
    }

    /**
     * A like sets liked to 1 with the animation on, and an unlike sets it to 0 with the animation
     * off. The subclass changes the count before the refresh.
     */
    private void updateLikeUi(boolean wantLike, SliveMixture4ESEntity item) {
        if (wantLike) {
            item.isLikeAnim = true;
            item.liked = 1;
            plusLikeNumber(item);
        } else {
            item.isLikeAnim = false;
            item.liked = 0;
            subLikeNumber(item);
        }
        if (mBaseItemDaoDaoListAdapter != null) {
            mBaseItemDaoDaoListAdapter.refreshData(mOrderList);
        }
    }

    public void showMoreDialog(Context context, int itemPosition, SliveMixture4ESEntity sliveMixture4ESEntity, UserInfoResult.UserInfo userInfo) {
        boolean isSupperAccount = LoginUserManager.instance().isSuperAccount();
        boolean isShowActive = false;
        // A positive uid equal to the logged-in uid marks the viewer's own post; a zero uid never
        // qualifies.
        if (userInfo != null && userInfo.uid > 0 && userInfo.uid == LoginUserManager.instance().getUid()) {
            isShowActive = true;
        }
        // A super account gets the delete menu on every post; other viewers get hide and report.
        if (isShowActive || isSupperAccount) {
            showActiveDialog(context, itemPosition, sliveMixture4ESEntity);
        } else {
            showPassiveDialog(context, sliveMixture4ESEntity, userInfo);
        }
    }

    /**
     * The single entry, at index 0, deletes the post, but is refused with a toast while the player
     * is playing.
     */
    private void showActiveDialog(Context context, int itemPosition, SliveMixture4ESEntity sliveMixture4ESEntity) {
        List<String> menu = new ArrayList<>();
        menu.add(StringUtils.getString(R.string.text_dao_dao_delete));
        ListItemDialog dialog = new ListItemDialog(context);
        dialog.setItems(menu).setItemClickListener(index -> {
            if (index == 0) {
                if (isPlaying()) {
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_daodao_is_playing));
                    return;
                }
                if (sliveMixture4ESEntity != null) {
                    long did = sliveMixture4ESEntity.did;
                    // The list changes only after the server confirms the delete.
                    DynamicHttpRequest.getInstance().delete(did).subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            if (mOrderList != null) {
                                // Removes the deleted item itself, not the position captured when
                                // the dialog opened, since the list may have changed meanwhile.
                                mOrderList.remove(sliveMixture4ESEntity);
                            }
                            // The refresh and the listener call run even if no element was
                            // removed.
                            if (mBaseItemDaoDaoListAdapter != null) {
                                mBaseItemDaoDaoListAdapter.refreshData(mOrderList);
                            }
                            if (mDaoDaoManagerListener != null) {
                                mDaoDaoManagerListener.notifyDeleteDaoDaoSuccess(did);
                            }
                        }

                        @Override
                        public void onException(NetException e) {

                        }
                    });
                }
            }
        });
        dialog.show();
    }

    /**
     * Index 0 hides the author's posts and index 1 opens the report reasons; only hiding is
     * blocked during playback.
     */
    private void showPassiveDialog(Context context, SliveMixture4ESEntity item, UserInfoResult.UserInfo userInfo) {
        List<String> menu = new ArrayList<>();
        menu.add(StringUtils.getString(R.string.text_dao_dao_filter_somebody));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain));
        ListItemDialog dialog = new ListItemDialog(context);
        dialog.setItems(menu).setItemClickListener(index -> {
            switch (index) {
                case 0:
                    if (isPlaying()) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_daodao_is_playing));
                        return;
                    }
                    if (userInfo != null) {
                        // On success the listener reloads the list instead of removing entries
                        // locally.
                        DynamicHttpRequest.getInstance().filterSomebodyDynamic(userInfo.uid).subscribe(new BaseResponseObserver<EmptyData>() {
                            @Override
                            public void onResponse(EmptyData response) {
                                if (mDaoDaoManagerListener != null) {
                                    mDaoDaoManagerListener.notifyRefreshList();
                                }
                            }

                            @Override
                            public void onException(NetException e) {

                            }
                        });
                    }
                    break;
                case 1:
                    showComplainDialog(context, item);
                    break;
            }
        });
        dialog.show();
    }

    /**
     * Index 0 sends type 1, index 1 sends type 2, and indexes 2 and 3 both send type 5, each with
     * its label as the description. A null item sends an empty did.
     */
    private void showComplainDialog(Context context, SliveMixture4ESEntity item) {
        List<String> menu = new ArrayList<>();
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain1));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain2));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain3));
        menu.add(StringUtils.getString(R.string.text_dao_dao_complain4));
        ListItemDialog dialog = new ListItemDialog(context);
        dialog.setItems(menu).setItemClickListener(index -> {
            String did;
            if (item == null) {
                did = "";
            } else {
                did = String.valueOf(item.did);
            }
            // An index outside 0 to 3 sends these defaults.
            int type = 0;
            String description = "";
            switch (index) {
                case 0:
                    type = 1;
                    description = StringUtils.getString(R.string.text_dao_dao_complain1);
                    break;
                case 1:
                    type = 2;
                    description = StringUtils.getString(R.string.text_dao_dao_complain2);
                    break;
                case 2:
                    type = 5;
                    description = StringUtils.getString(R.string.text_dao_dao_complain3);
                    break;
                case 3:
                    type = 5;
                    description = StringUtils.getString(R.string.text_dao_dao_complain4);
                    break;
            }
            // Success shows a confirmation toast; failure shows nothing.
            DynamicHttpRequest.getInstance().expose(did, type, description).subscribe(new BaseResponseObserver<EmptyData>() {
                @Override
                public void onResponse(EmptyData response) {
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_report_success));
                }

                @Override
                public void onException(NetException e) {

                }
            });
        });
        dialog.show();
    }

    /**
     * Subclasses adjust the displayed like count; updateLikeUi calls these before refreshing.
     */
    protected abstract void plusLikeNumber(SliveMixture4ESEntity item);

    protected abstract void subLikeNumber(SliveMixture4ESEntity item);

    /**
     * notifyRefreshList follows a successful hide, and notifyDeleteDaoDaoSuccess follows a
     * successful delete with its did.
     */
    public interface IDaoDaoManagerListener {

        void notifyRefreshList();

        void notifyDeleteDaoDaoSuccess(long did);
    }
}
