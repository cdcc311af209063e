package com.yx.paopao.main.find.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Thin pass-through to CategoryFragmentModel; both the request and the LiveData live in the model.
 */
public class CategoryFragmentViewModel extends BaseViewModel<CategoryFragmentModel> {
    /**
     * Constructs and initializes this object.
     *
     * @param application the application instance
     * @param model       the model instance want to attach to
     */
    @Inject
    public CategoryFragmentViewModel(Application application, CategoryFragmentModel model) {
        super(application, model);
    }


    public void requestLiveList(String tag, int page, int pageSize) {
        mModel.requestLiveList(tag, page, pageSize);
    }

    /**
     * Returns the model's own LiveData, so observers see every later request on the same object.
     */
    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getLiveCategoriesMld() {
        return mModel.getLiveCategoriesMld();
    }

}
