/*
 * Supplies MoreMenuAdapter instances by calling MoreFragmentModule.provideMoreMenuAdapter and
 * rejecting null.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.MoreMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreFragmentModule_ProvideMoreMenuAdapterFactory implements Factory<MoreMenuAdapter> {
  private final MoreFragmentModule module;

  public MoreFragmentModule_ProvideMoreMenuAdapterFactory(MoreFragmentModule module) {
    this.module = module;
  }

  @Override
  public MoreMenuAdapter get() {
    // Runs the module method on each request and keeps no copy; a null adapter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMoreMenuAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreFragmentModule_ProvideMoreMenuAdapterFactory create(MoreFragmentModule module) {
    return new MoreFragmentModule_ProvideMoreMenuAdapterFactory(module);
  }

  /**
   * Performs the same check as get() for a module instance supplied by the caller.
   */
  public static MoreMenuAdapter proxyProvideMoreMenuAdapter(MoreFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoreMenuAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
