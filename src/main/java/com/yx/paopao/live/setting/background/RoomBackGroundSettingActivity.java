/*
 * Lets the user choose a room background from a three-column grid and save it. initData wires the
 * view model, adapter and grid, then loadData fetches the list for the anchor uid and marks the
 * item whose id matches the server's current choice. Tapping an item updates mSelectBgPicId and
 * re-marks the adapter's list. The title bar's right text sends that id for the current room id: a
 * 200 result posts an update event and closes the screen, and code 20015 shows a dialog instead.
 */
package com.yx.paopao.live.setting.background;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityRoomBackgroundSettingBinding;
import com.yx.paopao.live.event.LiveRoomInfoUpdateEvent;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.setting.adapter.RoomBgSettingListAdapter;
import com.yx.paopao.live.setting.bean.RoomBgListResponse;
import com.yx.ui.dialog.ImageMessageDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间背景设置Activity
 */
public class RoomBackGroundSettingActivity
        extends PaoPaoMvvmActivity<ActivityRoomBackgroundSettingBinding, RoomBackGroundSettingViewModel>
        implements RoomBgSettingListAdapter.IRoomBgSettingListener {

    private RoomBgSettingListAdapter mRoomBgListAdapter;
    //选中的背景ID
    private int mSelectBgPicId = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_background_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RoomBackGroundSettingViewModel.class);

        mBinding.setRoomBgSettingViewModel(mViewModel);

        mRoomBgListAdapter = new RoomBgSettingListAdapter(this);
        mRoomBgListAdapter.setHasStableIds(true);
        mBinding.rvRoomBgList.setAdapter(mRoomBgListAdapter);
        // The decoration reads this span count of 3 to split the gap between columns.
        mBinding.rvRoomBgList.setLayoutManager(new GridLayoutManager(this, 3));
        // 15 dp between columns, converted to pixels by the decoration.
        mBinding.rvRoomBgList.addItemDecoration(new RoomBgItemDecoration(15f));

        loadData();
    }

    @Override
    protected boolean isCreateTitle() {
        return true;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mNavigationBar.setTitleText(StringUtils.getString(R.string.text_room_bg_setting_title));
        mNavigationBar.setRightText(StringUtils.getString(R.string.dialog_ok));
        mNavigationBar.fitsStatusBar();
        // Sends whatever id is selected at the moment of the tap.
        mNavigationBar.rightTextClickListener(v -> changeRoomBg());
    }

    @Override
    public void onRoomBgSettingItemClick(int position, RoomBgListResponse.RoomBgInfo item) {
        if (item != null){
            mSelectBgPicId = item.id;
            // Re-marks the adapter's own list rather than a new one, so only items with the tapped
            // id show as selected after the refresh.
            showRoomBgList(mSelectBgPicId, mRoomBgListAdapter.getData());
        }
    }

    private void loadData(){
        // A null response leaves the grid and the selection as they were.
        mViewModel.queryRoomBgList(LiveDataManager.getInstance().getAnchorUid()).observe(this, roomBgListResponse -> {
            if (roomBgListResponse != null){
                //当前主播的背景图ID
                mSelectBgPicId = roomBgListResponse.myself;
                //显示可选择的房间背景图列表
                showRoomBgList(mSelectBgPicId, roomBgListResponse.items);
            }
        });
    }

    /**
     * Sets isSelect on each non-null item to whether its id equals currentSelectId, clearing every
     * other item, then hands the same list to the adapter, null included.
     */
    private void showRoomBgList(int currentSelectId, List<RoomBgListResponse.RoomBgInfo> bgList){
        if (bgList != null){
            for (int i=0; i< bgList.size(); i++){
                RoomBgListResponse.RoomBgInfo roomBgInfo = bgList.get(i);
                if (roomBgInfo != null){
                    roomBgInfo.isSelect =  (currentSelectId == roomBgInfo.id);
                }
            }
        }

        if (mRoomBgListAdapter != null){
            mRoomBgListAdapter.refreshData(bgList);
        }
    }

    private void changeRoomBg(){
        // With no positive id selected, the confirm tap does nothing.
        if (mSelectBgPicId > 0){
            mViewModel.changeRoomBg(LiveDataManager.getInstance().getRoomId(), mSelectBgPicId).observe(this, result -> {
                // Code 20015 opens the dialog and skips the toast; any other code shows the
                // message, and only 200, which the model sets on success, also posts the event and
                // closes.
                if (result.code == 20015){
                    showRoomOwnerLevelNotFitDialog(result.msg);
                } else {
                    ToastUtils.showToastShortNoContext(result.msg);
                    if (result.code == 200){
                        //设置成功，发送消息，修改房间背景
                        LiveRoomInfoUpdateEvent event = new LiveRoomInfoUpdateEvent();
                        // Listeners of LiveRoomInfoUpdateEvent tell this change apart by type 3.
                        event.type = 3;
                        EventBus.getDefault().post(event);
                        finishActivity();
                    }
                }
            });
        }
    }

    private void showRoomOwnerLevelNotFitDialog(String msg){
        //提示房间主魅力等级不足的弹窗
        ImageMessageDialog dialog = new ImageMessageDialog(this);
        dialog.setImage(R.drawable.popup_happy).setMessage(StringUtils.getString(R.string.text_charm_level_not_enough)).show();
    }

    /**
     * Gives columns equal gaps of space pixels between them and none at the outer edges, while
     * taking the same total width from each cell.
     */
    private static class RoomBgItemDecoration extends RecyclerView.ItemDecoration {
        private int space;  //间隔

        public RoomBgItemDecoration(float dividerWidth) {
            space = ScreenUtil.dip2px(PaoPaoApplication.get(), dividerWidth);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //当前项的位置
            int position = parent.getChildAdapterPosition(view);

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if(layoutManager instanceof GridLayoutManager){
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                // 总列数
                int spanCount = gridLayoutManager.getSpanCount();
                // 重新调整间隔适配需要减掉的间隔计算量
                int ori = (spanCount-1)*space/spanCount;
                // col is the amount each column index shifts the left offset.
                int col = space - ori;

                // Example with space 45 px and 3 columns: ori 30, col 15; column 0 gets left 0
                // right 30, column 1 left 15 right 15, column 2 left 30 right 0, so each gap sums
                // to 45 and each cell loses 30.
                int left = position % spanCount * col;
                int right = ori - left;
                outRect.set(left, 0, right, 0);
            }
        }
    }
}
