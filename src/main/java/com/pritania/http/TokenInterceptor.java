/*
 * Builds a body-level OkHttp logging interceptor whose logger scans each logged line for a
 * token-expiry marker and, when it finds one, logs in again. A signed-in user logs in again with
 * stored profile data; otherwise a tourist login is made from the device id and a generated uid. A
 * successful login response updates the stored user, token, score and activity and refreshes the
 * matching application state. The request that received the expiry message is not retried.
 */
package com.pritania.http;

import com.pritania.MyApplication;
import com.pritania.cache.token.SpToken;
import com.pritania.entity.LoginBean;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.util.CommonUtil;
import com.pritania.util.DeviceUtils;
import com.pritania.util.LoginUtil;
import com.sw.basiclib.cache.active.SpActive;
import com.sw.basiclib.cache.score.SpScore;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.basiclib.enums.LoginPlatform;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import okhttp3.Call;
import okhttp3.logging.HttpLoggingInterceptor;

public class TokenInterceptor {

    public HttpLoggingInterceptor interceptor() {
        //进行网络请求打印,方便调试
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            try {
                if (message.contains("token失效")) {
                    // Builds the login entity from the stored user info, keeping the same uid,
                    // name, icon and platform.
                    if (SpUser.checkLogin()) {
                        login(new ThreePlatformUserInfoEntity(SpUser.getUserInfo().getUid(), SpUser.getUserInfo().getName(), SpUser.getUserInfo().getIconUrl(), SpUser.getUserInfo().getLoginPlatform()));
                    } else {
                        login(new ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(MyApplication.getAppContext()), CommonUtil.genUid(), "http://assets.example/static/head/pink_head_default.png", LoginPlatform.Tourist));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;

    }

    /**
     * Posts the login parameters built from the entity; only a result code of 1 with a non-null
     * body changes stored state.
     */
    private void login(ThreePlatformUserInfoEntity entity) {
        MyHttpUtil.post(HttpAPI.URL_LOGIN, LoginUtil.getLoginParameter(entity, MyApplication.getAppContext()))
                .execute(new ClassCallBack<Result<LoginBean>>() {
                    @Override
                    public void onResponse(Result<LoginBean> result, int id) {
                        if (result.getResultCode() == 1) {
                            if (result.getResultBody() != null) {
                                // The stored user keeps the entity's id, icon and platform, but
                                // takes uid, registration time, name and phone from the server
                                // reply.
                                SpUser.saveUserInfo(new UserInfoEntity(entity.getId(), result.getResultBody().getUid(), result.getResultBody().getRegTime(), result.getResultBody().getName(), result.getResultBody().getTelephone(), entity.getIconUrl(), entity.getLoginPlatform()));
                                SpToken.saveToken(result.getResultBody().getToken());
                                SpScore.saveScore(result.getResultBody().getIntegral());
                                // Each save comes before its matching update call, so the
                                // application reads values that were just stored.
                                MyApplication.updateScore();
                                SpActive.saveActive(result.getResultBody().getActivity());
                                MyApplication.updateActive();
                            }
                        }
                    }

                    // Failures are ignored, so the old token stays until another expiry message
                    // triggers a new attempt.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
