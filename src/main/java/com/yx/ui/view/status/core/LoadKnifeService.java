/*
 * Wraps a target view in a StatusContainerView placed where the target was in its parent, then
 * shows status views above the target inside that container. Each show method reads its status
 * from the shared Builder. addStatusView inflates that status's layout on first use, caches it in
 * the matching View field by reflection, and moves it to the top of the container. showLoadSuccess
 * hides every child except the target. The constructor sets the container and context once, and
 * every later call relies on them.
 */
package com.yx.ui.view.status.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

class LoadKnifeService  implements KnifeService{


    private View mTargetView ;

    private StatusContainerView mContainerView ;

    private View mLoadingView ;//真实的View

    private View mNetErrorView ;

    private View mServerErrorView ;

    private View mEmptyView ;

    private Context mContext ;


    private LoadKnife.Builder mBuilder ;




    public LoadKnifeService(View view ,LoadKnife.Builder builder){

        this .mBuilder = builder ;

        createContainer(view);

    }


    @Override
    public void showLoading(){


       ILoadStatus loadingStatus = mBuilder.getLoadingStatus();

       if(loadingStatus == null)
           throw  new NullPointerException("loadingStatus is null");

       // The string must equal a declared View field of this class; a mismatch is caught in
       // addStatusView and only printed, so nothing is shown.
       addStatusView("mLoadingView" ,loadingStatus );


    }



    @Override
    public void showNetError(){

        ILoadStatus netErrorStatus = mBuilder.getNetErrorStatus();

        if(netErrorStatus == null)
            throw  new NullPointerException("netErrorStatus is null");

        addStatusView("mNetErrorView" ,netErrorStatus );
    }



    @Override
    public void showServerError(){

        ILoadStatus serverErrorStatus = mBuilder.getServerErrorStatus();

        if(serverErrorStatus == null)
            throw  new NullPointerException("serverErrorStatus is null");

        addStatusView("mServerErrorView" ,serverErrorStatus );
    }



    @Override
    public void showEmpty(){

        ILoadStatus emptyStatus = mBuilder.getEmptyStatus();

        if(emptyStatus == null)
            throw  new NullPointerException("emptyStatus is null");

        addStatusView("mEmptyView" ,emptyStatus );
    }



    /**
     * Status views are hidden, not removed, so a later show call reuses the cached view; the
     * target's own visibility is left unchanged.
     */
    @Override
    public void showLoadSuccess(){

        int childCount = mContainerView.getChildCount();

        for(int i =0 ;i <childCount; i++){

            View childView = mContainerView.getChildAt(i);

            if(childView == mTargetView){

                continue;

            }else{

                childView.setVisibility(View.GONE);
            }

        }
    }




    private void addStatusView(String filedName ,ILoadStatus loadStatus){


        /**
         * 1 获取filed 看是否为null
         * 2 为null new 并赋值
         * 3 loadStatus.statusViewAttach()
         * 4 将View添加到 mContainerView
         */


        try {

            Field field = getClass().getDeclaredField(filedName);

            field.setAccessible(true );


            View view = (View) field.get(this);

            // The layout is inflated only on first use and cached in the field, so
            // statusViewAttach receives the same instance on every later call.
            if(view == null){

                int layoutId = loadStatus.getStatusLayoutId();
                // Passing the container with attachToRoot false gives the view FrameLayout layout
                // params without adding it yet; it is added below, after the parent checks.
                view = LayoutInflater.from(mContext).inflate(layoutId,mContainerView ,false);

                field.set(this, view);
            }

            loadStatus.statusViewAttach(view );



             ViewParent viewParent = view.getParent();

            // Being the last child already means being on top in the FrameLayout's drawing order,
            // so only visibility needs restoring. Otherwise, with children [target, loading,
            // empty] and a call to showLoading, loading is removed and re-added, giving [target,
            // empty, loading].
            if(viewParent == mContainerView){

                if(mContainerView.getChildAt(mContainerView.getChildCount() -1) == view  ) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }

            }

            if(viewParent != null){

                ViewGroup parent = (ViewGroup) viewParent;

                parent.removeView(view);
            }



            // a reused view may have been hidden by showLoadSuccess
            view.setVisibility(View.VISIBLE);

            mContainerView.addView(view );

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void createContainer(View targetView ){


        mContext = targetView .getContext() ;

        mTargetView = targetView ;


        ViewParent targetParent = targetView.getParent();


        if(targetParent == null || !(targetParent instanceof ViewGroup)){

            throw  new IllegalStateException("targetView must have a parent");
        }


        // Wrapping the same target twice would nest containers, so a parent that is already a
        // StatusContainerView is rejected.
        if(targetParent instanceof StatusContainerView)
            throw  new IllegalStateException("targetView can only be the attach once");

        ViewGroup targetContainer =(ViewGroup) targetParent ;


        int index = targetContainer.indexOfChild(targetView);


        ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();


        targetContainer.removeView(targetView );


        mContainerView = new StatusContainerView(mContext );

        // The container takes the target's index and layout params, so the parent lays it out
        // exactly where the target was.
        targetContainer.addView(mContainerView , index ,targetParams);


        // -1 is MATCH_PARENT for width and height, so the target fills the container.
        mContainerView.addView(targetView ,new FrameLayout.LayoutParams(-1 ,-1));



    }
}
