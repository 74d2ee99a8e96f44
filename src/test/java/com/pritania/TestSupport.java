package com.pritania;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pritania.core.login.LoginActivity;
import com.pritania.core.login.LoginViewModel;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.server.BackendServer;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.enums.LoginPlatform;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Test helpers: the backend replacement behind the proxy setting, a tourist login through the
 * app's own login path, and waiting for callbacks on the main looper.
 */
public class TestSupport {
    private static BackendServer server;

    /** The backend replacement, started once, set as the HTTP proxy, with fresh state. */
    public static BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
            BackendServer.useAsProxy(server);
        }
        server.reset();
        return server;
    }

    /** Logs a tourist in through LoginViewModel and waits until user and token are stored. */
    public static void login() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginViewModel().login(new ThreePlatformUserInfoEntity("device-test", "游客1", "", LoginPlatform.Tourist), activity);
        await(SpUser::checkLogin);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
