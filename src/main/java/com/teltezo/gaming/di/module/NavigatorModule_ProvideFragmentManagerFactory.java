/*
 * A Dagger factory that supplies a FragmentManager taken from a MainActivity. It asks its provider
 * for the activity, passes it to NavigatorModule.provideFragmentManager, and throws a
 * NullPointerException if the manager comes back null. Because it depends on MainActivity, it can
 * only be used where a MainActivity binding exists.
 */
package com.teltezo.gaming.di.module;

import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.main.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final NavigatorModule module;

  /**
   * Provides the MainActivity that owns the fragment manager; the activity instance comes from the
   * injection graph on each call.
   */
  private final Provider<MainActivity> activityProvider;

  public NavigatorModule_ProvideFragmentManagerFactory(
      NavigatorModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // A new provider lookup and module call happen on every get, so each call reads the manager of
    // whatever activity the provider returns.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigatorModule_ProvideFragmentManagerFactory create(
      NavigatorModule module, Provider<MainActivity> activityProvider) {
    return new NavigatorModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(
      NavigatorModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
