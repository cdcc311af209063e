/*
 * Base for paged lists. initView can build the view model by reflection, then makes this fragment
 * the refresh view's refresh and load-more listener. initData, onRefresh and onLoadMore set
 * mCurrentPage and call requestServersData, and the subclass answers through showListData. All of
 * them share mCurrentPage, so a reply must belong to the page last requested. The adapter wraps
 * mListData itself, which is changed in place and never replaced.
 */
package com.yx.paopao.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.main.mvvm.model.IViewModel;
import com.yx.paopao.R;
import com.yx.paopao.databinding.FragmentListRrvBinding;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged list page on fragment_list_rrv. The subclass requests a page in requestServersData and
 * hands the result to showListData; pages start at 1, a refresh reloads page 1 and more pages load
 * while a full page came back. The adapter is built once by attachList2Adapter over the shared
 * list.
 */
public abstract class PaoPaoListFragment<VM extends IViewModel, T> extends PaoPaoMvvmFragment<FragmentListRrvBinding, VM>
        implements OnRefreshLoadMoreListener {

    protected static final int FIRST_PAGE = 1;
    /**
     * Also the limit for more pages: a reply with fewer rows than this stops load more.
     */
    protected static final int PAGE_SIZE = 20;

    /**
     * Taken from the binding in initView, so it is null before the view exists.
     */
    protected PaoPaoRefreshRecyclerView mRefreshRv;
    /**
     * Final because the adapter keeps this very list, so rows are only ever cleared and added in
     * place.
     */
    protected final List<T> mListData = new ArrayList<>();
    /**
     * Null until the first showListData builds it. It is kept across view recreation and attached
     * again in initView.
     */
    protected RecyclerView.Adapter mListAdapter;
    /**
     * The page of the last request; showListData reads it to choose between replacing and
     * appending rows.
     */
    protected int mCurrentPage = FIRST_PAGE;

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    /**
     * Whether the base makes mViewModel (the VM type argument) itself: the graph gives these
     * fragments no factory, so the model is built on the application and the view model on both.
     */
    protected boolean isCrateViewModel() {
        return false;
    }

    /**
     * Called once the list view exists and before the first request.
     */
    protected void init(PaoPaoRefreshRecyclerView refreshRv) {
    }

    protected abstract void requestServersData(int page, int pageSize);

    protected abstract RecyclerView.Adapter attachList2Adapter(List<T> listData);

    @Override
    @SuppressWarnings("unchecked")
    public void initView(Bundle savedInstanceState) {
        // Runs only when the subclass opts in; otherwise mViewModel is left to the base.
        if (isCrateViewModel()) {
            Type type = getClass().getGenericSuperclass();
            // Walks up the superclass chain to the parameterised PaoPaoListFragment, so classes in
            // between still work. VM must be given there as a concrete class, not a type variable,
            // or the cast to Class fails.
            while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != PaoPaoListFragment.class) {
                type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
            }
            // Takes the first public constructor, which must take the Application and a model.
            // getConstructors gives no fixed order, so the VM should have just one public
            // constructor.
            Constructor<?> constructor = ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).getConstructors()[0];
            Application app = getActivity().getApplication();
            try {
                // The model type is read from the constructor's second parameter and built through
                // its public constructor that takes an Application. Both objects get the same
                // application.
                mViewModel = (VM) constructor.newInstance(app, constructor.getParameterTypes()[1].getConstructor(Application.class).newInstance(app));
            } catch (ReflectiveOperationException e) {
                // Any reflection failure stops the view setup with an unchecked exception rather
                // than leaving mViewModel null.
                throw new IllegalStateException(e);
            }
        }
        mRefreshRv = mBinding.refreshRv;
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshRv.setOnRefreshLoadMoreListener(this);
        // Attaches an adapter again when the view is rebuilt, since the adapter and rows live on
        // the fragment, not the view.
        if (mListAdapter != null) {
            mRefreshRv.setAdapter(mListAdapter);
        }
        init(mRefreshRv);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resets the page, so a repeated initData starts again from page 1.
        mCurrentPage = FIRST_PAGE;
        requestServersData(mCurrentPage, PAGE_SIZE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentPage = FIRST_PAGE;
        requestServersData(mCurrentPage, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the reply, so showListData appends. For example, after
        // page 1, load more asks for page 2 of 20.
        mCurrentPage++;
        requestServersData(mCurrentPage, PAGE_SIZE);
    }

    /**
     * Shows one page: page 1 replaces the rows, later pages are appended.
     */
    protected void showListData(List<T> listData) {
        // A null reply for page 1 still clears the rows and leaves an empty list.
        if (mCurrentPage == FIRST_PAGE) {
            mListData.clear();
        }
        if (listData != null) {
            mListData.addAll(listData);
        }
        // The first reply builds the adapter over mListData; later replies only redraw it.
        if (mListAdapter == null) {
            mListAdapter = attachList2Adapter(mListData);
            mRefreshRv.setAdapter(mListAdapter);
        } else {
            mListAdapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more animation, whichever one started the request.
        mRefreshRv.closeHeaderOrFooter();
        // Example: 20 rows keeps load more on, while 7 rows or null turn it off. A last page of
        // exactly 20 rows costs one extra, empty request.
        mRefreshRv.setEnableLoadMore(listData != null && listData.size() >= PAGE_SIZE);
    }
}
