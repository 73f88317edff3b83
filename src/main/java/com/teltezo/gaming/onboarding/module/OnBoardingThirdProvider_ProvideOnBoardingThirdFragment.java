/*
 * Maps OnBoardingFragment3's class to the builder of its @PerFragment subcomponent in the fragment
 * injector map. That subcomponent uses OnBoardingThirdModule to satisfy the fragment's injected
 * members.
 */
package com.teltezo.gaming.onboarding.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnBoardingThirdProvider_ProvideOnBoardingThirdFragment.OnBoardingFragment3Subcomponent.class)
public abstract class OnBoardingThirdProvider_ProvideOnBoardingThirdFragment {
  /**
   * Prevents instantiation; Dagger only reads the annotations on this abstract module.
   */
  private OnBoardingThirdProvider_ProvideOnBoardingThirdFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OnBoardingFragment3.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnBoardingFragment3Subcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = OnBoardingThirdModule.class)
  public interface OnBoardingFragment3Subcomponent extends AndroidInjector<OnBoardingFragment3> {
    /**
     * Takes the OnBoardingFragment3 being injected as its seed, as AndroidInjector.Builder
     * requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnBoardingFragment3> { }
  }
}
