// Stand-in for the AnyThink (TopOn) ad SDK: the native ad container; no ad is ever loaded into it.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
