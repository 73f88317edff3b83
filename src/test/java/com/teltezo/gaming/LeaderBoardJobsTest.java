/*
 * Registers a player, opens the leaderboard tab of the main screen and follows its three modes
 * against the game server's request log. Daily loads first for the newest played day, pages on by
 * 25 when scrolled to the end and pins the player's own rank in a bar that hides while the
 * player's own row is on screen. Picking another day, then Overall and Weekly, each must send its
 * own list and rank requests with matching optType, gameDayId and phaseId. Expected ranks are read
 * back from the server, not hard-coded.
 */
package com.teltezo.gaming;

import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.adapter.LeaderBoardAdapter;
import com.teltezo.gaming.repository.models.api.leaderboard.UsersItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardJobsTest {
    /**
     * Every list request ends with these paging parameters plus the page number, so page 1 ends in
     * "pageNo=1".
     */
    private static final String CHUNKS = "&pageOneChunk=25&pageChunk=25&pageNo=";
    private GameServer server;
    private MainActivity main;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void leaderboardFillsTheSpinnerLoadsEachBoardPagesOnAndPinsTheOwnRank() throws Exception {
        server = GameServer.start();
        String guid = Player.registered(server, "lb-1", "Lena Board");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_leader_board);

        // Daily opens first, on the newest played game day.
        assertTrue(Host.idleUntil(() -> rows().size() == 25, 10000));
        Spinner spinner = main.findViewById(R.id.spinnerLeaderBoard);
        // Two played game days, newest first in the spinner.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("Day 2", spinner.getAdapter().getItem(0).toString());
        assertEquals("Day 1", spinner.getAdapter().getItem(1).toString());
        assertRequested("GET /api/get_played_gamedays?guid=" + guid);
        assertRequested("GET /api/leaderboard_list?optType=2&gameDayId=2&phaseId=0" + CHUNKS + "1");
        assertRequested("GET /api/get_user_rank?guid=" + guid + "&optType=2&gameDayId=2&phaseId=0");
        String dailyRank = Player.rank(server, guid, "optType=2&gameDayId=2&phaseId=0");
        assertPinned(dailyRank);

        // Scrolling near the end loads the next page of 25, where the player's own row is.
        RecyclerView list = main.findViewById(R.id.recyclerViewLeaderBoard);
        // An oversized scroll reaches the end of the list, which must request page 2.
        list.scrollBy(0, 100000);
        assertTrue(Host.idleUntil(() -> rows().size() > 25, 10000));
        assertRequested("GET /api/leaderboard_list?optType=2&gameDayId=2&phaseId=0" + CHUNKS + "2");
        // Stays -1 when the guid is absent, which the next assertion catches; with duplicates the
        // last index wins.
        int own = -1;
        for (int i = 0; i < rows().size(); i++) if (guid.equals(rows().get(i).getGuid())) own = i;
        assertTrue("own row on page 2: " + own, own >= 25);
        assertEquals(dailyRank, rows().get(own).getRank());
        list.scrollBy(0, -100000);
        Host.idleUntil(() -> false, 200);
        // The one-pixel nudge after jumping back to the top makes a real scroll, so the pinned bar
        // is checked in the state scrolling leaves it.
        list.scrollBy(0, 1);
        assertPinned(dailyRank);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(own - 1, 0);
        // The row before the player's is now at the top, so the player's own row is on screen and
        // the bar must hide.
        Host.idleUntil(() -> false, 200);
        list.scrollBy(0, 1);
        Host.idleUntil(() -> false, 200);
        assertFalse("pinned bar hides while the own row is on screen", main.findViewById(R.id.layoutViewUserRank).isShown());
        // The player's own row reads "You" while its neighbour keeps the full name from the data.
        assertEquals("You", rowName(list, own));
        assertEquals(rows().get(own - 1).getFullName(), rowName(list, own - 1));

        // Another game day, picked by touch.
        long now = SystemClock.uptimeMillis();
        // A touch-down precedes setSelection so the change arrives as after a user touch; the
        // day-1 request below depends on it.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(1);
        assertRequested("GET /api/leaderboard_list?optType=2&gameDayId=1&phaseId=0" + CHUNKS + "1");

        // Overall: no filter, no spinner, the overall rank pinned.
        main.findViewById(R.id.btnOverall).performClick();
        assertRequested("GET /api/leaderboard_list?optType=1&gameDayId=0&phaseId=0" + CHUNKS + "1");
        assertRequested("GET /api/get_user_rank?guid=" + guid + "&optType=1&gameDayId=0&phaseId=0");
        assertFalse(main.findViewById(R.id.gameDaySpinner).isShown());
        String overallRank = Player.rank(server, guid, "optType=1&gameDayId=0&phaseId=0");
        // The ranks must differ, or the pinned text check below could pass without any reload.
        assertNotEquals(dailyRank, overallRank);
        assertTrue(Host.idleUntil(() -> overallRank.equals(text(R.id.userRank)), 5000));

        // Weekly: the played phases fill the spinner and the newest loads.
        main.findViewById(R.id.btnWeekly).performClick();
        assertRequested("GET /api/leaderboard_list?optType=3&gameDayId=0&phaseId=2" + CHUNKS + "1");
        // Weekly refills the same spinner, with phases newest first.
        assertEquals("Week 2", spinner.getAdapter().getItem(0).toString());
        assertEquals("Week 1", spinner.getAdapter().getItem(1).toString());
        assertRequested("GET /api/get_user_rank?guid=" + guid + "&optType=3&gameDayId=0&phaseId=2");
    }

    /**
     * Returns an empty list until the list and its adapter exist, so polling with idleUntil can
     * start before the board appears.
     */
    private List<UsersItem> rows() {
        RecyclerView list = main.findViewById(R.id.recyclerViewLeaderBoard);
        return list == null || list.getAdapter() == null ? Collections.<UsersItem>emptyList() : ((LeaderBoardAdapter) list.getAdapter()).listOfItems;
    }

    private String rowName(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so callers scroll
        // the row on screen first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textViewUserName)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Waits up to 5 seconds for the bar, then checks it shows the given rank under the name "You".
     */
    private void assertPinned(String rank) {
        View bar = main.findViewById(R.id.layoutViewUserRank);
        assertTrue("pinned bar shows", Host.idleUntil(bar::isShown, 5000));
        assertEquals(rank, text(R.id.userRank));
        assertEquals("You", text(R.id.userName));
    }

    private void assertRequested(String request) {
        // A null from Player.sent means no matching request; the message prints the whole log.
        assertNotNull(request + " in " + server.requests(), Player.sent(server, request));
    }
}
