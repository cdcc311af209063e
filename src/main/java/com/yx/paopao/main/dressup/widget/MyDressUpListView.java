/*
 * Lists the logged-in user's own dress-up items for one tab in a vertical list, with loading and
 * empty states from a KnifeService attached to the RecyclerView. The tab passed to the constructor
 * is mapped by getMyDressUpType() to the type sent with both requests in getMyDressUpList(). One
 * request fetches the items for the current uid; the other clears the new-item tip for that type.
 * Unlike the store lists, every call sends both requests again.
 */
package com.yx.paopao.main.dressup.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewBaseMyDressUpListBinding;
import com.yx.paopao.main.dressup.adapter.ItemMyDressUpAdapter;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.BaseBindingView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.view.status.core.KnifeService;

public class MyDressUpListView extends BaseBindingView<ViewBaseMyDressUpListBinding> {
    protected ItemMyDressUpAdapter mItemMyDressUpAdapter;
    protected ItemMyDressUpAdapter.IItemMyDressUpListener mItemMyDressUpListener;
    /**
     * Must be set before initView(), because the adapter is created with it.
     */
    private int mTab;
    private KnifeService mKnifeService;

    public MyDressUpListView(@NonNull Context context, ItemMyDressUpAdapter.IItemMyDressUpListener pItemMyDressUpListener, int pTab) {
        super(context);
        mItemMyDressUpListener = pItemMyDressUpListener;
        mTab = pTab;
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_base_my_dress_up_list;
    }

    private void initView() {
        mItemMyDressUpAdapter = new ItemMyDressUpAdapter(mBinding.rvMyDressUpList, mItemMyDressUpListener,mTab);
        mBinding.rvMyDressUpList.setAdapter(mItemMyDressUpAdapter);
        mBinding.rvMyDressUpList.setLayoutManager(new LinearLayoutManager(mContext));

        // Attached after the adapter is set; the returned service switches between the empty and
        // loaded states.
        mKnifeService = LoadKnifeHelper.attach(mBinding.rvMyDressUpList);
    }

    /**
     * The tip-removal request is sent right away and does not wait for the list result.
     */
    public void getMyDressUpList() {
        MainRequest.getInstance().getMyDressUpList(getMyDressUpType(), LoginUserManager.instance().getUid())
                .subscribe(new BaseResponseObserver<ResponseMyDressUpList>() {
                    @Override
                    public void onResponse(ResponseMyDressUpList myDressUpList) {
                        // A null body changes neither the status view nor the adapter.
                        if(myDressUpList != null){
                            // A null list counts as size 0, so it shows the empty state just like
                            // an empty list.
                            boolean isEmpty = (myDressUpList.list == null ? 0 : myDressUpList.list.size()) <= 0;

                            if(isEmpty){
                                // The empty text is set on the helper before showEmpty() is
                                // called.
                                LoadKnifeHelper.setEmptyText(R.string.text_my_dress_up_empty_tip);
                                mKnifeService.showEmpty();
                            }
                            else {
                                mKnifeService.showLoadSuccess();
                            }
                            // Runs in both branches, so the adapter also receives an empty or null
                            // list.
                            mItemMyDressUpAdapter.setNewData(myDressUpList.list);
                        }
                    }

                    // Errors are ignored; the status view stays in whatever state it was in.
                    @Override
                    public void onException(NetException e) {

                    }
                });

        UserRequest.getInstance().removeNewAccessoryTip(getMyDressUpType())
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData emptyData) {

                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
    }

    /**
     * Same mapping as the store lists: tab 0 gives 1, tab 1 gives 2, tab 2 gives 3, and anything
     * else gives 1.
     */
    private int getMyDressUpType() {
        int myDressUpType;

        switch (mTab) {
            case 0:
                myDressUpType = 1;
                break;
            case 1:
                myDressUpType = 2;
                break;
            case 2:
                myDressUpType = 3;
                break;
            default:
                myDressUpType = 1;
                break;

        }
        return myDressUpType;
    }
}
