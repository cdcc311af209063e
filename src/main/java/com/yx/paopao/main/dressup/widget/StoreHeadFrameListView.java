package com.yx.paopao.main.dressup.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.yx.paopao.main.dressup.adapter.ItemDressUpStoreAdapter;

/**
 * 头像框-店铺
 */
public class StoreHeadFrameListView extends BaseStoreListView {

    /**
     * All setup happens in the base constructor, which reads getTab() for the adapter.
     */
    public StoreHeadFrameListView(@NonNull Context context, ItemDressUpStoreAdapter.IItemDressUpStoreListener itemDressUpStoreListener) {
        super(context, itemDressUpStoreListener);
    }

    /**
     * Tab 0 is requested as store type 1, and is also the fallback type for unknown tabs.
     */
    @Override
    protected int getTab() {
        return 0;
    }
}
