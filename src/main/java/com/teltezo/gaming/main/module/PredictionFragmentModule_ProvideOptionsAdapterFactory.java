/*
 * Supplies PredictionOptionsAdapter instances by calling
 * PredictionFragmentModule.provideOptionsAdapter and refusing a null result.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.PredictionOptionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PredictionFragmentModule_ProvideOptionsAdapterFactory implements Factory<PredictionOptionsAdapter> {
  private final PredictionFragmentModule module;

  public PredictionFragmentModule_ProvideOptionsAdapterFactory(PredictionFragmentModule module) {
    this.module = module;
  }

  @Override
  public PredictionOptionsAdapter get() {
    // No caching: each get() invokes the module, and a null return throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideOptionsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PredictionFragmentModule_ProvideOptionsAdapterFactory create(
      PredictionFragmentModule module) {
    // Just records the module; the adapter is produced later by get().
    return new PredictionFragmentModule_ProvideOptionsAdapterFactory(module);
  }

  /**
   * Applies the same null rule as get() to a module instance the caller supplies.
   */
  public static PredictionOptionsAdapter proxyProvideOptionsAdapter(PredictionFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOptionsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
