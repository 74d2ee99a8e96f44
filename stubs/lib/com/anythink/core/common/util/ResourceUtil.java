// Stand-in for the AnyThink ad SDK's resource lookup: a resource id by name in the app's package.
package com.anythink.core.common.util;

import android.content.Context;

public class ResourceUtil {
    public static int getResId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
