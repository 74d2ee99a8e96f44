/*
 * At process start, onCreate stores this Application as the shared context, initialises SPUtils
 * and ToastUtil with it, and registers one lifecycle helper for all activities. The rest is static
 * state that any code can reach. getAppContext returns null until onCreate has run. The two update
 * methods write into whichever TextView was last registered, and read the value from SpScore or
 * SpActive on each call.
 */
package com.pritania;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.silas.toast.ToastUtil;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.utils.SPUtils;

/**
 * Holds the app context, the activity in front, and the score and activity views of the "我的"
 * tab so that any screen can refresh them after a change.
 */
public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    @SuppressLint("StaticFieldLeak")
    private static TextView mineScoreTv;
    @SuppressLint("StaticFieldLeak")
    private static TextView tvActiveMine;
    /**
     * Created with the class and registered in onCreate, so getActivityLifecycleHelper always
     * returns this same instance.
     */
    private static final ActivityLifecycleHelper activityLifecycleHelper = new ActivityLifecycleHelper();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        SPUtils.init(this);
        ToastUtil.init(this);
        registerActivityLifecycleCallbacks(activityLifecycleHelper);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        return activityLifecycleHelper;
    }

    public static void setMineScoreTv(TextView textView) {
        mineScoreTv = textView;
    }

    public static void updateScore() {
        // Does nothing until a view is registered; the text comes from SpScore's formatted score.
        if (mineScoreTv != null) mineScoreTv.setText(SpScore.getNoZeroScoreStr());
    }

    public static void setTvActiveMine(TextView textView) {
        tvActiveMine = textView;
    }

    public static void updateActive() {
        if (tvActiveMine != null) tvActiveMine.setText(String.valueOf(SpActive.getActive()));
    }

    /**
     * Keeps the activity that was last resumed.
     */
    public static class ActivityLifecycleHelper implements ActivityLifecycleCallbacks {
        /**
         * Replaced on each resume; the other callbacks leave it as it is, so it keeps the last
         * resumed activity even after that one pauses or is destroyed.
         */
        private Activity currentActivity;

        public Activity getCurrentActivity() {
            return currentActivity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
