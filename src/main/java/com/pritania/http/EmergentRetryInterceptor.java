/*
 * Scans each response body for failure markers; on a match it points the shared base URL and
 * promisus host at their emergency values and sends the same request once more to that host. The
 * body is fully buffered and read from a copy, so a response passed through still has its body
 * unread. In the failure case only the resent response is returned, and it is not checked again.
 */
package com.pritania.http;

import android.text.TextUtils;

import com.pritania.util.log.KLog;
import com.sw.basiclib.http.BaseHttpConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

class EmergentRetryInterceptor implements Interceptor {
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 拦截请求
        Request request = chain.request();
        //接受响应
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // A content type with no charset parameter keeps UTF-8; for example,
                // application/json is decoded as UTF-8.
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        String bufferStr = "";
        if (contentType != null) {
            bufferStr = buffer.clone().readString(charset);
        }

        // Without a content type the text stays empty, and the response is returned as it is.
        if (TextUtils.isEmpty(bufferStr)) {
            return response;
        }
        KLog.e("fuck===" + bufferStr);
        // Switch to the emergency host when the response signals a failure
        boolean toDisable = bufferStr.trim().contains("HTTPFAILED:") || bufferStr.trim().contains("\"status\":");
        if (toDisable) {
            Request.Builder builder = request.newBuilder();
            HttpUrl httpUrl = request.url();
            // These are static fields, so every later reader of them sees the emergency host as
            // well, not only this retry.
            BaseHttpConfig.BASE_URL = "https://backup-api.example/";
            BaseHttpConfig.HOST_PROMISUS = BaseHttpConfig.HOST_EMERGENT_PROMISUS;
            HttpUrl myUrl = HttpUrl.parse(BaseHttpConfig.BASE_URL);
            // Only scheme, host and port are replaced; the original path, query and headers stay
            // as they were.
            HttpUrl realUrl = httpUrl.newBuilder().scheme(myUrl.scheme()).host(myUrl.host())
                    .port(myUrl.port()).build();
            //创建一个新的request
            Request newRequest = builder.url(realUrl).build();
            KLog.e("fuck===hhhhhh");
            // The first response has to be closed before the chain proceeds a second time.
            response.close();
            return chain.proceed(newRequest);
        }
        return response;
    }
}
