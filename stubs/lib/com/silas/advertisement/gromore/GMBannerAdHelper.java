// Stand-in for the maker's GroMore banner ad wrapper: shows a plain placeholder instead of an ad.
package com.silas.advertisement.gromore;

import android.app.Activity;
import android.widget.FrameLayout;

public class GMBannerAdHelper {
    /** height is in dp. */
    public static void showAd(Activity activity, String adId, FrameLayout container, int height) {
        AdPlaceholder.put(container, AdPlaceholder.dp(activity, height));
    }
}
