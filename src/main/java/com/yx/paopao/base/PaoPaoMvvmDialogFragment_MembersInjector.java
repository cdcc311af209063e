/*
 * Dagger member injector that fills the ViewModel factory field of PaoPaoMvvmDialogFragment. Each
 * injectMembers call takes a factory from the held Provider. It then writes that factory into the
 * fragment's mViewModelFactory field through the static helper. This has to happen before the
 * fragment reads that field to build its ViewModel.
 */
package com.yx.paopao.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.yx.framework.main.mvvm.model.IViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaoPaoMvvmDialogFragment_MembersInjector<DB extends ViewDataBinding, VM extends IViewModel> implements MembersInjector<PaoPaoMvvmDialogFragment<DB, VM>> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public PaoPaoMvvmDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static <DB extends ViewDataBinding, VM extends IViewModel> MembersInjector<PaoPaoMvvmDialogFragment<DB, VM>> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new PaoPaoMvvmDialogFragment_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PaoPaoMvvmDialogFragment<DB, VM> instance) {
        // The provider is queried on every injection, so whether several fragments share one
        // factory depends on how that provider is scoped.
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    public static <DB extends ViewDataBinding, VM extends IViewModel> void injectMViewModelFactory(PaoPaoMvvmDialogFragment<DB, VM> instance, ViewModelProvider.Factory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
