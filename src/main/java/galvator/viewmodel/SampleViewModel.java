/*
 * Activity-scoped view model that Dagger builds from the application and a SampleModel.
 * getSampleData exposes the model's LiveData, and updateSampleData only forwards to the model's
 * update method.
 */
package galvator.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;

import javax.inject.Inject;

import galvator.bean.SampleData;
import galvator.model.SampleModel;

/**
 *
 * SampleData是具体数据的实体
 *
 */
@ActivityScope
public class SampleViewModel extends BaseViewModel<SampleModel> {

    @Inject
    public SampleViewModel(Application application, SampleModel model) {
        super(application, model);
    }


    public MutableLiveData<SampleData> getSampleData() {
        return mModel.getSampleData();
    }

    public void updateSampleData(){
        mModel.update();
    }
}
