package com.pritania.util.freeskin;

import com.pritania.config.APP;
import com.pritania.config.ConfigManager;

public class FreeSkinHelper {

    /**
     * The raffle pool entry is shown in the FreeSkin app only.
     */
    public static boolean isShow() {
        return ConfigManager.app == APP.FreeSkin;
    }
}
