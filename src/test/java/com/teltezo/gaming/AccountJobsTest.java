/*
 * Robolectric tests that drive the app's account flows through real activities and views against a
 * stub GameServer, started before each test and stopped after it. Each test launches the splash
 * first so the config is fetched, then works the login, register, onboarding and web pages. It
 * then checks the requests and cookies the server logged, the app's SharedPreferences, toasts and
 * started intents. The helpers at the bottom play the player: signIn sets a Facebook identity and
 * taps the button, fill and submit work the register form, and requests and body read what the
 * server received.
 */
package com.teltezo.gaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltezo.gaming.base.BasePresenter;
import com.teltezo.gaming.login.activity.LoginActivity;
import com.teltezo.gaming.login.fragment.LoginFragment;
import com.teltezo.gaming.login.fragment.RegisterFragment;
import com.teltezo.gaming.login.view.LoginFragmentView;
import com.teltezo.gaming.login.view.LoginView;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.WebViewActivity;
import com.teltezo.gaming.network.NetworkChangeHandler;
import com.teltezo.gaming.network.NetworkChangeListener;
import com.teltezo.gaming.network.NetworkDetails;
import com.teltezo.gaming.onboarding.activity.OnBoardingActivity;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment1;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment2;
import com.teltezo.gaming.onboarding.fragment.OnBoardingFragment3;
import com.teltezo.gaming.splash.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs (device token, onboarding, Facebook login, registration, terms, subscription, cookies, offline), each from its start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The stub server; its request log is read through requests() and body().
     */
    private GameServer server;
    /**
     * The LoginActivity built most recently by signIn or the network test; helpers read its
     * fragments and started intents.
     */
    private LoginActivity login;
    private NetworkChangeListener listener;   // the handler holds its listeners weakly

    @Before
    public void start() {
        server = GameServer.start();
    }

    @After
    public void stop() {
        server.stop();
        // Clears the four identity properties signIn sets, so a later test doesn't inherit them.
        for (String field : new String[] {"id", "name", "email", "picture"}) System.clearProperty("facebook.user." + field);
    }

    @Test
    public void theDeviceTokenIsStoredAndPostedOnceThePlayerIsSubscribed() {
        // The first start stores the device token but posts no update, since no subscription
        // exists yet.
        startApp();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals(token, prefs().getString("gcm_app_token", ""));
        assertTrue(requests("POST /api/post_device_update").isEmpty());

        // Registering leads to a subscription; waiting for the flag makes sure it is stored before
        // the next start reads it.
        register("fb-2", "fb-2@example.com");
        assertTrue(Host.idleUntil(() -> prefs().getBoolean("user_subscription_notification", false), 10000));
        // Now subscribed, a new start sends the device update.
        startApp();
        assertTrue(Host.idleUntil(() -> !requests("POST /api/post_device_update").isEmpty(), 10000));
        String update = requests("POST /api/post_device_update").get(0);
        // The query carries the guid the server assigned to fb-2; the trailing space marks the end
        // of the path in the logged line.
        assertTrue(update, update.startsWith("POST /api/post_device_update?guid=" + GameServer.guidFor("fb-2") + " "));
        assertEquals(token, body(update).get("deviceToken").getAsString());

        server.setHttpStatus("post_device_update", 204);                  // no content: the splash goes on
        assertNotNull(startApp());
        // Even with the 204 answer, this start's update is logged as the second one.
        assertTrue(Host.idleUntil(() -> requests("POST /api/post_device_update").size() == 2, 10000));
        // A condition that never holds, with the result ignored, only lets pending work run for
        // the bound.
        Host.idleUntil(() -> false, 300);
    }

    @Test
    public void onboardingShowsTheThreePagesAndGotItOpensMain() {
        // The intent the splash started is used to build OnBoardingActivity directly.
        ActivityController<OnBoardingActivity> screen = Robolectric.buildActivity(OnBoardingActivity.class, startApp()).setup();
        Activity onBoarding = screen.get();
        ViewPager pager = onBoarding.findViewById(R.id.pager);
        Button skip = onBoarding.findViewById(R.id.btn_skip);
        Button next = onBoarding.findViewById(R.id.btn_next);
        assertEquals("Skip", skip.getText().toString());
        Class<?>[] pageTypes = {OnBoardingFragment1.class, OnBoardingFragment2.class, OnBoardingFragment3.class};
        List<List<String>> pages = new ArrayList<>();
        // For pages 0, 1 and 2 this checks the pager index, the Next label (Got it on the last
        // page) and Skip's visibility, and records the page's visible text; Next is tapped only on
        // 0 and 1.
        for (int i = 0; i < 3; i++) {
            Host.idleUntil(() -> false, 100);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(i == 2 ? "Got it" : "Next", next.getText().toString());
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, skip.getVisibility());
            for (Fragment page : ((FragmentActivity) onBoarding).getSupportFragmentManager().getFragments()) {
                // The fragment manager also holds neighbouring pages, so matching the expected
                // class picks out the current one.
                if (page.getClass() == pageTypes[i]) pages.add(Host.visibleText(page.getView()));
            }
            if (i < 2) next.performClick();
        }
        assertEquals(Arrays.asList(
                Arrays.asList("Predict", "Answer questions before and during every match."),
                Arrays.asList("Score", "Every right answer earns you points."),
                Arrays.asList("Win", "Climb the daily, weekly and overall leaderboards.")), pages);
        // Reaching the last page alone doesn't set the on_boarding flag; the Got it tap below
        // does.
        assertFalse(prefs().getBoolean("on_boarding", false));
        screen.pause().stop().start().resume();                             // back from the background on the last page
        Host.idleUntil(() -> false, 100);
        // After the background round trip the pager stays on page 2 with Skip hidden.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, skip.getVisibility());
        next.performClick();
        assertTrue(prefs().getBoolean("on_boarding", false));
        // Got it stores the flag, starts MainActivity and finishes onboarding.
        assertEquals(MainActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void aNewPlayersLoginPostsTheProfileAndOpensTheFilledInRegisterPage() {
        startApp();
        // fb-4 is unknown to the server, so its sign-in leads to the register page.
        signIn("fb-4");
        RegisterFragment page = registerPage();
        JsonObject posted = body(requests("POST /api/login").get(0));
        // optType 1 marks the sign-in post; the registration post in another test carries 2.
        assertEquals(1, posted.get("optType").getAsInt());
        assertEquals("fb-4", posted.get("socialId").getAsString());
        assertEquals("Player fb-4", posted.get("fullName").getAsString());
        assertEquals("fb-4@example.com", posted.get("emailId").getAsString());
        assertEquals(picture("fb-4"), posted.get("profilePicture").getAsString());
        assertEquals("Player fb-4", text(page, R.id.editName));
        assertEquals("fb-4@example.com", text(page, R.id.editEmail));
        // The picture reaches the register page as a fragment argument, not a view.
        assertEquals(picture("fb-4"), page.getArguments().getString("profilePictureUrl"));
        // No activity is started; the player stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRegisteredPlayersLoginOpensMainWithoutSubscribingAgain() {
        startApp();
        register("fb-r", "fb-r@example.com");
        Host.idleUntil(() -> prefs().getBoolean("user_subscription_notification", false), 10000);
        signIn("fb-r");
        assertEquals(MainActivity.class.getName(), Host.nextStarted(login, 10000).getComponent().getClassName());
        Host.idleUntil(() -> false, 300);
        // Three login posts: the sign-in and registration inside register(), then this sign-in.
        // The single subscription post shows a subscribed player isn't subscribed again.
        assertEquals(3, requests("POST /api/login").size());
        assertEquals(1, requests("POST /api/post_user_subscriptions").size());
    }

    @Test
    public void facebookErrorAndCancelShowTheirMessages() {
        startApp();
        // Signing in with no id is expected to end in the FB Error toast.
        signIn("");
        Host.idleUntil(() -> "FB Error".equals(toast()), 2000);
        assertEquals("FB Error", toast());
        // the Facebook SDK calls onCancel when the player closes its dialog
        ((LoginFragment) login.getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGMENT_TAG)).onCancel();
        // No wait is needed here: the test expects the cancel toast at once.
        assertEquals("cancel", toast());
        // Neither path posted a login.
        assertTrue(requests("POST /api/login").isEmpty());
    }

    @Test
    public void registrationChecksTheFormThenPostsOpensMainAndSubscribes() {
        startApp();
        signIn("fb-5");
        RegisterFragment page = registerPage();
        // Three rejected forms, each fixing the previous problem: an invalid email is reported
        // first, then an empty name, then the unchecked terms.
        fill(page, "Player Five", "not-an-email", false);
        assertEquals("Please enter a valid email", submit(page));
        fill(page, "", "five@example.com", false);
        assertEquals("Please enter your name", submit(page));
        fill(page, "Player Five", "five@example.com", false);
        assertEquals("Please accept the terms and conditions", submit(page));
        // None of the rejected submits reached the server; the one login post is the sign-in.
        assertEquals(1, requests("POST /api/login").size());

        fill(page, "Player Five", "five@example.com", true);
        submit(page);
        assertEquals(MainActivity.class.getName(), Host.nextStarted(login, 10000).getComponent().getClassName());
        // get(1) is the registration, after the sign-in at get(0).
        JsonObject registration = body(requests("POST /api/login").get(1));
        assertEquals(2, registration.get("optType").getAsInt());
        assertEquals("fb-5", registration.get("socialId").getAsString());
        assertEquals("Player Five", registration.get("fullName").getAsString());
        assertEquals("five@example.com", registration.get("emailId").getAsString());
        assertEquals(picture("fb-5"), registration.get("profilePicture").getAsString());
        // 9876543210 is the mobile number fill always types.
        assertEquals(9876543210L, registration.get("phoneNo").getAsLong());
        // subscription after login: the player has a GUID and no subscription yet
        assertTrue(Host.idleUntil(() -> prefs().getBoolean("user_subscription_notification", false), 10000));
        String subscription = requests("POST /api/post_user_subscriptions").get(0);
        assertTrue(subscription, subscription.startsWith("POST /api/post_user_subscriptions?guid=" + GameServer.guidFor("fb-5") + " "));
        // The subscription carries the same device token the app stored.
        assertEquals(prefs().getString("gcm_app_token", ""), body(subscription).get("deviceToken").getAsString());
    }

    @Test
    public void registeringWithATakenEmailShowsTheServersMessage() {
        startApp();
        register("fb-a", "taken@example.com");
        signIn("fb-b");
        RegisterFragment page = registerPage();
        fill(page, "Player B", "taken@example.com", true);
        submit(page);
        assertTrue(Host.idleUntil(() -> "This email is already registered".equals(toast()), 10000));
        // A refused registration opens nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theTermsLinkOpensTheTermsPage() {
        startApp();
        signIn("fb-6");
        registerPage().getView().findViewById(R.id.textViewTermsAndConditions).performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // Starts the WebViewActivity from the captured intent so its header and loaded URL can be
        // read.
        Activity web = Host.launch(terms);
        assertEquals("Terms and conditions", ((TextView) web.findViewById(R.id.textViewWebViewHeader)).getText().toString());
        // The terms page is served by the stub server.
        assertEquals(server.baseUrl() + "pages/terms", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theLoginCookieIsKeptAndSentBack() {
        startApp();
        signIn("fb-8");
        registerPage();
        // The register page appearing means the login answer was handled, and its cookie is then
        // kept in pref_cookies.
        Set<String> kept = prefs().getStringSet("pref_cookies", new HashSet<String>());
        assertTrue(kept.toString(), kept.iterator().next().startsWith("Teltezo_RAW="));
        // A second sign-in, in a new LoginActivity, should send the kept cookie.
        signIn("fb-8");
        Host.idleUntil(() -> requests("POST /api/login").size() == 2, 10000);
        List<String> sent = new ArrayList<>();
        // requests() and cookies() are read by the same index, pairing each login post with the
        // cookie header it carried.
        for (int i = 0; i < server.requests().size(); i++) {
            if (server.requests().get(i).startsWith("POST /api/login")) sent.add(server.cookies().get(i));
        }
        // The first login had nothing stored, so its cookie header was empty.
        assertEquals("", sent.get(0));
        assertTrue(sent.get(1), sent.get(1).startsWith("Teltezo_RAW="));
    }

    @Test
    public void anHttpErrorReachesTheLoginErrorPath() {
        // Set before startApp because the splash fetches the config at start; the login URL then
        // points at a path answering with an HTTP error.
        server.setConfig("login_url", "api/gone");
        startApp();
        signIn("fb-e");
        assertTrue(Host.idleUntil(() -> !requests("POST /api/gone").isEmpty(), 10000));
        LoginFragment page = (LoginFragment) login.getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGMENT_TAG);
        // Once the error is handled the spinner is hidden, and no register page or activity
        // follows.
        assertTrue(Host.idleUntil(() -> page.getView().findViewById(R.id.progressBarLogin).getVisibility() == View.GONE, 5000));
        assertNull(login.getSupportFragmentManager().findFragmentByTag(RegisterFragment.FRAGMENT_TAG));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anAnswerWithNoContentReachesTheLoginAndSubscriptionErrorPaths() {
        startApp();
        // With 204 for subscriptions the post is still made once, but the subscription flag stays
        // false.
        server.setHttpStatus("post_user_subscriptions", 204);
        register("fb-n", "fb-n@example.com");
        assertTrue(Host.idleUntil(() -> requests("POST /api/post_user_subscriptions").size() == 1, 10000));
        Host.idleUntil(() -> false, 300);
        assertFalse(prefs().getBoolean("user_subscription_notification", false));

        // With 204 for login, the third login post (after register's two) ends with the spinner
        // hidden and nothing opened.
        server.setHttpStatus("login", 204);
        signIn("fb-n");
        assertTrue(Host.idleUntil(() -> requests("POST /api/login").size() == 3, 10000));
        LoginFragment page = (LoginFragment) login.getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGMENT_TAG);
        assertTrue(Host.idleUntil(() -> page.getView().findViewById(R.id.progressBarLogin).getVisibility() == View.GONE, 5000));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void networkChangesReachThePresentersViewsAndTheWebViewStaysOffline() {
        startApp();
        // A fresh LoginActivity whose presenters get recording views below.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = (LoginFragment) login.getSupportFragmentManager().findFragmentByTag(LoginFragment.FRAGMENT_TAG);
        List<String> heard = new ArrayList<>();
        // Each presenter's view is swapped for a proxy recording network calls under login or
        // page.
        listen(login.getLoginPresenter(), LoginView.class, "login ", heard);
        listen(page.getLoginFragmentPresenter(), LoginFragmentView.class, "page ", heard);
        List<Boolean> details = new ArrayList<>();
        listener = new NetworkChangeListener() {
            @Override public void onLost(NetworkDetails network) { details.add(network.isAvailable()); }
            @Override public void onAvailable(NetworkDetails network) { details.add(network.isAvailable()); }
        };
        // This listener records each NetworkDetails's isAvailable flag, in order of arrival.
        NetworkChangeHandler.handler.registerNetworkChangeListener(listener);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fires onLost on every network callback registered with the shadow ConnectivityManager.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(ShadowNetwork.newInstance(1));
        Host.idleUntil(() -> heard.size() >= 2, 2000);
        // Compared as sets: the handler's listener set fixes no order between the two presenters,
        // and repeats collapse.
        assertEquals(new HashSet<>(Arrays.asList("login onNetworkLost", "page onNetworkLost")), new HashSet<>(heard));
        heard.clear();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(ShadowNetwork.newInstance(1));
        Host.idleUntil(() -> heard.size() >= 2, 2000);
        assertEquals(new HashSet<>(Arrays.asList("login onNetworkAvailable", "page onNetworkAvailable")), new HashSet<>(heard));
        // One false for the loss and one true for the return, so each event reached this listener
        // exactly once.
        assertEquals(Arrays.asList(false, true), details);

        // With no active network, the web page is expected to stay offline: progress bar gone and
        // no URL loaded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity web = Host.launch(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("menuUrl", server.baseUrl() + "pages/terms").putExtra("menuTitle", "Terms and conditions"));
        assertEquals(View.GONE, web.findViewById(R.id.webViewProgressBar).getVisibility());
        assertNull(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---- the host's side ----

    /** Starts the app: the splash fetches and activates the config; returns what it opens. */
    private Intent startApp() {
        // Waits up to 10000 for the splash to start its next activity and returns that intent.
        return Host.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get(), 10000);
    }

    private SharedPreferences prefs() {
        // The app's private preferences file under this name; tests read tokens and flags from it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("application_preference_name", Context.MODE_PRIVATE);
    }

    private String picture(String id) {
        // For fb-4: baseUrl + pictures/fb-4.png, the same URL signIn puts in the identity, so
        // posted and shown pictures can be compared.
        return server.baseUrl() + "pictures/" + id + ".png";
    }

    /** Opens the login page and taps the Facebook button, signed in with Facebook as the given player. */
    private void signIn(String id) {
        // The four facebook.user.* properties describe the player; stop() clears them after each
        // test.
        System.setProperty("facebook.user.id", id);
        System.setProperty("facebook.user.name", "Player " + id);
        System.setProperty("facebook.user.email", id + "@example.com");
        System.setProperty("facebook.user.picture", picture(id));
        // Each call builds a new LoginActivity and stores it in login.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.imageButtonFacebook).performClick();
    }

    private RegisterFragment registerPage() {
        // Fails the test unless the register page appears within 10000.
        assertTrue(Host.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag(RegisterFragment.FRAGMENT_TAG) != null, 10000));
        return (RegisterFragment) login.getSupportFragmentManager().findFragmentByTag(RegisterFragment.FRAGMENT_TAG);
    }

    /** A new player signs in and registers; returns once the main screen is opened. */
    private void register(String id, String email) {
        signIn(id);
        RegisterFragment page = registerPage();
        fill(page, "Player " + id, email, true);
        submit(page);
        // Registration must end on MainActivity before the caller goes on.
        assertEquals(MainActivity.class.getName(), Host.nextStarted(login, 10000).getComponent().getClassName());
    }

    /**
     * The mobile field always gets 9876543210, which the registration test checks as phoneNo.
     */
    private void fill(RegisterFragment page, String name, String email, boolean terms) {
        ((EditText) page.getView().findViewById(R.id.editName)).setText(name);
        ((EditText) page.getView().findViewById(R.id.editEmail)).setText(email);
        ((EditText) page.getView().findViewById(R.id.editMobile)).setText("9876543210");
        ((CheckBox) page.getView().findViewById(R.id.checkBoxTerms)).setChecked(terms);
    }

    /** Taps Register; returns the message it shows at once, if any. */
    private String submit(RegisterFragment page) {
        // Reset first so toast() returns only a toast shown by this click, or null if none.
        ShadowToast.reset();
        page.getView().findViewById(R.id.buttonRegister).performClick();
        return toast();
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom layout, so the text is read from its customToastText view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.customToastText)).getText().toString();
    }

    private List<String> requests(String prefix) {
        // Keeps the server's order, so get(0) is the earliest matching request.
        List<String> found = new ArrayList<>();
        for (String request : server.requests()) if (request.startsWith(prefix)) found.add(request);
        return found;
    }

    private static JsonObject body(String request) {
        // A logged request reads method, path, body, separated by spaces; the body starts after
        // the second space. For POST /api/login?x {...} the JSON after the path's trailing space
        // is parsed.
        return new Gson().fromJson(request.substring(request.indexOf(' ', request.indexOf(' ') + 1) + 1), JsonObject.class);
    }

    /** Puts a view that notes the network calls it gets in place of the presenter's own. */
    @SuppressWarnings("unchecked")
    private static <V> void listen(BasePresenter presenter, Class<V> type, String name, List<String> heard) {
        // The proxy implements only the given view interface; calls whose name starts with
        // onNetwork are noted as name plus method, e.g. page onNetworkLost.
        presenter.attachView((com.teltezo.gaming.base.BaseView<Object>) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("onNetwork")) heard.add(name + method.getName());
                    // Boolean methods answer false and all others null, so the presenter can keep
                    // calling its view.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
    }
}
