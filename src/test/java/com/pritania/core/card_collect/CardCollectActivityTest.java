/*
 * Exercises CardCollectActivity against the backend replacement. The nine logo counters must
 * mirror the server user's cards array, and each dig or rewarded video adds one card. The sign-in,
 * share and rules controls must open their dialog or activity. setUp logs a tourist in and keeps
 * its server-side User, so a test can set cards before open() builds the activity. digs(n) is the
 * shared wait condition: it checks the server's total and what the screen shows.
 */
package com.pritania.core.card_collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.activity.H5Activity;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Constant;
import com.pritania.server.BackendServer;
import com.pritania.server.User;
import com.sw.basiclib.advertisement.cache.SpAdShowTimes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CardCollectActivityTest {
    private User user;
    private CardCollectActivity card;

    @Before
    public void setUp() {
        BackendServer server = TestSupport.server();
        TestSupport.login();
        user = server.user(SpToken.getToken());
    }

    private void open() {
        // The committed binding throws at once if any bound view is missing or of another type
        card = Robolectric.buildActivity(CardCollectActivity.class).setup().get();
    }

    /**
     * Arrays.toString on the CharSequence array yields the same "[1, 0, …]" form it gives for the
     * int array, so the screen and the server can be compared as strings.
     */
    private String shown() {
        TextView[] logos = {card.tv_logo_1, card.tv_logo_2, card.tv_logo_3, card.tv_logo_4, card.tv_logo_5,
                card.tv_logo_6, card.tv_logo_7, card.tv_logo_8, card.tv_logo_9};
        return Arrays.toString(Arrays.stream(logos).map(TextView::getText).toArray());
    }

    private boolean digs(int n) {
        // The sum ties the check to the server having counted n cards, and the string ties the
        // screen to it. For example, cards 1..9 sum to 45 and must read "[1, 2, …, 9]" on the
        // logos.
        return Arrays.stream(user.cards).sum() == n && shown().equals(Arrays.toString(user.cards));
    }

    // Each click is followed by an idle: the binding's debouncing re-enables clicks from the main looper
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheUsersNineCounts() {
        // Set before open(), because the counts are fetched when the activity starts.
        user.cards = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
        open();
        TestSupport.await(() -> digs(45));
        assertTrue(card.mMarqueeView.getText().toString().contains("小鱼集到了春"));
        click(card.findViewById(R.id.fl_marquee));
        // Tapping the marquee toasts exactly its current text.
        assertEquals(card.mMarqueeView.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void digPanelsAndTargets() {
        open();
        TestSupport.await(() -> digs(0));
        // Each dig adds one card on the server; awaiting digs(1) then digs(2) requires the total
        // and every displayed cell to follow.
        click(card.findViewById(R.id.iv_dig));
        TestSupport.await(() -> digs(1));
        click(card.findViewById(R.id.iv_dig));
        TestSupport.await(() -> digs(2));

        click(card.findViewById(R.id.tv_select));
        assertEquals(View.VISIBLE, card.ll_select.getVisibility());
        click(card.findViewById(R.id.tv_finish));
        assertEquals(View.GONE, card.ll_select.getVisibility());
        // The same control toggles rl_my_card: the first tap shows it and the second hides it.
        click(card.tv_my_card);
        assertEquals(View.VISIBLE, card.rl_my_card.getVisibility());
        click(card.tv_my_card);
        assertEquals(View.GONE, card.rl_my_card.getVisibility());

        // A video is shown and its reward is one more dig
        int videos = SpAdShowTimes.getRewardVideoShowTime();
        click(card.mRlVideo);
        assertEquals(videos + 1, SpAdShowTimes.getRewardVideoShowTime());
        TestSupport.await(() -> digs(3));

        click(card.mRlSignIn);
        // The sign-in dialog is a fragment added under this tag; the add is not immediate, so it
        // is awaited.
        TestSupport.await(() -> card.getSupportFragmentManager().findFragmentByTag("SignInDialog") != null);

        click(card.mLlShare);
        Intent share = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        click(card.findViewById(R.id.tv_event_rules));
        Intent rules = shadowOf(card).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), rules.getComponent().getClassName());
        assertEquals(Constant.URL_GET_REWARD_RULE, rules.getStringExtra(H5Activity.KEY_URL));
    }
}
