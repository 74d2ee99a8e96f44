package com.sw.basiclib.cache.score;

import com.sw.basiclib.utils.SPUtils;

/**
 * The user's diamonds (score), as the server last reported them.
 */
public class SpScore {
    private static final String SCORE = "SCORE";

    public static double getScore() {
        return (double) SPUtils.get(SCORE, 0d);
    }

    public static void saveScore(double score) {
        SPUtils.put(SCORE, score);
    }

    /**
     * The score without a trailing ".0": 1200.0 reads "1200", 12.5 reads "12.5".
     */
    public static String getNoZeroScoreStr() {
        double score = getScore();
        return score == (long) score ? String.valueOf((long) score) : String.valueOf(score);
    }
}
