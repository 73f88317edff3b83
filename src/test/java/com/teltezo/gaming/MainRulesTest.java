/*
 * Checks the rules the Home and prediction screens rest on, directly through their classes and
 * without a server: how HomePresenter groups fixtures into game days, how QuestionNumberMapper
 * sets question-chip flags, and how QuestionsTimer reports ticks. It also checks how DateUtil
 * reads the server's date strings. Model objects are built with Gson from relaxed JSON with
 * unquoted keys and single quotes.
 */
package com.teltezo.gaming;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltezo.gaming.main.mapper.QuestionNumberMapper;
import com.teltezo.gaming.main.presenter.HomePresenter;
import com.teltezo.gaming.main.view.HomeView;
import com.teltezo.gaming.main.viewmodels.QuestionNumberViewModel;
import com.teltezo.gaming.main.viewmodels.UserPostPredictionViewModel;
import com.teltezo.gaming.repository.DataManager;
import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem;
import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem;
import com.teltezo.gaming.repository.models.api.usersprediction.QuestionDetailsItem;
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesDatePojo;
import com.teltezo.gaming.repository.pojo.Fixtures.FixturesPojo;
import com.teltezo.gaming.utils.DateUtil;
import com.teltezo.gaming.utils.QuestionsTimer;

import net.telnenex.jfcAndroid.repository.local.prefs.ApplicationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the Home and prediction jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {
    private static final Gson GSON = new Gson();

    @Test
    @SuppressWarnings("unchecked")
    public void fixturesGroupByGameDayWithoutUpcomingAndTheFirstDayNotOverIsSelected() {
        // Keeps, by method name, the last single argument each view method received, so the
        // presenter's output can be read back after the call.
        Map<String, Object> shown = new HashMap<>();
        HomePresenter presenter = new HomePresenter(new DataManager(new ApplicationPreferences(null), FirebaseRemoteConfig.getInstance()));
        presenter.setMView((HomeView) Proxy.newProxyInstance(HomeView.class.getClassLoader(), new Class<?>[]{HomeView.class},
                (proxy, method, args) -> {
                    // Calls with no arguments or more than one are not recorded.
                    if (args != null && args.length == 1) shown.put(method.getName(), args[0]);
                    // Returning null from a method declared to return a primitive boolean would
                    // throw, so those methods get false.
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        // Day 5 has both matches over (status 3), day 6 has one over and one at status 1, day 7
        // only a status 0 match, and day 8 a status 2 match.
        presenter.loadListForCarousel(fixtures("[{MatchId:1,TourGamedayId:5,MatchStatus:3,Date:'d5'},{MatchId:2,TourGamedayId:5,MatchStatus:3,Date:'d5b'},"
                + "{MatchId:3,TourGamedayId:6,MatchStatus:3,Date:'d6'},{MatchId:4,TourGamedayId:6,MatchStatus:1,Date:'d6b'},"
                + "{MatchId:5,TourGamedayId:7,MatchStatus:0,Date:'d7'},{MatchId:6,TourGamedayId:8,MatchStatus:2,Date:'d8'}]"));
        List<FixturesDatePojo> days = (List<FixturesDatePojo>) shown.get("onCarouselDataLoad");
        // Day 7 is dropped because its only match is upcoming; day 6 is selected as the first day
        // with a match not over, while day 8, also not over, comes later and stays unselected.
        assertEquals(Arrays.asList(new FixturesDatePojo("d5", 5, false), new FixturesDatePojo("d6", 6, true), new FixturesDatePojo("d8", 8, false)), days);
        Map<Integer, List<FixturesPojo>> byDay = (Map<Integer, List<FixturesPojo>>) shown.get("onHashMapDataLoad");
        // Keys are sorted before comparing because the map's own key order is not relied on.
        assertEquals(Arrays.asList(5, 6, 8), new ArrayList<>(new java.util.TreeSet<>(byDay.keySet())));
        // Within a day the input order is kept: day 6 holds match 3 and then match 4.
        assertEquals(Integer.valueOf(4), byDay.get(6).get(1).getFixtureValueItem().getMatchId());

        presenter.loadListForCarousel(fixtures("[{MatchId:1,TourGamedayId:5,MatchStatus:3,Date:'d5'}]"));
        // When every day is over, no day is selected.
        assertEquals(Arrays.asList(new FixturesDatePojo("d5", 5, false)), shown.get("onCarouselDataLoad"));
    }

    @Test
    public void questionNumbersTakeTheirFlagsFromThePickedOption() {
        // Question 1 is resolved (status 3) and its option 12 is wrong; question 2 is open with no
        // pick.
        ArrayList<QuestionsValueItem> questions = GSON.fromJson("[{QuestionId:1,QuestionNo:1,QuestionStatus:3,Options:[{OptionId:11,IsCorrect:1},{OptionId:12,IsCorrect:0}]},"
                + "{QuestionId:2,QuestionNo:2,QuestionStatus:1,Options:[{OptionId:21,IsCorrect:0},{OptionId:22,IsCorrect:0}]}]",
                new TypeToken<ArrayList<QuestionsValueItem>>() { }.getType());
        // The saved pick of option 12 is attached to question 1, and that option is marked as
        // predicted.
        questions.get(0).setQuestionDetailsItem(GSON.fromJson("{questionId:1,question_No:1,optionId:12}", QuestionDetailsItem.class));
        questions.get(0).getOptions().get(1).setPredicted(true);
        List<QuestionNumberViewModel> chips = QuestionNumberMapper.Companion.getQuestionNumberViewModel(questions);
        assertEquals(Arrays.asList(1, 2), Arrays.asList(chips.get(0).getQuestionNo(), chips.get(1).getQuestionNo()));
        // Question 1's chip takes isCorrect 0 from the picked option 12, not from option 11, the
        // right answer.
        assertEquals(Arrays.asList(true, 0, 3), Arrays.asList(chips.get(0).isPredicted(), chips.get(0).isCorrect(), chips.get(0).getQuestionStatus()));
        assertEquals(false, chips.get(1).isPredicted());
        // A question with no pick has no correctness at all, null rather than 0.
        assertNull(chips.get(1).isCorrect());

        questions.get(1).getOptions().get(1).setPredicted(true);   // as a saved pick marks it
        // After a successful post, question 2's chip takes its flags from option 22, the option
        // now marked as picked.
        chips = QuestionNumberMapper.Companion.updateQuestionNumberOnSuccess(questions, new UserPostPredictionViewModel(7, 2, 2, 1, 22, "g"));
        assertEquals(Arrays.asList(true, 0), Arrays.asList(chips.get(0).isPredicted(), chips.get(0).isCorrect()));
        assertEquals(Arrays.asList(true, 0), Arrays.asList(chips.get(1).isPredicted(), chips.get(1).isCorrect()));
    }

    @Test
    public void theQuestionTimerRunsFromTheRemainingTimeOfTheWholeToZero() {
        // The whole window is 900 s and 600 s have passed since 11:00, which leaves 300 s, or
        // 300000 ms.
        assertEquals(300000, DateUtil.Companion.getRemainingTimeMilliSeconds("12/17/26 11:00:00 AM", "900", "12/17/26 11:10:00 AM"));
        // From 11:55 AM to 12:05 PM is 10 minutes across noon, so the same 300000 ms is left.
        assertEquals(300000, DateUtil.Companion.getRemainingTimeMilliSeconds("12/17/26 11:55:00 AM", "900", "12/17/26 12:05:00 PM"));
        // After 20 minutes the 900 s window is spent, and the result is held at 0 instead of going
        // negative.
        assertEquals(0, DateUtil.Companion.getRemainingTimeMilliSeconds("12/17/26 11:00:00 AM", "900", "12/17/26 11:20:00 AM"));
        // An empty start time gives 0 rather than an error.
        assertEquals(0, DateUtil.Companion.getRemainingTimeMilliSeconds("", "900", "12/17/26 11:20:00 AM"));

        List<String> seen = new ArrayList<>();
        QuestionsTimer.Companion.setUpdateTimer(new QuestionsTimer.UpdateTimer() {
            @Override public void onTimerStarted(long left, long whole) { seen.add("start " + left + "/" + whole); }
            @Override public void onTimerUpdated(long left, long whole) { seen.add(left + "/" + whole); }
            @Override public void onTimerFinished() { seen.add("end"); }
        });
        QuestionsTimer.Companion.setTimer(3000, 10000);
        // The second timer is ignored while the first still runs, which is why the events below
        // show 3000 and not 9000.
        QuestionsTimer.Companion.setTimer(9000, 10000);                    // one timer at a time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        QuestionsTimer.Companion.clearTimer();
        // Start, then one update per second from 3000 down to 1000, then the end, all within the 4
        // simulated seconds.
        assertEquals(Arrays.asList("start 3000/10000", "3000/10000", "2000/10000", "1000/10000", "end"), seen);

        seen.clear();                                                       // a new timer within 3 s of the last one's end
        QuestionsTimer.Companion.setUpdateTimer(new QuestionsTimer.UpdateTimer() {
            @Override public void onTimerStarted(long left, long whole) { }
            @Override public void onTimerUpdated(long left, long whole) { seen.add(left + "/" + whole); }
            @Override public void onTimerFinished() { seen.add("end"); }
        });
        QuestionsTimer.Companion.setTimer(4000, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        QuestionsTimer.Companion.clearTimer();
        // The updates count from 4000 to 1000 and then end, as with the first timer.
        assertEquals(Arrays.asList("4000/10000", "3000/10000", "2000/10000", "1000/10000", "end"), seen);
    }

    @Test
    public void serverDatesReadAsTheAppShowsAndComparesThem() {
        // The server's "MM/dd/yy hh:mm:ss a" form is shown as month and day, and as "hh:mm AM/PM".
        assertEquals("Dec 17", DateUtil.Companion.getShortDateFormat("12/17/26 11:20:24 PM"));
        assertEquals("11:20 PM", DateUtil.Companion.getShortTimeFormat("12/17/26 11:20:24 PM"));
        // A string that does not parse comes back unchanged.
        assertEquals("soon", DateUtil.Companion.getShortDateFormat("soon"));
        // A first date one minute after the second gives +60000 ms, and one hour before gives
        // -3600000 ms.
        assertEquals(60000, DateUtil.Companion.getDateTimeDifference("Thu, 17 Dec 2026 23:21:24 GMT", "12/17/26 11:20:24 PM"));
        assertEquals(-3600000, DateUtil.Companion.getDateTimeDifference("Thu, 17 Dec 2026 22:20:24 GMT", "12/17/26 11:20:24 PM"));
        // An empty first date gives 0.
        assertEquals(0, DateUtil.Companion.getDateTimeDifference("", "12/17/26 11:20:24 PM"));
        assertTrue(DateUtil.Companion.getDateTimeForBusters().matches("\\d{17}"));
        Locale locale = Locale.getDefault();
        // Under a Korean default locale the English month, day and AM/PM names must still parse to
        // the same results.
        Locale.setDefault(Locale.KOREA);                                   // the server still writes English names and AM/PM
        try {
            assertEquals(60000, DateUtil.Companion.getDateTimeDifference("Thu, 17 Dec 2026 23:21:24 GMT", "12/17/26 11:20:24 PM"));
            assertEquals(300000, DateUtil.Companion.getRemainingTimeMilliSeconds("12/17/26 11:55:00 AM", "900", "12/17/26 12:05:00 PM"));
        } finally {
            // The default locale is restored even if a check fails, so later tests keep their own
            // locale.
            Locale.setDefault(locale);
        }
    }

    private static ArrayList<FixtureValueItem> fixtures(String json) {
        return GSON.fromJson(json, new TypeToken<ArrayList<FixtureValueItem>>() { }.getType());
    }
}
