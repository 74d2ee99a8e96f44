/*
 * Tests EmergentRetryInterceptor in a real OkHttpClient whose next interceptor is a stub that
 * records each URL. A normal or empty body passes through after one request. A body carrying the
 * failure marker makes the interceptor resend the same path and query to the backup host and close
 * the failed body. It also switches the global BASE_URL and HOST_PROMISUS in BaseHttpConfig. The
 * hosts are put back after each test because they are shared static state.
 */
package com.pritania.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sw.basiclib.http.BaseHttpConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ForwardingSource;
import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class EmergentRetryInterceptorTest {
    /**
     * Captured per test instance, before any call changes the statics, so restoreHosts can undo
     * the switch.
     */
    private final String baseUrl = BaseHttpConfig.BASE_URL;
    private final String promisus = BaseHttpConfig.HOST_PROMISUS;
    /**
     * Set when the first response body's source is closed.
     */
    private boolean firstClosed;

    @After
    public void restoreHosts() {
        BaseHttpConfig.BASE_URL = baseUrl;
        BaseHttpConfig.HOST_PROMISUS = promisus;
    }

    /** Answers the first request with firstBody and any later one with "ok", recording each URL. */
    private String call(String firstBody, List<String> urls) throws Exception {
        // The interceptor under test is added first, so its proceed calls reach the stub.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EmergentRetryInterceptor())
                .addInterceptor(chain -> {
                    urls.add(chain.request().url().toString());
                    // The first request gets firstBody; any resend gets resultCode 1, which lets
                    // the test tell the two answers apart.
                    String body = urls.size() == 1 ? firstBody : "{\"resultCode\":1}";
                    ResponseBody plain = ResponseBody.create(body, MediaType.get("application/json"));
                    // Captured as a final local so the close override knows whether it wraps the
                    // first response.
                    boolean first = urls.size() == 1;
                    // The first body records being closed
                    ResponseBody tracked = ResponseBody.create(plain.contentType(), plain.contentLength(), Okio.buffer(new ForwardingSource(plain.source()) {
                        @Override
                        public void close() throws IOException {
                            firstClosed |= first;
                            super.close();
                        }
                    }));
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(tracked).build();
                }).build();
        // try-with-resources closes the returned response after its body has been read as a
        // string.
        try (Response response = client.newCall(new Request.Builder().url("http://www.appserver.example/app/getNewSigns?x=1").build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void normalAnswerIsReturnedOnceAndStaysReadable() throws Exception {
        List<String> urls = new ArrayList<>();
        assertEquals("{\"resultCode\":0}", call("{\"resultCode\":0}", urls));
        assertEquals(1, urls.size());
        // A normal answer leaves BASE_URL unchanged.
        assertEquals(baseUrl, BaseHttpConfig.BASE_URL);

        // An empty answer is returned as it is, not sent again
        urls.clear();
        assertEquals("", call("", urls));
        assertEquals(1, urls.size());
    }

    @Test
    public void failureMarkerResendsSamePathToBackupHost() throws Exception {
        List<String> urls = new ArrayList<>();
        assertEquals("{\"resultCode\":1}", call("HTTPFAILED: down", urls));
        // The second recorded URL is the resend: same path and query on the backup host.
        assertEquals("https://backup-api.example/app/getNewSigns?x=1", urls.get(1));
        // The failed first body must have been closed before the retry result came back.
        assertTrue(firstClosed);
        // After a failure the promisus host becomes the emergent one and BASE_URL points at the
        // backup host.
        assertEquals(BaseHttpConfig.HOST_EMERGENT_PROMISUS, BaseHttpConfig.HOST_PROMISUS);
        assertEquals("https://backup-api.example/", BaseHttpConfig.BASE_URL);
    }
}
