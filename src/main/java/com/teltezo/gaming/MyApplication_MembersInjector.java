/*
 * Fills the two injectable fields of a MyApplication instance from providers supplied at
 * construction: an activity-dispatching Android injector and a Calligraphy font configuration.
 * Callers build it through create or the constructor, then call injectMembers, which asks each
 * provider for a value and passes it to the matching static setter. The static setters write
 * straight to the fields, so they can also be called on their own with values already in hand.
 */
package com.teltezo.gaming;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<CalligraphyConfig> calligraphyConfigProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    return new MyApplication_MembersInjector(
        activityDispatchingAndroidInjectorProvider, calligraphyConfigProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each provider is asked again on every injectMembers call. The activity injector is set
    // before the font configuration, and neither value is checked for null here.
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectCalligraphyConfig(instance, calligraphyConfigProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package for this to
   * compile.
   */
  public static void injectActivityDispatchingAndroidInjector(
      MyApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectCalligraphyConfig(
      MyApplication instance, CalligraphyConfig calligraphyConfig) {
    instance.calligraphyConfig = calligraphyConfig;
  }
}
