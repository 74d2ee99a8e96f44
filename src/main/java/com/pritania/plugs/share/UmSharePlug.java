package com.pritania.plugs.share;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the app through Android's share sheet.
 */
public class UmSharePlug {
    private static final UmSharePlug instance = new UmSharePlug();

    public static UmSharePlug getInstance() {
        return instance;
    }

    public void share(Activity activity, UmShareListener listener) {
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\n每天签到领钻石，快来一起玩吧！");
        activity.startActivity(Intent.createChooser(intent, "分享"));
        // The chooser gives no result back, so the share counts as done once it is offered.
        listener.onResult(SHARE_MEDIA.MORE);
    }
}
