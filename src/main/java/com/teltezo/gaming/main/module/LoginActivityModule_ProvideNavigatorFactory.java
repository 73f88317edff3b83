/*
 * Provides a MainNavigator built by LoginActivityModule.provideNavigator from a FragmentManager
 * that an injected Provider resolves on demand.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.main.navigator.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideNavigatorFactory implements Factory<MainNavigator> {
  private final LoginActivityModule module;

  /**
   * Not queried at construction; each get() asks it for the FragmentManager to hand to the module.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LoginActivityModule_ProvideNavigatorFactory(LoginActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MainNavigator get() {
    // The FragmentManager is resolved before the module builds the navigator; a null navigator
    // ends in NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNavigator(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_ProvideNavigatorFactory create(LoginActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LoginActivityModule_ProvideNavigatorFactory(module, fragmentManagerProvider);
  }

  /**
   * Accepts a ready FragmentManager rather than a Provider and enforces the same non-null result.
   */
  public static MainNavigator proxyProvideNavigator(LoginActivityModule instance,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
