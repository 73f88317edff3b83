/*
 * Hands out HomeGameCardAdapter instances by calling HomeFragmentModule.provideHomeGameCArdAdapter
 * and throwing if it returns null.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.HomeGameCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeGameCArdAdapterFactory implements Factory<HomeGameCardAdapter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeGameCArdAdapterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeGameCardAdapter get() {
    // Makes a fresh module call per get(); a null adapter raises NullPointerException with the
    // message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideHomeGameCArdAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvideHomeGameCArdAdapterFactory create(
      HomeFragmentModule module) {
    // Only stores the module; no adapter is created until get() runs.
    return new HomeFragmentModule_ProvideHomeGameCArdAdapterFactory(module);
  }

  public static HomeGameCardAdapter proxyProvideHomeGameCArdAdapter(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeGameCArdAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
