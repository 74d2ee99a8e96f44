/*
 * Drives the sign-in flow under Robolectric by seeding the logged-in user's signed-day count and
 * last sign date on the test server, opening the sign-in dialog through SignHelper or directly,
 * and tapping its views by id. Each step is checked against the server's counters, the
 * reward-video show count, the SignInManager statuses, the EventBus events and the completion
 * callbacks. setUp logs in and builds RankingActivity before any dialog can be shown on its
 * fragment manager. The tests switch AdConfig.OPEN_AD off, and tearDown switches it back on.
 */
package com.pritania.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.activity.MoneyExchangeInfoActivity;
import com.pritania.activity.RankingActivity;
import com.pritania.cache.token.SpToken;
import com.pritania.common.BallManager;
import com.pritania.common.SignInManager;
import com.pritania.dialog.SignInDialog;
import com.pritania.entity.SignResultBean;
import com.pritania.event.BallStatusEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.event.SignInEvent;
import com.pritania.server.BackendServer;
import com.pritania.server.User;
import com.silas.advertisement.gromore.GMRewardVideoAdHelper;
import com.sw.basiclib.advertisement.cache.SpAdShowTimes;
import com.sw.basiclib.advertisement.config.AdConfig;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SignHelperTest {
    /**
     * Tag the dialogs are looked up by; the directly built dialog is shown under it too so
     * awaitNew can find it.
     */
    private static final String TAG = "SignInDialog";
    /**
     * The same instance the dialogs read, so video counts and statuses set here change what they
     * show.
     */
    private final SignInManager manager = SignInManager.getInstance();
    private User user;
    private RankingActivity host;
    /**
     * Bumped by the two subscribers and by the callbacks given to SignHelper; the tests assert
     * exact totals, so one stray event or callback fails them.
     */
    private int signInEvents, ballEvents, finished;

    @Before
    public void setUp() {
        BackendServer server = TestSupport.server();
        TestSupport.login();
        // Server-side user behind the login token: seed writes into it and the assertions read it
        // back.
        user = server.user(SpToken.getToken());
        host = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // Lets onSignIn and onBall count posted events; tearDown unregisters so the bus drops this
        // instance.
        EventBusHelper.register(this);
    }

    @After
    public void tearDown() {
        EventBusHelper.unregister(this);
        AdConfig.OPEN_AD = true;
    }

    @Subscribe
    public void onSignIn(SignInEvent event) {
        signInEvents++;
    }

    @Subscribe
    public void onBall(BallStatusEvent event) {
        ballEvents++;
    }

    /** The server's state: days signed, the last of them daysAgo days ago. */
    private void seed(int days, int daysAgo) {
        user.sign = days;
        // For example seed(5, 2) means five days signed, the last two days ago, so yesterday was
        // missed and a make-up is offered.
        user.lastSign = LocalDate.now().minusDays(daysAgo);
    }

    private FragmentManager fm() {
        return host.getSupportFragmentManager();
    }

    /** Waits for a sign-in dialog other than old to be drawn. */
    private SignInDialog awaitNew(Fragment old) {
        // Requires both a new instance and a built view, because text and click read getView();
        // old may be null to accept any shown dialog.
        TestSupport.await(() -> {
            Fragment f = fm().findFragmentByTag(TAG);
            return f != null && f != old && f.getView() != null;
        });
        return (SignInDialog) fm().findFragmentByTag(TAG);
    }

    private SignInDialog query() {
        // Captured before the call so awaitNew returns the dialog this query opens, not one still
        // attached.
        Fragment old = fm().findFragmentByTag(TAG);
        SignHelper.querySignData(host, () -> finished++);
        return awaitNew(old);
    }

    private static String text(SignInDialog d, int id) {
        return ((TextView) d.getView().findViewById(id)).getText().toString();
    }

    private static void click(SignInDialog d, int id) {
        d.getView().findViewById(id).performClick();
    }

    @Test
    public void normalSignInCountsVideosUpToTheDaysThreshold() {
        // Day 5 of the run (4 done) needs 10 videos; 8 are watched already
        seed(4, 1);
        for (int i = 0; i < 8; i++) manager.addSignInVideosTimes();
        SignHelper.openSignAtMain(host, () -> finished++);
        SignInDialog d = awaitNew(null);
        // 10 needed minus 8 watched leaves 2.
        assertTrue(text(d, R.id.tv_sign_desc).startsWith("观看2次"));

        click(d, R.id.rl_sign_in_confirm);
        // With ads on, each confirm shows one reward video; this first one makes 9 of 10, so the
        // day is not signed yet.
        assertEquals(1, SpAdShowTimes.getRewardVideoShowTime());
        TestSupport.await(() -> text(d, R.id.tv_sign_desc).startsWith("观看1次"));
        assertEquals(4, user.sign);

        click(d, R.id.rl_sign_in_confirm);
        // The tenth video signs day 5 and dismisses the dialog, giving one event of each kind,
        // ball 6 at status 1 and one callback.
        TestSupport.await(() -> !d.isAdded());
        assertEquals(5, user.sign);
        assertEquals(2, SpAdShowTimes.getRewardVideoShowTime());
        assertEquals(1, signInEvents);
        assertEquals(1, ballEvents);
        assertEquals(1, BallManager.getInstance().getBallStatus(6));
        assertEquals(1, finished);

        // Without ads each tap counts; day 6 needs 12 (10 counted today), onSign gets 12
        AdConfig.OPEN_AD = false;
        seed(5, 1);
        int[] signed = {0};
        // Shown outside SignHelper so the listener can capture the watch count onSign is given.
        SignInDialog direct = new SignInDialog(5, false, false, false);
        direct.setListener(new SignInDialog.OnSignInListener() {
            public void onClose() {
            }

            public void onSign(int watchTimes, SignResultBean bean) {
                signed[0] = watchTimes;
            }

            public void onSupSign(int watchTimes, SignResultBean bean) {
            }

            public void onGiveUpSup() {
            }
        });
        direct.show(fm(), TAG);
        awaitNew(null);
        click(direct, R.id.rl_sign_in_confirm);
        TestSupport.await(() -> text(direct, R.id.tv_sign_desc).startsWith("观看1次"));
        click(direct, R.id.rl_sign_in_confirm);
        TestSupport.await(() -> signed[0] == 12 && manager.getStatusReceive6Days() == 1);
        assertEquals(6, user.sign);
        // Still 2, because with ads off no video was shown.
        assertEquals(2, SpAdShowTimes.getRewardVideoShowTime());

        // Signing day 3 grants its 钻石*888
        seed(2, 1);
        // Taken before signing so the day-3 reward can be checked as a difference.
        double integral = user.integral;
        SignInDialog third = query();
        click(third, R.id.rl_sign_in_confirm);
        TestSupport.await(() -> user.sign == 3);
        assertEquals(integral + 888, user.integral, 0);

        // A video that fails to load leaves the dialog showing
        AdConfig.OPEN_AD = true;
        seed(3, 1);
        // The next reward video reports this error instead of showing, so no video is counted.
        GMRewardVideoAdHelper.failNext = "no fill";
        SignInDialog failing = query();
        click(failing, R.id.rl_sign_in_confirm);
        assertTrue(failing.getDialog().isShowing());
    }

    @Test
    public void makeUpSignInAndGivingItUp() {
        // Yesterday missed after 5 days: the make-up of day 6 needs 12 videos, 11 are watched
        seed(5, 2);
        // Make-up videos use their own counter; 11 plus the one from the confirm tap reach the 12
        // needed.
        for (int i = 0; i < 11; i++) manager.addSupSignInVideosTimes();
        SignInDialog sup = query();
        assertEquals("完成补签任务", text(sup, R.id.tv_sign_in_confirm));
        click(sup, R.id.rl_sign_in_confirm);
        // Finishing a make-up replaces the dialog instead of closing it, so this waits for an
        // instance other than sup.
        SignInDialog after = awaitNew(sup);
        assertEquals(6, user.sign);
        assertEquals(1, manager.getStatusReceive6Days());
        assertTrue(text(after, R.id.tv_sign_desc).startsWith("补签完成"));
        click(after, R.id.iv_sign_in_close);
        assertEquals(1, finished);

        seed(3, 2);
        SignInDialog offer = query();
        click(offer, R.id.tv_sign_in_give_up_sup);
        SignInDialog fresh = awaitNew(offer);
        // Giving up resets the server's count to 0 and reopens a normal dialog; finished stays 1,
        // so giving up runs no callback.
        assertEquals(0, user.sign);
        assertEquals("立即签到", text(fresh, R.id.tv_sign_in_confirm));
        assertEquals(1, finished);
    }

    @Test
    public void signedTodayStates() {
        seed(3, 0);
        SignInDialog d = query();
        click(d, R.id.rl_sign_in_confirm);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        click(d, R.id.iv_sign_in_close);

        seed(6, 0);
        // On a signed day 6, status 1 makes confirm open MoneyExchangeInfoActivity, and status 2
        // only shows a toast.
        manager.setStatusReceive6Days(1);
        d = query();
        click(d, R.id.rl_sign_in_confirm);
        assertEquals(MoneyExchangeInfoActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        manager.setStatusReceive6Days(2);
        d = query();
        click(d, R.id.rl_sign_in_confirm);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已经领过"));
        click(d, R.id.iv_sign_in_close);

        seed(7, 0);
        // On day 7, status 1 opens a PlainDialog whose confirm sets the status to 2; a later
        // confirm then only shows a toast.
        manager.setStatusReceive7Days(1);
        d = query();
        click(d, R.id.rl_sign_in_confirm);
        TestSupport.await(() -> fm().findFragmentByTag("PlainDialog") != null);
        fm().findFragmentByTag("PlainDialog").getView().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(2, manager.getStatusReceive7Days());
        d = query();
        click(d, R.id.rl_sign_in_confirm);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已经选过"));

        // At start a signed day only runs the callback
        boolean[] ran = {false};
        // Today is already signed, so no new dialog is shown and only the callback runs; the
        // fragment under TAG is still d.
        SignHelper.openSignAtMain(host, () -> ran[0] = true);
        TestSupport.await(() -> ran[0]);
        assertSame(d, fm().findFragmentByTag(TAG));
    }
}
