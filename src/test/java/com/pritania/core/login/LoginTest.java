/*
 * Covers the login flow against the backend replacement. Tapping the QQ button on LoginActivity
 * stores user info, score and activity from the server's user and posts LoginStatusEvent. A
 * rejected login toasts the server's message and leaves isLogin unset, while a failed request sets
 * it false. A request made with a token the server does not know leads to a fresh login that keeps
 * the same uid and user id. Only the first test registers this object on the event bus, to record
 * the login event.
 */
package com.pritania.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.pritania.R;
import com.pritania.TestSupport;
import com.pritania.cache.token.SpToken;
import com.pritania.event.EventBusHelper;
import com.pritania.event.LoginStatusEvent;
import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.server.BackendServer;
import com.pritania.server.User;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.basiclib.enums.LoginPlatform;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private boolean loginEvent;

    @Subscribe
    public void onLogin(LoginStatusEvent event) {
        loginEvent = true;
    }

    @Test
    public void qqLoginStoresUserTokenScoreAndActivity() {
        BackendServer server = TestSupport.server();
        EventBusHelper.register(this);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first child of fl_content's first child is tapped; the assertions below show it is
        // the QQ login.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fl_content)).getChildAt(0);
        buttons.getChildAt(0).performClick();
        // The login activity finishes after the login is stored, which makes isFinishing the wait
        // condition.
        TestSupport.await(activity::isFinishing);

        User user = server.user(SpToken.getToken());
        UserInfoEntity info = SpUser.getUserInfo();
        assertEquals(user.openId, info.getUid());
        assertTrue(info.getUid().startsWith("qq_"));
        assertEquals(user.uid, info.getUserId());
        assertEquals(LoginPlatform.QQ, info.getLoginPlatform());
        // A delta of 0 demands an exact match between the server's integral and the stored score.
        assertEquals(user.integral, SpScore.getScore(), 0);
        assertEquals(user.activity, SpActive.getActive());
        assertTrue(loginEvent);
        EventBusHelper.unregister(this);
    }

    @Test
    public void rejectedLoginToastsServerMessageAndNetworkErrorSetsFalse() {
        BackendServer server = TestSupport.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel model = new LoginViewModel();
        // A null open id makes the server reject the login with a message; isLogin stays null, so
        // neither true nor false was set.
        model.login(new ThreePlatformUserInfoEntity(null, "x", "", LoginPlatform.QQ), activity);
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录信息不全", ShadowToast.getTextOfLatestToast());
        assertNull(model.isLogin().getValue());

        // Only the login request fails, so isLogin becomes false and the retry toast shows.
        server.failNext(HttpAPI.URL_LOGIN);
        model.login(new ThreePlatformUserInfoEntity("id", "x", "", LoginPlatform.QQ), activity);
        TestSupport.await(() -> model.isLogin().getValue() != null);
        assertFalse(model.isLogin().getValue());
        assertEquals("登录失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUser.checkLogin());
    }

    @Test
    public void invalidTokenMakesTokenInterceptorLogInAgain() {
        BackendServer server = TestSupport.server();
        TestSupport.login();
        UserInfoEntity before = SpUser.getUserInfo();
        // The server does not know "stale", so server.user(SpToken.getToken()) stays null until a
        // new token is saved.
        SpToken.saveToken("stale");
        // Both callbacks are empty: only the re-login this request sets off is under test.
        MyHttpUtil.post(HttpAPI.URL_GET_SIGN, new HashMap<>()).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
        // A token the server recognises means the token interceptor logged in again and saved the
        // new token.
        TestSupport.await(() -> server.user(SpToken.getToken()) != null);
        UserInfoEntity after = SpUser.getUserInfo();
        // The re-login keeps the same identity: uid and user id match those from before, and the
        // user id matches the server's record for the new token.
        assertEquals(before.getUid(), after.getUid());
        assertEquals(before.getUserId(), after.getUserId());
        assertEquals(server.user(SpToken.getToken()).uid, after.getUserId());
    }
}
