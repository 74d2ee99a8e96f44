/*
 * Robolectric tests drive MyBiddingService against the fake backend and the logged-in user's
 * server record. Outbid products appear in a PlainDialog on whichever AnswerActivity is in front,
 * but not over RankingActivity. Inside the check window around 8:00, the service fetches the won
 * list and sets a one-minute alarm. Once that list has arrived, and outside the window, the alarm
 * is every two minutes. The tests fake the hour by changing the default time zone and the close
 * state through Constant.APP_CLOSE, then restore both afterwards.
 */
package com.pritania.core.zero_bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.activity.AnswerActivity;
import com.pritania.activity.RankingActivity;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Constant;
import com.pritania.dialog.PlainDialog;
import com.pritania.server.BackendServer;
import com.pritania.server.User;
import com.sw.basiclib.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MyBiddingServiceTest {
    /**
     * Server-side record for the logged-in token; tests add to its outBids and wonBids lists
     * before starting the service.
     */
    private User user;

    @Before
    public void setUp() {
        BackendServer server = TestSupport.server();
        TestSupport.login();
        user = server.user(SpToken.getToken());
    }

    /**
     * A minimal bid with a fixed createDate; the won-list test derives the expected end time from
     * this date.
     */
    private static JsonObject bid(String name) {
        JsonObject bid = new JsonObject();
        bid.addProperty("productName", name);
        bid.addProperty("createDate", "2024-05-01 08:00:00");
        return bid;
    }

    /** Title|content of the dialog shown on the activity, or null. */
    private static String dialogOn(FragmentActivity activity) {
        // Runs pending main-thread work so a dialog committed by the service is attached before
        // the fragments are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlainDialog) {
                return ((TextView) f.requireView().findViewById(R.id.tv_dialog_title)).getText() + "|"
                        + ((TextView) f.requireView().findViewById(R.id.tv_dialog_content)).getText();
            }
        }
        return null;
    }

    /** Starts the service once and waits for the outbid answer. */
    private static MyBiddingService start(ServiceController<MyBiddingService> controller) {
        MyBiddingService service = controller.get();
        // A one-element array lets the observer lambda count the values posted to the outbid
        // result.
        int[] answers = {0};
        service.getOutBiddingInfoResult().observeForever(v -> answers[0]++);
        // Flags 0 and start id 1; each call runs the service's start logic once more on the same
        // instance.
        controller.startCommand(0, 1);
        TestSupport.await(() -> answers[0] > 0);
        return service;
    }

    @Test
    public void outbidListShowsOnTheActivityInFrontButNotOverRanking() {
        FragmentActivity front = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        start(Robolectric.buildService(MyBiddingService.class).create());
        // With an empty outbid list, no dialog is added to the front activity.
        assertNull(dialogOn(front)); // none outbid: nothing

        user.outBids.add(bid("冰雪奇缘"));
        start(Robolectric.buildService(MyBiddingService.class).create());
        assertTrue(dialogOn(front).contains("冰雪奇缘"));

        user.outBids.add(bid("海岛之歌"));
        // The newest AnswerActivity is now in front, and with two outbid products the dialog shows
        // the general title and content.
        FragmentActivity two = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        start(Robolectric.buildService(MyBiddingService.class).create());
        assertEquals("竞拍失败|以下商品的出价已被超越", dialogOn(two));

        // RankingActivity in front suppresses the outbid dialog even though outbids remain.
        FragmentActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        start(Robolectric.buildService(MyBiddingService.class).create());
        assertNull(dialogOn(ranking));
    }

    /** A zone where it is now hour:00 (Calendar reads the default zone and the real clock). */
    private static TimeZone zoneAt(int hour) {
        // The offset is (hour·3600000 − now) mod one day, so now plus the offset lands on hour:00.
        // It is then moved into (−12h, 12h]; e.g. hour 12 at 20:00 UTC gives 16h, which becomes
        // −8h.
        long day = 24 * 3600_000L, offset = Math.floorMod(hour * 3600_000L - System.currentTimeMillis(), day);
        return new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test");
    }

    /**
     * Milliseconds from now to the next scheduled alarm; getNextScheduledAlarm also removes that
     * alarm from the shadow's list.
     */
    private static long nextAlarmIn(AlarmManager alarms) {
        return shadowOf(alarms).getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
    }

    @Test
    public void checkWindowFetchesTheWonListAndSetsTheNextAlarm() {
        user.wonBids.add(bid("海岛之歌"));
        FragmentActivity front = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The default zone and APP_CLOSE are global, so both are put back in finally for later
        // tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            ServiceController<MyBiddingService> controller = Robolectric.buildService(MyBiddingService.class).create();
            TimeZone.setDefault(zoneAt(8)); // inside 7:58-8:02
            MyBiddingService service = start(controller);
            // Inside the window and before the won list has arrived, the next alarm is about 60 s
            // away; 5 s of slack covers test run time.
            assertTrue(Math.abs(nextAlarmIn(alarms) - 60_000) < 5_000);
            assertTrue(dialogOn(front).startsWith("竞拍成功|恭喜拍得「海岛之歌」"));
            // The won item's end time is its createDate plus 24 hours.
            assertEquals(DateUtil.stringToTimeMillis("2024-05-01 08:00:00") + 24 * 3600_000L,
                    service.getSuccessBiddingResult().getValue().get(0).getEndTime());

            start(controller); // the won list has arrived: back to every two minutes
            assertTrue(Math.abs(nextAlarmIn(alarms) - 120_000) < 5_000);
            // At 12:00 the time is outside the window, and the interval stays at two minutes.
            TimeZone.setDefault(zoneAt(12));
            start(controller);
            assertTrue(Math.abs(nextAlarmIn(alarms) - 120_000) < 5_000);

            // Every earlier alarm was taken by nextAlarmIn, so a null peek means this run
            // scheduled none once the app is marked closed.
            Constant.APP_CLOSE = true;
            start(controller);
            assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        } finally {
            TimeZone.setDefault(zone);
            Constant.APP_CLOSE = false;
        }
    }
}
