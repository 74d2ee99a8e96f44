/*
 * Drives MainActivity with the backend replacement. It covers the first-run tourist login and the
 * later refresh, the tab layout in both ad modes, the ad timer, the location prompt, the popup
 * chain after sign-in, red points, the guide sequence and the exit prompt. start() destroys any
 * previous controller before building a new activity, and tearDown destroys the last one and
 * restores the static flags the tests change. Screen checks go through StartApp.windows and texts,
 * so text in dialog windows counts as shown. click waits for a text and then taps every shown
 * TextView whose whole text equals it.
 */
package com.pritania.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pritania.R;
import com.pritania.StartApp;
import com.pritania.TestSupport;
import com.pritania.activity.RankingActivity;
import com.pritania.cache.guide.SpGuide;
import com.pritania.cache.permission.SpPermission;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Config;
import com.pritania.config.Constant;
import com.pritania.core.raffle_pool.activity.RafflePoolRecordActivity;
import com.pritania.core.zero_bidding.MyBiddingService;
import com.pritania.event.EventBusHelper;
import com.pritania.event.GetActiveEvent;
import com.pritania.event.GuideEvent;
import com.pritania.event.MainTabCoverEvent;
import com.pritania.server.BackendServer;
import com.pritania.server.User;
import com.pritania.util.DeviceUtils;
import com.silas.advertisement.gromore.GMRewardVideoAdHelper;
import com.sw.basiclib.advertisement.cache.SpInitConfig;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.config.SpConfig;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.enums.LoginPlatform;
import com.sw.basiclib.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so this initializer resets the server before
     * every test.
     */
    private final BackendServer server = TestSupport.server();
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        // The earlier instance is driven through pause, stop and destroy before the next one is
        // built.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Every test calls start(), so controller is set here.
        // adTimerShowsInsertAndReloadsDiySlots already destroys its activity, hence the check.
        if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        AdConfig.OPEN_AD = true;
        Config.INSERT_TIME = 60;
        Constant.isHasRedReply = false;
        Constant.isHasRedRank = false;
    }

    /** The logged-in user on the server. */
    private User user() {
        // The stored token can change while the app logs in, so this waits until the server
        // recognises the current one.
        TestSupport.await(() -> server.user(SpToken.getToken()) != null);
        return server.user(SpToken.getToken());
    }

    private static boolean shown(String text) {
        // texts() collects only shown, on-screen, non-empty TextView texts, and contains needs an
        // exact whole-string match.
        return StartApp.windows().stream().anyMatch(w -> StartApp.texts(w, new ArrayList<>()).contains(text));
    }

    private static void click(String text) {
        TestSupport.await(() -> shown(text));
        for (View w : StartApp.windows()) {
            ArrayList<View> found = new ArrayList<>();
            w.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText matches substrings, so equals keeps only exact matches; every
            // match in every window is tapped.
            for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void advance(int seconds) {
        // idleFor moves the looper clock forward, so delayed posts up to that time run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Second by second, giving the backend time to answer, until text shows (at most 5 s). */
    private static void advanceUntil(String text) throws InterruptedException {
        // Each round advances one second of looper time and sleeps 300 ms of real time, so answers
        // arriving off the main thread are delivered by the idle. If the text appears after the
        // second round, the loop stops there.
        for (int i = 0; i < 5 && !shown(text); i++) {
            advance(1);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown(text));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunLogsTouristInLaterStartFetchesAndVersionCheckFollows() {
        // The server's newUser data is edited before start, so the first-run tourist login returns
        // these values.
        server.data().getAsJsonObject("newUser").addProperty("integral", 120);
        server.data().getAsJsonObject("newUser").addProperty("activity", 7);
        server.data().getAsJsonObject("versionInfo").addProperty("versionCode", 2);
        server.data().getAsJsonObject("versionInfo").addProperty("versionName", "2.0");
        start();
        TestSupport.await(() -> SpUser.checkLogin() && SpScore.getScore() == 120 && SpActive.getActive() == 7 && (int) SPUtils.get(SpConfig.NEED_ACTIVE, 0) == 100);
        assertEquals(LoginPlatform.Tourist, SpUser.getUserInfo().getLoginPlatform());
        assertEquals(DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication()), SpUser.getUserInfo().getUid());
        // The version dialog is delayed: it is absent right after start and shows once 3 s of
        // looper time have passed.
        assertFalse(shown("发现新版本2.0"));
        advance(3);
        TestSupport.await(() -> shown("发现新版本2.0"));

        // This time the user is logged in before start, and the server values are changed
        // afterwards; the new score and activity can only come from the fetch made at start.
        TestSupport.login();
        User user = user();
        user.integral = 500;
        user.activity = 9;
        // The flag is cleared so the assertion below shows that this start set it again.
        AppStoreTfHelper.bound = false;
        start();
        TestSupport.await(() -> SpScore.getScore() == 500 && SpActive.getActive() == 9);
        assertTrue(AppStoreTfHelper.bound);
        assertEquals(MyBiddingService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPagesIconsAndCover() {
        MainActivity activity = start();
        // With ads on there are four tabs, and the third is 活跃度.
        assertEquals(4, activity.mTabLayout.getTabCount());
        assertEquals("活跃度", ((TextView) activity.mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_text)).getText());
        // Set before selecting, so the selected 我的 icon is the red variant.
        Constant.isHasRedReply = true;
        activity.mTabLayout.selectTab(activity.mTabLayout.getTabAt(3));
        ImageView icon = activity.mTabLayout.getTabAt(3).getCustomView().findViewById(R.id.tab_image);
        assertEquals(R.mipmap.icon_mine_checked_red, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(3, activity.mViewPager.getCurrentItem());

        // The assertions follow the post at once, so GetActiveEvent switches to the third page and
        // tab before post returns.
        EventBusHelper.post(new GetActiveEvent());
        assertEquals(2, activity.mViewPager.getCurrentItem());
        assertEquals(2, activity.mTabLayout.getSelectedTabPosition());

        // Cover value 1 gives a dark background, 0 a transparent one that stays visible, and 2
        // hides the cover.
        EventBusHelper.post(new MainTabCoverEvent(1));
        assertEquals(0xCC000000, ((ColorDrawable) activity.ivMainTabCover.getBackground()).getColor());
        EventBusHelper.post(new MainTabCoverEvent(0));
        assertEquals(0, ((ColorDrawable) activity.ivMainTabCover.getBackground()).getColor());
        assertEquals(View.VISIBLE, activity.ivMainTabCover.getVisibility());
        EventBusHelper.post(new MainTabCoverEvent(2));
        assertEquals(View.GONE, activity.ivMainTabCover.getVisibility());

        // With ads off the 活跃度 tab is dropped, leaving three tabs with 我的 at index 2.
        AdConfig.OPEN_AD = false;
        activity = start();
        assertEquals(3, activity.mTabLayout.getTabCount());
        assertEquals("我的", ((TextView) activity.mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_text)).getText());
        Constant.isHasRedReply = false;
        activity.mTabLayout.selectTab(activity.mTabLayout.getTabAt(2));
        icon = activity.mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_image);
        assertEquals(R.mipmap.icon_mine_checked, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Selecting another tab restores the plain 我的 icon on the same view.
        activity.mTabLayout.selectTab(activity.mTabLayout.getTabAt(0));
        assertEquals(R.mipmap.icon_mine, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adTimerShowsInsertAndReloadsDiySlots() throws InterruptedException {
        Config.INSERT_TIME = 2;
        // p1 reloads every 2 ticks; p2's counter starts far below and only counts up
        SPUtils.put("INIT_CONFIG", "{openTopOn:true,openDiyAutoReward:true,cacheTime:2,adList:[{posId:'p1'},{posId:'p2',cacheTime:-100}]}");
        View screen = start().getWindow().getDecorView();
        ArrayList<View> ads = new ArrayList<>();
        TestSupport.await(() -> StartApp.texts(screen, new ArrayList<>()).contains("广告"));
        // Closing the insert lets the next interval show another
        screen.findViewsWithText(ads, "广告", View.FIND_VIEWS_WITH_TEXT);
        // Tapping the 广告 view closes the insert, which the assertion on the next line confirms.
        ads.get(0).performClick();
        assertFalse(StartApp.texts(screen, new ArrayList<>()).contains("广告"));
        TestSupport.await(() -> StartApp.texts(screen, new ArrayList<>()).contains("广告"));
        assertTrue(GMRewardVideoAdHelper.loaded.contains("p1"));
        assertFalse(GMRewardVideoAdHelper.loaded.contains("p2"));
        assertTrue(SpInitConfig.getInitConfig().getAdList().get(1).getCacheTime() >= -98);

        // Once the screen is destroyed its timer reloads nothing
        controller.pause().stop().destroy();
        // Sleeping and then idling lets any tick already in progress finish before loaded is
        // cleared, so only reloads after the destroy could show up.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        GMRewardVideoAdHelper.loaded.clear();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GMRewardVideoAdHelper.loaded.contains("p1"));
    }

    @Test
    public void locationPromptRequestsPermissionThenOpensSettings() {
        MainActivity activity = start();
        // The prompt has not been recorded as shown yet.
        assertFalse(SpPermission.isShowLocationPermission());
        click("立即开启");
        assertEquals("android.permission.ACCESS_FINE_LOCATION", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Resetting the stored time to 0 makes the prompt show again on the next start; this time
        // the same button opens the app's details settings.
        SPUtils.put("LOCATION_PERMISSION_TIME", 0L);
        start();
        click("立即开启");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void signInThenTowerPopThenCountdownWithRafflePrize() throws InterruptedException {
        // Login, guide and location prompt are all settled first, so only the sign-in popup chain
        // appears.
        TestSupport.login();
        SpGuide.saveGuide();
        SpPermission.saveShowLocationPermissionTime();
        MainActivity activity = start();
        // The sign-in dialog can sit in any window, so its close button is searched for, and
        // tapped, in all of them.
        TestSupport.await(() -> StartApp.windows().stream().anyMatch(w -> w.findViewById(R.id.iv_sign_in_close) != null));
        StartApp.windows().stream().map(w -> (View) w.findViewById(R.id.iv_sign_in_close)).filter(v -> v != null).forEach(View::performClick);
        click("稍后再说");
        advance(1);
        click("去看看");
        assertEquals(RafflePoolRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The raffle announcement needs looper time to pass, and advanceUntil then polls for up to
        // five more seconds.
        advance(147);
        advanceUntil("奖池开奖啦");
        advance(200);
        // Even 200 s later the ranking reminder has not shown while the raffle popup is still up;
        // it appears only after 关闭 and more time.
        assertFalse(shown("排名提醒"));
        click("关闭");
        advance(148);
        advanceUntil("排名提醒");
        click("去看看");
        Intent ranking = nextStarted();
        assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
        // The ranking intent carries id 1 and pid 2 from the server's data.
        assertEquals(1, ranking.getIntExtra("id", 0));
        assertEquals(2, ranking.getIntExtra("pid", 0));
    }

    @Test
    public void redPointsFollowTheServer() {
        TestSupport.login();
        // Set on the server before start, so the first fetch already reports a tower count.
        user().hasTowerCount = true;
        MainActivity activity = start();
        TestSupport.await(() -> activity.findViewById(R.id.tv_red_point).getVisibility() == View.VISIBLE);
        // A tower count alone turns the 我的 tab red
        activity.mTabLayout.selectTab(activity.mTabLayout.getTabAt(3));
        ImageView icon = activity.mTabLayout.getTabAt(3).getCustomView().findViewById(R.id.tab_image);
        assertEquals(R.mipmap.icon_mine_checked_red, shadowOf(icon.getDrawable()).getCreatedFromResId());

        user().hasTowerCount = false;
        user().hasReplyInfo = true;
        start();
        // With only reply info on the server, the reply flag turns on and the rank flag stays off.
        TestSupport.await(() -> Constant.isHasRedReply && !Constant.isHasRedRank);
    }

    @Test
    public void guidesRunInOrder() {
        TestSupport.login();
        MainActivity activity = start();
        // Each guide step puts one view into flGuide, and tapping it moves on to the next step.
        TestSupport.await(() -> activity.flGuide.getChildCount() == 1);
        user().orders.add(new JsonObject());
        activity.flGuide.getChildAt(0).performClick();
        assertTrue(SpGuide.isGuide());
        TestSupport.await(() -> activity.flGuide.getChildCount() == 1);
        activity.flGuide.getChildAt(0).performClick();
        assertTrue(SpGuide.isGuideExchange());
        TestSupport.await(() -> activity.flGuide.getChildCount() == 1);
        // Resuming again adds no second bidding guide
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.flGuide.getChildCount());
        activity.flGuide.getChildAt(0).performClick();
        assertTrue(SpGuide.isGuideExchangeBidding());

        // GuideEvent(1) empties the guide container.
        EventBusHelper.post(new GuideEvent(1));
        assertEquals(0, activity.flGuide.getChildCount());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = start();
        // Back opens an exit prompt instead of finishing; only 退出 finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        click("退出");
        assertTrue(activity.isFinishing());
    }
}
