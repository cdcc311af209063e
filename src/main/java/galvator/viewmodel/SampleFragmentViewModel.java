/*
 * Fragment-scoped view model that Dagger builds from the application and a SampleFragmetModel
 * through its injectable constructor. getDatas returns whatever LiveData list the model's
 * getLiveItems yields and adds no logic of its own.
 */
package galvator.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.FragmentScope;

import java.util.List;

import javax.inject.Inject;

import galvator.bean.Item;
import galvator.model.SampleFragmetModel;

@FragmentScope
public class SampleFragmentViewModel extends BaseViewModel<SampleFragmetModel> {

    @Inject
    public SampleFragmentViewModel(Application application, SampleFragmetModel model) {
        super(application, model);
    }


    public MutableLiveData<List<Item>> getDatas(){
        return mModel.getLiveItems();

    }
}
