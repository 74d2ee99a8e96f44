/*
 * Hosts the app's tabbed main screen and runs most of its start-up and periodic work. initLayout
 * wires the tabs and pager and may offer a location-permission prompt. It then logs in as a
 * tourist when no user is stored, or otherwise refreshes score and activity and starts the bidding
 * service, and it starts a once-per-second app timer that reloads auto ads and counts toward
 * interstitial ads. A separate five-minute countdown starts after the tower pop dialog or on later
 * resumes; it checks raffle pool results twice per cycle and starts the tower pop again when it
 * ends. Guide steps chain the exchange-record and bidding guides, and EventBus events switch tabs,
 * start the main guide and toggle the tab cover.
 */
package com.pritania.core.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pritania.BaseActivity;
import com.pritania.MyApplication;
import com.pritania.R;
import com.pritania.activity.RankingActivity;
import com.pritania.advertisement.AdManage;
import com.pritania.cache.first.SpFirst;
import com.pritania.cache.guide.SpGuide;
import com.pritania.cache.permission.SpPermission;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Config;
import com.pritania.config.Constant;
import com.pritania.core.exchange.ExchangeBiddingViewModel;
import com.pritania.core.raffle_pool.activity.RafflePoolActivity;
import com.pritania.core.raffle_pool.activity.RafflePoolRecordActivity;
import com.pritania.core.raffle_pool.bean.RafflePoolLastDrawRecordBean;
import com.pritania.core.raffle_pool.dialog.RafflePoolOpenPrizeDialog;
import com.pritania.core.raffle_pool.model.RafflePoolModel;
import com.pritania.core.update.UpdateViewModel;
import com.pritania.core.zero_bidding.MyBiddingService;
import com.pritania.dialog.SimpleTipDialog;
import com.pritania.dialog.WarnRankingStrongDialog;
import com.pritania.entity.LoginBean;
import com.pritania.entity.MyExchangeBean;
import com.pritania.entity.TowerPopEntity;
import com.pritania.event.EventBusHelper;
import com.pritania.event.GetActiveEvent;
import com.pritania.event.GuideEvent;
import com.pritania.event.HasReplyInfoEvent;
import com.pritania.event.LoginStatusEvent;
import com.pritania.event.MainTabCoverEvent;
import com.pritania.event.RedPointEvent;
import com.pritania.event.ResetFloatEvent;
import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.pritania.model.ActiveModel;
import com.pritania.model.ExchangeModel;
import com.pritania.model.RankingModel;
import com.pritania.model.ScoreModel;
import com.pritania.plugs.CallBack;
import com.pritania.plugs.CommonCallBack;
import com.pritania.plugs.NormalCallBack;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.plugs.login.UmThreePlatformAuthManager;
import com.pritania.util.AppStoreHelper;
import com.pritania.util.AppUtils;
import com.pritania.util.CommonUtil;
import com.pritania.util.DeviceUtils;
import com.pritania.util.DialogUtil;
import com.pritania.util.GuideHelper;
import com.pritania.util.LoginUtil;
import com.pritania.util.SignHelper;
import com.sw.basiclib.advertisement.cache.SpAdShowTimes;
import com.sw.basiclib.advertisement.cache.SpInitConfig;
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.basiclib.entity.DiyAutoRewardBean;
import com.sw.basiclib.enums.LoginPlatform;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;
import com.yanzhenjie.permission.AndPermission;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.fl_guide)
    FrameLayout flGuide;
    @BindView(R.id.iv_main_tab_cover)
    ImageView ivMainTabCover;
    /**
     * Five-minute countdown that drives the raffle-result checks and the tower pop cycle; null
     * means none is running, and onFinish sets it back to null so initTimer can build a new one.
     */
    private CountDownTimerSupport mTimer;

    private MainTabHelper mainTabHelper;

    /**
     * Set once by initGuideExchangeBidding; being non-null also means the bidding-list observer is
     * already attached, so repeated onResume calls do not observe twice.
     */
    private ExchangeBiddingViewModel viewModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initLayout() {
        // Needed for the @Subscribe handlers below; paired with the unregister in onDestroy.
        EventBusHelper.register(this);

        AdManage.getInstance().initAutoAd(this);
        mainTabHelper = new MainTabHelper(this);
        mainTabHelper.init(mTabLayout, mViewPager);

        // The location prompt and the sign-in/tower pop path only run when ads are enabled, and
        // they exclude each other: a launch that shows the permission dialog does not open the
        // sign flow.
        if (AdConfig.OPEN_AD) {
            if (!AppStoreHelper.isAppStore(this)) {//非应用商店包无需观看广告即可提示定位权限
                // With the required count at zero, any stored reward-video count passes the check
                // below, so only the stored flag and the missing permission decide.
                Constant.SHOW_LOCATION_PERMISSION_NEED_AD_TIMES = 0;
            }
            // Prompts only when the stored flag allows it, enough reward videos have been watched
            // and fine location is not granted. Example: with a required count of 3 and 2 videos
            // watched, the else branch runs instead.
            if (SpPermission.isShowLocationPermission() && SpAdShowTimes.getRewardVideoShowTime() >= Constant.SHOW_LOCATION_PERMISSION_NEED_AD_TIMES && !AndPermission.hasPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                // Records the showing before the user answers, so it counts even if the dialog is
                // dismissed.
                SpPermission.saveShowLocationPermissionTime();
                DialogUtil.showSimpleTipDialog(this, "为了展示附近的福利商品及相关信息需要开启定位信息权限", "", "立即开启", new SimpleTipDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        // If the system dialog was requested before and the permission is now
                        // permanently denied, a runtime request would not appear, so the user is
                        // sent to this app's system settings page instead.
                        if (SpPermission.isShowOriginLocationPermission() && AndPermission.hasAlwaysDeniedPermission(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + AppUtils.getPackageName(MainActivity.this)));
                            startActivity(intent);
                        } else {
                            AndPermission.with(MainActivity.this).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION).onGranted(permissions -> {

                            }).onDenied(permissions -> {

                            }).start();
                            // Marks that the system request has been made, which enables the
                            // settings-page branch on a later confirm.
                            SpPermission.saveIsShowOriginLocationPermission();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                // Sign-in and then the tower pop only follow for a logged-in user who has finished
                // the guide; initTowerPop is the callback run after the sign step.
                if (SpUser.checkLogin()) {
                    if (SpGuide.isGuide()) {
                        SignHelper.openSignAtMain(this, () -> initTowerPop());
                    }
                }
            }

        }

        if (!SpUser.checkLogin()) {
            // No stored user: logs in as a tourist with the device id and a new uid, so the
            // refresh and the service start in the else branch are skipped on this launch.
            login(new ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(this), CommonUtil.genUid(), "http://www.head-images.example/static/head/pink_head_default.png", LoginPlatform.Tourist));
        } else {
            // Logged-in path: refreshes score and activity with empty callbacks, rebinds the
            // stored token and starts MyBiddingService, which onDestroy stops through the saved
            // intent.
            ScoreModel.getInstance().getUserScoreInfo(bean -> {

            });
            new ActiveModel().getUserActivity(bean -> {

            });
            AppStoreTfHelper.updateToken(SpToken.getToken());
            AppStoreTfHelper.bindPlatform(this);

            myBiddingServiceIntent = new Intent(this, MyBiddingService.class);
            startService(myBiddingServiceIntent);
        }

        // Common config and waterfall groups load at once; the version check waits 2500 ms after
        // layout.
        MainViewModel model = new ViewModelProvider(this).get(MainViewModel.class);
        model.getCommonConfig();
        model.getWaterfallFlowGroup();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new ViewModelProvider(MainActivity.this).get(UpdateViewModel.class).getVersionInfo(MainActivity.this);
            }
        }, 2500);
        // An existing Timer is reused, but the task is rebuilt on each call; it runs at once, then
        // every 1000 ms until onDestroy cancels the Timer.
        if (mAppTimer == null) {
            mAppTimer = new Timer();
        }
        mAppTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Each tick adds one to every ad slot's cache time; when it reaches the configured
                // cache time it resets to 0 and that slot's auto ad is loaded again. Example: with
                // a cache time of 30, a slot at 29 becomes 30, resets to 0 and reloads. The
                // updated list is saved back on every tick.
                if (SpInitConfig.openTopOn() && SpInitConfig.openDiyAutoReward()) {
                    List<DiyAutoRewardBean> adList = SpInitConfig.getInitConfig().getAdList();
                    for (DiyAutoRewardBean bean : adList) {
                        bean.setCacheTime(bean.getCacheTime() + 1);
                        if (bean.getCacheTime() >= SpInitConfig.getInitConfig().getCacheTime()) {
                            bean.setCacheTime(0);
                            AdManage.getInstance().initDiyAutoAd(MainActivity.this, bean.posId);
                        }
                    }
                    SpInitConfig.saveInitConfig(SpInitConfig.getInitConfig().setAdList(adList));
                }

                // Seconds are only counted while the activity is resumed; a zero or negative
                // INSERT_TIME turns interstitials off.
                if (isMainVisible) mInsertTime++;
                if (Config.INSERT_TIME > 0 && mInsertTime >= Config.INSERT_TIME) {
                    mInsertTime = 0;
                    // The counter is already reset when an interstitial is still on screen, so the
                    // next attempt waits a full interval.
                    if (isInsertVisible) return;
                    // isInsertVisible is set when the ad shows and cleared on reward, completion
                    // or error, which keeps a new interstitial from opening over one that is still
                    // showing.
                    AdManage.getInstance().showInsertAd(MainActivity.this, new RewardVideoAdCallBack() {
                        @Override
                        public void onReward() {
                            isInsertVisible = false;
                        }

                        @Override
                        public void onAdShow() {
                            isInsertVisible = true;
                        }

                        @Override
                        public void onAdComplete() {
                            isInsertVisible = false;
                        }

                        @Override
                        public void onError(String msg) {
                            isInsertVisible = false;
                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                }

            }
        };
        mAppTimer.schedule(mAppTimerTask, 0, 1000);

        // Marks the first main launch; onStop clears the flag, so onResume only starts the
        // countdown once the activity has been stopped at least once.
        if (!SpFirst.getIsFirstMain()) {
            SpFirst.saveIsFirstMain(true);
        }
    }

    /**
     * Per-second app timer and its task; mInsertTime holds the seconds counted toward the next
     * interstitial.
     */
    private Timer mAppTimer;
    private TimerTask mAppTimerTask;
    private int mInsertTime = 0;

    /**
     * Posts the login parameters; only a result code of 1 with a body stores user, token, score
     * and activity, refreshes the app-wide values and posts LoginStatusEvent. Errors and other
     * codes leave the user logged out.
     */
    private void login(ThreePlatformUserInfoEntity entity) {
        MyHttpUtil.post(HttpAPI.URL_LOGIN, LoginUtil.getLoginParameter(entity, this)).execute(new ClassCallBack<Result<LoginBean>>() {
            @Override
            public void onResponse(Result<LoginBean> response, int id) {
                if (response != null && response.getResultCode() == 1 && response.getResultBody() != null) {
                    // Id, icon and platform come from the passed entity; uid, registration time,
                    // name and phone come from the server response.
                    SpUser.saveUserInfo(new UserInfoEntity(entity.getId(), response.getResultBody().getUid(), response.getResultBody().getRegTime(), response.getResultBody().getName(), response.getResultBody().getTelephone(), entity.getIconUrl(), entity.getLoginPlatform()));
                    SpToken.saveToken(response.getResultBody().getToken());
                    SpScore.saveScore(response.getResultBody().getIntegral());
                    MyApplication.updateScore();
                    SpActive.saveActive(response.getResultBody().getActivity());
                    MyApplication.updateActive();
                    EventBusHelper.post(new LoginStatusEvent());
                    AppStoreTfHelper.bindPlatform(MainActivity.this);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * isMainVisible is switched in onPause and onResume and read by the app timer; isInsertVisible
     * tracks an interstitial on screen.
     */
    private boolean isMainVisible = true;
    private boolean isInsertVisible = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to a new auth manager so third-party login flows can
        // complete.
        UmThreePlatformAuthManager threePlatformAuthManager = new UmThreePlatformAuthManager(MainActivity.this);
        threePlatformAuthManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_main_tab_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main_tab_cover: {
                break;
            }
        }
    }

    /**
     * Fetches the tower pop; whichever way its dialog closes, or if the fetch fails, the countdown
     * starts. A null result shows nothing and starts no countdown.
     */
    private void initTowerPop() {
        RankingModel.getInstance().getTowerPop(this, new CommonCallBack<TowerPopEntity>() {
            @Override
            public void onCallBack(TowerPopEntity bean) {
                if (bean != null) {
                    DialogUtil.showWarnRankingStrongDialog(MainActivity.this, bean, new WarnRankingStrongDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            initTimer();

                            // initTimer runs before navigating, so the countdown exists when
                            // onPause pauses it for the ranking screen.
                            RankingActivity.start(MainActivity.this, bean.getId(), bean.getPid());
                        }

                        @Override
                        public void onCancel() {
                            initTimer();
                        }
                    });
                }
            }

            @Override
            public void onError() {
                initTimer();
            }
        });
    }

    /**
     * Builds a countdown only when none exists, so repeated calls from dialogs and onResume do not
     * stack timers; it lasts 300000 ms with 1000 ms ticks.
     */
    private void initTimer() {
        if (mTimer == null) {
            mTimer = new CountDownTimerSupport(300000L, 1000L);
            mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time must equal 299 s or 150 s exactly, which puts the raffle
                    // check about 1 s and 150 s into each five-minute cycle.
                    if (millisUntilFinished == (299 * 1000L) || millisUntilFinished == (150 * 1000L)) {
                        initOpenRafflePoolPrize();
                    }
                }

                @Override
                public void onFinish() {
                    // mTimer is cleared first so the initTimer reached through initTowerPop can
                    // create a new countdown and repeat the cycle.
                    mTimer = null;
                    initTowerPop();
                }

                @Override
                public void onCancel() {

                }
            });
            mTimer.start();
        }
    }

    /**
     * Runs on each resume; success sets the Constant flag to true and posts a true event, and an
     * error sets it to false, so event listeners and later readers of Constant agree.
     */
    private void initRedPoint() {
        //初始化塔倍率红点
        ExchangeModel.getInstance().hasTowerCount(new NormalCallBack() {
            @Override
            public void onCall() {
                Constant.isHasRedRank = true;
                EventBusHelper.post(new RedPointEvent(true));
            }

            @Override
            public void onError(String msg) {
                Constant.isHasRedRank = false;
                EventBusHelper.post(new RedPointEvent(false));
            }
        });

        //初始化兑换回复红点
        ExchangeModel.getInstance().hasReplyInfo(this, new NormalCallBack() {
            @Override
            public void onCall() {
                Constant.isHasRedReply = true;
                EventBusHelper.post(new HasReplyInfoEvent(true));
            }

            @Override
            public void onError(String msg) {
                Constant.isHasRedReply = false;
                EventBusHelper.post(new HasReplyInfoEvent(false));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With ads on, back only leaves once the quit dialog's callback runs; MainActivity.super
        // is needed inside the anonymous class to reach the base behaviour rather than this
        // override.
        if (AdConfig.OPEN_AD) {
            DialogUtil.showQuitDialog(this, new CallBack() {
                @Override
                public void call(Object data) {
                    MainActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Pauses only a running countdown, which onResume resumes; the app timer also stops
        // counting interstitial seconds.
        if (mTimer != null && mTimer.isStart()) {
            mTimer.pause();
        }
        isMainVisible = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isMainVisible = true;
        // APP_CLOSE stays false while this activity is alive and is set to true in onDestroy.
        Constant.APP_CLOSE = false;

        initRedPoint();
        EventBusHelper.post(new ResetFloatEvent());
        if (mTimer != null) {
            mTimer.resume();
        } else {
            // With no countdown, one starts only after the first main launch has passed; on the
            // first launch the tower pop path starts it instead.
            if (!SpFirst.getIsFirstMain()) {
                initTimer();
            }
        }

        // Once the main guide is done, continues with the exchange-record guide or, once that is
        // done, the bidding guide.
        if (SpGuide.isGuide()) {
            if (!SpGuide.isGuideExchange()) {
                initGuideExchangeRecord();
            } else {
                initGuideExchangeBidding();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, the bidding service if this launch started it, and the app timer,
        // so its task no longer acts on this activity.
        EventBusHelper.unregister(this);
        if (mTimer != null) {
            mTimer.stop();
        }
        Constant.APP_CLOSE = true;
        if (myBiddingServiceIntent != null) {
            stopService(myBiddingServiceIntent);
        }
        if (mAppTimer != null) {
            mAppTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Runs the main guide and continues into the exchange-record guide when it ends.
     */
    private void guide(int itemOneCoin) {
        GuideHelper.guideMain(this, flGuide, itemOneCoin, this::initGuideExchangeRecord);
    }

    private void initGuideExchangeRecord() {
        // The record guide only runs when the user has at least one exchange, and it then leads to
        // the bidding guide; null or failed results do nothing.
        ExchangeModel.getInstance().getExchangeList(this, false, new CommonCallBack<MyExchangeBean>() {
            @Override
            public void onCallBack(MyExchangeBean bean) {
                if (bean == null) return;
                if (bean.getList().size() > 0)
                    GuideHelper.guideExchangeRecord(MainActivity.this, flGuide, mViewPager, mTabLayout, () -> initGuideExchangeBidding());
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initGuideExchangeBidding() {
        // Skipped once the bidding guide is done, or already started by this activity. The result
        // is observed with this activity's lifecycle.
        if (SpGuide.isGuideExchangeBidding() || viewModel != null) return;
        viewModel = new ViewModelProvider(this).get(ExchangeBiddingViewModel.class);
        viewModel.getBiddingList();
        // The observer is tied to this activity's lifecycle; the guide only shows for a non-empty
        // list, and its end callback is empty.
        viewModel.getBiddingListResult().observe(this, list -> {
            if (list == null) return;
            if (list.size() > 0)
                GuideHelper.guideExchangeBidding(this, flGuide, mViewPager, mTabLayout, () -> {

                });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetActiveEvent(GetActiveEvent onGetActiveEvent) {
        // Selects index 2 in both the tab layout and the pager so the two stay in step.
        mTabLayout.selectTab(mTabLayout.getTabAt(2));
        mViewPager.setCurrentItem(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideEvent(GuideEvent guideEvent) {
        // Ignored once the guide is done; the event's itemOneCoin is passed through to the guide.
        if (!SpGuide.isGuide()) {
            guide(guideEvent.getItemOneCoin());
        }
    }

    /**
     * Shows the raffle result dialog only for a non-empty record list, pausing the countdown while
     * it is open and resuming it on either button.
     */
    private void initOpenRafflePoolPrize() {
        RafflePoolModel.getInstance().getLastDrawRecord(new CommonCallBack<RafflePoolLastDrawRecordBean>() {
            @Override
            public void onCallBack(RafflePoolLastDrawRecordBean recordBean) {
                if (recordBean == null) return;
                if (recordBean.getList().size() > 0) {
                    if (mTimer != null && mTimer.isStart()) {
                        mTimer.pause();
                    }
                    DialogUtil.showRafflePoolOpenDialog(MainActivity.this, recordBean.getList(), new RafflePoolOpenPrizeDialog.Listener() {
                        @Override
                        public void onConfirm(int type) {
                            // A positive type opens the record screen; zero or a negative type
                            // opens the raffle pool screen.
                            if (type > 0) {
                                toLinkPageNormal(RafflePoolRecordActivity.class);
                            } else {
                                toLinkPageNormal(RafflePoolActivity.class);
                            }
                            if (mTimer != null) {
                                mTimer.resume();
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (mTimer != null) {
                                mTimer.resume();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Clears the first-launch flag so later resumes can start the countdown.
        if (SpFirst.getIsFirstMain()) {
            SpFirst.saveIsFirstMain(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenTabCoverEvent(MainTabCoverEvent mainTabCoverEvent) {
        // State 0 shows a transparent cover, 1 a dark translucent one, and any other value hides
        // it; because the cover has a click listener, it takes the taps over the area it covers
        // while visible.
        switch (mainTabCoverEvent.getCoverState()) {
            case 0:
                ivMainTabCover.setVisibility(View.VISIBLE);
                ivMainTabCover.setBackgroundResource(R.color.transparent);
                break;
            case 1:
                ivMainTabCover.setVisibility(View.VISIBLE);
                ivMainTabCover.setBackgroundResource(R.color.black_CC000000);
                break;
            default:
                ivMainTabCover.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Null unless the logged-in path of initLayout started the service, so onDestroy only stops it
     * in that case.
     */
    private Intent myBiddingServiceIntent;
}
