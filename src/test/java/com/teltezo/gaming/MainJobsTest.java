/*
 * Robolectric tests that run MainActivity against a stub GameServer and check the main screen's
 * tabs, Home fixtures, live-match polling and match opening. Each test starts its own server,
 * registers a player or only fetches the remote config, then builds the activity. It steps the
 * main looper's clock and checks views, started intents, toasts, broadcasts and the server's
 * request log. The static helpers at the bottom are also imported by PredictionJobsTest, so
 * changing their timing or matching changes both suites.
 */
package com.teltezo.gaming;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.teltezo.gaming.login.activity.LoginActivity;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.PredictionActivity;
import com.teltezo.gaming.main.activity.WebViewActivity;
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem;
import com.teltezo.gaming.utils.QuestionsTimer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the main screen and Home: tabs, the live-match watcher, fixtures by game day, opening a match. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Set by each test; a test that stops the server itself sets this to null so the teardown does
     * not stop it a second time.
     */
    private GameServer server;

    /**
     * Runs after every test so no server or question timer carries over into the next one.
     */
    @After
    public void stop() {
        if (server != null) server.stop();
        // QuestionsTimer is reached through its Companion and outlives a single activity, so it is
        // cleared here as well as the server.
        QuestionsTimer.Companion.clearTimer();
    }

    @Test
    public void tabsSwitchPagesAndTitleAndBackReturnsHome() throws Exception {
        server = GameServer.start();
        Player.registered(server, "tabs-1", "Tab Player");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        TextView title = main.findViewById(R.id.textViewTitle);
        // Both tabs are shown for a registered player; the unregistered test checks that the same
        // two items are hidden.
        assertTrue(nav.getMenu().findItem(R.id.action_leader_board).isVisible() && nav.getMenu().findItem(R.id.action_profile).isVisible());
        // Each check waits for the tab's fragment, looked up by tag, to be resumed and for the
        // toolbar title to match, because the tab switch does not finish synchronously.
        assertTrue(await(() -> page(main, "home_fragment") && "Home".contentEquals(title.getText()), 5000));
        nav.setSelectedItemId(R.id.action_leader_board);
        assertTrue(await(() -> page(main, "leader_board_fragment") && "Leaderboard".contentEquals(title.getText()), 5000));
        nav.setSelectedItemId(R.id.action_profile);
        assertTrue(await(() -> page(main, "profile_fragment") && "Profile".contentEquals(title.getText()), 5000));
        nav.setSelectedItemId(R.id.action_more);
        // The More page is the one tab that hides the toolbar and shows the logo instead.
        assertTrue(await(() -> page(main, "more_fragment") && !main.findViewById(R.id.toolbar).isShown()
                && main.findViewById(R.id.imageViewLogo).isShown(), 5000));
        // Back from a tab other than Home returns to Home and restores the toolbar and Home title
        // rather than closing the screen.
        main.onBackPressed();
        assertTrue(await(() -> page(main, "home_fragment") && nav.getSelectedItemId() == R.id.action_home
                && main.findViewById(R.id.toolbar).isShown() && "Home".contentEquals(title.getText()), 5000));
        // A second back, now on Home, finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void liveWatcherBustsTheCacheAndRefreshesHomeAndPredictionWhileThePredictionIsOnTop() throws Exception {
        server = GameServer.start();
        Player.registered(server, "live-1", "Live Player");
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // The Home card for Match 3 only exists once the fixtures reply has been bound.
        assertTrue(await(() -> card(main, "Match 3") != null, 8000));
        // Up to 40 simulated seconds are allowed because, per the note, the ping runs on a 30 s
        // timer.
        assertTrue(skipUntil(() -> count("GET /api/get_ping") == 1, 40));       // ping_refresh_timer 30 s
        // Snapshot of the game-day match polls, so any later request proves the live loop is
        // polling.
        int live = count("GET /api/get_current_gameday_matches");
        assertTrue(skipUntil(() -> count("GET /api/get_current_gameday_matches") > live, 20));   // live match near: live loop

        ActivityController<PredictionActivity> prediction = openMatch(main, "Match 3", 103);
        // Main is paused and stopped as it would be under the prediction screen; the rest of this
        // part shows its watcher keeps working while stopped.
        mainScreen.pause().stop();
        TextView badge = prediction.get().findViewById(R.id.predictionMatchStatus);
        assertTrue(await(() -> badge.isShown() && "Live".contentEquals(badge.getText()), 5000));
        // broadcasts() counts every broadcast sent so far, so this baseline is needed to spot a
        // new one.
        int heard = broadcasts(R.string.prediction_broadcast_key);
        server.setMatchStatus(103, 2, 2);                                        // the second innings, then the end, in two polls in a row
        assertTrue(skipUntil(() -> broadcasts(R.string.prediction_broadcast_key) > heard, 20));
        // Remember the latest fixture request so a later, different one can be detected.
        String fixtures = last("GET /api/fixture");
        server.setMatchStatus(103, 3, 3);
        // Once the match is over, the prediction screen hides its Live badge.
        assertTrue(skipUntil(() -> badge.getVisibility() == View.GONE, 20));
        assertTrue(await(() -> !last("GET /api/fixture").equals(fixtures), 5000));
        // The refetch carries a buster of 17 digits, the same form that getDateTimeForBusters is
        // tested to produce, so the reload cannot be served from a cache.
        assertTrue(last("GET /api/fixture"), last("GET /api/fixture").matches("GET /api/fixture\\?buster=\\d{17}"));

        prediction.pause().stop().destroy();
        // Coming back to Home shows Match 3's card updated to its finished state from the busted
        // fixture load.
        mainScreen.start().resume();
        assertTrue(await(() -> card(main, "Match 3") != null && Host.visibleText(card(main, "Match 3")).contains("Match over")
                && Host.visibleText(card(main, "Match 3")).contains("View predictions"), 5000));
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fixtureScrollTab)).getChildCount());

        // After the main screen is destroyed, neither the ping nor the game-day poll may run
        // again.
        mainScreen.pause().stop().destroy();                                     // the watcher ends with the screen
        // The condition never holds, so this spends its whole 300 ms letting replies already on
        // their way land before the count is taken.
        Host.idleUntil(() -> false, 300);
        int polls = count("GET /api/get_current_gameday_matches") + count("GET /api/get_ping");
        // A full simulated minute is well past both polling intervals, so any polling still
        // scheduled would add to the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Host.idleUntil(() -> false, 500);
        assertEquals(polls, count("GET /api/get_current_gameday_matches") + count("GET /api/get_ping"));
    }

    @Test
    public void aNotifiedMatchOpensOnceAndHomeReloadsOncePerFixtureBroadcast() throws Exception {
        server = GameServer.start();
        Player.registered(server, "deep-1", "Deep Player");
        // The intent carries a bare matchId, as when a notification for match 104 is tapped.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("matchId", 104);
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, tap).setup();
        MainActivity main = mainScreen.get();
        // The main screen opens the match by itself, passing the full fixture found for id 104.
        Intent match = Host.nextStarted(main, 10000);
        assertEquals(Integer.valueOf(104), ((FixtureValueItem) match.getSerializableExtra("fixtureObject")).getMatchId());
        // The stop/start/resume cycle keeps the same launch intent, so the check below shows the
        // matchId extra is acted on only once.
        mainScreen.pause().stop().start().resume();                              // back from the match
        int loads = count("GET /api/fixture");
        // The fixture broadcast makes Home reload exactly once and does not reopen the match.
        main.sendBroadcast(new Intent(main.getString(R.string.fixture_broadcast_key)));
        assertTrue(await(() -> count("GET /api/fixture") > loads, 5000));
        assertNull(Host.nextStarted(main, 1000));                                // the match does not open again
        assertEquals(loads + 1, count("GET /api/fixture"));
    }

    @Test
    public void homeShowsFixturesByGameDayWithCardsPanelsAndBanners() throws Exception {
        server = GameServer.start();
        // Only the config is fetched, so no player is registered for this test.
        Player.fetchConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> card(main, "Match 4") != null, 8000));
        RecyclerView days = main.findViewById(R.id.horizontalScrollRv);
        // Three game-day tabs remain after the presenter drops days that hold only upcoming
        // matches.
        assertEquals(3, days.getAdapter().getItemCount());                      // day 3 keeps its predict match, drops the upcoming one
        assertTrue(await(() -> days.getChildCount() == 3, 2000));
        // Only the middle tab (index 1) is marked selected: it is the first day whose matches are
        // not all over.
        for (int i = 0; i < 3; i++)
            assertEquals(i == 1, days.getChildAt(i).findViewById(R.id.selectedFixtureItem).isShown());
        List<String> live = Host.visibleText(card(main, "Match 3"));
        assertTrue(live.toString(), live.containsAll(Arrays.asList("India", "England", "vs", "Live", "Play now")));
        List<String> next = Host.visibleText(card(main, "Match 4"));
        assertTrue(next.toString(), next.containsAll(Arrays.asList("Australia", "South Africa", "Predict now")));
        // The next match's status shows its start time as "hh:mm AM" or "hh:mm PM", the short time
        // format DateUtil is tested to give.
        assertTrue(((TextView) card(main, "Match 4").findViewById(R.id.textViewMatchStatus)).getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        // Both teams' flag images are fetched from the server.
        assertTrue(await(() -> count("GET /flags/1.png") > 0 && count("GET /flags/3.png") > 0, 5000));
        assertTrue(main.findViewById(R.id.whatsNewParlay).isShown());
        assertEquals("New: live questions during every innings.", ((TextView) main.findViewById(R.id.whatsNewText)).getText().toString());
        assertFalse(main.findViewById(R.id.eotParlay).isShown());

        // Tapping the first day's tab swaps the cards: Match 1 appears and Match 3 leaves.
        days.getChildAt(0).performClick();
        assertTrue(await(() -> card(main, "Match 1") != null && card(main, "Match 3") == null, 3000));
        assertTrue(Host.visibleText(card(main, "Match 2")).containsAll(Arrays.asList("Match over", "View predictions")));

        main.findViewById(R.id.imageViewHowToPlay).performClick();
        // The info icons open WebViewActivity with a page URL built on the server's base URL.
        Intent page = Host.nextStarted(main, 1000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "pages/how_to_play", page.getStringExtra("menuUrl"));
        main.findViewById(R.id.imageViewPrizes).performClick();
        assertEquals(server.baseUrl() + "pages/prizes", Host.nextStarted(main, 1000).getStringExtra("menuUrl"));
    }

    @Test
    public void homeSaysSomethingWentWrongWhenTheFixturesFail() {
        server = GameServer.start();
        // Only the fixture reply is given a return value of 0, so Home must treat it as a failure.
        server.setRetVal("fixture", 0);
        Player.fetchConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> toasted("Something went wrong"), 8000));
        // No game-day carousel is present when the fixtures fail.
        assertNull(main.findViewById(R.id.horizontalScrollRv));

        // The shown-toast list keeps every toast, so it is emptied to make the second check see
        // only a new one.
        shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
        // The second failure comes from a stopped server; the field is nulled so the teardown
        // skips it.
        server.stop();                                                           // and when the server can't be reached
        server = null;
        main.sendBroadcast(new Intent(main.getString(R.string.fixture_broadcast_key)));
        assertTrue(await(() -> toasted("Something went wrong"), 8000));
    }

    @Test
    public void anUnregisteredPlayerGetsTheLoginPromptInsteadOfTheMatch() {
        server = GameServer.start();
        Player.fetchConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // With no registration, the leaderboard and profile tabs are both hidden.
        assertFalse(nav.getMenu().findItem(R.id.action_leader_board).isVisible() || nav.getMenu().findItem(R.id.action_profile).isVisible());
        assertTrue(await(() -> card(main, "Match 3") != null, 8000));
        card(main, "Match 3").findViewById(R.id.btnPrediction).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt cannot be cancelled, so Login is the only way out of it.
        assertTrue(prompt.isShowing() && !shadowOf(prompt).isCancelable());
        assertEquals(Arrays.asList("Register to play", "Sign in to make your predictions.", "Login"), Host.visibleText(prompt.getWindow().getDecorView()));
        // Pressing Login both starts LoginActivity and dismisses the prompt.
        prompt.findViewById(R.id.dialogButtonOK).performClick();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(main, 1000).getComponent().getClassName());
        assertFalse(prompt.isShowing());
    }

    // ---- helpers shared with PredictionJobsTest ----

    /** Taps the card button of a registered player's match and opens the prediction screen it starts, for that fixture. */
    static ActivityController<PredictionActivity> openMatch(MainActivity main, String matchdayName, int matchId) {
        // Requires a registered player; for an unregistered one the same tap shows the login
        // prompt and starts nothing.
        card(main, matchdayName).findViewById(R.id.btnPrediction).performClick();
        Intent intent = Host.nextStarted(main, 1000);
        assertEquals(PredictionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Integer.valueOf(matchId), ((FixtureValueItem) intent.getSerializableExtra("fixtureObject")).getMatchId());
        // The prediction screen is built from the very intent the app started, so it gets the same
        // fixture extra.
        return Robolectric.buildActivity(PredictionActivity.class, intent).setup();
    }

    /** The shown Home card of a match, by its matchday name; null when none. */
    static View card(MainActivity main, String matchdayName) {
        // The card list is absent when the fixtures failed; the null check then makes the lookup
        // return null instead of throwing.
        RecyclerView cards = main.findViewById(R.id.recyclerViewGameCard);
        // Only attached children are searched, so a card that is not laid out counts as not shown.
        for (int i = 0; cards != null && i < cards.getChildCount(); i++)
            if (matchdayName.contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.textViewMatchDayName)).getText())) return cards.getChildAt(i);
        return null;
    }

    /** Waits about as long as given with the app's clock running along, until the condition holds. */
    static boolean await(BooleanSupplier condition, long millis) {
        // Each round moves the app's clock 20 ms and then sleeps 20 ms of real time so server
        // replies on other threads can arrive; for 5000 ms that is 250 rounds, about 5 s of app
        // time and 5 s of wall time.
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            // An interrupt ends the wait and reports the condition as not met.
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        // One last check after the loop, so a condition met during the final sleep still counts.
        return condition.getAsBoolean();
    }

    /** Runs the app's clock ahead a second at a time, the server's replies arriving in between, until the condition holds. */
    static boolean skipUntil(BooleanSupplier condition, int seconds) {
        // For 20 seconds this moves the clock up to 20 s in one-second steps, giving replies 100
        // ms after each step before moving on.
        for (int s = 0; s < seconds; s++) {
            if (Host.idleUntil(condition, 100)) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A final, longer wait catches a reply to the last step.
        return Host.idleUntil(condition, 1000);
    }

    /**
     * Only toasts with a custom view are matched, by the text of their customToastText view;
     * toasts without a view are skipped.
     */
    static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (toast.getView() != null && text.contentEquals(((TextView) toast.getView().findViewById(R.id.customToastText)).getText())) return true;
        return false;
    }

    /**
     * A fragment that exists but is not resumed, such as a tab left behind, does not count as the
     * page shown.
     */
    private static boolean page(MainActivity main, String tag) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
        return page != null && page.isResumed();
    }

    /** How many broadcasts the app sent with the action that this string resource names. */
    private static int broadcasts(int action) {
        int n = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if (RuntimeEnvironment.getApplication().getString(action).equals(sent.getAction())) n++;
        return n;
    }

    /**
     * Prefix match, so "GET /api/fixture" also counts "GET /api/fixture?buster=…".
     */
    private int count(String request) {
        int n = 0;
        for (String r : server.requests()) if (r.startsWith(request)) n++;
        return n;
    }

    /**
     * Returns the latest matching request, or an empty string when none has been sent, so equality
     * checks on it never meet null.
     */
    private String last(String request) {
        String found = "";
        for (String r : server.requests()) if (r.startsWith(request)) found = r;
        return found;
    }
}
