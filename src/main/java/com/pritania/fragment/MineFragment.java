/*
 * Drives the "mine" tab: it shows the user's name, avatar, score and activity figures, a banner of
 * feature shortcuts, and three daily task rows (watch a video, spin the wheel three times, a wish
 * list). initTask recomputes each task button's label and colour from persisted counters and
 * flags. Clicks pass a per-view fast-click guard and, for most targets, a login check that opens
 * the login screen instead. Reward flows call ScoreModel or ActiveModel, then refresh the task
 * rows inside their success callbacks. EventBus registration in initLayout pairs with
 * unregistration in onDestroy, and the subscribers re-render parts of the view on the main thread.
 */
package com.pritania.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritania.BaseActivity;
import com.pritania.BaseFragment;
import com.pritania.MyApplication;
import com.pritania.R;
import com.pritania.activity.AnswerActivity;
import com.pritania.activity.FeedbackActivity;
import com.pritania.activity.LuckyWheelActivity;
import com.pritania.activity.MyBagActivity;
import com.pritania.activity.OneLineActivity;
import com.pritania.activity.SettingActivity;
import com.pritania.advertisement.AdManage;
import com.pritania.cache.luckywheel.SpLuckyWheelTimes;
import com.pritania.cache.user.UserInfo;
import com.pritania.cache.wish_list.SpWishList;
import com.pritania.common.ScoreManager;
import com.pritania.config.ConfigManager;
import com.pritania.core.address.MyAddressActivity;
import com.pritania.core.card_collect.CardCollectActivity;
import com.pritania.core.clock_in.ClockInActivity;
import com.pritania.core.clock_in.ClockInEntityActivity;
import com.pritania.core.customer.CustomerServiceActivity;
import com.pritania.core.exchange.NewExchangeActivity;
import com.pritania.core.login.LoginActivity;
import com.pritania.core.raffle_pool.activity.RafflePoolActivity;
import com.pritania.core.user.UserInfoActivity;
import com.pritania.core.wish_list.EditWishActivity;
import com.pritania.core.zero_bidding.ZeroBiddingActivity;
import com.pritania.event.DailyTaskStatusEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.event.HasReplyInfoEvent;
import com.pritania.event.LoginStatusEvent;
import com.pritania.event.RedPointEvent;
import com.pritania.model.ActiveModel;
import com.pritania.model.ScoreModel;
import com.pritania.plugs.channel.ChannelPlug;
import com.pritania.plugs.share.UmShareListener;
import com.pritania.plugs.share.UmSharePlug;
import com.pritania.util.DialogUtil;
import com.pritania.util.FastClickUtil;
import com.pritania.util.GlideImageLoader;
import com.pritania.util.ImageUtils;
import com.pritania.util.SignHelper;
import com.pritania.util.freeskin.FreeSkinHelper;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.enums.LoginPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are injected by ButterKnife from fragment_mine; the lint suppression covers the R.id
 * values used as switch cases in onViewClicked.
 */
@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseFragment {

    /**
     * Configured by initBanner only when AdConfig.OPEN_AD is set; otherwise it is hidden and never
     * given images.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * The video task row, hidden together with the banner and the wish-list row when ads are
     * disabled.
     */
    @BindView(R.id.rl_watch_video)
    RelativeLayout mRlWatchVideo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    /**
     * Also handed to MyApplication in initLayout, so code outside this fragment can write the
     * score into it.
     */
    @BindView(R.id.tv_mine_score)
    TextView mTvScore;
    /**
     * Likewise handed to MyApplication for activity-count updates.
     */
    @BindView(R.id.tv_mine_active)
    TextView mTvActive;
    /**
     * Its text depends on the current score; see the threshold check in initLayout.
     */
    @BindView(R.id.tv_sign_times_desc)
    TextView mTvSignTimesDesc;
    @BindView(R.id.tv_watch_video_desc)
    TextView mTvWatchVideoDesc;
    /**
     * Action button of the video task, whose label and background initTask sets in three states.
     */
    @BindView(R.id.tv_watch_video_goto)
    TextView tvWatchVideoGoto;
    /**
     * Action button of the wish-list task, toggled by initTask between claim and go-do states.
     */
    @BindView(R.id.tv_daily_wish_list)
    TextView tvDailyWishList;
    /**
     * Action button of the wheel task; initTask sets it from the draw count and the rewarded flag.
     */
    @BindView(R.id.tv_sign_times_goto)
    TextView tvSignTimesGoto;
    /**
     * Title of the wheel task, showing draw progress out of three.
     */
    @BindView(R.id.tv_sign_times_title)
    TextView tvSignTimesTitle;

    /**
     * Binding prompt icon; initUserInfo shows it and tvBindingTip unless the login platform is one
     * of the two social platforms it checks.
     */
    @BindView(R.id.iv_binding_account)
    ImageView ivBindingAccount;
    @BindView(R.id.tv_binding_tip)
    TextView tvBindingTip;
    @BindView(R.id.rl_wish_list)
    RelativeLayout rlWishList;
    @BindView(R.id.tv_wish_list_desc)
    TextView tvWishListDesc;
    /**
     * Badge shown or hidden by onRedPointEvent.
     */
    @BindView(R.id.tv_red_point)
    TextView tvRedPoint;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initLayout() {
        // Pairs with EventBusHelper.unregister in onDestroy, so the subscribers below stay active
        // for the whole fragment lifetime.
        EventBusHelper.register(this);
        // Each TextView is handed to MyApplication before its matching update call; score and
        // activity follow the same set-then-update order.
        MyApplication.setMineScoreTv(mTvScore);
        MyApplication.updateScore();
        MyApplication.setTvActiveMine(mTvActive);
        MyApplication.updateActive();
        // With ads off, initBanner is never called, which is why onResume and onStop guard the
        // banner's auto-play calls with the same flag.
        if (AdConfig.OPEN_AD) {
            mBanner.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            mBanner.setVisibility(View.GONE);
            mRlWatchVideo.setVisibility(View.GONE);
            rlWishList.setVisibility(View.GONE);
        }
        initTask();
        // The threshold matches doDrawLuckyWheelThreeTimes. A score of 10001 shows the 20-activity
        // text, while exactly 10000 shows the 1000-diamond text.
        if (SpScore.getScore() > 10000) {
            mTvSignTimesDesc.setText(Html.fromHtml("最高可获得<font color=\"#352FC0\">20</font>活跃度"));
        } else {
            mTvSignTimesDesc.setText(Html.fromHtml("最高可获得<font color=\"#352FC0\">1000</font>钻石"));
        }
        // These two descriptions are fixed and do not depend on the score.
        mTvWatchVideoDesc.setText(Html.fromHtml("最高可获得<font color=\"#352FC0\">1000</font>钻石"));
        tvWishListDesc.setText(Html.fromHtml("最高可获得<font color=\"#352FC0\">1000</font>钻石"));

    }

    /**
     * Builds the banner's image list. The click listener maps positions by index, so the order
     * here must match the switch cases below. With the skin flag set there are six images, plus a
     * seventh when FreeSkinHelper.isShow() is true; without it there are five, plus a sixth under
     * the same condition. The list is built only when initLayout runs.
     */
    private void initBanner() {
        List<Integer> list = new ArrayList<>();
        if (ConfigManager.getInstance().getIS_SKIN()) {
            list.add(R.mipmap.shijie_zero_bidding);
            list.add(R.mipmap.shijie_one_line);
            list.add(R.mipmap.shijie_daka);
            list.add(R.mipmap.shijie_dati);
            list.add(R.mipmap.shijie_luck_wheel);
            list.add(R.mipmap.shijie_jika);
            if (FreeSkinHelper.isShow()) {
                list.add(R.mipmap.shijie_choujiang);
            }
        } else {
            list.add(R.mipmap.shijie_one_line);
            list.add(R.mipmap.shijie_daka);
            list.add(R.mipmap.shijie_dati);
            list.add(R.mipmap.shijie_luck_wheel);
            list.add(R.mipmap.shijie_jika);
            if (FreeSkinHelper.isShow()) {
                list.add(R.mipmap.shijie_choujiang);
            }
        }
        // Any exception thrown while configuring the banner is printed and swallowed, so fragment
        // setup continues with an unconfigured banner.
        try {
            // Style 0 is used, slides change every 3000 ms with the Tablet transition, and images
            // load through GlideImageLoader.
            mBanner.setImages(list)
                    .setBannerStyle(0)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerAnimation(Transformer.Tablet)
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Logged-out users are sent to login, and the banner position is not
                            // acted on.
                            if (!SpUser.checkLogin()) {
                                showLoginDialog();
                                return;
                            }
                            // The skin flag is read again at click time, so the mapping is correct
                            // only while it still equals the value used when the list was built.
                            if (ConfigManager.getInstance().getIS_SKIN()) {
                                // Skin layout: positions 0 to 5 follow the image order, and
                                // position 6 exists only when the optional last image was added.
                                switch (position) {
                                    case 0:
                                        toLinkPageNormal(ZeroBiddingActivity.class);
                                        break;
                                    case 1:
                                        toLinkPageNormal(OneLineActivity.class);
                                        break;
                                    case 2:
                                        toLinkPageNormal(ClockInActivity.class);
                                        break;
                                    case 3:
                                        toLinkPageNormal(AnswerActivity.class);
                                        break;
                                    case 4:
                                        toLinkPageNormal(LuckyWheelActivity.class);
                                        break;
                                    case 5:
                                        toLinkPageNormal(CardCollectActivity.class);
                                        break;
                                    case 6:
                                        toLinkPageNormal(RafflePoolActivity.class);
                                        break;
                                }
                            } else {
                                // Non-skin layout: every index shifts down by one because no first
                                // image is added, and position 1 opens ClockInEntityActivity
                                // rather than ClockInActivity.
                                switch (position) {
                                    case 0:
                                        toLinkPageNormal(OneLineActivity.class);
                                        break;
                                    case 1:
                                        toLinkPageNormal(ClockInEntityActivity.class);
                                        break;
                                    case 2:
                                        toLinkPageNormal(AnswerActivity.class);
                                        break;
                                    case 3:
                                        toLinkPageNormal(LuckyWheelActivity.class);
                                        break;
                                    case 4:
                                        toLinkPageNormal(CardCollectActivity.class);
                                        break;
                                    case 5:
                                        toLinkPageNormal(RafflePoolActivity.class);
                                        break;
                                }
                            }
                        }
                    })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves every listed view id. Most branches require login, but the avatar, name,
     * invite, settings, address and service entries do not.
     */
    @OnClick({R.id.tv_sign_in, R.id.rl_watch_video, R.id.iv_head, R.id.tv_name, R.id.ll_address,
            R.id.ll_mine_my_bag, R.id.cl_mine_exchange, R.id.ll_mini_coin, R.id.ll_service, R.id.cl_invite_friend,
            R.id.iv_feedback, R.id.rl_sign_times, R.id.ll_active, R.id.cl_exchange_record, R.id.iv_setting,
            R.id.rl_wish_list})
    public void onViewClicked(View view) {
        // The guard is keyed by view id, so a rapid repeat tap on the same view is dropped before
        // any branch runs.
        if (FastClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.cl_exchange_record:
                if (SpUser.checkLogin()) {
                    startActivity(new Intent(getContext(), NewExchangeActivity.class));
                } else {
                    showLoginDialog();
                }
                break;
            // Both the avatar and the name open the profile screen without a login check.
            case R.id.iv_head:
            case R.id.tv_name:
                toLinkPageNormal(UserInfoActivity.class);
                break;
            case R.id.cl_invite_friend:
                shareApp();
                break;
            case R.id.cl_mine_exchange:
                if (SpUser.checkLogin()) {
                    // The exchange dialog is attached to the host activity's fragment manager
                    // rather than this fragment's child manager.
                    DialogUtil.showScoreExchangeDialog(getActivity().getSupportFragmentManager());
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.iv_feedback:
                if (SpUser.checkLogin())
                    toLinkPageNormal(FeedbackActivity.class);
                else
                    showLoginDialog();
                break;
            case R.id.rl_watch_video:
                if (SpUser.checkLogin())
                    doWatchVideoTask();
                else
                    showLoginDialog();
                break;
            case R.id.rl_sign_times:
                if (SpUser.checkLogin())
                    doDrawLuckyWheelThreeTimes();
                else
                    showLoginDialog();
                break;
            case R.id.rl_wish_list:
                if (SpUser.checkLogin())
                    doWishList();
                else
                    showLoginDialog();
                break;
            case R.id.iv_setting:
                toLinkPageNormal(SettingActivity.class);
                break;
            case R.id.ll_address://收货地址
                //地址
                toLinkPageNormal(MyAddressActivity.class);
                break;
            case R.id.ll_mine_my_bag:
                if (SpUser.checkLogin())
                    toLinkPageNormal(MyBagActivity.class);
                else
                    showLoginDialog();
                break;
            case R.id.tv_sign_in:
                if (SpUser.checkLogin())
                    openSignInDialog();
                else
                    showLoginDialog();
                break;
            // With ads off, or when logged out, this branch does nothing; unlike the other gated
            // entries, it does not open login.
            case R.id.ll_active: {
                if (AdConfig.OPEN_AD) {
                    if (SpUser.checkLogin()) {
                        DialogUtil.showSimpleAlertDialog(getActivity(), "大量活跃度", R.mipmap.ic_sign_in_active,
                                "立即获取", true, o -> {
                                    // On confirm, 1 activity point of the mine-video type is
                                    // added, and the success callback shows a dialog for the same
                                    // 1 point.
                                    ActiveModel.getInstance()
                                            .addActiveCheckLogin(MineFragment.this.getActivity(), ActiveModel.TYPE_ACTIVE_MINE_VIDEO,
                                                    1, true, bean -> {
                                                        DialogUtil.showActiveLoopDialog(MineFragment.this.getContext(), 1, true);
                                                    });
                                });
                    }
                }
            }
            break;
            case R.id.ll_mini_coin: {
                if (AdConfig.OPEN_AD) {
                    if (SpUser.checkLogin()) {
                        DialogUtil.showSimpleAlertDialog(getActivity(), "大量钻石", R.mipmap.ic_diamond,
                                "立即获取", true, o -> {
                                    // The random amount is computed locally, sent as a string, and
                                    // shown in the dialog. The dialog uses this local value, not
                                    // the value in the response bean.
                                    double score = ScoreManager.getInstance().addRandomScore(getActivity());
                                    ScoreModel.getInstance()
                                            .addScore(getContext(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(score),
                                                    ScoreModel.TYPE_SCORE_1, bean -> {
                                                        //金币掉落音效
                                                        if (getContext() != null) {
                                                            // MediaPlayer.create returns null when the player
                                                            // cannot be prepared, hence the check below.
                                                            MediaPlayer player = MediaPlayer.create(getContext(), R.raw.base_coin_drop);
                                                            if (player != null) {
                                                                // The player releases itself once playback
                                                                // completes, so no reference needs to be kept.
                                                                player.setOnCompletionListener(MediaPlayer::release);
                                                                player.start();
                                                            }
                                                        }
                                                        DialogUtil.showLoopDialog(MineFragment.this.getContext(),
                                                                score, false);
                                                    });
                                });
                    }
                }
            }
            break;
            // Access goes through startCustomerService, which may require confirming an ad prompt
            // first.
            case R.id.ll_service://客服中心
                startCustomerService();
                break;
        }
    }


    /**
     * A three-state task. If already rewarded, an info dialog is shown. If fewer than 1 view is
     * counted, the user watches an ad, or with ads off the view is counted directly. Otherwise 300
     * is claimed. Trace: a count of 0 plays the ad, onReward raises it to 1, and initTask shows
     * the red claim button; the next tap claims 300 and marks the task rewarded.
     */
    private void doWatchVideoTask() {
        if (UserInfo.isRewardMineVideo()) {
            DialogUtil.showFreeDialog(getContext(), "任务奖励已领取，明天再来哦~", "知道了", null);
            return;
        }
        if (UserInfo.getMineVideoTimes() < 1) {
            if (AdConfig.OPEN_AD) {
                AdManage.getInstance().showRewardVideoAd(getActivity(), new RewardVideoAdCallBackImpls() {
                    @Override
                    public void onReward() {
                        // The count advances only from onReward here, and initTask is then rerun
                        // so the button switches to its claim state.
                        UserInfo.addMineVideoTimes();
                        initTask();
                    }
                });
            } else {
                UserInfo.addMineVideoTimes();
                initTask();
            }
        } else {
            ScoreModel.getInstance()
                    .addScore(getContext(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(300), ScoreModel.TYPE_SCORE_1, bean -> {
                        // The dialog shows the reward from the response bean rather than the
                        // requested 300.
                        DialogUtil.showLoopDialog(getContext(), bean.getRewardScore(),
                                false);
                        // The task is marked rewarded only inside the success callback, so if the
                        // claim request yields no callback, the task stays claimable.
                        UserInfo.rewardMineVideo();
                        initTask();
                    });

        }

    }

    /**
     * When today's wish flag is set, a random score is claimed and a double-reward offer follows.
     * Otherwise the wish editor opens with an empty string argument.
     */
    private void doWishList() {
        if (SpWishList.getTodayWish()) {
            double score = ScoreManager.getInstance().addRandomScore(getActivity());
            new ScoreModel()
                    .addScore(getActivity(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(score),
                            ScoreModel.TYPE_SCORE_1, bean -> {
                                // Clearing the flag inside the callback lets each set flag yield
                                // one claim, and initTask then turns the button back to its go-do
                                // state.
                                SpWishList.addTodayWish(false);
                                initTask();
                                if (getActivity() != null) {
                                    // The double-reward action passes the claim's bean to
                                    // addRandomScoreDouble and casts the host to BaseActivity, so
                                    // the host must be one.
                                    DialogUtil.showDoubleKillDialog(getActivity().getSupportFragmentManager(), bean.getRewardScore(), false,
                                            () -> {
                                                ScoreManager.getInstance()
                                                        .addRandomScoreDouble(MineFragment.this.getActivity(), (BaseActivity) getActivity(),
                                                                bean);
                                            });
                                }
                            });
        } else {
            EditWishActivity.start(getContext(), "");
        }
    }

    /**
     * Checks run in order: rewarded first, then draw count, then score. Example: with 3 draws and
     * a score of 12000, 5 activity points of the daily-mission type are added; with 3 draws and
     * 8000, 300 score is claimed; with 2 draws, the wheel screen opens.
     */
    private void doDrawLuckyWheelThreeTimes() {

        int luckyWheelDrawTimes = SpLuckyWheelTimes.getLuckyWheelDrawTimes();
        if (UserInfo.isRewardMineSignIns()) {
            DialogUtil.showFreeDialog(getContext(), "任务奖励已领取，明天再来哦~", "知道了", null);
            return;
        }
        if (luckyWheelDrawTimes >= 3) {
            if (SpScore.getScore() > 10000) {
                ActiveModel.getInstance()
                        .addActiveCheckLogin(getActivity(), ActiveModel.TYPE_ACTIVE_DAILY_MISSION, 5, true, bean -> {
                            DialogUtil.showActiveLoopDialog(getContext(), 5, true);
                            // The rewarded flag is set only after the activity grant succeeds, and
                            // the score branch below does the same.
                            UserInfo.rewardMineSignIns();
                            initTask();
                        });
            } else {
                ScoreModel.getInstance()
                        .addScore(getContext(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(300), ScoreModel.TYPE_SCORE_1, bean -> {
                            DialogUtil.showLoopDialog(getContext(), bean.getRewardScore(),
                                    false);
                            UserInfo.rewardMineSignIns();
                            initTask();
                        });
            }
        } else {
            toLinkPageNormal(LuckyWheelActivity.class);
        }

    }

    /**
     * Called from initLayout, onResume, the reward callbacks and DailyTaskStatusEvent, so every
     * button state must be derivable from persisted values alone.
     */
    @SuppressLint("SetTextI18n")
    private void initTask() {
        if (tvWatchVideoGoto != null) {
            // Video button states: rewarded shows gray "done"; fewer than 1 view shows gradient
            // "go"; otherwise red "claim".
            if (UserInfo.isRewardMineVideo()) {
                tvWatchVideoGoto.setText("已完成");
                tvWatchVideoGoto.setBackgroundResource(R.drawable.shape_color_gray);
            } else {
                if (UserInfo.getMineVideoTimes() < 1) {
                    tvWatchVideoGoto.setText("去完成");
                    tvWatchVideoGoto.setBackgroundResource(R.drawable.shape_color_gradient);
                } else {
                    tvWatchVideoGoto.setText("去领取");
                    tvWatchVideoGoto.setBackgroundResource(R.drawable.shape_color_red);
                }
            }
        }

        int luckyWheelDrawTimes = SpLuckyWheelTimes.getLuckyWheelDrawTimes();
        // Counts above three are capped in the title, so 5 draws still read 3/3, and the button
        // shows claim or done depending on the rewarded flag.
        if (luckyWheelDrawTimes >= 3) {
            if (tvSignTimesTitle != null) {
                tvSignTimesTitle.setText("转三次转盘（3/3）");
            }
            if (tvSignTimesGoto != null) {
                if (!UserInfo.isRewardMineSignIns()) {
                    tvSignTimesGoto.setText("去领取");
                    tvSignTimesGoto.setBackgroundResource(R.drawable.shape_color_red);
                } else {
                    tvSignTimesGoto.setText("已完成");
                    tvSignTimesGoto.setBackgroundResource(R.drawable.shape_color_gray);
                }
            }
        } else {
            if (tvSignTimesTitle != null) {
                // Below three the real count is shown, so 2 draws read 2/3, and the button always
                // leads to the wheel.
                tvSignTimesTitle.setText(String.format("转三次转盘（%d/3）", luckyWheelDrawTimes));
            }
            if (tvSignTimesGoto != null) {
                tvSignTimesGoto.setText("去转盘");
                tvSignTimesGoto.setBackgroundResource(R.drawable.shape_color_gradient);
            }
        }

        // The flag set means a wish is waiting to be claimed, giving the red claim state;
        // otherwise the gradient go-do state is used.
        if (SpWishList.getTodayWish()) {
            tvDailyWishList.setText("去领取");
            tvDailyWishList.setBackgroundResource(R.drawable.shape_color_red);
        } else {
            tvDailyWishList.setText("去完成");
            tvDailyWishList.setBackgroundResource(R.drawable.shape_color_gradient);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request and result codes are 33 are 500 added with the bind-phone
        // score type.
        if (requestCode == 33 && resultCode == 33) {
            ScoreModel.getInstance().addScore(getActivity(), ScoreModel.ID_ADD_SCORE_4, "500", ScoreModel.TYPE_SCORE_BIND_PHONE, bean -> {
                if (AdConfig.OPEN_AD) {
                    DialogUtil.showLoopDialog(MineFragment.this.getContext(), bean.getRewardScore(),
                            false);
                } else {
                    // With ads off, dismissing the result dialog finishes the host activity.
                    DialogUtil.showFreeDialog(getContext(), "获得钻石" + bean.getRewardScore(), "知道了", () -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasReplyInfoEvent(HasReplyInfoEvent event) {

    }

    /**
     * Starts LoginActivity directly; no dialog is shown here.
     */
    private void showLoginDialog() {
        LoginActivity.start(getActivity());
    }

    /**
     * With ads on, the channel from ChannelPlug is compared with one literal channel name: a match
     * opens the service screen directly, and any other channel first shows a prompt whose confirm
     * opens it. With ads off it opens directly. TextUtils.equals returns false for a null channel.
     */
    private void startCustomerService() {
        if (AdConfig.OPEN_AD) {
            if (TextUtils.equals(ChannelPlug.getChannel(getContext()), "vivo")) {
                openCustomer();
            } else {
                DialogUtil.showSimpleAlertDialog(getActivity(), "观看广告进入客服中心", R.mipmap.ic_mine_service, "立即观看", false,
                        o -> openCustomer());
            }
        } else {
            openCustomer();
        }
    }

    private void openCustomer() {
        toLinkPageNormal(CustomerServiceActivity.class);
    }

    /**
     * Logged in, it fills the name and avatar and toggles the binding prompt by login platform.
     * Logged out, it shows the login prompt text and a placeholder icon but leaves the binding
     * views as they were. Score and activity are refreshed in both cases.
     */
    @SuppressLint("SetTextI18n")
    private void initUserInfo() {
        if (SpUser.checkLogin()) {
            mTvName.setText(SpUser.getUserInfo().getName());
            String iconUrl = SpUser.getUserInfo().getIconUrl();
            ImageUtils.loadImgByUrl(mIvHead, iconUrl);
            if (SpUser.getUserInfo().getLoginPlatform() == LoginPlatform.QQ
                    || SpUser.getUserInfo().getLoginPlatform() == LoginPlatform.Wechat) {
                tvBindingTip.setVisibility(View.GONE);
                ivBindingAccount.setVisibility(View.GONE);
            } else {
                tvBindingTip.setVisibility(View.VISIBLE);
                ivBindingAccount.setVisibility(View.VISIBLE);
            }
        } else {
            mTvName.setText("点击登录");
            mIvHead.setImageResource(R.mipmap.ic_bind_account);
        }
        // The score text comes from SpScore.getNoZeroScoreStr, while activity is written as the
        // plain integer.
        mTvScore.setText(SpScore.getNoZeroScoreStr());
        mTvActive.setText(String.valueOf(SpActive.getActive()));
    }

    private void openSignInDialog() {
        // The callback passed is empty, so nothing here reacts after the sign-in data query; the
        // cast requires a BaseActivity host.
        SignHelper.querySignData(((BaseActivity) getActivity()), () -> {
        });
    }

    /**
     * 分享
     */
    private void shareApp() {
        // Each override only calls super, so result, error and cancel handling is entirely
        // UmShareListener's.
        UmSharePlug.getInstance().share(getActivity(), new UmShareListener(getActivity()) {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                super.onResult(share_media);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                super.onError(share_media, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                super.onCancel(share_media);
            }
        });
    }

    /**
     * Delivered on the main thread because the handlers below touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        initUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyTaskStatusEvent(DailyTaskStatusEvent event) {
        initTask();
    }

    /**
     * The badge visibility follows the event's flag directly on each post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedPointEvent(RedPointEvent event) {
        if (event.isRedPoint()) {
            tvRedPoint.setVisibility(View.VISIBLE);
        } else {
            tvRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made in screens opened from here, such as
        // wheel draws or a completed wish.
        initUserInfo();
        initTask();
        try {
            // Auto-play resumes only when ads are on, because the banner is never configured
            // otherwise; exceptions are printed and ignored.
            if (AdConfig.OPEN_AD) {
                mBanner.startAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (AdConfig.OPEN_AD) {
                // Stopping in onStop pairs with the restart in onResume.
                mBanner.stopAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration pairs with the register call in initLayout, ending event delivery to this
        // fragment.
        EventBusHelper.unregister(this);
    }
}
