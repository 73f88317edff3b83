/*
 * A Dagger factory that obtains a HomeFixturesAdapter from an AdapterModule instance. Both get and
 * the static proxy call the same module method, and both reject a null result with
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the given message.
 */
package com.teltezo.gaming.di.module;

import com.teltezo.gaming.main.adapter.HomeFixturesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideSourceAdapterFactory
    implements Factory<HomeFixturesAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideSourceAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public HomeFixturesAdapter get() {
    // Nothing is cached here: every get call invokes the module method again, so any reuse of one
    // adapter has to be arranged outside this factory.
    return Preconditions.checkNotNull(
        module.provideSourceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterModule_ProvideSourceAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideSourceAdapterFactory(module);
  }

  public static HomeFixturesAdapter proxyProvideSourceAdapter(AdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSourceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
