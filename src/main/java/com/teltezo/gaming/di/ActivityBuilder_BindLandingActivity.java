/*
 * Registers MainActivity with Dagger's Android injection. The @Binds @IntoMap method files the
 * subcomponent's builder in the map of activity injector factories under the MainActivity key, so
 * a dispatching injector can find it when that activity is injected. The subcomponent is scoped
 * @PerActivity and brings in the main activity module plus four fragment provider modules.
 */
package com.teltezo.gaming.di;

import android.app.Activity;

import com.teltezo.gaming.di.qualifiers.PerActivity;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.module.HomeFragmentProvider;
import com.teltezo.gaming.main.module.LeaderBoardFragmentProvider;
import com.teltezo.gaming.main.module.MainActivityModule;
import com.teltezo.gaming.main.module.MoreFragmentProvider;
import com.teltezo.gaming.main.module.ProfileFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindLandingActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLandingActivity {
  /**
   * The private constructor keeps the class from being instantiated; it only carries module
   * declarations.
   */
  private ActivityBuilder_BindLandingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(
      modules = {
          MainActivityModule.class,
         HomeFragmentProvider.class,
          LeaderBoardFragmentProvider.class,
         ProfileFragmentProvider.class,
          MoreFragmentProvider.class
      })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
