/*
 * Store list for tab 2, which BaseStoreListView sends as store type 3.
 */
package com.yx.paopao.main.dressup.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.yx.paopao.main.dressup.adapter.ItemDressUpStoreAdapter;

public class StoreBgEffectListView extends BaseStoreListView {
    public StoreBgEffectListView(@NonNull Context context, ItemDressUpStoreAdapter.IItemDressUpStoreListener itemDressUpStoreListener) {
        super(context, itemDressUpStoreListener);
    }

    /**
     * Returns a literal because the base constructor calls this before this class's fields exist.
     */
    @Override
    protected int getTab() {
        return 2;
    }
}
