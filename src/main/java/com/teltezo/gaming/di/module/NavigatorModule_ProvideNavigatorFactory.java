/*
 * A Dagger factory for MainNavigator. It takes a FragmentManager from its provider and hands it to
 * NavigatorModule.provideNavigator. Together with the fragment manager factory it forms a chain:
 * MainActivity leads to its FragmentManager, which leads to the navigator. A null navigator fails
 * with a NullPointerException.
 */
package com.teltezo.gaming.di.module;

import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.main.navigator.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorModule_ProvideNavigatorFactory implements Factory<MainNavigator> {
  private final NavigatorModule module;

  /**
   * Usually backed by the fragment manager factory, so resolving it also resolves the MainActivity
   * behind it.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public NavigatorModule_ProvideNavigatorFactory(
      NavigatorModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MainNavigator get() {
    // Every get call builds the navigator again through the module; this factory keeps no instance
    // between calls.
    return Preconditions.checkNotNull(
        module.provideNavigator(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigatorModule_ProvideNavigatorFactory create(
      NavigatorModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new NavigatorModule_ProvideNavigatorFactory(module, fragmentManagerProvider);
  }

  public static MainNavigator proxyProvideNavigator(
      NavigatorModule instance, FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
