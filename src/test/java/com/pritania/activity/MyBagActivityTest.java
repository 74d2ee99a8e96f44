/*
 * Checks MyBagActivity against the backend replacement. The tab set grows from three to four when
 * the server reports an old tower record and falls back to three when that query fails. The
 * expired entry shows only when the user has expired fragments. The fragment name and icon are
 * cached from the server's pack entry for the current platform id, and an ad view is placed in the
 * bag. setUp logs a tourist in and keeps that user's server-side record, so each test changes what
 * the server answers before opening a fresh activity.
 */
package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.cache.fragment.SpFragment;
import com.pritania.cache.token.SpToken;
import com.pritania.config.ConfigManager;
import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.pritania.server.BackendServer;
import com.pritania.server.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MyBagActivityTest {
    private BackendServer server;
    private User user;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.login();
        user = server.user(SpToken.getToken());
    }

    /**
     * Each call builds a new instance, so its start-up requests see the server state as it is at
     * that moment.
     */
    private static MyBagActivity open() {
        return Robolectric.buildActivity(MyBagActivity.class).setup().get();
    }

    @Test
    public void tabsFollowTheOldTowerRecordAndSwitchPages() {
        MyBagActivity plain = open();
        // The tab count is set only after the record query answers, hence the await rather than a
        // direct assertion.
        TestSupport.await(() -> plain.mTabLayout.getTabCount() == 3);

        user.hasOldTowerRecord = true;
        MyBagActivity bag = open();
        TestSupport.await(() -> bag.mTabLayout.getTabCount() == 4);
        String[] titles = {"全部", "碎片", "道具", "合成"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], bag.mTabLayout.getTabAt(i).getText().toString());
        }
        bag.mTabLayout.getTabAt(3).select();
        assertEquals(3, bag.vpPic.getCurrentItem());

        // A failed record query still gives the three plain tabs
        server.failNext(HttpAPI.URL_HAS_OLD_TOWER_RECORD);
        MyBagActivity failed = open();
        TestSupport.await(() -> failed.mTabLayout.getTabCount() == 3);
    }

    @Test
    public void expiredEntryShowsOnlyWithExpiredFragments() {
        // None: the server is held until the entry is made visible, so hiding it is the answer's doing
        MyBagActivity none;
        synchronized (server) {
            none = open();
            none.clRight.setVisibility(View.VISIBLE);
        }
        TestSupport.await(() -> none.clRight.getVisibility() == View.GONE);

        // One empty object is enough: the entry depends on the list not being empty, not on its
        // content.
        user.outTimeFragments.add(new JsonObject());
        MyBagActivity bag = open();
        TestSupport.await(() -> bag.clRight.getVisibility() == View.VISIBLE);
        assertEquals("已过期", bag.mTvTitleRight.getText().toString());
        // getCreatedFromResId shows which resource the symbol's drawable was loaded from.
        assertEquals(R.mipmap.ic_out_time, shadowOf(bag.ivSymbol.getDrawable()).getCreatedFromResId());
        bag.clRight.performClick();
        assertEquals(OverdueFragmentActivity.class.getName(),
                shadowOf(bag).getNextStartedActivity().getComponent().getClassName());

        // A failed query shows the network-lost toast.
        server.failNext(HttpAPI.URL_GET_OUT_TIME_FRAGMENT_RECORD);
        open();
        TestSupport.await(() -> "阿哦，网络丢失了~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fragmentNameAndIconComeFromPackJson() {
        String id = ConfigManager.getInstance().getPLATFORM_ID();
        // The test edits the server's pack data in place: it removes this platform's entry and
        // later puts the same object back.
        JsonObject pack = server.data().getAsJsonObject("pack");
        JsonObject app = pack.getAsJsonObject(id);
        // Without an entry for this platform nothing is stored
        pack.remove(id);
        open();
        // With nothing stored there is no value to await, so the test reads the app's private
        // static OkHttp client and waits until it has no running calls. The extra idle then
        // delivers any callback already posted to the main looper before the assertion.
        OkHttpClient client = ReflectionHelpers.getStaticField(MyHttpUtil.class, "client");
        TestSupport.await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpFragment.getImg().isEmpty());

        pack.add(id, app);
        open();
        TestSupport.await(() -> !SpFragment.getImg().isEmpty());
        assertEquals(app.get("name").getAsString(), SpFragment.getName());
        assertEquals(app.get("icon").getAsString(), SpFragment.getImg());
    }

    @Test
    public void adsGoIntoTheBag() {
        MyBagActivity bag = open();
        // mFlAd holds exactly one child, and the insert ad is the last child added to the content
        // root, with the text 广告.
        assertEquals(1, bag.mFlAd.getChildCount());
        ViewGroup content = bag.findViewById(android.R.id.content);
        TextView insert = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("广告", insert.getText().toString());
    }
}
