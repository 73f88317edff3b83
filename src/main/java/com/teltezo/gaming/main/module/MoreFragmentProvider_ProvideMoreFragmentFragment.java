/*
 * Declares the Dagger subcomponent that injects MoreFragment with bindings from
 * MoreFragmentModule, and registers its builder under MoreFragment's class in the dagger.android
 * injector-factory map.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.main.fragment.MoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreFragmentProvider_ProvideMoreFragmentFragment.MoreFragmentSubcomponent.class)
public abstract class MoreFragmentProvider_ProvideMoreFragmentFragment {
  private MoreFragmentProvider_ProvideMoreFragmentFragment() {}

  /**
   * Binds the Builder as the injector factory for the MoreFragment key, so injecting a
   * MoreFragment goes through this subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(MoreFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MoreFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = MoreFragmentModule.class)
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreFragment> {}
  }
}
