package com.yx.paopao.main.find.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.main.find.entity.UserSearchResult;

import java.util.List;

import javax.inject.Inject;

/**
 * Forwards searches to SearchActivityModel and holds no state of its own.
 */
public class SearchActivityViewModel extends BaseViewModel<SearchActivityModel> {

    /**
     * Constructs and initializes this object.
     *
     * @param application the application instance
     * @param model       the model instance want to attach to
     */
    @Inject
    public SearchActivityViewModel(Application application, SearchActivityModel model) {
        super(application, model);
    }

    /**
     * Callers must observe the returned LiveData, since each search creates a new one.
     */
    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr, int pageNo, int pageSize) {
        return mModel.searchUser(keyStr, pageNo, pageSize);
    }

}
