/*
 * Declares the Dagger subcomponent that injects PredictionFragment using PredictionFragmentModule
 * under the PerFragment scope, and maps its builder to PredictionFragment's class for
 * dagger.android lookup.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.main.fragment.PredictionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PredictionFragmentProvider_ProvidePredictionFragment.PredictionFragmentSubcomponent.class)
public abstract class PredictionFragmentProvider_ProvidePredictionFragment {
  private PredictionFragmentProvider_ProvidePredictionFragment() {}

  /**
   * The map entry keyed by PredictionFragment lets dagger.android pick this subcomponent's Builder
   * when such a fragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(PredictionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PredictionFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = PredictionFragmentModule.class)
  public interface PredictionFragmentSubcomponent extends AndroidInjector<PredictionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PredictionFragment> {}
  }
}
