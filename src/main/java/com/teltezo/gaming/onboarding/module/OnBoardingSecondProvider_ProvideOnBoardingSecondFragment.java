/*
 * Wires OnBoardingFragment2 into the fragment injector map under its class key. The bound value is
 * the builder of a @PerFragment subcomponent that installs OnBoardingSecondModule. A second-step
 * fragment can therefore get its presenter bindings from that module.
 */
package com.teltezo.gaming.onboarding.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnBoardingSecondProvider_ProvideOnBoardingSecondFragment.OnBoardingFragment2Subcomponent.class)
public abstract class OnBoardingSecondProvider_ProvideOnBoardingSecondFragment {
  /**
   * Private so the abstract module exists only as a declaration for Dagger to read.
   */
  private OnBoardingSecondProvider_ProvideOnBoardingSecondFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OnBoardingFragment2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnBoardingFragment2Subcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = OnBoardingSecondModule.class)
  public interface OnBoardingFragment2Subcomponent extends AndroidInjector<OnBoardingFragment2> {
    /**
     * Seeded with the OnBoardingFragment2 instance by the AndroidInjector.Builder contract before
     * build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnBoardingFragment2> { }
  }
}
