/*
 * Binds shop goods into cards for one tab fixed at construction. Tab 0 draws headwear as a large
 * round image; any other value draws the item's static picture as a large rectangle. Each card
 * shows its selection state, valid days, price, name and new badge. A tap runs handleClickItem
 * first, so only goods with the tapped id stay selected, and then forwards tab, position and item
 * to IItemDressUpStoreListener. clearSelectStatus lets callers drop every selection.
 */
package com.yx.paopao.main.dressup.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.recyclerview.adapter.BaseQuickAdapter;
import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;

/**
 *
 * 商城适配器
 *
 */
public class ItemDressUpStoreAdapter extends BaseQuickAdapter<ResponseDressUpStoreList.DressUpGoodsInfo, BaseViewHolder> {
    /** 点击回调 */
    private IItemDressUpStoreListener mItemDressUpStoreListener;
    /** 当前页签（头饰 tab=0，座驾 tab=1） */
    private int mTab;

    /**
     * pTab never changes after construction. It decides both the image style of every card and the
     * tab value passed back to the listener.
     */
    public ItemDressUpStoreAdapter(RecyclerView recyclerView, IItemDressUpStoreListener listener, int pTab) {
        super(recyclerView, R.layout.item_dress_up_store,null);
        mItemDressUpStoreListener = listener;
        mTab = pTab;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResponseDressUpStoreList.DressUpGoodsInfo item, int position, boolean isScrolling) {
        //找出所有控件
        ConstraintLayout clRoot = holder.findViewById(R.id.cl_root);
        ImageView ivRootBg = holder.findViewById(R.id.iv_root_bg);
        ImageView ivSelectIcon = holder.findViewById(R.id.iv_select_icon);
        TextView tvValidDay = holder.findViewById(R.id.tv_valid_day);
        // Headwear and vehicle cards share this one view. For tab 0, pic goes in the second image
        // argument; otherwise staticPic goes in the first. Both calls pass the same drawable and
        // false, 0, 0 for the remaining arguments.
        HeadDressUpView headDressUpView = holder.findViewById(R.id.head_dress_up_view);
        ImageView ivPriceIcon = holder.findViewById(R.id.iv_price_icon);
        TextView tvPrice = holder.findViewById(R.id.tv_price);
        TextView tvName = holder.findViewById(R.id.tv_name);
        ImageView ivNew = holder.findViewById(R.id.iv_new);

        //根部局 选中与未选中背景
        ivRootBg.setSelected(item.isSelect);

        //选中图标
        ivSelectIcon.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);

        //有效期
        tvValidDay.setText(StringUtils.getString(R.string.text_dress_up_valid_day, String.valueOf(item.validDays)));

        //头饰显示
        if (mTab == 0) {
            //头饰 大圆形头像
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, "", item.pic, R.drawable.ic_stroe_tou, false, 0, 0);
        } else {
            //座驾 静态图
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, item.staticPic, "", R.drawable.ic_stroe_tou, false, 0, 0);
        }

        //钻石
        if (item.type == 1) {
            //钻石图标
            ivPriceIcon.setVisibility(View.VISIBLE);
            //钻石价格
            tvPrice.setText(StringUtils.getString(R.string.text_dress_up_price, String.valueOf(item.diamond)));
        } else {
            // Any type other than 1 hides the diamond icon and shows the item's typeDesc text
            // instead of an amount. With type 1 and diamond 30, the text is text_dress_up_price
            // filled with "30".
            ivPriceIcon.setVisibility(View.GONE);
            //展示单价类型描述
            tvPrice.setText(item.typeDesc);
        }

        //名字
        tvName.setText(item.name);

        //new
        ivNew.setVisibility(item.newFlag == 1 ? View.VISIBLE : View.GONE);

        //点击装扮商店  选中Item
        clRoot.setOnClickListener(view -> {
            //处理选中item问题
            handleClickItem(item);

            if (mItemDressUpStoreListener != null) {
                // position is the value captured when this row was bound, not looked up again at
                // click time.
                mItemDressUpStoreListener.onItemDressUpStoreClick(mTab, position, item);
            }
        });
    }

    /**
     * 只能有一个Item保持选中状态,其他取消选中状态
     */
    private void handleClickItem(ResponseDressUpStoreList.DressUpGoodsInfo clickItem) {
        //清空所有选中Item的选中状态,选中当前Item
        if (mData != null) {
            // Matching is by id. Every entry whose id equals the clicked one becomes selected and
            // all others are cleared, then the same list goes to setNewData. A null clickItem
            // leaves every flag as it was.
            for (int i = 0; i < mData.size(); i++) {
                ResponseDressUpStoreList.DressUpGoodsInfo dressUpGoodsInfo = mData.get(i);
                if (dressUpGoodsInfo != null && clickItem != null) {
                    dressUpGoodsInfo.isSelect = dressUpGoodsInfo.id == clickItem.id;
                }
            }

            //刷新数据
            setNewData(mData);
        }
    }

    /**
     * 清空所有Item已选状态
     */
    public void clearSelectStatus() {
        // Public reset that sets isSelect false on every non-null entry and passes the list to
        // setNewData. It does nothing when mData is null.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                ResponseDressUpStoreList.DressUpGoodsInfo dressUpGoodsInfo = mData.get(i);
                if (dressUpGoodsInfo != null) {
                    dressUpGoodsInfo.isSelect = false;
                }
            }

            //刷新数据
            setNewData(mData);
        }
    }

    /**
     * 点击装扮商店Item 回调
     */
    public interface IItemDressUpStoreListener {
        /**
         * 点击商店Item回调
         */
        void onItemDressUpStoreClick(int tab, int position, ResponseDressUpStoreList.DressUpGoodsInfo dressUpGoodsInfo);
    }
}
