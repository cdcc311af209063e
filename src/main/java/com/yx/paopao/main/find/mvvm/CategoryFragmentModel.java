/*
 * Fetches one page of live categories for a given tag through MainRequest and publishes the list
 * on a single LiveData, which callers read via getLiveCategoriesMld. Each response replaces the
 * previous value, so pages are not accumulated.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.http.MainRequest;

import java.util.List;

import javax.inject.Inject;

public class CategoryFragmentModel extends BaseModel {

    /**
     * Shared by every requestLiveList call and holds only the latest page received.
     */
    MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> mLiveCategoriesMld = new MutableLiveData<>();


    @Inject
    public CategoryFragmentModel(Application application) {
        super(application);
    }


    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getLiveCategoriesMld() {
        return mLiveCategoriesMld;
    }

    public void requestLiveList(String tag, int page, int pageSize) {
        MainRequest.getInstance().requestLiveList(tag, page, pageSize).subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {

            @Override
            public void onResponse(LiveCategoryListResponse response) {
                mLiveCategoriesMld.setValue(response.data);
            }

            // A failure publishes nothing, so observers get no update and keep the last list.
            @Override
            public void onException(NetException e) {
            }
        });
    }

}
