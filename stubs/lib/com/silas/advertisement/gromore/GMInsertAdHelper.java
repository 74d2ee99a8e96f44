// Stand-in for the maker's GroMore insert (interstitial) ad wrapper: a plain placeholder over the screen,
// closed by a tap.
package com.silas.advertisement.gromore;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;

public class GMInsertAdHelper {
    public static void showAd(Activity activity, String adId, RewardVideoAdCallBack cb) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        TextView ad = AdPlaceholder.create(activity);
        ad.setOnClickListener(v -> {
            content.removeView(ad);
            if (cb != null) cb.onAdComplete();
        });
        content.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (cb != null) cb.onAdShow();
    }
}
