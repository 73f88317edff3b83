/*
 * Supplies HomeFixturesAdapter instances to Dagger by delegating to
 * HomeFragmentModule.provideFixturesAdapter and refusing a null result.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.HomeFixturesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideFixturesAdapterFactory implements Factory<HomeFixturesAdapter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideFixturesAdapterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFixturesAdapter get() {
    // Each call asks the module again, so nothing is cached here; a null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFixturesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvideFixturesAdapterFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideFixturesAdapterFactory(module);
  }

  /**
   * Applies the same null check as get(), but to a module passed in directly rather than the one
   * stored by create().
   */
  public static HomeFixturesAdapter proxyProvideFixturesAdapter(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFixturesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
