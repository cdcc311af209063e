/*
 * Lets MessageListFragment be injected: its class keys a map entry whose factory builds a
 * fragment-scoped subcomponent from the message-list modules.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.im.module.MessageListFragmentModule;
import com.yx.paopao.im.module.MessageListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeMessageListFragment.MessageListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMessageListFragment {
  private FragmentModule_ContributeMessageListFragment() {}

  /**
   * Each call to the stored factory starts a new graph, so nothing scoped is carried over from an
   * earlier fragment instance.
   */
  @Binds
  @IntoMap
  @FragmentKey(MessageListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MessageListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = {
    MessageListFragmentModule.class,
    MessageListViewModelModule.class
  })
  public interface MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {
    // The builder seeds the graph with the fragment instance, so the message-list modules can
    // depend on the fragment itself.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageListFragment> {}
  }
}
