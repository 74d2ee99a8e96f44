package com.pritania.common;

import com.sw.basiclib.utils.SPUtils;

/**
 * Stored status of each reward ball, by ball number (0 when never set).
 */
public class BallManager {
    private static final BallManager instance = new BallManager();

    public static BallManager getInstance() {
        return instance;
    }

    public int getBallStatus(int ballNo) {
        return (int) SPUtils.get("BALL_STATUS_" + ballNo, 0);
    }

    public void saveBallStatus(int ballNo, int status) {
        SPUtils.put("BALL_STATUS_" + ballNo, status);
    }
}
