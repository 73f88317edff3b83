/*
 * Registers PredictionActivity with Dagger's Android injection. It maps the PredictionActivity key
 * to this subcomponent's builder, used as its injector factory. The @PerActivity subcomponent
 * installs only the prediction fragment provider module.
 */
package com.teltezo.gaming.di;

import android.app.Activity;

import com.teltezo.gaming.di.qualifiers.PerActivity;
import com.teltezo.gaming.main.activity.PredictionActivity;
import com.teltezo.gaming.main.module.PredictionFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindPredictionActivity.PredictionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPredictionActivity {
  /**
   * The private constructor keeps the class from being instantiated; it only carries module
   * declarations.
   */
  private ActivityBuilder_BindPredictionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PredictionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PredictionActivitySubcomponent.Builder builder);

  /**
   * Unlike the other activity subcomponents, this one lists no activity module of its own.
   */
  @PerActivity
  @Subcomponent(
      modules = PredictionFragmentProvider.class)
  public interface PredictionActivitySubcomponent extends AndroidInjector<PredictionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PredictionActivity> {}
  }
}
