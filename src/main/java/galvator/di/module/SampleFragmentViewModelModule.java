/*
 * Contributes SampleFragmentViewModel to the multibound map of ViewModel, keyed by the class named
 * in @ViewModelScope, so the map entry for SampleFragmentViewModel.class supplies the bound
 * instance.
 */
package galvator.di.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import galvator.viewmodel.SampleFragmentViewModel;

@Module
public abstract class SampleFragmentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(SampleFragmentViewModel.class)
    abstract ViewModel bindSampleViewModel(SampleFragmentViewModel sampleFragmentViewModel);
}
