/*
 * Drives the money-exchange form end to end against the backend replacement. It checks the
 * validation toasts, the platform picker and the rule link into H5Activity. It then checks a
 * successful submit, which records an order on the server-side user, posts one RefreshSignInEvent
 * and starts RankingActivity with that order's id. A second instance opened with from=1 checks
 * that leaving asks first through the exit dialog. The test registers itself on the event bus
 * before the submit and unregisters after it, so refreshEvents counts only that submit's events.
 */
package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.cache.token.SpToken;
import com.pritania.common.SignInManager;
import com.pritania.event.EventBusHelper;
import com.pritania.event.RefreshSignInEvent;
import com.pritania.server.BackendServer;
import com.pritania.server.User;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MoneyExchangeInfoActivityTest {
    /**
     * Incremented by onRefresh while this test is registered; exactly one event is expected from
     * one successful exchange.
     */
    private int refreshEvents;

    /**
     * greenrobot EventBus looks subscriber methods up by this annotation; without it, registering
     * this object fails because the class has no subscriber methods.
     */
    @Subscribe
    public void onRefresh(RefreshSignInEvent event) {
        refreshEvents++;
    }

    /** Butterknife lets a click through only once the looper ran after the last one. */
    private static void click(View view) {
        // Idling first lets the previous click's pending re-enable run; without it this click
        // would be swallowed and the next toast assertion would read the earlier toast.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The title bar's back arrow. */
    private static View arrow(MoneyExchangeInfoActivity page) {
        // Scans toolbar children in order and returns the first ImageButton; the loop has no
        // bound, so it relies on the toolbar holding one.
        for (int i = 0; ; i++) if (page.mToolbar.getChildAt(i) instanceof ImageButton) return page.mToolbar.getChildAt(i);
    }

    /** Taps a button of the leave dialog once it is drawn, then lets it go. */
    private static void answerExit(MoneyExchangeInfoActivity page, int button) {
        String tag = "ExitCriticalExchangeDialog";
        // Waits for both the fragment and its view, because the button lookup below goes through
        // getView().
        TestSupport.await(() -> {
            Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        // The dialog being up while the page is not finishing shows that leaving was deferred to
        // the dialog.
        assertFalse(page.isFinishing());
        page.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(button).performClick();
        // Waiting until the tag is gone makes sure the next back or arrow press opens a new dialog
        // rather than finding this one.
        TestSupport.await(() -> page.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }

    @Test
    public void exchangeSixtyVouchers() {
        BackendServer server = TestSupport.server();
        TestSupport.login();
        User user = server.user(SpToken.getToken());
        EventBusHelper.register(this);
        MoneyExchangeInfoActivity page = Robolectric.buildActivity(MoneyExchangeInfoActivity.class).setup().get();
        // Both the account and the agreement are missing here; the account message wins, so the
        // account is checked first.
        page.cbAgree.setChecked(false);
        page.tvConfirm.performClick();
        assertEquals("请输入账号信息", ShadowToast.getTextOfLatestToast());
        page.etAccount.setText("10086");
        click(page.tvConfirm);
        assertEquals("请先阅读并同意《兑换规则》", ShadowToast.getTextOfLatestToast());

        // The picker: 微信, then the finish icon
        click(page.findViewById(R.id.cl_info_platform));
        // The picker is a plain Dialog, not a fragment, so Robolectric's latest-dialog record
        // finds it.
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> rows = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches substrings without regard to case; the first match in
        // traversal order is tapped.
        picker.getWindow().getDecorView().findViewsWithText(rows, "微信", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        picker.findViewById(R.id.iv_finish).performClick();
        assertEquals("微信", page.tvPlatform.getText().toString());

        // The rule link opens its page in H5Activity
        click(page.findViewById(R.id.tv_exchange_rule));
        // getNextStartedActivity removes the intent from the queue, so the later call sees the
        // RankingActivity intent rather than this one.
        Intent rule = shadowOf(page).getNextStartedActivity();
        String url = rule.getStringExtra(H5Activity.KEY_URL);
        assertTrue(url.contains("ticket_rule_zs_"));
        // Building H5Activity from the same intent checks that it loads exactly this URL into the
        // WebView it adds as fl_content's first child.
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, rule).setup().get();
        WebView web = (WebView) ((FrameLayout) h5.findViewById(R.id.fl_content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        page.cbAgree.setChecked(true);
        click(page.tvConfirm);
        // Awaiting runs the looper, so the server's answer is delivered and the page finishes.
        TestSupport.await(page::isFinishing);
        EventBusHelper.unregister(this);
        // TestSupport.server() reset the server and the login created this user, so index 0 is the
        // order just sent.
        JsonObject order = user.orders.get(0);
        assertEquals("2", order.get("type").getAsString());
        assertEquals("10086", order.get("account").getAsString());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, SignInManager.getInstance().getStatusReceive6Days());
        assertEquals(1, refreshEvents);
        Intent ranking = shadowOf(page).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
        // The ranking screen receives the server-assigned order id as its "id" extra.
        assertEquals(order.get("id").getAsInt(), ranking.getIntExtra("id", 0));

        // Opened from the diamond exchange (from 1), leaving by the back key or the arrow asks
        // first: 继续兑换 stays, 狠心离开 leaves
        Intent from1 = new Intent(RuntimeEnvironment.getApplication(), MoneyExchangeInfoActivity.class).putExtra("from", 1);
        MoneyExchangeInfoActivity asked = Robolectric.buildActivity(MoneyExchangeInfoActivity.class, from1).setup().get();
        asked.onBackPressed();
        // tv_dialog_confirm is 继续兑换: the page stays. The same check is then repeated through the
        // toolbar arrow.
        answerExit(asked, R.id.tv_dialog_confirm);
        arrow(asked).performClick();
        answerExit(asked, R.id.tv_dialog_confirm);
        assertFalse(asked.isFinishing());
        arrow(asked).performClick();
        // tv_dialog_cancel is 狠心离开, after which the page finishes.
        answerExit(asked, R.id.tv_dialog_cancel);
        assertTrue(asked.isFinishing());
    }
}
