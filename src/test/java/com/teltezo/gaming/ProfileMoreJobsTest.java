/*
 * Drives the profile and More tabs of MainActivity under Robolectric against a stub game server.
 * Each test starts the server and registers a player through Player. It then calls open(), which
 * builds a fresh MainActivity, stores it in main and selects a bottom-navigation tab. The
 * assertions read that activity's views through the helpers below and match the request lines the
 * server recorded. Waits go through Host.idleUntil with a timeout because the screens fill in from
 * server replies rather than at once.
 */
package com.teltezo.gaming;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.WebViewActivity;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.GameServer;

import static com.teltezo.gaming.MainJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileMoreJobsTest {
    /**
     * Started by each test and stopped in stop(); its recorded requests are what the assertions
     * match against.
     */
    private GameServer server;
    /**
     * Replaced by every open() call and by the relaunch after logout; every helper reads from the
     * latest value.
     */
    private Activity main;

    @After
    public void stop() {
        // The null check skips stopping when no server was ever returned from start().
        if (server != null) server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void profileShowsThePlayerWithPointsRankAndRecentMatches() throws Exception {
        server = GameServer.start();
        String guid = Player.registered(server, "pf-1", "Pia Profile");
        open(R.id.action_profile);
        assertTrue("name in " + server.requests(), Host.idleUntil(() -> "Pia Profile".equals(text(R.id.textViewProfileName)), 10000));
        // The profile is fetched with the registered guid and platform 1, and the whole request
        // line must match what the server logged.
        assertNotNull(Player.sent(server, "GET /api/get_profile?guid=" + guid + "&platformId=1"));
        assertEquals("pf-1@example.com", text(R.id.textViewProfileEmail));
        // No phone number has been saved for this player yet, so the field starts empty.
        assertEquals("", text(R.id.editProfileNumber));
        // Agrees with the three match rows checked below: 10 + 20 + 10 = 40 points.
        assertEquals("40", text(R.id.textViewProfilePoints));
        // The rank shown must equal what the server reports for the overall ranking query: optType
        // 1, game day 0, phase 0.
        assertEquals(Player.rank(server, guid, "optType=1&gameDayId=0&phaseId=0"), text(R.id.textViewProfileRank));

        // Matches 103, 102 and 101, newest first, each with its date, both flags and its points.
        RecyclerView matches = main.findViewById(R.id.recyclerViewProfileMatches);
        assertTrue(Host.idleUntil(() -> matches.getChildCount() == 3, 5000));
        // Formats with the JVM default locale, so the expected month names follow that locale.
        SimpleDateFormat day = new SimpleDateFormat("MMM dd", Locale.getDefault());
        long now = System.currentTimeMillis();
        // The newest match is dated 30 minutes before now and the next 1320 minutes, that is 22
        // hours, before; each row reads date, the literal vs between the two flags, then its
        // points.
        assertEquals(Arrays.asList(day.format(new Date(now - 30 * 60000L)), "vs", "10 pts"), Host.visibleText(matches.getChildAt(0)));
        assertEquals(Arrays.asList(day.format(new Date(now - 1320 * 60000L)), "vs", "20 pts"), Host.visibleText(matches.getChildAt(1)));
        assertEquals("10 pts", Host.visibleText(matches.getChildAt(2)).get(2));
        // Each of the four teams' flag images must have been requested from the server while the
        // rows were drawn.
        for (String team : Arrays.asList("1", "2", "3", "4"))
            assertNotNull("flag " + team + " in " + server.requests(), Player.sent(server, "GET /flags/" + team + ".png"));
    }

    @Test
    public void profileWithoutMatchesShowsTheNoPredictionsText() throws Exception {
        server = GameServer.start();
        // Clearing every pick of the newly registered player leaves the profile with no matches to
        // list.
        server.clearPicks(Player.registered(server, "pf-2", "Noah None"));
        open(R.id.action_profile);
        assertTrue(Host.idleUntil(() -> main.findViewById(R.id.profileEmptyLayout).isShown(), 10000));
        assertEquals("No predictions yet", text(R.id.textViewEmptyPredictionsText));
        assertFalse(main.findViewById(R.id.profilePredictionLayout).isShown());
    }

    @Test
    public void phoneNumberIsEditedAndSavedOrRefusedWhenItDoesNotParse() throws Exception {
        server = GameServer.start();
        String guid = Player.registered(server, "ph-1", "Phil Phone");
        open(R.id.action_profile);
        assertTrue(Host.idleUntil(() -> "Phil Phone".equals(text(R.id.textViewProfileName)), 10000));
        EditText number = main.findViewById(R.id.editProfileNumber);
        // The number field stays read-only until the edit icon is tapped.
        assertFalse(number.isEnabled());

        main.findViewById(R.id.imageView_upload).performClick();
        assertTrue(number.isEnabled());
        assertTrue(main.findViewById(R.id.btnUpdatePhone).isShown());
        number.setText("9123456780");
        main.findViewById(R.id.button_edit).performClick();
        // A number that parses is sent as the phoneNo query parameter along with the guid,
        // platform and client ids.
        assertNotNull(Player.sent(server, "POST /api/update_profile?guid=" + guid + "&platformId=1&clientId=1&phoneNo=9123456780"));
        assertTrue(Host.idleUntil(() -> toasted("Profile updated"), 5000));
        // A successful save returns the field to read-only.
        assertFalse(number.isEnabled());
        // Opening the tab again builds a new activity, so the saved number must come back from a
        // fresh profile fetch.
        open(R.id.action_profile);
        assertTrue(Host.idleUntil(() -> "9123456780".equals(text(R.id.editProfileNumber)), 10000));

        main.findViewById(R.id.imageView_upload).performClick();
        ((EditText) main.findViewById(R.id.editProfileNumber)).setText("91234x");
        main.findViewById(R.id.button_edit).performClick();
        // Text that does not parse is still posted, but with phoneNo=0, and both the generic error
        // and the parse message are toasted.
        assertNotNull(Player.sent(server, "POST /api/update_profile?guid=" + guid + "&platformId=1&clientId=1&phoneNo=0"));
        assertTrue(Host.idleUntil(() -> toasted("Something went wrong"), 5000));
        assertTrue(toasted("Unable to parse mobile number"));
    }

    @Test
    public void moreMenuRowOpensItsPageInTheWebView() throws Exception {
        server = GameServer.start();
        Player.registered(server, "mm-1", "Max More");
        open(R.id.action_more);
        // A registered player sees six rows; the count is awaited because the list may not be laid
        // out right after the tab opens.
        assertTrue(Host.idleUntil(() -> menu().size() == 6, 5000));
        assertEquals(Arrays.asList("How to play", "Rules", "FAQ", "Prizes", "Notifications", "Logout"), menu());

        // Position 1 is the Rules row.
        row(1).performClick();
        Intent next = Host.nextStarted(main, 2000);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page URL handed to the web view activity is the server base URL plus the page path.
        String url = server.baseUrl() + "pages/rules";
        assertEquals(url, next.getStringExtra("menuUrl"));
        Activity page = Host.launch(next);
        assertEquals("Rules", ((TextView) page.findViewById(R.id.textViewWebViewHeader)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The progress bar shows while the page loads and must hide once the client reports the
        // page finished.
        assertTrue(page.findViewById(R.id.webViewProgressBar).isShown());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(page.findViewById(R.id.webViewProgressBar).isShown());

        String faq = server.baseUrl() + "pages/faq";                             // a link tapped in the page opens in this view
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(faq));
        assertEquals(faq, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void notificationSwitchShowsTheServerStateAndPostsEachTurn() throws Exception {
        server = GameServer.start();
        String guid = Player.registered(server, "ns-1", "Nia Switch");
        // The state query names both the player's guid and the device id.
        String state = "GET /api/get_user_subscriptions?guid=" + guid + "&deviceId=" + Player.DEVICE_ID;
        String post = "POST /api/post_user_subscriptions?guid=" + guid;
        open(R.id.action_more);
        assertNotNull(Player.sent(server, state));
        // The condition is never true, so this only pauses 300 ms for the state reply before the
        // switch is read.
        Host.idleUntil(() -> false, 300);
        assertFalse(notificationSwitch().isChecked());

        turn(notificationSwitch());
        String on = Player.sent(server, post);
        // Switching on posts the device's token and identity with enableNotification true and
        // isActive 1.
        assertTrue(on, on.contains("\"deviceToken\":\"token-ns-1\"") && on.contains("\"deviceIdentity\":\"" + Player.DEVICE_ID + "\"")
                && on.contains("\"enableNotification\":true") && on.contains("\"isActive\":1"));

        // Counting requests first lets the wait below tell a new state fetch from the one already
        // made.
        int before = server.requests().size();
        open(R.id.action_more);
        // notificationSwitch() returns null until the rows are laid out, so it is checked before
        // isChecked; the switch must come back on from the server's stored state.
        assertTrue(Host.idleUntil(() -> server.requests().size() > before && notificationSwitch() != null && notificationSwitch().isChecked(), 5000));
        turn(notificationSwitch());
        // Switching off must make the latest request carry isActive 0 and enableNotification
        // false.
        assertTrue(Host.idleUntil(() -> server.requests().get(server.requests().size() - 1).contains("\"isActive\":0"), 5000));
        assertTrue(server.requests().get(server.requests().size() - 1).contains("\"enableNotification\":false"));
    }

    @Test
    public void logoutAfterConfirmationSignsOutAndReopensMainWithoutThePlayerTabs() throws Exception {
        server = GameServer.start();
        Player.registered(server, "lo-1", "Leo Out");
        open(R.id.action_more);
        assertTrue(Host.idleUntil(() -> menu().size() == 6, 5000));
        Context app = RuntimeEnvironment.getApplication();
        // Reads the registration flag from the named preferences file so the test can watch it
        // change.
        ApplicationPreferences prefs = new ApplicationPreferences(app.getSharedPreferences("application_preference_name", Context.MODE_PRIVATE));
        // Position 5 is the Logout row, which asks for confirmation before acting.
        row(5).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Do you want to log out?", "Cancel", "Logout"), Host.visibleText(dialog.getWindow().getDecorView()));
        // Cancel must close the dialog and leave both the registered flag "1" and the Facebook
        // token in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.idleUntil(() -> !dialog.isShowing(), 2000));
        assertEquals("1", prefs.getIsUserRegistered());
        assertNotNull(AccessToken.getCurrentAccessToken());

        row(5).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming clears the Facebook access token and sets the flag to "0".
        assertTrue(Host.idleUntil(() -> AccessToken.getCurrentAccessToken() == null, 2000));
        assertEquals("0", prefs.getIsUserRegistered());
        Intent next = Host.nextStarted(main, 2000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is restarted with exactly NEW_TASK and CLEAR_TOP, and the current activity
        // finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(main.isFinishing());

        main = Host.launch(next);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // The relaunched activity hides the leaderboard and profile tabs while home stays visible.
        assertFalse(nav.getMenu().findItem(R.id.action_leader_board).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.action_profile).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.action_home).isVisible());
        nav.setSelectedItemId(R.id.action_more);
        // With no registered player the More list drops Notifications and Logout, leaving four
        // rows.
        assertTrue(Host.idleUntil(() -> menu().size() == 4, 5000));
        assertEquals(Arrays.asList("How to play", "Rules", "FAQ", "Prizes"), menu());
    }

    private void open(int tab) {
        // setup() takes the activity through create, start and resume before the tab is selected;
        // the 100 ms pause that follows does not wait for server data.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        Host.idleUntil(() -> false, 100);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private View row(int position) {
        RecyclerView list = main.findViewById(R.id.recyclerViewMoreMenu);
        // The row must already be laid out; otherwise the view holder is null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> menu() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.recyclerViewMoreMenu);
        // Returns an empty list while the More list is absent, so waits can poll it before the tab
        // is on screen.
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.menuName)).getText().toString());
        return titles;
    }

    private SwitchCompat notificationSwitch() {
        RecyclerView list = main.findViewById(R.id.recyclerViewMoreMenu);
        // Row 4 is Notifications; with fewer than five laid-out children that row is not there
        // yet, so null is returned rather than throwing inside row().
        return list == null || list.getChildCount() < 5 ? null : (SwitchCompat) row(4).findViewById(R.id.notificationSwitch);
    }

    /** A finger's turn of the switch: pressed while it toggles. */
    private static void turn(SwitchCompat button) {
        button.setPressed(true);
        button.toggle();
        button.setPressed(false);
    }

    /** The request a web view hands its client when a link is tapped. */
    private static WebResourceRequest tap(String url) {
        // Reports a main-frame GET with a user gesture and no redirect.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
