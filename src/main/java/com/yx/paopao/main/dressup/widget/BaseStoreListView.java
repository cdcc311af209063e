/*
 * Shows a two-column grid of dress-up store items for one tab and fills it from the network. A
 * subclass supplies getTab(). The constructor uses it through initView() to build the adapter, and
 * getStoreType() maps it to the type sent in the request. getDressUpStoreList() can be called
 * repeatedly. It requests again until a non-empty list has been shown, then returns at once.
 */
package com.yx.paopao.main.dressup.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewBaseStoreListBinding;
import com.yx.paopao.main.dressup.adapter.ItemDressUpStoreAdapter;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.view.BaseBindingView;
import com.yx.paopao.view.decoration.CommonItemDecoration;

public abstract class BaseStoreListView extends BaseBindingView<ViewBaseStoreListBinding> {
    /**
     * Created in initView() and bound to the RecyclerView; getDressUpStoreList() hands it the
     * fetched items.
     */
    protected ItemDressUpStoreAdapter mItemDressUpStoreAdapter;

    protected ItemDressUpStoreAdapter.IItemDressUpStoreListener mItemDressUpStoreListener;
    /**
     * Set to true only after a response with at least one item; from then on no further store
     * request is made by this view.
     */
    private boolean hasInit = false;

    public BaseStoreListView(@NonNull Context context, ItemDressUpStoreAdapter.IItemDressUpStoreListener itemDressUpStoreListener) {
        super(context);
        // Stored before initView() so the adapter is built with this listener instead of null.
        mItemDressUpStoreListener = itemDressUpStoreListener;
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_base_store_list;
    }

    private void initView() {
        // getTab() is the subclass override, called here while the base constructor is still
        // running, so an override must not depend on subclass fields.
        mItemDressUpStoreAdapter = new ItemDressUpStoreAdapter(mBinding.rvDressUpStoreList, mItemDressUpStoreListener,getTab());
        mBinding.rvDressUpStoreList.setLayoutManager(new GridLayoutManager(mContext, 2));

        mBinding.rvDressUpStoreList.setAdapter(mItemDressUpStoreAdapter);

        //设置item的的间隔
        mBinding.rvDressUpStoreList.addItemDecoration(new CommonItemDecoration(mContext,10));
    }

    /**
     * Fetches items for this tab's store type. Once a non-empty list has loaded, the method
     * returns immediately.
     */
    public void getDressUpStoreList() {
        if(hasInit){
            return;
        }
        MainRequest.getInstance().getDressUpStoreList(getStoreType())
                .subscribe(new BaseResponseObserver<ResponseDressUpStoreList>() {
                    @Override
                    public void onResponse(ResponseDressUpStoreList response) {
                        // A null body, null list or empty list leaves hasInit false and the
                        // adapter untouched, so the next call tries again.
                        if(response != null && response.list != null && response.list.size() > 0){
                            hasInit = true;
                            mItemDressUpStoreAdapter.setNewData(response.list);
                        }
                    }

                    // Failures are ignored; hasInit stays false, so a later call retries.
                    @Override
                    public void onException(NetException e) {

                    }
                });
    }

    /**
     * Maps the tab index to the request type: tab 0 gives 1, tab 1 gives 2, tab 2 gives 3, and any
     * other value falls back to 1. For example, tab 5 requests type 1.
     */
    private int getStoreType() {
        int storeType;

        switch (getTab()) {
            case 0:
                storeType = 1;
                break;
            case 1:
                storeType = 2;
                break;
            case 2:
                storeType = 3;
                break;
            default:
                storeType = 1;
        }

        return storeType;
    }

    protected abstract int getTab();

    public void clearSelectStatus() {
        if(mItemDressUpStoreAdapter != null){
            mItemDressUpStoreAdapter.clearSelectStatus();
        }
    }
}
