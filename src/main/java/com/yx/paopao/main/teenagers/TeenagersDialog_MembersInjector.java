/*
 * Injects the view model factory into a TeenagersDialog by delegating to the base dialog's
 * injector. Each injectMembers call fetches its value from the stored Provider.
 */
package com.yx.paopao.main.teenagers;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.paopao.base.PaoPaoMvvmDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagersDialog_MembersInjector implements MembersInjector<TeenagersDialog> {

	private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

	public TeenagersDialog_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider){
		this.mViewModelFactoryProvider = mViewModelFactoryProvider;
	}


	/**
	 * Equivalent to calling the constructor; it lets callers obtain the injector through a static
	 * factory.
	 */
	public static MembersInjector<TeenagersDialog> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider){
		return new TeenagersDialog_MembersInjector(mViewModelFactoryProvider);
	}


	@Override
	public void injectMembers(TeenagersDialog instance) {
		PaoPaoMvvmDialogFragment_MembersInjector.injectMViewModelFactory(instance,mViewModelFactoryProvider.get());
	}
}
