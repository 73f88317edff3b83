/*
 * Dagger module that puts ProfileFragment's injector factory into the fragment-keyed map, so
 * injecting a ProfileFragment builds a ProfileFragmentSubcomponent that installs
 * ProfileFragmentModule.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.main.fragment.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentProvider_ProvideProfileFragment {
  /**
   * Holds only bindings and is never instantiated.
   */
  private ProfileFragmentProvider_ProvideProfileFragment() {}

  /**
   * The subcomponent builder is the factory stored under the ProfileFragment key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

  /**
   * PerFragment bindings live as long as one subcomponent, one per injected ProfileFragment.
   */
  @PerFragment
  @Subcomponent(modules = ProfileFragmentModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
