// Stand-in for the maker's GroMore info-flow ad wrapper: shows a plain placeholder instead of an ad.
package com.silas.advertisement.gromore;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GMInfoFlowAdHelper {
    /** The container may be null: then nothing is shown. */
    public static void initAd(Activity activity, String adId, FrameLayout container) {
        if (container != null) AdPlaceholder.put(container, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
