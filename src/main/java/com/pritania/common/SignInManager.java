package com.pritania.common;

import android.app.Activity;

import com.pritania.entity.SignDataBean;
import com.pritania.model.SignInModel;
import com.sw.basiclib.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local part of the seven-day sign-in: today's counts of watched videos (sign and make-up sign)
 * and the reward statuses of days 6 and 7 (0 none, 1 to receive, 2 received).
 */
public class SignInManager {
    private static final String SIGN_IN_VIDEOS = "SIGN_IN_VIDEOS";
    private static final String SUP_SIGN_IN_VIDEOS = "SUP_SIGN_IN_VIDEOS";
    private static final String STATUS_RECEIVE_6_DAYS = "STATUS_RECEIVE_6_DAYS";
    private static final String STATUS_RECEIVE_7_DAYS = "STATUS_RECEIVE_7_DAYS";
    private static final SignInManager instance = new SignInManager();

    public static SignInManager getInstance() {
        return instance;
    }

    public int getSignInVideosTimes() {
        return getTodayTimes(SIGN_IN_VIDEOS);
    }

    public void addSignInVideosTimes() {
        addTodayTimes(SIGN_IN_VIDEOS);
    }

    public int getSupSignInVideosTimes() {
        return getTodayTimes(SUP_SIGN_IN_VIDEOS);
    }

    public void addSupSignInVideosTimes() {
        addTodayTimes(SUP_SIGN_IN_VIDEOS);
    }

    public int getStatusReceive6Days() {
        return (int) SPUtils.get(STATUS_RECEIVE_6_DAYS, 0);
    }

    public void setStatusReceive6Days(int status) {
        SPUtils.put(STATUS_RECEIVE_6_DAYS, status);
    }

    public int getStatusReceive7Days() {
        return (int) SPUtils.get(STATUS_RECEIVE_7_DAYS, 0);
    }

    public void setStatusReceive7Days(int status) {
        SPUtils.put(STATUS_RECEIVE_7_DAYS, status);
    }

    /**
     * Called after a sign request succeeded: reads the new day count for updateReceiveStatus.
     */
    public void signIn(Activity activity) {
        SignInModel.getInstance().getSigns(activity, this::updateReceiveStatus);
    }

    /**
     * After a sign or make-up sign: when it reached day 6 or day 7, that day's reward is ready to
     * receive.
     */
    public void updateReceiveStatus(SignDataBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getSign() == 6) {
            setStatusReceive6Days(1);
        } else if (bean.getSign() == 7) {
            setStatusReceive7Days(1);
        }
    }

    // The counts are today's: a count stored on another day reads as 0.
    private int getTodayTimes(String key) {
        if (!today().equals(SPUtils.get(key + "_DATE", ""))) {
            return 0;
        }
        return (int) SPUtils.get(key, 0);
    }

    private void addTodayTimes(String key) {
        int times = getTodayTimes(key) + 1;
        SPUtils.put(key + "_DATE", today());
        SPUtils.put(key, times);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
