/*
 * Binds SampleModel as the activity-scoped IModel; provideSampleModel returns the injected
 * instance unchanged and only widens its declared type.
 */
package galvator.di.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import galvator.model.SampleModel;

@Module
public class SampleModule {

    @Provides
    @ActivityScope
    public IModel provideSampleModel(SampleModel sampleModel){
        return sampleModel;
    }
}
