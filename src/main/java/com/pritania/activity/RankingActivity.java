/*
 * Ranking page titled 排行榜. start opens it with the ints id and pid as extras "id" and "pid"; this
 * class does not read them.
 */
package com.pritania.activity;

import android.content.Context;
import android.content.Intent;

import com.pritania.PlainActivity;

public class RankingActivity extends PlainActivity {

    public RankingActivity() {
        super("排行榜");
    }

    public static void start(Context context, int id, int pid) {
        context.startActivity(new Intent(context, RankingActivity.class)
                .putExtra("id", id)
                .putExtra("pid", pid));
    }
}
