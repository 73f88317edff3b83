/*
 * Adds LoginFragment to dagger.android's fragment injector map. The @Binds method puts the
 * subcomponent builder under the LoginFragment.class key, so when a dispatching injector receives
 * a LoginFragment, it builds a LoginFragmentSubcomponent from LoginFragmentModule and injects the
 * fragment.
 */
package com.teltezo.gaming.login.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.login.fragment.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LoginFragmentProvider_ProvideLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginFragmentProvider_ProvideLoginFragment {
  /**
   * The private constructor stops instantiation, since the module declares only an abstract
   * binding.
   */
  private LoginFragmentProvider_ProvideLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = LoginFragmentModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
