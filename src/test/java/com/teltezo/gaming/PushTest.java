/*
 * Checks how push data messages become notifications and where tapping them leads. receive() turns
 * alternating key and value arguments into a data map and passes it to
 * MyFireBaseMessagingService.onMessageReceived. It then fetches the posted notification from the
 * shadow NotificationManager by id. tap() pulls the activity intent out of that notification's
 * content intent, and Host.launch starts MainActivity from it so the routing can be checked.
 */
package com.teltezo.gaming;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;

import com.google.firebase.messaging.RemoteMessage;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.PredictionActivity;
import com.teltezo.gaming.main.fragment.HomeFragment;
import com.teltezo.gaming.main.fragment.LeaderBoardFragment;
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem;
import com.teltezo.gaming.utils.notification.MyFireBaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Started by each test and stopped after it when present.
     */
    private GameServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void matchPushIsNotifiedAndItsTapOpensThatMatchsPredictions() throws Exception {
        server = GameServer.start();
        Player.registered(server, "pu-1", "Paula Push");
        // A match push is posted under its match id, 104, as the notification id.
        Notification notification = receive(104, "matchId", "104", "title", "Match 4", "message", "Questions are open");
        assertEquals("Match 4", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Questions are open", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel is looked up by the id the notification carries, and it must have high
        // importance.
        NotificationChannel channel = manager().getNotificationChannel(notification.getChannelId());
        assertEquals("Teltezo001", channel.getId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        MainActivity main = (MainActivity) Host.launch(tap(notification));
        // Launching from the tap must go on to PredictionActivity for the same match within 10 s.
        Intent next = Host.nextStarted(main, 10000);
        assertNotNull(next);
        assertEquals(PredictionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(104), ((FixtureValueItem) next.getSerializableExtra("fixtureObject")).getMatchId());
    }

    @Test
    public void leaderboardPushAfterAMatchPushOnOneServiceOpensTheLeaderboardTab() throws Exception {
        server = GameServer.start();
        Player.registered(server, "pu-2", "Lars Push");
        // One service instance receives all three messages, so the leaderboard push must not carry
        // over the match id of the push before it.
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        Notification match = receive(service, 105, "matchId", "105", "title", "Match 5", "message", "Questions are open");
        Notification notification = receive(service, 0, "leaderboard", "daily", "title", "Leaderboard", "message", "See where you stand");
        // The match notification is still there under id 105 after the leaderboard one is posted
        // under id 0.
        assertEquals("Match 5", shadowOf(manager()).getNotification(105).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(105, tap(match).getIntExtra("matchId", 0));
        assertEquals("daily", tap(notification).getStringExtra("leaderboard"));
        assertFalse(tap(notification).hasExtra("matchId"));
        // A second leaderboard push reuses id 0, and its tap carries its own value.
        assertEquals("weekly", tap(receive(service, 0, "leaderboard", "weekly", "title", "Leaderboard", "message", "The week is in")).getStringExtra("leaderboard"));

        MainActivity main = (MainActivity) Host.launch(tap(notification));
        Host.idleUntil(() -> false, 300);
        // For a registered player the leaderboard value selects the leaderboard tab and shows its
        // fragment.
        assertEquals(R.id.action_leader_board, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof LeaderBoardFragment);
    }

    @Test
    public void leaderboardPushOpensHomeForAnUnregisteredPlayer() {
        server = GameServer.start();
        // Only the config is fetched and no player is registered, so the leaderboard push must
        // fall back to home.
        Player.fetchConfig();
        Notification notification = receive(0, "leaderboard", "1", "title", "Leaderboard", "message", "See where you stand");

        MainActivity main = (MainActivity) Host.launch(tap(notification));
        Host.idleUntil(() -> false, 300);
        assertEquals(R.id.action_home, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof HomeFragment);
    }

    private static Notification receive(int id, String... keyValues) {
        return receive(Robolectric.buildService(MyFireBaseMessagingService.class).create().get(), id, keyValues);
    }

    private static Notification receive(MyFireBaseMessagingService service, int id, String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Reads keys and values in pairs; an odd argument count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(data));
        Notification notification = shadowOf(manager()).getNotification(id);
        // Fails when nothing was posted under the expected id.
        assertNotNull(notification);
        return notification;
    }

    private static Intent tap(Notification notification) {
        PendingIntent tap = notification.contentIntent;
        // The content intent must start an activity, and that activity must be MainActivity.
        assertTrue(shadowOf(tap).isActivityIntent());
        Intent intent = shadowOf(tap).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
