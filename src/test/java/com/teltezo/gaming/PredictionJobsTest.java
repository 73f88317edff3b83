/*
 * Robolectric tests of PredictionActivity: predicting against the countdown timer, sharing a
 * finished match, and the teams' recent results. Most tests go through open(), which starts a stub
 * GameServer, registers a player whose GUID is kept in the guid field, loads Home, and taps a
 * match card. The checks then use the server's stored picks and request log together with guid.
 * The polling and lookup helpers come from MainJobsTest, and the teardown stops the server and
 * clears the shared QuestionsTimer as that suite does.
 */
package com.teltezo.gaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltezo.gaming.main.activity.MainActivity;
import com.teltezo.gaming.main.activity.PredictionActivity;
import com.teltezo.gaming.main.viewholder.PredictionQuestionsViewHolder;
import com.teltezo.gaming.main.viewholder.TimerQuestionViewHolder;
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem;
import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem;
import com.teltezo.gaming.utils.QuestionsTimer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.GameServer;

import static com.teltezo.gaming.MainJobsTest.await;
import static com.teltezo.gaming.MainJobsTest.card;
import static com.teltezo.gaming.MainJobsTest.openMatch;
import static com.teltezo.gaming.MainJobsTest.skipUntil;
import static com.teltezo.gaming.MainJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the prediction screen: predicting with the timer, sharing, the teams' recent results. */
@RunWith(RobolectricTestRunner.class)
public class PredictionJobsTest {
    private GameServer server;
    /**
     * Set by open() and used to match the server's stored picks and the request URLs the app
     * sends.
     */
    private String guid;

    @After
    public void stop() {
        if (server != null) server.stop();
        QuestionsTimer.Companion.clearTimer();
    }

    @Test
    public void predictingMergesPicksSumsPointsCountsDownAndPostsPicks() throws Exception {
        // Match 3 is on the day Home selects first, so no tab tap is needed.
        PredictionActivity screen = open("Match 3", 103, false);
        RecyclerView questions = screen.findViewById(R.id.recyclerViewQuestions);
        TextView points = screen.findViewById(R.id.textViewPoints);
        // 1033 open (timer row first), 1031 resolved with the player's right pick, 1032 locked, 1034 upcoming
        assertTrue(skipUntil(() -> questions.getAdapter().getItemCount() == 4 && "10".contentEquals(points.getText()) && countdown(questions) > 0, 10));
        // The share button stays hidden until the match is over.
        assertEquals(View.GONE, screen.findViewById(R.id.shareButtonLayout).getVisibility());   // the match is not over
        int left = countdown(questions);
        // The countdown shows whole seconds, expected within this range.
        assertTrue("" + left, left > 700 && left <= 870);
        skipUntil(() -> false, 5);
        // After 5 skipped seconds the countdown must have dropped by at least 4, which leaves a
        // second of slack.
        assertTrue(countdown(questions) <= left - 4);

        // A return value of 3 for the post makes the app show the invalid-option toast; it is
        // reset to null so later posts get the normal reply.
        server.setRetVal("post_user_prediction", 3);
        option(questions, "0-5").performClick();
        assertTrue(await(() -> toasted("This option is not valid"), 5000));
        server.setRetVal("post_user_prediction", null);

        option(questions, "6-10").performClick();
        // A saved pick both shows the toast and turns the option's text white.
        assertTrue(await(() -> toasted("Prediction saved") && ((TextView) option(questions, "6-10").findViewById(R.id.textOptions)).getCurrentTextColor()
                == ContextCompat.getColor(screen, R.color.white), 5000));
        assertEquals(Integer.valueOf(10332), server.picks(guid).get(1033));
        // The post carries the player, match, game day, question and option ids in its query.
        assertTrue(server.requests().contains("POST /api/post_user_prediction?guid=" + guid + "&matchId=103&gameDayId=2&questionId=1033&optionId=10332&platformId=1"));

        // Once the question is locked (status 2), a new pick is refused and the server keeps
        // option 10332.
        server.setQuestionStatus(1033, 2);
        option(questions, "11+").performClick();
        assertTrue(await(() -> toasted("This question is locked"), 5000));
        assertEquals(Integer.valueOf(10332), server.picks(guid).get(1033));

        server.setQuestionStatus(1033, 3);   // resolved: 10332 was right, 15 points more
        // With 10332 judged right, the 15 points are added to the earlier 10, giving 25.
        assertTrue(skipUntil(() -> "25".contentEquals(points.getText()), 10));

        Host.idleUntil(() -> false, 300);
        // Baseline of question polls, taken after 300 ms so replies already on their way are
        // counted.
        int polls = questionPolls();                                             // one poll each 3 s, however often the screen refreshed
        skipUntil(() -> false, 9);
        // 9 simulated seconds must add exactly 3 polls, one per 3 s, whatever other refreshes
        // happened.
        assertEquals(polls + 3, questionPolls());
    }

    @Test
    public void thePredictionScreenClosesWithoutAMatchAndOpensOffline() {
        server = GameServer.start();
        Player.fetchConfig();
        Context app = RuntimeEnvironment.getApplication();
        Intent none = new Intent(app, PredictionActivity.class).putExtra("matchId", 103);   // no fixture entry
        // An intent that holds only a matchId and no fixture object makes the screen finish at
        // once.
        assertTrue(Robolectric.buildActivity(PredictionActivity.class, none).setup().get().isFinishing());

        // With no active network the screen still opens and shows the name taken from the fixture
        // passed in.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent match = new Intent(app, PredictionActivity.class).putExtra("fixtureObject",
                new Gson().fromJson("{\"MatchId\":103,\"MatchdayName\":\"Match 3\"}", FixtureValueItem.class));
        PredictionActivity screen = Robolectric.buildActivity(PredictionActivity.class, match).setup().get();
        assertEquals("Match 3", ((TextView) screen.findViewById(R.id.textViewMatchDayNamePrediction)).getText().toString());
    }

    @Test
    public void aRecycledQuestionRowAnswersForItsNewQuestionOnly() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is built directly from its layout, with no adapter, so one holder can be bound
        // twice as a recycled row would be.
        PredictionQuestionsViewHolder row = new PredictionQuestionsViewHolder(LayoutInflater.from(host).inflate(R.layout.prediction_questions_row, null));
        List<Integer> heard = new ArrayList<>();
        // Row clicks record question ids and option clicks record option ids in one list, so any
        // stray callback shows up.
        row.setOnItemViewClicked((data, position, view) -> heard.add(data.getQuestionId()));
        row.setOnOptionsItemClicked(option -> heard.add(option.getOptionId()));
        host.setContentView(row.itemView);
        // First binding: an expanded, resolved question with a wrong pick.
        row.loadData(question("{\"QuestionId\":1012,\"QuestionStatus\":3,\"isExpanded\":true,\"isPredicted\":true,"   // a wrong pick
                + "\"predictedOption\":{\"OptionId\":10121,\"IsCorrect\":0,\"questionStatus\":3},\"Options\":[{\"OptionId\":10122,\"IsCorrect\":1}]}"), 1);
        row.loadData(question("{\"QuestionId\":1033,\"QuestionStatus\":1,\"isExpanded\":true,\"Options\":[{\"OptionId\":10331},{\"OptionId\":10332}]}"), 1);
        // Lets the inner options list lay out its children before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) row.itemView.findViewById(R.id.recyclerViewOptions)).getChildAt(0).performClick();
        // Only option 10331 of the newly bound question is heard; nothing from question 1012
        // remains.
        assertEquals(Arrays.asList(10331), heard);

        // An upcoming question has no options, and a tap on its row reports nothing.
        row.loadData(question("{\"QuestionId\":1034,\"QuestionStatus\":0}"), 2);                          // upcoming: nothing to open
        row.itemView.performClick();
        assertEquals(Arrays.asList(10331), heard);
    }

    @Test
    public void theOpenQuestionLocksWhenItsTimeRunsOut() throws Exception {
        PredictionActivity screen = open("Match 3", 103, false);
        RecyclerView questions = screen.findViewById(R.id.recyclerViewQuestions);
        assertTrue(skipUntil(() -> countdown(questions) > 0, 10));
        int left = countdown(questions);
        // With the server gone, no poll can refresh the question's status, so any lock must come
        // from the local timer; the field is nulled for the teardown.
        server.stop();                                                           // no newer word from the server
        server = null;
        // Moves the clock one second past the remaining time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left + 1));
        TimerQuestionViewHolder row = (TimerQuestionViewHolder) questions.findViewHolderForAdapterPosition(0);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.textCountdownTimer)).getText().toString());
        // When the countdown runs out, the timer row clears its text and marks its question locked
        // (status 2) on its own.
        assertEquals(Integer.valueOf(2), row.getQuestionData().getQuestionStatus());
        option(questions, "0-5").performClick();
        // The hidden progress bar shows that the tap on a locked option sent no post.
        assertFalse(screen.findViewById(R.id.progressBarPrediction).isShown());   // nothing posted
    }

    @Test
    public void sharingPostsAndOpensTheShareSheetForAFinishedMatchWithPicks() throws Exception {
        // Match 1 is on the first game day, so open() taps that tab first.
        PredictionActivity screen = open("Match 1", 101, true);
        RecyclerView questions = screen.findViewById(R.id.recyclerViewQuestions);
        View share = screen.findViewById(R.id.shareButtonLayout);
        // 1011 right (10 points), 1012 wrong
        assertTrue(skipUntil(() -> questions.getAdapter().getItemCount() == 2
                && "10".contentEquals(((TextView) screen.findViewById(R.id.textViewPoints)).getText()) && share.isShown(), 10));

        // A return value of 0 for generate_share must show the error toast and open no share
        // sheet; it is reset to null afterwards.
        server.setRetVal("generate_share", 0);
        share.performClick();
        assertTrue(await(() -> toasted("Something went wrong"), 5000));
        assertNull(shadowOf(screen).getNextStartedActivity());
        server.setRetVal("generate_share", null);

        share.performClick();
        Intent sheet = Host.nextStarted(screen, 5000);
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the get_share URL; the title and description are percent-encoded with
        // %20 for spaces, and the redirect URL is form-encoded as a whole.
        assertEquals(server.baseUrl() + "api/get_share?guid=" + guid + "&matchId=101&gameDayId=1&title=My%20predictions"
                + "&desc=See%20my%20picks%20for%20this%20match&redirect=" + URLEncoder.encode(server.baseUrl() + "pages/app", "UTF-8"),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The sheet opens only after the generate_share post for this player and match.
        assertTrue(server.requests().contains("POST /api/generate_share?guid=" + guid + "&matchId=101&gameDayId=1"));
    }

    @Test
    public void theTeamsRecentResultsShowTheirPlayedWonAndLost() throws Exception {
        PredictionActivity screen = open("Match 3", 103, false);
        int[] ids = {R.id.textViewTeamAPlayed, R.id.textViewTeamAWin, R.id.textViewTeamALoss, R.id.textViewTeamBPlayed, R.id.textViewTeamBWin, R.id.textViewTeamBLoss};
        // Each expected value lines up with the view id at the same index: team A's played, won
        // and lost, then team B's.
        String[] expected = {"1", "1", "0", "1", "0", "1"};                   // India beat Australia, England lost to South Africa
        assertTrue(await(() -> {
            for (int i = 0; i < ids.length; i++)
                if (!expected[i].contentEquals(((TextView) screen.findViewById(ids[i])).getText())) return false;
            return true;
        }, 5000));
    }

    /** A registered player's prediction screen for a match, opened from its Home card (on the first game day's tab if asked). */
    private PredictionActivity open(String matchdayName, int matchId, boolean firstDay) throws Exception {
        // Every test that calls this gets a new server and a new registered player.
        server = GameServer.start();
        // The social id includes the match id, so each test's player is distinct.
        guid = Player.registered(server, "predictor-" + matchId, "Predictor");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for Match 3 whichever match is wanted, since its card shows once Home's first
        // selected day is loaded.
        assertTrue(await(() -> card(main, "Match 3") != null, 8000));
        if (firstDay) {
            ((RecyclerView) main.findViewById(R.id.horizontalScrollRv)).getChildAt(0).performClick();
            assertTrue(await(() -> card(main, matchdayName) != null, 3000));
        }
        // Clears toasts from Home so later toast checks see only the prediction screen's.
        shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
        return openMatch(main, matchdayName, matchId).get();
    }

    private int questionPolls() {
        int n = 0;
        // Prefix match: every request whose path starts with /api/question counts as a poll.
        for (String r : server.requests()) if (r.startsWith("GET /api/question")) n++;
        return n;
    }

    private static QuestionsValueItem question(String json) {
        return new Gson().fromJson(json, QuestionsValueItem.class);
    }

    /** The seconds the timer row shows; -1 when none. */
    private static int countdown(RecyclerView questions) {
        // The timer row is expected at adapter position 0; any other row type means no countdown.
        RecyclerView.ViewHolder row = questions.findViewHolderForAdapterPosition(0);
        if (!(row instanceof TimerQuestionViewHolder)) return -1;
        String text = ((TextView) row.itemView.findViewById(R.id.textCountdownTimer)).getText().toString();
        // Text that is not all digits, such as the empty text after a lock, gives -1.
        return text.matches("\\d+") ? Integer.parseInt(text) : -1;
    }

    /** The option row with this text in the question list's first row. */
    private static View option(RecyclerView questions, String text) {
        // Only the first question row's options are searched, the row the tests act on.
        RecyclerView options = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerViewOptions);
        for (int i = 0; i < options.getChildCount(); i++)
            if (text.contentEquals(((TextView) options.getChildAt(i).findViewById(R.id.textOptions)).getText())) return options.getChildAt(i);
        // Failing with the option's text makes a missing option easy to spot in the test report.
        throw new AssertionError("no option " + text);
    }
}
