/*
 * Dagger module that puts HomeFragment's injector factory into the fragment-keyed map, so
 * injecting a HomeFragment builds a HomeFragmentSubcomponent that installs HomeFragmentModule.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.main.fragment.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent.class)
public abstract class HomeFragmentProvider_ProvideHomeFragmentFragment {
  /**
   * Holds only bindings and is never instantiated.
   */
  private HomeFragmentProvider_ProvideHomeFragmentFragment() {}

  /**
   * The subcomponent builder is the factory stored under the HomeFragment key.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  /**
   * PerFragment bindings live as long as one subcomponent, one per injected HomeFragment.
   */
  @PerFragment
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
