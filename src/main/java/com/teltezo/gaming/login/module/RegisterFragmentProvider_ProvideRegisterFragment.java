/*
 * Adds RegisterFragment to dagger.android's fragment injector map. The @Binds method puts the
 * subcomponent builder under the RegisterFragment.class key, so a dispatching injector given a
 * RegisterFragment builds a RegisterFragmentSubcomponent from RegisterFragmentModule and injects
 * the fragment.
 */
package com.teltezo.gaming.login.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.login.fragment.RegisterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      RegisterFragmentProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent.class
)
public abstract class RegisterFragmentProvider_ProvideRegisterFragment {
  /**
   * The private constructor stops instantiation, since the module declares only an abstract
   * binding.
   */
  private RegisterFragmentProvider_ProvideRegisterFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = RegisterFragmentModule.class)
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
  }
}
