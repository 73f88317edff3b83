/*
 * Supplies a ProfileMatchAdapter to the Dagger graph by calling
 * ProfileFragmentModule.provideProfileMatchAdapter. Preconditions.checkNotNull rejects a null
 * result by throwing a NullPointerException with the given message.
 */
package com.teltezo.gaming.main.module;

import com.teltezo.gaming.main.adapter.ProfileMatchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFragmentModule_ProvideProfileMatchAdapterFactory implements Factory<ProfileMatchAdapter> {
  private final ProfileFragmentModule module;

  public ProfileFragmentModule_ProvideProfileMatchAdapterFactory(ProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public ProfileMatchAdapter get() {
    // Each call invokes the module method again, so no adapter is reused by this factory.
    return Preconditions.checkNotNull(
        module.provideProfileMatchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileFragmentModule_ProvideProfileMatchAdapterFactory create(
      ProfileFragmentModule module) {
    return new ProfileFragmentModule_ProvideProfileMatchAdapterFactory(module);
  }

  /**
   * This static route is for callers that already hold the module, and it applies the same null
   * check as get.
   */
  public static ProfileMatchAdapter proxyProvideProfileMatchAdapter(
      ProfileFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfileMatchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
