// Stand-in for the maker's TopOn info-flow ad wrapper: shows a plain placeholder instead of an ad.
package com.sw.advertisement.topon;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;
import com.silas.advertisement.gromore.AdPlaceholder;

public class TopOnInfoFlowAdHelper {
    public static void initAd(Activity activity, String adId, ATNativeAdView adView) {
        AdPlaceholder.put(adView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
