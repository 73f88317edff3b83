/*
 * Wires the app's object graph with Dagger: a root component holds long-lived services, and a
 * nested set of builders and subcomponents injects each activity and fragment. Construction starts
 * at builder(), which needs an Application and turns default modules into cached providers in
 * initialize(). When the application is injected it receives a dispatching injector keyed by
 * activity class. That injector creates a per-activity subcomponent, which in turn hands its
 * activity a fragment injector for its own fragments. Every subcomponent reads the root's cached
 * providers, so Retrofit, Mixpanel and remote-config objects are shared, while presenters and
 * their DataManager are built new on each injection.
 */
package com.teltezo.gaming.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.teltezo.gaming.MyApplication;
import com.teltezo.gaming.MyApplication_MembersInjector;
import com.teltezo.gaming.di.ActivityBuilder_BindLandingActivity;
import com.teltezo.gaming.di.ActivityBuilder_BindLoginActivity;
import com.teltezo.gaming.di.ActivityBuilder_BindOnBoardingActivity;
import com.teltezo.gaming.di.ActivityBuilder_BindPredictionActivity;
import com.teltezo.gaming.di.ActivityBuilder_BindSplashActivity$app_release;
import com.teltezo.gaming.di.module.AddCookiesInterceptor;
import com.teltezo.gaming.di.module.AppModule;
import com.teltezo.gaming.di.module.AppModule_ProvideApplicationFactory;
import com.teltezo.gaming.di.module.AppModule_ProvideCalligraphyDefaultConfigFactory;
import com.teltezo.gaming.di.module.AppModule_ProvideFireBaseConfigFactory;
import com.teltezo.gaming.di.module.AppModule_ProvideFireBaseSettingsFactory;
import com.teltezo.gaming.di.module.AppModule_ProvideMixPanelConfigFactory;
import com.teltezo.gaming.di.module.AppModule_ProvideMixPanelKeyFactory;
import com.teltezo.gaming.di.module.AppModule_ProvidePreferenceNameFactory;
import com.teltezo.gaming.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.teltezo.gaming.di.module.AppModule_ProvideSharePreferencesFactory;
import com.teltezo.gaming.di.module.PresenterModule;
import com.teltezo.gaming.di.module.PresenterModule_ProvideDataManagerFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvideLoginFragmentPresenterFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvideLoginActivityPresenterFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvideMainPresenterFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvideOnBoardingPresenterFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvidePredictionFragmentPresenterFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvidePredictionActivityPresenterFactory;
import com.teltezo.gaming.di.module.PresenterModule_ProvideSplashPresenterFactory;
import com.teltezo.gaming.di.module.ReceivedCookiesInterceptor;
import com.teltezo.gaming.di.module.RetrofitModule;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideAddCookiesInterceptorFactory;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideCustomInterceptorFactory;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideDataCacheFactory;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideHttpLoggerFactory;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideOkHttpFactory;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideReceivedInterceptorFactory;
import com.teltezo.gaming.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.teltezo.gaming.login.activity.LoginActivity;
import com.teltezo.gaming.login.activity.LoginActivity_MembersInjector;
import com.teltezo.gaming.login.fragment.LoginFragment;
import com.teltezo.gaming.login.fragment.LoginFragment_MembersInjector;
import com.teltezo.gaming.login.fragment.RegisterFragment;
import com.teltezo.gaming.login.fragment.RegisterFragment_MembersInjector;
import com.teltezo.gaming.login.module.LoginFragmentProvider_ProvideLoginFragment;
import com.teltezo.gaming.login.module.RegisterFragmentModule;
import com.teltezo.gaming.login.module.RegisterFragmentModule_ProvideRegisterPresenterFactory;
import com.teltezo.gaming.login.module.RegisterFragmentProvider_ProvideRegisterFragment;
import com.teltezo.gaming.login.presenter.LoginActivityPresenter;
import com.teltezo.gaming.login.presenter.LoginPresenter;
import com.teltezo.gaming.login.presenter.RegisterPresenter;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.MainActivity_MembersInjector;
import com.teltezo.gaming.main.activity.PredictionActivity;
import com.teltezo.gaming.main.activity.PredictionActivity_MembersInjector;
import com.teltezo.gaming.main.fragment.HomeFragment;
import com.teltezo.gaming.main.fragment.HomeFragment_MembersInjector;
import com.teltezo.gaming.main.fragment.LeaderBoardFragment;
import com.teltezo.gaming.main.fragment.LeaderBoardFragment_MembersInjector;
import com.teltezo.gaming.main.fragment.MoreFragment;
import com.teltezo.gaming.main.fragment.MoreFragment_MembersInjector;
import com.teltezo.gaming.main.fragment.PredictionFragment;
import com.teltezo.gaming.main.fragment.PredictionFragment_MembersInjector;
import com.teltezo.gaming.main.fragment.ProfileFragment;
import com.teltezo.gaming.main.fragment.ProfileFragment_MembersInjector;
import com.teltezo.gaming.main.module.HomeFragmentModule;
import com.teltezo.gaming.main.module.HomeFragmentModule_ProvideFixturesPresenterFactory;
import com.teltezo.gaming.main.module.HomeFragmentModule_ProvideHomeGameCArdAdapterFactory;
import com.teltezo.gaming.main.module.HomeFragmentProvider_ProvideHomeFragmentFragment;
import com.teltezo.gaming.main.module.LeaderBoardFragmentModule;
import com.teltezo.gaming.main.module.LeaderBoardFragmentModule_ProvideLeaderBoardAdapterFactory;
import com.teltezo.gaming.main.module.LeaderBoardFragmentModule_ProvideLeaderBoardPresenterFactory;
import com.teltezo.gaming.main.module.LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment;
import com.teltezo.gaming.main.module.LoginActivityModule;
import com.teltezo.gaming.main.module.LoginActivityModule_ProvideFragmentManagerFactory;
import com.teltezo.gaming.main.module.LoginActivityModule_ProvideNavigatorFactory;
import com.teltezo.gaming.main.module.MainActivityModule;
import com.teltezo.gaming.main.module.MainActivityModule_ProvideFragmentManagerFactory;
import com.teltezo.gaming.main.module.MainActivityModule_ProvideNavigatorFactory;
import com.teltezo.gaming.main.module.MoreFragmentModule;
import com.teltezo.gaming.main.module.MoreFragmentModule_ProvideMoreMenuAdapterFactory;
import com.teltezo.gaming.main.module.MoreFragmentModule_ProvideMorePresenterFactory;
import com.teltezo.gaming.main.module.MoreFragmentProvider_ProvideMoreFragmentFragment;
import com.teltezo.gaming.main.module.PredictionFragmentModule;
import com.teltezo.gaming.main.module.PredictionFragmentModule_ProvideQuestionNoAdapterFactory;
import com.teltezo.gaming.main.module.PredictionFragmentModule_ProvideQuestionsAdapterFactory;
import com.teltezo.gaming.main.module.PredictionFragmentProvider_ProvidePredictionFragment;
import com.teltezo.gaming.main.module.ProfileFragmentModule;
import com.teltezo.gaming.main.module.ProfileFragmentModule_ProvideProfilePresenterFactory;
import com.teltezo.gaming.main.module.ProfileFragmentModule_ProvideProfileMatchAdapterFactory;
import com.teltezo.gaming.main.module.ProfileFragmentProvider_ProvideProfileFragment;
import com.teltezo.gaming.main.navigator.MainNavigator;
import com.teltezo.gaming.main.presenter.HomePresenter;
import com.teltezo.gaming.main.presenter.LeaderBoardPresenter;
import com.teltezo.gaming.main.presenter.MainPresenter;
import com.teltezo.gaming.main.presenter.MorePresenter;
import com.teltezo.gaming.main.presenter.PredictionPresenter;
import com.teltezo.gaming.main.presenter.ProfilePresenter;
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity;
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity_MembersInjector;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1_MembersInjector;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2_MembersInjector;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3_MembersInjector;
import com.teltezo.gaming.onboarding.module.OnBoardingFirstModule;
import com.teltezo.gaming.onboarding.module.OnBoardingFirstModule_ProvideOnBoardingFirstPresenterFactory;
import com.teltezo.gaming.onboarding.module.OnBoardingFirstProvider_ProvideOnBoardingFirstFragment;
import com.teltezo.gaming.onboarding.module.OnBoardingSecondModule;
import com.teltezo.gaming.onboarding.module.OnBoardingSecondModule_ProvideOnBoardingSecondPresenterFactory;
import com.teltezo.gaming.onboarding.module.OnBoardingSecondProvider_ProvideOnBoardingSecondFragment;
import com.teltezo.gaming.onboarding.module.OnBoardingThirdModule;
import com.teltezo.gaming.onboarding.module.OnBoardingThirdModule_ProvideOnBoardingThirdPresenterFactory;
import com.teltezo.gaming.onboarding.module.OnBoardingThirdProvider_ProvideOnBoardingThirdFragment;
import com.teltezo.gaming.onboarding.presenter.OnBoardingFirstPresenter;
import com.teltezo.gaming.onboarding.presenter.OnBoardingPresenter;
import com.teltezo.gaming.onboarding.presenter.OnBoardingSecondPresenter;
import com.teltezo.gaming.onboarding.presenter.OnBoardingThirdPresenter;
import com.teltezo.gaming.repository.DataManager;
import com.teltezo.gaming.repository.utils.RequestInterceptor;
import com.teltezo.gaming.splash.activity.SplashActivity;
import com.teltezo.gaming.splash.activity.SplashActivity_MembersInjector;
import com.teltezo.gaming.splash.presenter.SplashPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences_Factory;
import net.telnenex.jfcAndroid.repository.local.prefs.PreferencesHelper;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root component, built only through builder(). Its provider fields are filled once by
 * initialize() and never reassigned. Inner (non-static) subcomponent classes reach these fields
 * and getDataManager() directly, so one component instance owns the whole shared graph. Providers
 * wrapped in DoubleCheck act as per-component singletons: the first get() builds the value and
 * later calls return that same object.
 */
public final class DaggerApiComponent implements ApiComponent {
    /**
     * Cached font configuration. It is read only when MyApplication is injected.
     */
    private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

    /**
     * Holds the Application passed to the Builder. Providers that need the application instance
     * read it from here.
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached HTTP cache built from the application. Its only consumer is the OkHttp builder
     * provider.
     */
    private Provider<Cache> provideDataCacheProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggerProvider;

    private Provider<RequestInterceptor> provideCustomInterceptorProvider;

    /**
     * Cached Context built by AppModule from the application. The SharedPreferences and Mixpanel
     * providers depend on it.
     */
    private Provider<Context> provideApplicationProvider;

    /**
     * Kept as the concrete factory type and not wrapped in DoubleCheck, so no caching is added at
     * this level. It is only read inside the cached SharedPreferences provider, so in practice it
     * is called at most once.
     */
    private AppModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

    private Provider<SharedPreferences> provideSharePreferencesProvider;

    /**
     * Not wrapped in DoubleCheck. Three cached consumers take it: the two cookie interceptors and
     * PreferencesHelper.
     */
    private ApplicationPreferences_Factory applicationPreferencesProvider;

    private Provider<AddCookiesInterceptor> provideAddCookiesInterceptorProvider;

    private Provider<ReceivedCookiesInterceptor> provideReceivedInterceptorProvider;

    /**
     * Provides an OkHttpClient.Builder, not a finished client, and caches that single builder
     * instance. Retrofit is the only consumer in this class.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpProvider;

    private Provider<FirebaseRemoteConfig> provideFireBaseConfigProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The plain module instance, not a provider. Every presenter getter and getDataManager() pass
     * it to the module's static proxy methods.
     */
    private PresenterModule presenterModule;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * Not cached on its own. The cached Mixpanel provider reads it, so through that path the key
     * is resolved once.
     */
    private AppModule_ProvideMixPanelKeyFactory provideMixPanelKeyProvider;

    private Provider<MixpanelAPI> provideMixPanelConfigProvider;

    private Provider<FirebaseRemoteConfigSettings> provideFireBaseSettingsProvider;

    /**
     * Each of these five fields hands out a fresh subcomponent builder on every get(). One builder
     * is used per activity injection, so builders are never shared between activities.
     */
    private Provider<ActivityBuilder_BindLandingActivity.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
            loginActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindPredictionActivity.PredictionActivitySubcomponent.Builder>
            predictionActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindSplashActivity$app_release
            .SplashActivitySubcomponent.Builder>
            splashActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindOnBoardingActivity
            .OnBoardingActivitySubcomponent.Builder>
            onBoardingActivitySubcomponentBuilderProvider;

    /**
     * The Builder has already applied its defaults and its null checks, so initialize() can read
     * every builder field without checking it again.
     */
    private DaggerApiComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder on each call. The caller must call application(...) before build(), or
     * build() throws.
     */
    public static ApiComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Maps each of the five injectable activity classes to its subcomponent builder provider.
     * MapBuilder is sized for exactly five entries. The raw Provider cast is needed because each
     * builder type is an AndroidInjector.Factory of one concrete activity, not of "? extends
     * Activity". A new map is built on every call, and each call reads the provider fields, so it
     * must only run after initialize().
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                        newMapBuilder(5)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
                .put(PredictionActivity.class, (Provider) predictionActivitySubcomponentBuilderProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                .put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Wraps the activity map in a DispatchingAndroidInjector. For a MainActivity, the injector
     * finds MainActivity.class, calls get() for a fresh MainActivitySubcomponentBuilder, seeds it
     * with the activity, builds it and calls inject. An activity class that is not in the map is
     * not handled by this injector.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new DataManager on every call, with no caching at this level. It shares the cached
     * PreferencesHelper and FirebaseRemoteConfig across all calls. For example, injecting
     * MainActivity and then a HomeFragment produces two DataManager objects that hold the same two
     * shared dependencies.
     */
    private DataManager getDataManager() {
        return PresenterModule_ProvideDataManagerFactory.proxyProvideDataManager(
                presenterModule,
                providePreferencesHelperProvider.get(),
                provideFireBaseConfigProvider.get());
    }

    /**
     * Each presenter getter here forwards presenterModule and a fresh DataManager to one
     * PresenterModule proxy. Two calls to the same getter therefore give two presenters, each with
     * its own DataManager.
     */
    private MainPresenter getMainPresenter() {
        return PresenterModule_ProvideMainPresenterFactory.proxyProvideMainPresenter(
                presenterModule, getDataManager());
    }

    private LoginActivityPresenter getLoginActivityPresenter() {
        return PresenterModule_ProvideLoginActivityPresenterFactory.proxyProvideLoginActivityPresenter(
                presenterModule, getDataManager());
    }

    private LoginPresenter getLoginPresenter() {
        return PresenterModule_ProvideLoginFragmentPresenterFactory
                .proxyProvideLoginFragmentPresenter(presenterModule, getDataManager());
    }

    private PredictionPresenter getPredictionPresenter() {
        return PresenterModule_ProvidePredictionFragmentPresenterFactory
                .proxyProvidePredictionFragmentPresenter(presenterModule, getDataManager());
    }

    private SplashPresenter getSplashPresenter() {
        return PresenterModule_ProvideSplashPresenterFactory.proxyProvideSplashPresenter(
                presenterModule, getDataManager());
    }

    private OnBoardingPresenter getOnBoardingPresenter() {
        return PresenterModule_ProvideOnBoardingPresenterFactory.proxyProvideOnBoardingPresenter(
                presenterModule, getDataManager());
    }

    /**
     * Assignment order matters here. A provider passed to a factory's create() must already be
     * set, or the factory captures null. For example, applicationProvider is set before the cache
     * and context providers, SharedPreferences before applicationPreferencesProvider, and Firebase
     * config before Retrofit. The five anonymous builder providers come first because their get()
     * runs only later, during injection.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The anonymous Provider builds a new inner builder on each get(). Because the builder is
        // an inner class, it captures this component and can reach its providers.
        this.mainActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindLandingActivity.MainActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindLandingActivity.MainActivitySubcomponent.Builder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };
        this.loginActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };
        this.predictionActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindPredictionActivity
                        .PredictionActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindPredictionActivity.PredictionActivitySubcomponent.Builder
                            get() {
                        return new PredictionActivitySubcomponentBuilder();
                    }
                };
        this.splashActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSplashActivity$app_release
                        .SplashActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent
                            .Builder
                    get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        this.onBoardingActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindOnBoardingActivity
                        .OnBoardingActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent
                            .Builder
                    get() {
                        return new OnBoardingActivitySubcomponentBuilder();
                    }
                };
        // DoubleCheck caches the first result, so every MyApplication injection on this component
        // receives the same CalligraphyConfig.
        this.provideCalligraphyDefaultConfigProvider =
                DoubleCheck.provider(
                        AppModule_ProvideCalligraphyDefaultConfigFactory.create(builder.appModule));
        // Wraps the already-validated application instance. Because the Builder rejects null, this
        // never receives null here.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Depends on applicationProvider, which is why that provider is assigned on the line
        // above.
        this.provideDataCacheProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideDataCacheFactory.create(
                                builder.retrofitModule, applicationProvider));
        this.provideHttpLoggerProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideHttpLoggerFactory.create(builder.retrofitModule));
        this.provideCustomInterceptorProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideCustomInterceptorFactory.create(builder.retrofitModule));
        // Cached so that the SharedPreferences provider and both Mixpanel providers share one
        // Context value.
        this.provideApplicationProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationFactory.create(builder.appModule, applicationProvider));
        this.providePreferenceNameProvider =
                AppModule_ProvidePreferenceNameFactory.create(builder.appModule);
        // Takes the uncached name factory. Because this provider is cached, the name is resolved
        // the first time preferences are needed and never again.
        this.provideSharePreferencesProvider =
                DoubleCheck.provider(
                        AppModule_ProvideSharePreferencesFactory.create(
                                builder.appModule, provideApplicationProvider, providePreferenceNameProvider));
        // Must come after provideSharePreferencesProvider and before the cookie interceptors and
        // PreferencesHelper. Those three providers capture this field when they are created.
        this.applicationPreferencesProvider =
                ApplicationPreferences_Factory.create(provideSharePreferencesProvider);
        // The add-cookie and received-cookie interceptors are each cached, and both read the same
        // applicationPreferencesProvider. Both must be set before provideOkHttpProvider, which
        // takes them as arguments.
        this.provideAddCookiesInterceptorProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideAddCookiesInterceptorFactory.create(
                                builder.retrofitModule, applicationPreferencesProvider));
        this.provideReceivedInterceptorProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideReceivedInterceptorFactory.create(
                                builder.retrofitModule, applicationPreferencesProvider));
        // Combines five cached providers into one cached OkHttpClient.Builder. If any of the five
        // fields were still null at this point, the factory would hold null and fail on first use.
        this.provideOkHttpProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideOkHttpFactory.create(
                                builder.retrofitModule,
                                provideDataCacheProvider,
                                provideHttpLoggerProvider,
                                provideCustomInterceptorProvider,
                                provideAddCookiesInterceptorProvider,
                                provideReceivedInterceptorProvider));
        // Assigned before Retrofit because Retrofit's factory takes it. getDataManager() and the
        // Home and Splash injections share this same cached instance.
        this.provideFireBaseConfigProvider =
                DoubleCheck.provider(
                        AppModule_ProvideFireBaseConfigFactory.create(builder.appModule));
        // Cached Retrofit built from the OkHttp builder and the remote config. Every activity and
        // fragment injection that takes Retrofit receives this single object.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitFactory.create(
                                builder.retrofitModule, provideOkHttpProvider, provideFireBaseConfigProvider));
        // Copied after the providers because none of them needs it. It must be set before any
        // presenter getter runs, and those getters run only during injection.
        this.presenterModule = builder.presenterModule;
        // Cached so that every DataManager built by getDataManager() shares one PreferencesHelper.
        this.providePreferencesHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePreferencesHelperFactory.create(
                                builder.appModule, applicationPreferencesProvider));
        this.provideMixPanelKeyProvider =
                AppModule_ProvideMixPanelKeyFactory.create(builder.appModule, provideApplicationProvider);
        // Mixpanel is cached per component. Through this path the uncached key factory is read
        // only on the first get().
        this.provideMixPanelConfigProvider =
                DoubleCheck.provider(
                        AppModule_ProvideMixPanelConfigFactory.create(
                                builder.appModule, provideApplicationProvider, provideMixPanelKeyProvider));
        // Cached remote-config settings. SplashActivity is the only injection target here that
        // reads them.
        this.provideFireBaseSettingsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideFireBaseSettingsFactory.create(builder.appModule));
    }

    /**
     * Entry point for the application. It must run before any activity asks for injection, because
     * it supplies the activity injector.
     */
    @Override
    public void inject(MyApplication app) {
        injectMyApplication(app);
    }

    /**
     * Builds a new activity dispatching injector and sets it on the application, then sets the
     * cached font config. It returns the same instance it was given.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
        MyApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        MyApplication_MembersInjector.injectCalligraphyConfig(
                instance, provideCalligraphyDefaultConfigProvider.get());
        return instance;
    }

    /**
     * Collects the modules and the Application before building the component. Within this class
     * only application(...) assigns a field, so the three modules always take their no-argument
     * defaults in build().
     */
    private static final class Builder implements ApiComponent.Builder {
        private AppModule appModule;

        private RetrofitModule retrofitModule;

        private PresenterModule presenterModule;

        private Application application;

        /**
         * Fills each missing module with a new default, then requires the application. Calling
         * build() without application(...) throws IllegalStateException naming the Application
         * class. Each build() call creates a separate component with its own singletons.
         */
        @Override
        public ApiComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (retrofitModule == null) {
                this.retrofitModule = new RetrofitModule();
            }
            if (presenterModule == null) {
                this.presenterModule = new PresenterModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerApiComponent(this);
        }

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Builder for one MainActivity's subcomponent. The dispatching injector seeds it with the
     * activity and then builds it. A default MainActivityModule is supplied if none was set.
     */
    private final class MainActivitySubcomponentBuilder
            extends ActivityBuilder_BindLandingActivity.MainActivitySubcomponent.Builder {
        private MainActivityModule mainActivityModule;

        private MainActivity seedInstance;

        @Override
        public ActivityBuilder_BindLandingActivity.MainActivitySubcomponent build() {
            if (mainActivityModule == null) {
                this.mainActivityModule = new MainActivityModule();
            }
            // seedInstance is required because the FragmentManager is taken from this activity.
            // Building without it throws IllegalStateException.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null with a NullPointerException. A later call replaces the earlier seed.
         */
        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one MainActivity. It keeps the seeded activity and its module, and it
     * creates builders for four fragment subcomponents. As an inner class it reads the root's
     * cached Retrofit and Mixpanel and calls the root's presenter getters.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindLandingActivity.MainActivitySubcomponent {
        private Provider<HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent
                        .Builder>
                homeFragmentSubcomponentBuilderProvider;

        private
        Provider<LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment.LeaderBoardFragmentSubcomponent
                        .Builder>
                leaderBoardFragmentSubcomponentBuilderProvider;

        private
        Provider<ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent
                        .Builder>
                profileFragmentSubcomponentBuilderProvider;

        private
        Provider<MoreFragmentProvider_ProvideMoreFragmentFragment.MoreFragmentSubcomponent
                        .Builder>
                moreFragmentSubcomponentBuilderProvider;

        private MainActivityModule mainActivityModule;

        private MainActivity seedInstance;

        /**
         * Calls initialize(), which copies the builder's module and seed. The nested fragment
         * providers depend on this subcomponent instance.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps the four fragments hosted here to their builder providers, with the same
         * raw-Provider cast as the activity map. A fragment class not in this map, such as
         * PredictionFragment, cannot be injected through this activity's injector.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(4)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            LeaderBoardFragment.class,
                            (Provider) leaderBoardFragmentSubcomponentBuilderProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
                    .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Asks MainActivityModule for a FragmentManager from the seeded activity on every call.
         * Nothing here caches it.
         */
        private FragmentManager getFragmentManager() {
            return MainActivityModule_ProvideFragmentManagerFactory.proxyProvideFragmentManager(
                    mainActivityModule, seedInstance);
        }

        /**
         * Builds a new MainNavigator on each call, over a freshly obtained FragmentManager.
         */
        private MainNavigator getMainNavigator() {
            return MainActivityModule_ProvideNavigatorFactory.proxyProvideNavigator(
                    mainActivityModule, getFragmentManager());
        }

        /**
         * The four anonymous providers each return a new fragment builder on get(), so every
         * fragment injection gets its own subcomponent. The module and seed are copied last. They
         * are read only when the activity is injected.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainActivitySubcomponentBuilder builder) {
            this.homeFragmentSubcomponentBuilderProvider =
                    new Provider<HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent.Builder>() {
                        @Override
                        public HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent
                                        .Builder
                                get() {
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };
            this.leaderBoardFragmentSubcomponentBuilderProvider =
                    new Provider<LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment.LeaderBoardFragmentSubcomponent.Builder>() {
                        @Override
                        public
                        LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment
                        .LeaderBoardFragmentSubcomponent.Builder
                                get() {
                            return new LeaderBoardFragmentSubcomponentBuilder();
                        }
                    };
            this.profileFragmentSubcomponentBuilderProvider =
                    new Provider<ProfileFragmentProvider_ProvideProfileFragment
                            .ProfileFragmentSubcomponent.Builder>() {
                        @Override
                        public ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent
                                        .Builder
                                get() {
                            return new ProfileFragmentSubcomponentBuilder();
                        }
                    };
            this.moreFragmentSubcomponentBuilderProvider =
                    new Provider<MoreFragmentProvider_ProvideMoreFragmentFragment.MoreFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public MoreFragmentProvider_ProvideMoreFragmentFragment
                        .MoreFragmentSubcomponent.Builder
                                get() {
                            return new MoreFragmentSubcomponentBuilder();
                        }
                    };
            // These copies hold the values that getFragmentManager() and getMainNavigator() read
            // later.
            this.mainActivityModule = builder.mainActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets the fragment injector first, then Retrofit, a new MainPresenter, Mixpanel and a new
         * navigator. Retrofit and Mixpanel are the shared root instances. The presenter and
         * navigator are new for this activity.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // The new fragment injector is owned by this activity. Its fragments are resolved
            // through this subcomponent's map, not the root's.
            MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            MainActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
            MainActivity_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
            MainActivity_MembersInjector.injectMainNavigator(instance, getMainNavigator());
            return instance;
        }

        /**
         * Builder for one HomeFragment's subcomponent. It defaults the module and requires the
         * fragment seed, even though the implementation keeps only the module.
         */
        private final class HomeFragmentSubcomponentBuilder
                extends HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent
                .Builder {
            private HomeFragmentModule homeFragmentModule;

            private HomeFragment seedInstance;

            @Override
            public HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent
            build() {
                if (homeFragmentModule == null) {
                    this.homeFragmentModule = new HomeFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects one HomeFragment. It keeps only the module. The DataManager comes from the
         * enclosing root component.
         */
        private final class HomeFragmentSubcomponentImpl
                implements HomeFragmentProvider_ProvideHomeFragmentFragment.HomeFragmentSubcomponent {
            private HomeFragmentModule homeFragmentModule;

            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Each call builds a new HomePresenter over a new DataManager.
             */
            private HomePresenter getHomePresenter() {
                return HomeFragmentModule_ProvideFixturesPresenterFactory
                        .proxyProvideFixturesPresenter(homeFragmentModule, getDataManager());
            }

            private void initialize(final HomeFragmentSubcomponentBuilder builder) {
                this.homeFragmentModule = builder.homeFragmentModule;
            }

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Injects the shared Retrofit and remote config, a new HomePresenter, a new game-card
             * adapter from the module, and the shared Mixpanel. Injecting the same fragment twice
             * replaces the presenter and adapter with new instances.
             */
            private HomeFragment injectHomeFragment(HomeFragment instance) {
                HomeFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                HomeFragment_MembersInjector.injectRemoteConfig(
                        instance, provideFireBaseConfigProvider.get());
                HomeFragment_MembersInjector.injectHomePresenter(instance, getHomePresenter());
                HomeFragment_MembersInjector.injectHomeGameCardAdapter(
                        instance,
                        HomeFragmentModule_ProvideHomeGameCArdAdapterFactory.proxyProvideHomeGameCArdAdapter(
                                homeFragmentModule));
                HomeFragment_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
                return instance;
            }
        }

        /**
         * Builder for one LeaderBoardFragment's subcomponent. It defaults the module and rejects a
         * missing seed with IllegalStateException.
         */
        private final class LeaderBoardFragmentSubcomponentBuilder
                extends LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment
                        .LeaderBoardFragmentSubcomponent.Builder {
            private LeaderBoardFragmentModule leaderBoardFragmentModule;

            private LeaderBoardFragment seedInstance;

            @Override
            public LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment
                    .LeaderBoardFragmentSubcomponent build() {
                if (leaderBoardFragmentModule == null) {
                    this.leaderBoardFragmentModule = new LeaderBoardFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            LeaderBoardFragment.class.getCanonicalName() + " must be set");
                }
                return new LeaderBoardFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LeaderBoardFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects one LeaderBoardFragment using its module for both the adapter and the presenter.
         */
        private final class LeaderBoardFragmentSubcomponentImpl
                implements LeaderBoardFragmentProvider_ProvideLeaderBoardFragmentFragment
                        .LeaderBoardFragmentSubcomponent {
            private LeaderBoardFragmentModule leaderBoardFragmentModule;

            private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Each call builds a new LeaderBoardPresenter over a new DataManager.
             */
            private LeaderBoardPresenter getLeaderBoardPresenter() {
                return LeaderBoardFragmentModule_ProvideLeaderBoardPresenterFactory
                        .proxyProvideLeaderBoardPresenter(leaderBoardFragmentModule, getDataManager());
            }

            private void initialize(final LeaderBoardFragmentSubcomponentBuilder builder) {
                this.leaderBoardFragmentModule = builder.leaderBoardFragmentModule;
            }

            @Override
            public void inject(LeaderBoardFragment fragment) {
                injectLeaderBoardFragment(fragment);
            }

            /**
             * The adapter is set before the presenter. Both are new per injection, while Retrofit
             * is the shared root instance. No Mixpanel is injected into this fragment.
             */
            private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
                LeaderBoardFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                LeaderBoardFragment_MembersInjector.injectLeaderBoardAdapter(
                        instance,
                        LeaderBoardFragmentModule_ProvideLeaderBoardAdapterFactory
                                .proxyProvideLeaderBoardAdapter(leaderBoardFragmentModule));
                LeaderBoardFragment_MembersInjector.injectLeaderBoardPresenter(
                        instance, getLeaderBoardPresenter());
                return instance;
            }
        }

        /**
         * Builder for one ProfileFragment's subcomponent. It defaults the module and requires the
         * fragment seed.
         */
        private final class ProfileFragmentSubcomponentBuilder
                extends ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent
                .Builder {
            private ProfileFragmentModule profileFragmentModule;

            private ProfileFragment seedInstance;

            @Override
            public ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent build() {
                if (profileFragmentModule == null) {
                    this.profileFragmentModule = new ProfileFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ProfileFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfileFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProfileFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects one ProfileFragment. The module supplies the presenter and the match adapter.
         */
        private final class ProfileFragmentSubcomponentImpl
                implements ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent {
            private ProfileFragmentModule profileFragmentModule;

            private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ProfilePresenter getProfilePresenter() {
                return ProfileFragmentModule_ProvideProfilePresenterFactory
                        .proxyProvideProfilePresenter(profileFragmentModule, getDataManager());
            }

            private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
                this.profileFragmentModule = builder.profileFragmentModule;
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            /**
             * Retrofit and Mixpanel come from the root's caches. The match adapter and presenter
             * are built new on each call.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                ProfileFragment_MembersInjector.injectProfileMatchAdapter(
                        instance,
                        ProfileFragmentModule_ProvideProfileMatchAdapterFactory.proxyProvideProfileMatchAdapter(
                                profileFragmentModule));
                ProfileFragment_MembersInjector.injectProfilePresenter(instance, getProfilePresenter());
                ProfileFragment_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
                return instance;
            }
        }

        /**
         * Builder for one MoreFragment's subcomponent. It defaults the module and requires the
         * fragment seed.
         */
        private final class MoreFragmentSubcomponentBuilder
                extends MoreFragmentProvider_ProvideMoreFragmentFragment.MoreFragmentSubcomponent
                .Builder {
            private MoreFragmentModule moreFragmentModule;

            private MoreFragment seedInstance;

            @Override
            public MoreFragmentProvider_ProvideMoreFragmentFragment.MoreFragmentSubcomponent build() {
                if (moreFragmentModule == null) {
                    this.moreFragmentModule = new MoreFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            MoreFragment.class.getCanonicalName() + " must be set");
                }
                return new MoreFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MoreFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects one MoreFragment. The module supplies the presenter and the menu adapter.
         */
        private final class MoreFragmentSubcomponentImpl
                implements MoreFragmentProvider_ProvideMoreFragmentFragment.MoreFragmentSubcomponent {
            private MoreFragmentModule moreFragmentModule;

            private MoreFragmentSubcomponentImpl(MoreFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MorePresenter getMorePresenter() {
                return MoreFragmentModule_ProvideMorePresenterFactory.proxyProvideMorePresenter(
                        moreFragmentModule, getDataManager());
            }

            private void initialize(final MoreFragmentSubcomponentBuilder builder) {
                this.moreFragmentModule = builder.moreFragmentModule;
            }

            @Override
            public void inject(MoreFragment fragment) {
                injectMoreFragment(fragment);
            }

            /**
             * Here the presenter is set before the adapter. Each is new per call, while Retrofit
             * and Mixpanel are the shared root instances.
             */
            private MoreFragment injectMoreFragment(MoreFragment instance) {
                MoreFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                MoreFragment_MembersInjector.injectMorePresenter(instance, getMorePresenter());
                MoreFragment_MembersInjector.injectMoreMenuAdapter(
                        instance,
                        MoreFragmentModule_ProvideMoreMenuAdapterFactory.proxyProvideMoreMenuAdapter(
                                moreFragmentModule));
                MoreFragment_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for one LoginActivity's subcomponent. It supplies a default LoginActivityModule and
     * requires the activity seed.
     */
    private final class LoginActivitySubcomponentBuilder
            extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
        private LoginActivityModule loginActivityModule;

        private LoginActivity seedInstance;

        @Override
        public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
            if (loginActivityModule == null) {
                this.loginActivityModule = new LoginActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(
                        LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one LoginActivity. It hosts builders for the login and register fragments.
     * It keeps the seeded activity, which it uses to obtain a FragmentManager.
     */
    private final class LoginActivitySubcomponentImpl
            implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
        private
        Provider<LoginFragmentProvider_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>
                loginFragmentSubcomponentBuilderProvider;

        private
        Provider<RegisterFragmentProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>
                registerFragmentSubcomponentBuilderProvider;

        private LoginActivityModule loginActivityModule;

        private LoginActivity seedInstance;

        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(2)
                    .put(
                            LoginFragment.class,
                            (Provider) loginFragmentSubcomponentBuilderProvider)
                    .put(
                            RegisterFragment.class,
                            (Provider) registerFragmentSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Uses LoginActivityModule, not MainActivityModule, but the result is the same
         * MainNavigator type that MainActivity receives.
         */
        private FragmentManager getFragmentManager() {
            return LoginActivityModule_ProvideFragmentManagerFactory.proxyProvideFragmentManager(
                    loginActivityModule, seedInstance);
        }

        /**
         * Builds a new MainNavigator on each call, over a freshly obtained FragmentManager.
         */
        private MainNavigator getMainNavigator() {
            return LoginActivityModule_ProvideNavigatorFactory.proxyProvideNavigator(
                    loginActivityModule, getFragmentManager());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginActivitySubcomponentBuilder builder) {
            this.loginFragmentSubcomponentBuilderProvider =
                    new Provider<LoginFragmentProvider_ProvideLoginFragment
                            .LoginFragmentSubcomponent.Builder>() {
                        @Override
                        public LoginFragmentProvider_ProvideLoginFragment.LoginFragmentSubcomponent
                                        .Builder
                                get() {
                            return new LoginFragmentSubcomponentBuilder();
                        }
                    };
            this.registerFragmentSubcomponentBuilderProvider =
                    new Provider<RegisterFragmentProvider_ProvideRegisterFragment
                            .RegisterFragmentSubcomponent.Builder>() {
                        @Override
                        public RegisterFragmentProvider_ProvideRegisterFragment
                        .RegisterFragmentSubcomponent.Builder
                                get() {
                            return new RegisterFragmentSubcomponentBuilder();
                        }
                    };
            this.loginActivityModule = builder.loginActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        /**
         * Injects the fragment injector, a new LoginActivityPresenter, the shared Retrofit and a
         * new navigator. Unlike the login fragment, the activity gets no Mixpanel.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The presenter comes from the activity-presenter factory. LoginFragment gets a
            // LoginPresenter from a separate factory, so the activity and its fragment never share
            // a presenter.
            LoginActivity_MembersInjector.injectLoginPresenter(
                    instance, getLoginActivityPresenter());
            LoginActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            LoginActivity_MembersInjector.injectMainNavigator(instance, getMainNavigator());
            return instance;
        }

        /**
         * Builder for one LoginFragment's subcomponent. It has no module and only requires a
         * non-null seed.
         */
        private final class LoginFragmentSubcomponentBuilder
                extends LoginFragmentProvider_ProvideLoginFragment.LoginFragmentSubcomponent
                .Builder {
            private LoginFragment seedInstance;

            @Override
            public LoginFragmentProvider_ProvideLoginFragment.LoginFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            LoginFragment.class.getCanonicalName() + " must be set");
                }
                return new LoginFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class LoginFragmentSubcomponentImpl
                implements LoginFragmentProvider_ProvideLoginFragment.LoginFragmentSubcomponent {
            /**
             * The builder is accepted but not read, because this fragment's dependencies all come
             * from the enclosing components.
             */
            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }

            /**
             * Sets a new LoginPresenter, the shared Retrofit and the shared Mixpanel, in that
             * order.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragment_MembersInjector.injectLoginFragmentPresenter(
                        instance, getLoginPresenter());
                LoginFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                LoginFragment_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
                return instance;
            }
        }

        /**
         * Builder for one RegisterFragment's subcomponent. It defaults RegisterFragmentModule and
         * requires the fragment seed.
         */
        private final class RegisterFragmentSubcomponentBuilder
                extends RegisterFragmentProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent
                .Builder {
            private RegisterFragmentModule registerFragmentModule;

            private RegisterFragment seedInstance;

            @Override
            public RegisterFragmentProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent
            build() {
                if (registerFragmentModule == null) {
                    this.registerFragmentModule = new RegisterFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            RegisterFragment.class.getCanonicalName() + " must be set");
                }
                return new RegisterFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RegisterFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects one RegisterFragment. Its module builds a RegisterPresenter over a new
         * DataManager.
         */
        private final class RegisterFragmentSubcomponentImpl
                implements RegisterFragmentProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent {
            private RegisterFragmentModule registerFragmentModule;

            private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private RegisterPresenter getRegisterPresenter() {
                return RegisterFragmentModule_ProvideRegisterPresenterFactory
                        .proxyProvideRegisterPresenter(registerFragmentModule, getDataManager());
            }

            private void initialize(final RegisterFragmentSubcomponentBuilder builder) {
                this.registerFragmentModule = builder.registerFragmentModule;
            }

            @Override
            public void inject(RegisterFragment fragment) {
                injectRegisterFragment(fragment);
            }

            /**
             * Retrofit and Mixpanel are shared root instances. The presenter is new on each call.
             */
            private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
                RegisterFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                RegisterFragment_MembersInjector.injectRegisterPresenter(instance, getRegisterPresenter());
                RegisterFragment_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for one PredictionActivity's subcomponent. It takes no module and only requires a
     * non-null seed.
     */
    private final class PredictionActivitySubcomponentBuilder
            extends ActivityBuilder_BindPredictionActivity.PredictionActivitySubcomponent.Builder {
        private PredictionActivity seedInstance;

        @Override
        public ActivityBuilder_BindPredictionActivity.PredictionActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PredictionActivity.class.getCanonicalName() + " must be set");
            }
            return new PredictionActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PredictionActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one PredictionActivity, which hosts only PredictionFragment. It keeps
     * neither the seed nor a module.
     */
    private final class PredictionActivitySubcomponentImpl
            implements ActivityBuilder_BindPredictionActivity.PredictionActivitySubcomponent {
        private
        Provider<PredictionFragmentProvider_ProvidePredictionFragment.PredictionFragmentSubcomponent
                        .Builder>
                predictionFragmentSubcomponentBuilderProvider;

        private PredictionActivitySubcomponentImpl(PredictionActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A single fragment type is mapped, so a one-entry immutable singletonMap replaces
         * MapBuilder. The raw cast serves the same purpose as in the other maps.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<
                    Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>
                    singletonMap(
                            PredictionFragment.class,
                            (Provider)
                                    predictionFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Only the fragment builder provider is set up here. The builder's seed is not kept
         * because nothing in this subcomponent reads it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PredictionActivitySubcomponentBuilder builder) {
            this.predictionFragmentSubcomponentBuilderProvider =
                    new Provider<PredictionFragmentProvider_ProvidePredictionFragment
                            .PredictionFragmentSubcomponent.Builder>() {
                        @Override
                        public PredictionFragmentProvider_ProvidePredictionFragment.PredictionFragmentSubcomponent
                                        .Builder
                                get() {
                            return new PredictionFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(PredictionActivity activity) {
            injectPredictionActivity(activity);
        }

        /**
         * Sets the fragment injector, then the activity presenter. No Retrofit or Mixpanel is
         * injected into this activity.
         */
        private PredictionActivity injectPredictionActivity(PredictionActivity instance) {
            PredictionActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The PredictionActivityPresenter is built from presenterModule alone, with no
            // DataManager. PredictionFragment gets a PredictionPresenter from a different factory
            // that does take one. The activity and its fragment therefore hold two separate presenter
            // instances.
            PredictionActivity_MembersInjector.injectPredictionPresenter(
                    instance,
                    PresenterModule_ProvidePredictionActivityPresenterFactory.proxyProvidePredictionActivityPresenter(
                            presenterModule));
            return instance;
        }

        /**
         * Builder for one PredictionFragment's subcomponent. It defaults PredictionFragmentModule
         * and requires the fragment seed.
         */
        private final class PredictionFragmentSubcomponentBuilder
                extends PredictionFragmentProvider_ProvidePredictionFragment.PredictionFragmentSubcomponent
                .Builder {
            private PredictionFragmentModule predictionFragmentModule;

            private PredictionFragment seedInstance;

            @Override
            public PredictionFragmentProvider_ProvidePredictionFragment.PredictionFragmentSubcomponent
            build() {
                if (predictionFragmentModule == null) {
                    this.predictionFragmentModule = new PredictionFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            PredictionFragment.class.getCanonicalName() + " must be set");
                }
                return new PredictionFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PredictionFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects one PredictionFragment. The module supplies two adapters, while the presenter
         * comes from the root's PresenterModule.
         */
        private final class PredictionFragmentSubcomponentImpl
                implements PredictionFragmentProvider_ProvidePredictionFragment
                        .PredictionFragmentSubcomponent {
            private PredictionFragmentModule predictionFragmentModule;

            private PredictionFragmentSubcomponentImpl(PredictionFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(final PredictionFragmentSubcomponentBuilder builder) {
                this.predictionFragmentModule = builder.predictionFragmentModule;
            }

            @Override
            public void inject(PredictionFragment fragment) {
                injectPredictionFragment(fragment);
            }

            /**
             * The question-number adapter and the questions adapter are built as separate new
             * objects. The presenter is the DataManager-backed PredictionPresenter from the root.
             */
            private PredictionFragment injectPredictionFragment(PredictionFragment instance) {
                PredictionFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
                PredictionFragment_MembersInjector.injectPredictionQuestionNoAdapter(
                        instance,
                        PredictionFragmentModule_ProvideQuestionNoAdapterFactory.proxyProvideQuestionNoAdapter(
                                predictionFragmentModule));
                PredictionFragment_MembersInjector.injectPredictionQuestionsAdapter(
                        instance,
                        PredictionFragmentModule_ProvideQuestionsAdapterFactory.proxyProvideQuestionsAdapter(
                                predictionFragmentModule));
                PredictionFragment_MembersInjector.injectPredictionPresenter(
                        instance, getPredictionPresenter());
                PredictionFragment_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for one SplashActivity's subcomponent. It has no module and requires only the seed.
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent {
        /**
         * The builder is not read, because every dependency of SplashActivity comes from the root
         * component.
         */
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * SplashActivity is the only target here that gets the remote config and its settings
         * together. Both are the cached root instances, next to a new SplashPresenter, Retrofit
         * and Mixpanel.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectSplashPresenter(instance, getSplashPresenter());
            SplashActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            SplashActivity_MembersInjector.injectMixPanel(instance, provideMixPanelConfigProvider.get());
            SplashActivity_MembersInjector.injectRemoteConfig(
                    instance, provideFireBaseConfigProvider.get());
            SplashActivity_MembersInjector.injectRemoteConfigSettings(
                    instance, provideFireBaseSettingsProvider.get());
            return instance;
        }
    }

    /**
     * Builder for one OnBoardingActivity's subcomponent. It has no module and requires only the
     * seed.
     */
    private final class OnBoardingActivitySubcomponentBuilder
            extends ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Builder {
        private OnBoardingActivity seedInstance;

        @Override
        public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        OnBoardingActivity.class.getCanonicalName() + " must be set");
            }
            return new OnBoardingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnBoardingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one OnBoardingActivity. It builds a subcomponent for each of its three
     * onboarding fragments, each with its own module and presenter.
     */
    private final class OnBoardingActivitySubcomponentImpl
            implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
        private
        Provider<OnBoardingFirstProvider_ProvideOnBoardingFirstFragment
                        .OnBoardingFragment1Subcomponent.Builder>
                onBoardingFragment1SubcomponentBuilderProvider;

        private
        Provider<OnBoardingSecondProvider_ProvideOnBoardingSecondFragment
                        .OnBoardingFragment2Subcomponent.Builder>
                onBoardingFragment2SubcomponentBuilderProvider;

        private
        Provider<OnBoardingThirdProvider_ProvideOnBoardingThirdFragment
                        .OnBoardingFragment3Subcomponent.Builder>
                onBoardingFragment3SubcomponentBuilderProvider;

        private OnBoardingActivitySubcomponentImpl(OnBoardingActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Maps the three onboarding fragment classes to their builder providers, sized for three
         * entries.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>,
                            Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(3)
                    .put(
                            OnBoardingFragment1.class,
                            (Provider) onBoardingFragment1SubcomponentBuilderProvider)
                    .put(
                            OnBoardingFragment2.class,
                            (Provider) onBoardingFragment2SubcomponentBuilderProvider)
                    .put(
                            OnBoardingFragment3.class,
                            (Provider) onBoardingFragment3SubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final OnBoardingActivitySubcomponentBuilder builder) {
            this.onBoardingFragment1SubcomponentBuilderProvider =
                    new Provider<OnBoardingFirstProvider_ProvideOnBoardingFirstFragment
                            .OnBoardingFragment1Subcomponent.Builder>() {
                        @Override
                        public OnBoardingFirstProvider_ProvideOnBoardingFirstFragment
                        .OnBoardingFragment1Subcomponent.Builder
                                get() {
                            return new OnBoardingFragment1SubcomponentBuilder();
                        }
                    };
            this.onBoardingFragment2SubcomponentBuilderProvider =
                    new Provider<OnBoardingSecondProvider_ProvideOnBoardingSecondFragment
                            .OnBoardingFragment2Subcomponent.Builder>() {
                        @Override
                        public OnBoardingSecondProvider_ProvideOnBoardingSecondFragment
                        .OnBoardingFragment2Subcomponent.Builder
                                get() {
                            return new OnBoardingFragment2SubcomponentBuilder();
                        }
                    };
            this.onBoardingFragment3SubcomponentBuilderProvider =
                    new Provider<OnBoardingThirdProvider_ProvideOnBoardingThirdFragment
                            .OnBoardingFragment3Subcomponent.Builder>() {
                        @Override
                        public OnBoardingThirdProvider_ProvideOnBoardingThirdFragment
                        .OnBoardingFragment3Subcomponent.Builder
                                get() {
                            return new OnBoardingFragment3SubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(OnBoardingActivity activity) {
            injectOnBoardingActivity(activity);
        }

        /**
         * Sets the fragment injector and a new OnBoardingPresenter. Each fragment later receives
         * its own presenter type, so four onboarding presenters and four DataManagers exist once
         * the activity and all three fragments are injected.
         */
        private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
            OnBoardingActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            OnBoardingActivity_MembersInjector.injectOnBoardingPresenter(
                    instance, getOnBoardingPresenter());
            return instance;
        }

        /**
         * Builder for the first onboarding fragment's subcomponent. It defaults
         * OnBoardingFirstModule and requires the seed.
         */
        private final class OnBoardingFragment1SubcomponentBuilder
                extends OnBoardingFirstProvider_ProvideOnBoardingFirstFragment
                        .OnBoardingFragment1Subcomponent.Builder {
            private OnBoardingFirstModule onBoardingFirstModule;

            private OnBoardingFragment1 seedInstance;

            @Override
            public OnBoardingFirstProvider_ProvideOnBoardingFirstFragment
                    .OnBoardingFragment1Subcomponent build() {
                if (onBoardingFirstModule == null) {
                    this.onBoardingFirstModule = new OnBoardingFirstModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            OnBoardingFragment1.class.getCanonicalName() + " must be set");
                }
                return new OnBoardingFragment1SubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OnBoardingFragment1 instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects OnBoardingFragment1 with a presenter from its module.
         */
        private final class OnBoardingFragment1SubcomponentImpl
                implements OnBoardingFirstProvider_ProvideOnBoardingFirstFragment
                        .OnBoardingFragment1Subcomponent {
            private OnBoardingFirstModule onBoardingFirstModule;

            private OnBoardingFragment1SubcomponentImpl(OnBoardingFragment1SubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Each call builds a new first-page presenter over a new DataManager.
             */
            private OnBoardingFirstPresenter getOnBoardingFirstPresenter() {
                return OnBoardingFirstModule_ProvideOnBoardingFirstPresenterFactory
                        .proxyProvideOnBoardingFirstPresenter(onBoardingFirstModule, getDataManager());
            }

            private void initialize(final OnBoardingFragment1SubcomponentBuilder builder) {
                this.onBoardingFirstModule = builder.onBoardingFirstModule;
            }

            @Override
            public void inject(OnBoardingFragment1 fragment) {
                injectOnBoardingFragment1(fragment);
            }

            /**
             * Only the presenter is injected. This fragment gets no Retrofit or Mixpanel.
             */
            private OnBoardingFragment1 injectOnBoardingFragment1(OnBoardingFragment1 instance) {
                OnBoardingFragment1_MembersInjector.injectOnBoardingFirstPresenter(
                        instance, getOnBoardingFirstPresenter());
                return instance;
            }
        }

        /**
         * Builder for the second onboarding fragment's subcomponent. It defaults
         * OnBoardingSecondModule and requires the seed.
         */
        private final class OnBoardingFragment2SubcomponentBuilder
                extends OnBoardingSecondProvider_ProvideOnBoardingSecondFragment
                        .OnBoardingFragment2Subcomponent.Builder {
            private OnBoardingSecondModule onBoardingSecondModule;

            private OnBoardingFragment2 seedInstance;

            @Override
            public OnBoardingSecondProvider_ProvideOnBoardingSecondFragment
                    .OnBoardingFragment2Subcomponent build() {
                if (onBoardingSecondModule == null) {
                    this.onBoardingSecondModule = new OnBoardingSecondModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            OnBoardingFragment2.class.getCanonicalName() + " must be set");
                }
                return new OnBoardingFragment2SubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OnBoardingFragment2 instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects OnBoardingFragment2 with a new second-page presenter over a new DataManager.
         */
        private final class OnBoardingFragment2SubcomponentImpl
                implements OnBoardingSecondProvider_ProvideOnBoardingSecondFragment
                        .OnBoardingFragment2Subcomponent {
            private OnBoardingSecondModule onBoardingSecondModule;

            private OnBoardingFragment2SubcomponentImpl(OnBoardingFragment2SubcomponentBuilder builder) {
                initialize(builder);
            }

            private OnBoardingSecondPresenter getOnBoardingSecondPresenter() {
                return OnBoardingSecondModule_ProvideOnBoardingSecondPresenterFactory
                        .proxyProvideOnBoardingSecondPresenter(onBoardingSecondModule, getDataManager());
            }

            private void initialize(final OnBoardingFragment2SubcomponentBuilder builder) {
                this.onBoardingSecondModule = builder.onBoardingSecondModule;
            }

            @Override
            public void inject(OnBoardingFragment2 fragment) {
                injectOnBoardingFragment2(fragment);
            }

            private OnBoardingFragment2 injectOnBoardingFragment2(OnBoardingFragment2 instance) {
                OnBoardingFragment2_MembersInjector.injectOnBoardingSecondPresenter(
                        instance, getOnBoardingSecondPresenter());
                return instance;
            }
        }

        /**
         * Builder for the third onboarding fragment's subcomponent. It defaults
         * OnBoardingThirdModule and requires the seed.
         */
        private final class OnBoardingFragment3SubcomponentBuilder
                extends OnBoardingThirdProvider_ProvideOnBoardingThirdFragment
                        .OnBoardingFragment3Subcomponent.Builder {
            private OnBoardingThirdModule onBoardingThirdModule;

            private OnBoardingFragment3 seedInstance;

            @Override
            public OnBoardingThirdProvider_ProvideOnBoardingThirdFragment
                    .OnBoardingFragment3Subcomponent build() {
                if (onBoardingThirdModule == null) {
                    this.onBoardingThirdModule = new OnBoardingThirdModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            OnBoardingFragment3.class.getCanonicalName() + " must be set");
                }
                return new OnBoardingFragment3SubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OnBoardingFragment3 instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects OnBoardingFragment3 with a new third-page presenter over a new DataManager.
         */
        private final class OnBoardingFragment3SubcomponentImpl
                implements OnBoardingThirdProvider_ProvideOnBoardingThirdFragment
                        .OnBoardingFragment3Subcomponent {
            private OnBoardingThirdModule onBoardingThirdModule;

            private OnBoardingFragment3SubcomponentImpl(OnBoardingFragment3SubcomponentBuilder builder) {
                initialize(builder);
            }

            private OnBoardingThirdPresenter getOnBoardingThirdPresenter() {
                return OnBoardingThirdModule_ProvideOnBoardingThirdPresenterFactory
                        .proxyProvideOnBoardingThirdPresenter(onBoardingThirdModule, getDataManager());
            }

            private void initialize(final OnBoardingFragment3SubcomponentBuilder builder) {
                this.onBoardingThirdModule = builder.onBoardingThirdModule;
            }

            @Override
            public void inject(OnBoardingFragment3 fragment) {
                injectOnBoardingFragment3(fragment);
            }

            /**
             * Only the presenter is set, and the same fragment instance is returned.
             */
            private OnBoardingFragment3 injectOnBoardingFragment3(OnBoardingFragment3 instance) {
                OnBoardingFragment3_MembersInjector.injectOnBoardingThirdPresenter(
                        instance, getOnBoardingThirdPresenter());
                return instance;
            }
        }
    }
}
