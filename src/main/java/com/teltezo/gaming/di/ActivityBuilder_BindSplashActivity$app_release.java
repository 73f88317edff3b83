/*
 * Dagger module that puts SplashActivity's injector factory into the activity-keyed map, so
 * injecting a SplashActivity builds a SplashActivitySubcomponent installing only
 * SplashActivityModule.
 */
package com.teltezo.gaming.di;

import android.app.Activity;

import com.teltezo.gaming.splash.activity.SplashActivity;
import com.teltezo.gaming.splash.presenter.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for the internal ActivityBuilder.bindSplashActivity, whose JVM name carries the
 * Kotlin module suffix $app_release. Unscoped.
 */
@dagger.Module(
    subcomponents = ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$app_release {
  /**
   * Holds only bindings and is never instantiated.
   */
  private ActivityBuilder_BindSplashActivity$app_release() {}

  /**
   * The subcomponent builder serves as the injector factory stored under the SplashActivity key.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * Dagger implements this builder; seedInstance receives the activity being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
