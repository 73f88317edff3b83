/*
 * Starts the game server, registers a player and opens the main screen, then switches a set of API
 * endpoints to answer 204 and drives the screens that call them: opening a match, cycling the
 * bottom-navigation tabs and building a second main activity. It then checks in the server's
 * request log that each endpoint was requested after the switch, that the game-days request went
 * out at least twice, and that neither activity is finishing.
 */
package com.teltezo.gaming;

import android.support.design.widget.BottomNavigationView;

import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.PredictionActivity;
import com.teltezo.gaming.utils.QuestionsTimer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.GameServer;

import static com.teltezo.gaming.MainJobsTest.await;
import static com.teltezo.gaming.MainJobsTest.card;
import static com.teltezo.gaming.MainJobsTest.openMatch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Requests that the server answers with no content (HTTP 204, so no body) reach each screen's error path, and the app stays up. */
@RunWith(RobolectricTestRunner.class)
public class EmptyAnswersTest {
    private static final String[] ENDPOINTS = {"question", "get_prediction", "recent_results", "leaderboard_list", "get_user_rank",
            "get_profile", "get_user_subscriptions", "fixture", "get_current_gameday_matches"};
    private GameServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        // The question timer is reached through a companion object rather than an activity, so it
        // is cleared to keep it from carrying into the next test.
        QuestionsTimer.Companion.clearTimer();
    }

    @Test
    public void theMainScreensStayUpWhenTheirRequestsAnswerWithNoContent() throws Exception {
        server = GameServer.start();
        Player.registered(server, "na-1", "Nora Answer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> card(main, "Match 3") != null, 8000));
        // Only requests after this index are checked, so the loads made while the match card
        // appeared don't count.
        int from = server.requests().size();
        for (String endpoint : ENDPOINTS) server.setHttpStatus(endpoint, 204);

        openMatch(main, "Match 3", 103);
        Host.idleUntil(() -> false, 1500);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // The leaderboard comes first and last: the first visit gets real game days so the board
        // endpoints are reached, and by the last visit get_played_gamedays itself answers 204,
        // hence the two such requests expected below.
        for (int tab : new int[] {R.id.action_leader_board, R.id.action_profile, R.id.action_more, R.id.action_leader_board}) {
            nav.setSelectedItemId(tab);
            Host.idleUntil(() -> false, 1500);
            server.setHttpStatus("get_played_gamedays", 204);              // the boards load only once the game days have come
        }
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> false, 1500);

        List<String> sent = server.requests().subList(from, server.requests().size());
        // The name must end at '?', a space or the end, so a longer endpoint sharing the prefix
        // does not count.
        for (String endpoint : ENDPOINTS) assertTrue(endpoint, sent.stream().anyMatch(r -> r.matches("GET /api/" + endpoint + "([? ].*)?")));
        assertTrue(sent.stream().filter(r -> r.startsWith("GET /api/get_played_gamedays")).count() >= 2);
        assertFalse(main.isFinishing() || again.isFinishing());
    }
}
