/*
 * Contributes SampleViewModel to the multibound map of ViewModel under the key
 * SampleViewModel.class, taken from @ViewModelScope, so that map entry supplies the bound
 * instance.
 */
package galvator.di.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import galvator.viewmodel.SampleViewModel;

@Module
public abstract class SampleViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(SampleViewModel.class)
    abstract ViewModel bindSampleViewModel(SampleViewModel sampleViewModel);
}
