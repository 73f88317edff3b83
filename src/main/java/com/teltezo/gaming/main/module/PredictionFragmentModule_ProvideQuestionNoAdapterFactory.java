/*
 * Provides PredictionQuestionNoAdapter instances from
 * PredictionFragmentModule.provideQuestionNoAdapter, throwing if that method yields null.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.PredictionQuestionNoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PredictionFragmentModule_ProvideQuestionNoAdapterFactory implements Factory<PredictionQuestionNoAdapter> {
  private final PredictionFragmentModule module;

  public PredictionFragmentModule_ProvideQuestionNoAdapterFactory(PredictionFragmentModule module) {
    this.module = module;
  }

  @Override
  public PredictionQuestionNoAdapter get() {
    // Calls the module fresh per request; a null adapter becomes a NullPointerException carrying
    // the message below rather than an injected null.
    return Preconditions.checkNotNull(
        module.provideQuestionNoAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PredictionFragmentModule_ProvideQuestionNoAdapterFactory create(
      PredictionFragmentModule module) {
    return new PredictionFragmentModule_ProvideQuestionNoAdapterFactory(module);
  }

  /**
   * Static path for a caller that already holds a module, with the same check as get().
   */
  public static PredictionQuestionNoAdapter proxyProvideQuestionNoAdapter(
      PredictionFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQuestionNoAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
