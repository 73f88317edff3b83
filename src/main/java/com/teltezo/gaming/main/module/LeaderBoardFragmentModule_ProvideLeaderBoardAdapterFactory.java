/*
 * Supplies LeaderBoardAdapter instances to Dagger through
 * LeaderBoardFragmentModule.provideLeaderBoardAdapter, failing fast when that method returns null.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.LeaderBoardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderBoardFragmentModule_ProvideLeaderBoardAdapterFactory implements Factory<LeaderBoardAdapter> {
  private final LeaderBoardFragmentModule module;

  public LeaderBoardFragmentModule_ProvideLeaderBoardAdapterFactory(
      LeaderBoardFragmentModule module) {
    this.module = module;
  }

  @Override
  public LeaderBoardAdapter get() {
    // Nothing is cached: each get() runs the module method, and a null return throws
    // NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideLeaderBoardAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaderBoardFragmentModule_ProvideLeaderBoardAdapterFactory create(
      LeaderBoardFragmentModule module) {
    return new LeaderBoardFragmentModule_ProvideLeaderBoardAdapterFactory(module);
  }

  /**
   * Static variant for callers that already hold a module instance; it applies the same non-null
   * rule as get().
   */
  public static LeaderBoardAdapter proxyProvideLeaderBoardAdapter(LeaderBoardFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaderBoardAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
