/*
 * Shows one page of live gifts as a four-column grid, or an empty-state placeholder when there is
 * no data. The constructor picks a divider colour from fromType and builds the grid once.
 * updateGiftListUi then switches between the grid and the placeholder: fromType sets the
 * placeholder's look and the current tab sets its wording. The listener, selection and animation
 * calls are handed straight to the adapter.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.live.adapter.LiveGiftListAdapter;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.http.bean.LiveGiftBean;

import java.util.ArrayList;

public class LiveGiftListView extends FrameLayout {

    private Context mContext;
    private RecyclerView rvGiftList;
    private LiveGiftListAdapter mAdapter;
    private int mCurrentTab;
    private int dividerColorRes;
    private int mFromType;
    //空布局
    private View mEmpty;
    private ImageView mEmptyImage;
    private TextView mEmptyText;

    public LiveGiftListView(@NonNull Context context, int currentTab,int fromType) {
        super(context, null, 0);
        this.mContext = context;
        this.mCurrentTab = currentTab;
        this.mFromType = fromType;
        // fromType 3 gets transparent dividers, 0 and 1 get the translucent white colour, and any
        // other value gets the light grey one; for example fromType 2 ends up with color_f1f1f1.
        if(mFromType == 3){
            dividerColorRes = R.color.transparent;
        }else if(mFromType == 0 || mFromType ==1){
            dividerColorRes = R.color.color_ffffff_15;
        }else{
            dividerColorRes = R.color.color_f1f1f1;
        }
        initView();
    }

    private void initView() {
        // Inflated without a parent and then added, so the root's layout_ attributes from the XML
        // are dropped and the FrameLayout defaults apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_live_gift_list, null);
        this.addView(view);
        rvGiftList = view.findViewById(R.id.rv_gift_list);
        mEmpty = view.findViewById(R.id.empty);
        mEmptyImage = view.findViewById(R.id.empty_image);
        mEmptyText = view.findViewById(R.id.empty_text);
        mAdapter = new LiveGiftListAdapter(rvGiftList, mCurrentTab,mFromType);
        rvGiftList.setAdapter(mAdapter);
        rvGiftList.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The decoration gets the divider colour chosen in the constructor, so fromType has to be
        // fixed before initView runs.
        rvGiftList.addItemDecoration(new GiftDecoration(0.3f, dividerColorRes));
    }

    /**
     * 设置监听
     */
    public void setLiveGiftListListener(LiveGiftListAdapter.ILiveGiftListAdapterListener listener) {
        if (mAdapter != null) {
            mAdapter.setLiveGiftListAdapterListener(listener);
        }
    }

    /**
     * 更新礼物列表UI
     */
    public void updateGiftListUi(ArrayList<LiveGiftBean> listData) {
        // A null or empty list shows the placeholder instead. The adapter keeps its previous data
        // and only the grid is hidden.
        if (!CommonUtils.isEmpty(listData) && mAdapter != null) {
            rvGiftList.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            mAdapter.setNewData(listData);
        } else {
            rvGiftList.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            // fromType 2 uses gift_empty_hei with grey text. Every other type uses gift_empty_bai
            // with translucent white text.
            if(mFromType ==2){
                mEmptyImage.setImageResource(R.drawable.gift_empty_hei);
                mEmptyText.setTextColor(getResources().getColor(R.color.color_d8d8d8));
            }else {
                mEmptyImage.setImageResource(R.drawable.gift_empty_bai);
                mEmptyText.setTextColor(getResources().getColor(R.color.color_ffffff_39));
            }

            // The packet tab shows the package-empty message, and every other tab shows the
            // gift-empty one.
            if (mCurrentTab == LiveGiftListFragment.TAB_GIFT_PACKET) {
                mEmptyText.setText((R.string.live_gift_package_empty));
            } else {
                mEmptyText.setText((R.string.live_gift_gift_empty));
            }
        }
    }

    /**
     * 清除item选中状态
     */
    public void clearSelectItem(){
        if(mAdapter!=null){
            mAdapter.clearSelectItem();
        }
    }

    public void initDefaultSelectItem(){
        if(mAdapter!=null){
            mAdapter.initDefaultSelectItem();
        }
    }

    public void stopGiftAnimator(){
        if(mAdapter!=null){
            mAdapter.stopItemAnimator();
        }
    }

}
