/*
 * Dagger module that puts LoginActivity's injector factory into the activity-keyed injector map.
 * Injecting a LoginActivity then builds a LoginActivitySubcomponent that installs
 * LoginActivityModule, LoginFragmentProvider and RegisterFragmentProvider.
 */
package com.teltezo.gaming.di;

import android.app.Activity;

import com.teltezo.gaming.di.qualifiers.PerActivity;
import com.teltezo.gaming.login.activity.LoginActivity;
import com.teltezo.gaming.login.module.LoginFragmentProvider;
import com.teltezo.gaming.login.module.RegisterFragmentProvider;
import com.teltezo.gaming.main.module.LoginActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
  /**
   * Holds only bindings and is never instantiated.
   */
  private ActivityBuilder_BindLoginActivity() {}

  /**
   * Binding the subcomponent builder as the factory means each LoginActivity injection goes
   * through that builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * Bindings scoped PerActivity live as long as one LoginActivitySubcomponent, one per injected
   * LoginActivity.
   */
  @PerActivity
  @Subcomponent(
      modules = {
          LoginActivityModule.class,
          LoginFragmentProvider.class,
          RegisterFragmentProvider.class
      })
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
