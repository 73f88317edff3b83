/*
 * Gives the MainActivity graph its FragmentManager by handing the activity from an injected
 * Provider to MainActivityModule.provideFragmentManager.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.main.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainActivityModule module;

  /**
   * Looked up only inside get(), so building the factory does not request the activity.
   */
  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideFragmentManagerFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Every call resolves the activity and asks the module again; a null FragmentManager throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvideFragmentManagerFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /**
   * Static form for a caller that already has the module and activity; the same null rule as get()
   * applies.
   */
  public static FragmentManager proxyProvideFragmentManager(MainActivityModule instance,
      MainActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
