/*
 * Supplies the fragment-scoped objects for the sample screen. It binds SampleFragmetModel as the
 * IModel and provides an ItemAdapter built on the fragment_sample_item row layout.
 */
package galvator.di.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.R;

import dagger.Module;
import dagger.Provides;

import galvator.adpter.ItemAdapter;
import galvator.model.SampleFragmetModel;

@Module
public class SampleFragmentModule {

    /**
     * Returns the injected model unchanged; only its declared type widens to IModel.
     */
    @Provides
    @FragmentScope
    public IModel provideSampleFragmentModel(SampleFragmetModel sampleFragmetModel){
        return sampleFragmetModel;
    }

    @Provides
    @FragmentScope
    public ItemAdapter provideItemAdapter(){
        return new ItemAdapter(R.layout.fragment_sample_item,null);
    }
}
