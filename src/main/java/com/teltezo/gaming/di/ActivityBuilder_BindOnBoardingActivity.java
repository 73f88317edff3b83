/*
 * Registers OnBoardingActivity with Dagger's Android injection. The @IntoMap binding stores this
 * subcomponent's builder as the injector factory for the OnBoardingActivity key, which a
 * dispatching injector looks up at injection time. The @PerActivity subcomponent combines the
 * onboarding activity module with three fragment provider modules, one for each onboarding step.
 */
package com.teltezo.gaming.di;

import android.app.Activity;

import com.teltezo.gaming.di.qualifiers.PerActivity;
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity;
import com.teltezo.gaming.onboarding.module.OnBoardingActivityModule;
import com.teltezo.gaming.onboarding.module.OnBoardingFirstProvider;
import com.teltezo.gaming.onboarding.module.OnBoardingSecondProvider;
import com.teltezo.gaming.onboarding.module.OnBoardingThirdProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOnBoardingActivity {
  /**
   * The private constructor keeps the class from being instantiated; it only carries module
   * declarations.
   */
  private ActivityBuilder_BindOnBoardingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(OnBoardingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OnBoardingActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(
      modules = {
          OnBoardingActivityModule.class,
         OnBoardingFirstProvider.class,
          OnBoardingSecondProvider.class,
         OnBoardingThirdProvider.class
      })
  public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnBoardingActivity> {}
  }
}
