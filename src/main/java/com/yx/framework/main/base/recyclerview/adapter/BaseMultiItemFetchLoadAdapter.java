/*
 * Serves lists whose items have several row layouts. Subclasses register, for each view type, a
 * layout and a RecyclerViewHolder class with addItemType before rows are created. Creating a row
 * looks up the layout. Binding a row finds or creates a binder object cached by view type and by
 * item key, then lets that binder fill the row. Binders are made by reflection and kept for the
 * life of the adapter.
 */
package com.yx.framework.main.base.recyclerview.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.framework.main.base.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetch-load adapter with several item types. Each type has a row layout and a RecyclerViewHolder
 * class (with a constructor taking this adapter) that binds the item; one binder object is kept
 * per item key.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseFetchLoadAdapter<T, K> {
    /**
     * View type to row layout; a type with no entry makes row creation throw.
     */
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    /**
     * View type to a map of item key to binder; items with equal keys and type share a binder, and
     * entries are never removed.
     */
    private final Map<Integer, Map<String, RecyclerViewHolder>> multiTypeViewHolders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, @Nullable List<T> data) {
        super(recyclerView, data);
    }

    /**
     * Both maps are filled together, so a registered type has both a layout and a binder class.
     */
    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    /**
     * View type of an item, one of those given to addItemType.
     */
    protected abstract int getViewType(T item);

    /**
     * Unique key of an item, to keep one binder per item.
     */
    protected abstract String getItemKey(T item);

    @Override
    protected int getDefItemViewType(int position) {
        // The position here is already a data index, because the base class subtracts the fetch
        // row first.
        return getViewType(mData.get(position));
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Integer layoutResId = layouts.get(viewType);
        if (layoutResId == null) {
            throw new IllegalStateException("no layout for view type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        int viewType = holder.getItemViewType();
        String key = getItemKey(item);
        // The inner map for a type is created on the first bind of that type.
        Map<String, RecyclerViewHolder> holders = multiTypeViewHolders.get(viewType);
        if (holders == null) {
            holders = new HashMap<>();
            multiTypeViewHolders.put(viewType, holders);
        }
        RecyclerViewHolder binder = holders.get(key);
        // A new binder is created only for a key not seen before under this view type; later binds
        // of the same item reuse it.
        if (binder == null) {
            binder = newBinder(viewType);
            holders.put(key, binder);
        }
        binder.convert(holder, item, position, isScrolling);
    }

    private RecyclerViewHolder newBinder(int viewType) {
        Class<? extends RecyclerViewHolder> cls = holderClasses.get(viewType);
        if (cls == null) {
            throw new IllegalStateException("no holder class for view type " + viewType);
        }
        try {
            // Only public constructors are searched; the first one with a single parameter that
            // this adapter fits is used, so a parameter typed as the adapter's class, a superclass
            // or an interface all match.
            for (Constructor<?> constructor : cls.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(this)) {
                    return (RecyclerViewHolder) constructor.newInstance(this);
                }
            }
        } catch (Exception e) {
            // Failures while constructing, such as an exception thrown by the constructor, are
            // wrapped with the class name.
            throw new RuntimeException("cannot create " + cls.getName(), e);
        }
        throw new IllegalStateException(cls.getName() + " needs a public constructor taking the adapter");
    }
}
