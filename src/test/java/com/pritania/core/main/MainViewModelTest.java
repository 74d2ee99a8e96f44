/*
 * Checks that fetching the common config stores the server's activityLimit under NEED_ACTIVE when
 * it is non-negative, and keeps the earlier stored value when the server later sends a negative
 * one.
 */
package com.pritania.core.main;

import static org.junit.Assert.assertEquals;

import com.pritania.TestSupport;
import com.pritania.server.BackendServer;
import com.sw.basiclib.cache.config.SpConfig;
import com.sw.basiclib.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    @Test
    public void commonConfigStoresOnlyANonNegativeActivityLimit() throws Exception {
        BackendServer server = TestSupport.server();
        server.data().getAsJsonObject("commonConfig").addProperty("activityLimit", 120);
        new MainViewModel().getCommonConfig();
        // The -1 default keeps the wait going until the fetch has actually written 120.
        TestSupport.await(() -> (int) SPUtils.get(SpConfig.NEED_ACTIVE, -1) == 120);

        server.data().getAsJsonObject("commonConfig").addProperty("activityLimit", -1);
        new MainViewModel().getCommonConfig();
        // Nothing observable changes when a negative limit is ignored, so the test sleeps to let
        // the second fetch finish before reading the stored value.
        Thread.sleep(500);
        TestSupport.await(() -> true);
        assertEquals(120, (int) SPUtils.get(SpConfig.NEED_ACTIVE, -1));
    }
}
