/*
 * Hands PredictionQuestionsAdapter instances to Dagger by delegating to
 * PredictionFragmentModule.provideQuestionsAdapter and rejecting null.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.PredictionQuestionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PredictionFragmentModule_ProvideQuestionsAdapterFactory implements Factory<PredictionQuestionsAdapter> {
  private final PredictionFragmentModule module;

  public PredictionFragmentModule_ProvideQuestionsAdapterFactory(PredictionFragmentModule module) {
    this.module = module;
  }

  @Override
  public PredictionQuestionsAdapter get() {
    // Each get() asks the module again and caches nothing; if the module returns null,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideQuestionsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PredictionFragmentModule_ProvideQuestionsAdapterFactory create(
      PredictionFragmentModule module) {
    // Stores the module only; creating the factory builds no adapter.
    return new PredictionFragmentModule_ProvideQuestionsAdapterFactory(module);
  }

  /**
   * Applies the get() null check to a module passed in by the caller.
   */
  public static PredictionQuestionsAdapter proxyProvideQuestionsAdapter(
      PredictionFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQuestionsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
