/*
 * Registers OnBoardingFragment1 for Dagger Android injection. The @Binds @IntoMap method puts the
 * subcomponent's builder into the fragment injector map, keyed by the OnBoardingFragment1 class.
 * Injecting that fragment then builds a @PerFragment subcomponent backed by OnBoardingFirstModule.
 */
package com.teltezo.gaming.onboarding.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnBoardingFirstProvider_ProvideOnBoardingFirstFragment.OnBoardingFragment1Subcomponent.class)
public abstract class OnBoardingFirstProvider_ProvideOnBoardingFirstFragment {
  /**
   * A private constructor keeps this abstract module from being instantiated or subclassed
   * elsewhere.
   */
  private OnBoardingFirstProvider_ProvideOnBoardingFirstFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OnBoardingFragment1.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnBoardingFragment1Subcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = OnBoardingFirstModule.class)
  public interface OnBoardingFragment1Subcomponent extends AndroidInjector<OnBoardingFragment1> {
    /**
     * AndroidInjector.Builder takes the fragment being injected as its seed before it builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnBoardingFragment1> { }
  }
}
