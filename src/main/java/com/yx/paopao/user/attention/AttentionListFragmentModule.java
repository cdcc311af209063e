/*
 * A Dagger module that exposes AttentionListFragmentModel as the IModel binding within fragment
 * scope.
 */
package com.yx.paopao.user.attention;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AttentionListFragmentModule  {

	/**
	 * Returns the same model instance, only typed as IModel.
	 */
	@FragmentScope
	@Provides
	public IModel provideSampleFragmentModel(AttentionListFragmentModel model) {
		return model;
	}

}
