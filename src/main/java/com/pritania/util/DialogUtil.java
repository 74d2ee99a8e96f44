package com.pritania.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.FragmentManager;

import com.pritania.MyApplication;
import com.pritania.R;
import com.pritania.activity.MoneyExchangeInfoActivity;
import com.pritania.advertisement.AdManage;
import com.pritania.common.SignInManager;
import com.pritania.config.Constant;
import com.pritania.core.raffle_pool.bean.RafflePoolLastDrawRecordBean;
import com.pritania.core.raffle_pool.dialog.RafflePoolOpenPrizeDialog;
import com.pritania.core.zero_bidding.dialog.ZeroBiddingFailureMoreDialog;
import com.pritania.core.zero_bidding.entity.OutBiddingInfo;
import com.pritania.core.zero_bidding.entity.ZeroBiddingSuccess;
import com.pritania.dialog.ExitCriticalExchangeDialog;
import com.pritania.dialog.PlainDialog;
import com.pritania.dialog.SimpleTipDialog;
import com.pritania.dialog.WarnRankingStrongDialog;
import com.pritania.entity.TowerPopEntity;
import com.pritania.plugs.CallBack;
import com.silas.toast.ToastUtil;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's small dialogs, all on the shared plain dialog (PlainDialog). A Context or Activity
 * passed in must be a FragmentActivity. The boolean of the reward dialogs plays the coin sound.
 */
public class DialogUtil {

    /**
     * Day-7 reward of the sign-in: choosing either gift marks it received (status 2). The manager
     * may be null (the sign-in passes the deprecated getFragmentManager()); then nothing opens.
     * The type (3 from the sign-in) is not used here.
     */
    public static void showChoiceWelfare(FragmentManager fragmentManager, int type) {
        if (fragmentManager == null) {
            return;
        }
        new PlainDialog("第7天奖励", "任选其一", Constant.SIXTY_TICKET_NAME, "钻石")
                .setOnCancel(() -> chooseWelfare(Constant.SIXTY_TICKET_NAME))
                .setOnConfirm(() -> chooseWelfare("钻石"))
                .setOnClose(() -> {
                })
                .show(fragmentManager);
    }

    private static void chooseWelfare(String welfare) {
        SignInManager.getInstance().setStatusReceive7Days(2);
        ToastUtil.show("已选择" + welfare);
    }

    public static void showExitCriticalExchangeDialog(Activity activity, ExitCriticalExchangeDialog.Listener listener) {
        new ExitCriticalExchangeDialog(listener).show(activity);
    }

    /**
     * Confirm opens the 60-voucher exchange with from 1 (leaving it then asks first).
     */
    public static void showScoreExchangeDialog(FragmentManager fragmentManager) {
        PlainDialog dialog = new PlainDialog("钻石兑换", "用钻石兑换" + Constant.SIXTY_TICKET_NAME, "取消", "去兑换");
        dialog.setOnConfirm(() -> MoneyExchangeInfoActivity.start(dialog.getActivity(), 1)).show(fragmentManager);
    }

    /**
     * An offer behind a reward video: confirm plays the video, and its reward calls the callback
     * with null. The flag is not used here.
     */
    public static void showSimpleAlertDialog(Activity activity, String title, int iconRes, String buttonText, boolean flag, CallBack callBack) {
        new PlainDialog(title, null, "取消", buttonText).setIcon(iconRes)
                .setOnConfirm(() -> AdManage.getInstance().showRewardVideoAd(activity, new RewardVideoAdCallBackImpls() {
                    @Override
                    public void onReward() {
                        callBack.call(null);
                    }
                }))
                .show(activity);
    }

    public static void showActiveLoopDialog(Context context, int amount, boolean sound) {
        showReward(context, "+" + amount + " 活跃度", sound);
    }

    public static void showLoopDialog(Context context, double score, boolean sound) {
        showReward(context, "+" + formatScore(score) + " 钻石", sound);
    }

    private static void showReward(Context context, String reward, boolean sound) {
        playCoinSound(sound);
        new PlainDialog("恭喜获得", reward, null, "知道了").show(context);
    }

    /**
     * One message and one button; onConfirm may be null.
     */
    public static void showFreeDialog(Context context, String msg, String buttonText, Runnable onConfirm) {
        new PlainDialog(null, msg, null, buttonText).setOnConfirm(onConfirm).show(context);
    }

    /**
     * Shows a reward just given and offers to double it: that choice plays a reward video, and
     * its reward runs onDouble.
     */
    public static void showDoubleKillDialog(FragmentManager fragmentManager, double rewardScore, boolean sound, Runnable onDouble) {
        playCoinSound(sound);
        PlainDialog dialog = new PlainDialog("恭喜获得", "+" + formatScore(rewardScore) + " 钻石", "直接收下", "看视频翻倍");
        dialog.setOnConfirm(() -> AdManage.getInstance().showRewardVideoAd(dialog.getActivity(), new RewardVideoAdCallBackImpls() {
            @Override
            public void onReward() {
                onDouble.run();
            }
        })).show(fragmentManager);
    }

    public static void showSimpleTipDialog(Activity activity, String title, String content, String confirmText, SimpleTipDialog.Listener listener) {
        new SimpleTipDialog(title, content, confirmText, listener).show(activity);
    }

    /**
     * The pop-up's ids are used by the caller's confirm.
     */
    public static void showWarnRankingStrongDialog(Activity activity, TowerPopEntity bean, WarnRankingStrongDialog.Listener listener) {
        new WarnRankingStrongDialog(listener).show(activity);
    }

    public static void showQuitDialog(Activity activity, CallBack callBack) {
        new PlainDialog("确定要退出吗？", null, "取消", "退出").setOnConfirm(() -> callBack.call(null)).show(activity);
    }

    public static void showRafflePoolOpenDialog(Activity activity, List<RafflePoolLastDrawRecordBean.RecordBean> records, RafflePoolOpenPrizeDialog.Listener listener) {
        new RafflePoolOpenPrizeDialog(records, listener).show(activity);
    }

    public static void showZeroBiddingFailureDialog(Activity activity, OutBiddingInfo.OutBiddingInfoBean bean) {
        new PlainDialog("竞拍失败", "你对「" + bean.getProductName() + "」的出价已被超越", null, "知道了").show(activity);
    }

    public static void showZeroBiddingFailureMoreDialog(Activity activity, List<OutBiddingInfo.OutBiddingInfoBean> list, ZeroBiddingFailureMoreDialog.Listener listener) {
        new ZeroBiddingFailureMoreDialog(list, listener).show(activity);
    }

    public static void showZeroBiddingSuccessDialog(Activity activity, ZeroBiddingSuccess.ZeroBiddingSuccessBean bean) {
        new PlainDialog("竞拍成功", "恭喜拍得「" + bean.getProductName() + "」\n" + timeLeft(bean.getEndTime()), null, "知道了")
                .show(activity);
    }

    public static void showZeroBiddingSuccessMoreDialog(Activity activity, List<ZeroBiddingSuccess.ZeroBiddingSuccessBean> list) {
        List<String> lines = new ArrayList<>();
        for (ZeroBiddingSuccess.ZeroBiddingSuccessBean bean : list) {
            lines.add(bean.getProductName() + "：" + timeLeft(bean.getEndTime()));
        }
        new PlainDialog("竞拍成功", "恭喜拍得以下商品", null, "知道了").setLines(lines).show(activity);
    }

    // Time left to claim, until endTime.
    private static String timeLeft(long endTime) {
        long minutes = Math.max(0, endTime - System.currentTimeMillis()) / 60000;
        return "请在" + minutes / 60 + "小时" + minutes % 60 + "分内领取";
    }

    private static String formatScore(double score) {
        return new DecimalFormat("0.##").format(score);
    }

    private static void playCoinSound(boolean play) {
        if (play) {
            // MediaPlayer.create returns null when the player cannot be created.
            MediaPlayer m = MediaPlayer.create(MyApplication.getAppContext(), R.raw.base_coin_drop);
            if (m != null)
                m.start();
        }
    }
}
