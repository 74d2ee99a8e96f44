package com.pritania.common;

import android.app.Activity;

import com.pritania.BaseActivity;
import com.pritania.entity.RewardScoreBean;
import com.pritania.model.ScoreModel;
import com.pritania.util.DialogUtil;

import java.util.Random;

/**
 * Random diamond rewards of the daily tasks.
 */
public class ScoreManager {
    private static final ScoreManager instance = new ScoreManager();
    private final Random random = new Random();

    public static ScoreManager getInstance() {
        return instance;
    }

    /**
     * A random reward of 100 to 500 diamonds; the caller sends it.
     */
    public double addRandomScore(Activity activity) {
        return 100 + random.nextInt(401);
    }

    /**
     * Doubles a reward already given: sends the same amount again and shows what came back.
     */
    public void addRandomScoreDouble(Activity activity, BaseActivity baseActivity, RewardScoreBean bean) {
        ScoreModel.getInstance().addScore(activity, ScoreModel.ID_ADD_SCORE_4, String.valueOf(bean.getRewardScore()),
                ScoreModel.TYPE_SCORE_1, result -> DialogUtil.showLoopDialog(baseActivity, result.getRewardScore(), false));
    }
}
