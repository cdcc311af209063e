/*
 * Dagger member injector for PaoPaoMvvmFragment that declares no injection of its own. It hands
 * the ViewModel factory to the base fragment's injector, so the field written is the one
 * BaseMvvmFragment_MembersInjector targets.
 */
package com.yx.paopao.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;
import com.yx.framework.main.mvvm.model.IViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaoPaoMvvmFragment_MembersInjector<DB extends ViewDataBinding, VM extends IViewModel> implements MembersInjector<PaoPaoMvvmFragment<DB, VM>> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public PaoPaoMvvmFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static <DB extends ViewDataBinding, VM extends IViewModel> MembersInjector<PaoPaoMvvmFragment<DB, VM>> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new PaoPaoMvvmFragment_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PaoPaoMvvmFragment<DB, VM> instance) {
        // A fresh get() runs on every injection; nothing declared in this subclass itself is
        // written.
        BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
