package com.pritania.cache.SpSign;

import com.sw.basiclib.utils.SPUtils;

/**
 * First-turn mark of the day-6 reward: 0 never exchanged, 1 the 60 vouchers were just exchanged,
 * 2 the gift box is shown from then on (SignInDialog).
 */
public class SpSign {
    private static final String FIRST_TURN = "SIGN_FIRST_TURN";

    public static int getFirstTurn() {
        return (int) SPUtils.get(FIRST_TURN, 0);
    }

    public static void setFirstTurn(int firstTurn) {
        SPUtils.put(FIRST_TURN, firstTurn);
    }
}
