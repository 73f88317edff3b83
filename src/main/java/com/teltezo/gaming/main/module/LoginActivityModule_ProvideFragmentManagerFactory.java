/*
 * Supplies a FragmentManager for the LoginActivity graph by passing the activity, obtained from a
 * Provider, to LoginActivityModule.provideFragmentManager.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.login.activity.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final LoginActivityModule module;

  /**
   * The activity is pulled from this Provider only inside get(), never during construction of the
   * factory.
   */
  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModule_ProvideFragmentManagerFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Calls the module with the current activity on each request; if it returns null,
    // NullPointerException is thrown instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_ProvideFragmentManagerFactory create(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /**
   * For callers holding the activity and module directly; applies the same non-null check.
   */
  public static FragmentManager proxyProvideFragmentManager(LoginActivityModule instance,
      LoginActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
