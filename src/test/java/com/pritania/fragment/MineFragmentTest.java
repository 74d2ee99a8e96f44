/*
 * Robolectric tests host MineFragment in SettingActivity's fl_content and run it against a fresh
 * fake backend. They cover the header following login, entries that send a logged-out user to
 * LoginActivity, and the daily tasks and their integral and activity rewards. They also cover
 * banner pages per app flavour, entry pages and rewards, the bind-phone result and the red-point
 * event. Helpers tap a view, take the next started activity, and find a dialog by its text and
 * press confirm. User state is read back from the server record of the current token, and tearDown
 * resets the app flavour a test may change.
 */
package com.pritania.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.activity.AnswerActivity;
import com.pritania.activity.FeedbackActivity;
import com.pritania.activity.LuckyWheelActivity;
import com.pritania.activity.MoneyExchangeInfoActivity;
import com.pritania.activity.MyBagActivity;
import com.pritania.activity.OneLineActivity;
import com.pritania.activity.SettingActivity;
import com.pritania.cache.luckywheel.SpLuckyWheelTimes;
import com.pritania.cache.token.SpToken;
import com.pritania.config.APP;
import com.pritania.config.ConfigManager;
import com.pritania.core.address.MyAddressActivity;
import com.pritania.core.card_collect.CardCollectActivity;
import com.pritania.core.clock_in.ClockInActivity;
import com.pritania.core.clock_in.ClockInEntityActivity;
import com.pritania.core.customer.CustomerServiceActivity;
import com.pritania.core.exchange.NewExchangeActivity;
import com.pritania.core.login.LoginActivity;
import com.pritania.core.login.LoginViewModel;
import com.pritania.core.raffle_pool.activity.RafflePoolActivity;
import com.pritania.core.user.UserInfoActivity;
import com.pritania.core.wish_list.EditWishActivity;
import com.pritania.core.zero_bidding.ZeroBiddingActivity;
import com.pritania.dialog.SignInDialog;
import com.pritania.event.EventBusHelper;
import com.pritania.event.RedPointEvent;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.server.BackendServer;
import com.pritania.server.User;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.enums.LoginPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Static, so the last tapped id also carries over between test methods; tap only waits when
     * the same id is tapped twice in a row.
     */
    private static int lastTapped;
    private BackendServer server;
    private SettingActivity host;
    private MineFragment mine;

    @Before
    public void setUp() {
        // Each test gets a new backend; user() reads the token's record from it.
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        // bannerPagesOpenByPosition switches to IdolStar, and resetting here keeps the other tests
        // on FreeSkin.
        ConfigManager.app = APP.FreeSkin;
    }

    /** The tab on a plain page of the app. */
    private void open() {
        host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        mine = new MineFragment();
        // commitNow adds the fragment synchronously, so its views exist as soon as open returns.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mine).commitNow();
    }

    private User user() {
        return server.user(SpToken.getToken());
    }

    /** A tap; the same view again waits out FastClickUtil's window. */
    private void tap(int id) {
        // Taps on different ids run back to back; only a repeat of the same id sleeps 510 ms
        // first.
        if (id == lastTapped) sleep();
        lastTapped = id;
        mine.getView().findViewById(id).performClick();
        // Runs the click's posted main-thread work before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private Class<?> started() {
        // getNextStartedActivity takes the oldest recorded intent off the queue, so each check
        // sees the intent from its own tap; with none recorded, classOf fails on the null intent.
        return classOf(shadowOf(host).getNextStartedActivity());
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for a dialog showing this text, then taps its confirm button (which closes it). */
    private void confirm(String text) {
        // A one-element array lets the await lambda hand the matched view back out.
        View[] found = new View[1];
        TestSupport.await(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                // Only fragments whose view has a dialog content text count; the text must equal
                // the title, content or confirm label exactly, and the last match scanned wins.
                if (v != null && v.findViewById(R.id.tv_dialog_content) != null) {
                    for (int id : new int[]{R.id.tv_dialog_title, R.id.tv_dialog_content, R.id.tv_dialog_confirm})
                        if (text.equals(((TextView) v.findViewById(id)).getText().toString())) found[0] = v;
                }
            }
            return found[0] != null;
        });
        found[0].findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertBg(int res, TextView tv) {
        // getDrawable returns a new object each call, so equal ConstantState is the comparison
        // that shows the same resource is used.
        assertEquals(tv.getContext().getDrawable(res).getConstantState(), tv.getBackground().getConstantState());
    }

    @Test
    public void headerShowsTheStoredUserAndFollowsLogin() {
        open();
        // Logged out, the header shows the login prompt and the bind-account icon.
        assertEquals("点击登录", mine.mTvName.getText().toString());
        assertEquals(R.mipmap.ic_bind_account, shadowOf(mine.mIvHead.getDrawable()).getCreatedFromResId());

        TestSupport.login();
        // Login updates the header asynchronously; a guest account shows the binding tip and icon.
        TestSupport.await(() -> "游客1".equals(mine.mTvName.getText().toString()));
        assertEquals(View.VISIBLE, mine.tvBindingTip.getVisibility());
        assertEquals(View.VISIBLE, mine.ivBindingAccount.getVisibility());
        // Changing the server record and logging in again refreshes the score and activity texts.
        user().integral = 1234;
        user().activity = 56;
        TestSupport.login();
        TestSupport.await(() -> "1234".equals(mine.mTvScore.getText().toString()));
        assertEquals("56", mine.mTvActive.getText().toString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Logging in through QQ replaces the guest: the binding prompts hide and the score shows
        // the new account's value, 0.
        new LoginViewModel().login(new ThreePlatformUserInfoEntity("qq-1", "小企鹅", "", LoginPlatform.QQ), login);
        TestSupport.await(() -> "小企鹅".equals(mine.mTvName.getText().toString()));
        assertEquals(View.GONE, mine.tvBindingTip.getVisibility());
        assertEquals(View.GONE, mine.ivBindingAccount.getVisibility());
        assertEquals("0", mine.mTvScore.getText().toString());
    }

    @Test
    public void gatedEntriesOpenLoginWhenLoggedOut() {
        open();
        // Each id differs from the one before, so taps run without waiting; each must start
        // LoginActivity.
        for (int id : new int[]{R.id.cl_exchange_record, R.id.cl_mine_exchange, R.id.iv_feedback, R.id.rl_watch_video,
                R.id.rl_sign_times, R.id.rl_wish_list, R.id.ll_mine_my_bag, R.id.tv_sign_in}) {
            tap(id);
            assertEquals(LoginActivity.class, started());
        }
        // The banner's first child is its ViewPager; instantiateItem gives the page view for
        // position 0, whose click is gated the same way.
        ViewPager pager = (ViewPager) mine.mBanner.getChildAt(0);
        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick();
        assertEquals(LoginActivity.class, started());
    }

    @Test
    public void dailyTasksClaimAndFollowTheirState() {
        TestSupport.login();
        open();
        // Watch a video, then claim 300
        assertEquals("去完成", mine.tvWatchVideoGoto.getText().toString());
        // The first tap completes the video, switching the label to the claim state with a red
        // background; the second tap opens the reward dialog.
        tap(R.id.rl_watch_video);
        assertEquals("去领取", mine.tvWatchVideoGoto.getText().toString());
        assertBg(R.drawable.shape_color_red, mine.tvWatchVideoGoto);
        tap(R.id.rl_watch_video);
        confirm("+300 钻石");
        assertEquals("已完成", mine.tvWatchVideoGoto.getText().toString());
        assertBg(R.drawable.shape_color_gray, mine.tvWatchVideoGoto);
        assertEquals(300, user().integral, 0);

        // Three wheel turns, then claim 300
        assertEquals("转三次转盘（0/3）", mine.tvSignTimesTitle.getText().toString());
        tap(R.id.rl_sign_times);
        assertEquals(LuckyWheelActivity.class, started());
        // Robolectric does not launch the started intent, so the wheel activity is built by hand;
        // the first child of its fl_content is the spin control.
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        View spin = ((FrameLayout) wheel.findViewById(R.id.fl_content)).getChildAt(0);
        for (int i = 0; i < 3; i++) spin.performClick();
        // Three spins raise the counter to 3/3 on the already open fragment.
        assertEquals("转三次转盘（3/3）", mine.tvSignTimesTitle.getText().toString());
        assertEquals("去领取", mine.tvSignTimesGoto.getText().toString());
        tap(R.id.rl_sign_times);
        confirm("+300 钻石");
        assertEquals("已完成", mine.tvSignTimesGoto.getText().toString());
        assertEquals(600, user().integral, 0);

        // Today's wish: make it, claim a random amount, double it
        tap(R.id.rl_wish_list);
        // The intent is kept so EditWishActivity is built with whatever extras the fragment put in
        // it.
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(EditWishActivity.class, classOf(edit));
        EditWishActivity wish = Robolectric.buildActivity(EditWishActivity.class, edit).setup().get();
        // In the form, child 0 is the text input and child 1 is the submit control.
        LinearLayout form = (LinearLayout) ((FrameLayout) wish.findViewById(R.id.fl_content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("一套新皮肤");
        form.getChildAt(1).performClick();
        TestSupport.await(wish::isFinishing);
        assertEquals("一套新皮肤", user().wish);
        assertEquals("去领取", mine.tvDailyWishList.getText().toString());
        tap(R.id.rl_wish_list);
        // Claiming credits a random amount; the wait ends when the label reads that text again.
        TestSupport.await(() -> "去完成".equals(mine.tvDailyWishList.getText().toString()));
        // The amount is the integral gained beyond the earlier 600, expected between 100 and 500.
        double amount = user().integral - 600;
        assertTrue(amount >= 100 && amount <= 500);
        // Choosing to double credits the amount a second time, e.g. 250 gives 600 + 500 = 1100.
        confirm("看视频翻倍");
        confirm("+" + (int) amount + " 钻石");
        assertEquals(600 + 2 * amount, user().integral, 0);
        assertEquals(SpScore.getNoZeroScoreStr(), mine.mTvScore.getText().toString());
    }

    @Test
    public void wheelTurnsAbove10000GiveActivity() {
        TestSupport.login();
        // With a stored score of 20000 and three draws already counted, the task is claimable at
        // once and pays 5 activity instead of diamonds.
        SpScore.saveScore(20000);
        for (int i = 0; i < 3; i++) SpLuckyWheelTimes.addLuckyWheelDrawTimes();
        open();
        tap(R.id.rl_sign_times);
        confirm("+5 活跃度");
        assertEquals(5, user().activity);
        assertEquals("已完成", mine.tvSignTimesGoto.getText().toString());
    }

    @Test
    public void bannerPagesOpenByPosition() {
        TestSupport.login();
        // FreeSkin has seven banner pages and IdolStar five; page i must open pages[i].
        Class<?>[] skin = {ZeroBiddingActivity.class, OneLineActivity.class, ClockInActivity.class, AnswerActivity.class,
                LuckyWheelActivity.class, CardCollectActivity.class, RafflePoolActivity.class};
        Class<?>[] other = {OneLineActivity.class, ClockInEntityActivity.class, AnswerActivity.class,
                LuckyWheelActivity.class, CardCollectActivity.class};
        for (Class<?>[] pages : new Class<?>[][]{skin, other}) {
            // The flavour is set before open so the banner is built for it.
            ConfigManager.app = pages == skin ? APP.FreeSkin : APP.IdolStar;
            open();
            ViewPager pager = (ViewPager) mine.mBanner.getChildAt(0);
            assertEquals(pages.length, pager.getAdapter().getCount());
            for (int i = 0; i < pages.length; i++) {
                View page = (View) pager.getAdapter().instantiateItem(pager, i);
                page.performClick();
                assertEquals(pages[i], started());
            }
        }
    }

    @Test
    public void entriesGiveRewardsAndOpenTheirPages() {
        TestSupport.login();
        open();
        // The activity entry first asks through a dialog, then the reward dialog shows +1.
        tap(R.id.ll_active);
        confirm("大量活跃度");
        confirm("+1 活跃度");
        assertEquals(1, user().activity);
        assertEquals("1", mine.mTvActive.getText().toString());

        tap(R.id.ll_mini_coin);
        confirm("大量钻石");
        // The diamond reward is not fixed, so the test waits for it to land and then confirms the
        // dialog showing that exact sum.
        TestSupport.await(() -> user().integral > 0);
        confirm("+" + (int) user().integral + " 钻石");

        tap(R.id.ll_service);
        // On the default channel a prompt dialog comes before the customer service page.
        confirm("观看广告进入客服中心");
        assertEquals(CustomerServiceActivity.class, started());
        // With the CHANNEL metadata set to vivo, the same entry opens the page without the prompt.
        shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL", "vivo");
        tap(R.id.ll_service);
        assertEquals(CustomerServiceActivity.class, started());

        tap(R.id.cl_mine_exchange);
        confirm("钻石兑换");
        assertEquals(MoneyExchangeInfoActivity.class, started());

        tap(R.id.cl_invite_friend);
        // Inviting a friend starts a chooser intent and shows a toast.
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // ids and pages pair by index; the head image and the name both open UserInfoActivity.
        int[] ids = {R.id.ll_address, R.id.ll_mine_my_bag, R.id.iv_feedback, R.id.iv_setting, R.id.iv_head, R.id.tv_name,
                R.id.cl_exchange_record};
        Class<?>[] pages = {MyAddressActivity.class, MyBagActivity.class, FeedbackActivity.class, SettingActivity.class,
                UserInfoActivity.class, UserInfoActivity.class, NewExchangeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(ids[i]);
            assertEquals(pages[i], started());
        }

        tap(R.id.tv_sign_in);
        // Signing in while logged in shows a SignInDialog fragment rather than starting an
        // activity.
        TestSupport.await(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignInDialog));
    }

    @Test
    public void bindPhoneResultAndRedPoint() {
        TestSupport.login();
        open();
        // Delivering request and result code 33 leads to a +500 diamond reward dialog.
        mine.onActivityResult(33, 33, null);
        confirm("+500 钻石");
        assertEquals(500, user().integral, 0);

        EventBusHelper.post(new RedPointEvent(true));
        // The red point changes right after each post, with no looper idle in between.
        assertEquals(View.VISIBLE, mine.tvRedPoint.getVisibility());
        EventBusHelper.post(new RedPointEvent(false));
        assertEquals(View.GONE, mine.tvRedPoint.getVisibility());
    }
}
