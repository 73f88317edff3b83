/*
 * Supplies MainNavigator instances from MainActivityModule.provideNavigator, feeding it a
 * FragmentManager resolved through a Provider at request time.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.main.navigator.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideNavigatorFactory implements Factory<MainNavigator> {
  private final MainActivityModule module;

  /**
   * Held unresolved so the FragmentManager is obtained per get() call rather than once here.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainActivityModule_ProvideNavigatorFactory(MainActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MainNavigator get() {
    // Resolves the FragmentManager, passes it to the module, and throws NullPointerException if
    // the navigator comes back null; nothing is cached.
    return Preconditions.checkNotNull(
        module.provideNavigator(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvideNavigatorFactory create(MainActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainActivityModule_ProvideNavigatorFactory(module, fragmentManagerProvider);
  }

  /**
   * Takes the FragmentManager directly, skipping the Provider, with the same check on the result.
   */
  public static MainNavigator proxyProvideNavigator(MainActivityModule instance,
      FragmentManager fragmentManager) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
