/*
 * Declares a Dagger subcomponent that injects LeaderBoardFragment using LeaderBoardFragmentModule,
 * and binds its builder into the map dagger.android searches by fragment class.
 */
package com.teltezo.gaming.main.module;

import android.support.v4.app.Fragment;

import com.teltezo.gaming.di.qualifiers.PerFragment;
import com.teltezo.gaming.main.fragment.LeaderBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment.LeaderBoardFragmentSubcomponent.class)
public abstract class LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment {
  private LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment() {}

  /**
   * The FragmentKey names the map key; the Builder, which extends AndroidInjector.Builder, serves
   * as the injector factory for that key.
   */
  @Binds
  @IntoMap
  @FragmentKey(LeaderBoardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LeaderBoardFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked PerFragment are shared within one subcomponent instance, which the Builder
   * below creates for the fragment being injected.
   */
  @PerFragment
  @Subcomponent(modules = LeaderBoardFragmentModule.class)
  public interface LeaderBoardFragmentSubcomponent extends AndroidInjector<LeaderBoardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LeaderBoardFragment> {}
  }
}
