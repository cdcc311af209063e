/*
 * Store list for tab 1, which BaseStoreListView sends as store type 2.
 */
package com.yx.paopao.main.dressup.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.yx.paopao.main.dressup.adapter.ItemDressUpStoreAdapter;

public class StoreDriveListView extends BaseStoreListView {
    public StoreDriveListView(@NonNull Context context, ItemDressUpStoreAdapter.IItemDressUpStoreListener itemDressUpStoreListener) {
        super(context, itemDressUpStoreListener);
    }

    /**
     * Returns a literal because the base constructor calls this before this class's fields exist.
     */
    @Override
    protected int getTab() {
        return 1;
    }
}
