// Stand-in for the maker's ad wrappers: the plain placeholder view every ad stand-in shows instead of an ad.
package com.silas.advertisement.gromore;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {

    public static TextView create(Context context) {
        TextView tv = new TextView(context);
        tv.setText("广告");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setBackgroundColor(Color.LTGRAY);
        int pad = dp(context, 16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Replaces the container's views with a full-width placeholder of the given height (px or WRAP_CONTENT). */
    public static void put(ViewGroup container, int height) {
        container.removeAllViews();
        container.addView(create(container.getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
