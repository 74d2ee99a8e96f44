/*
 * Fetches a user's identity from QQ or WeChat through UMShareAPI and turns the returned map into a
 * ThreePlatformUserInfoEntity for the listener. The activity passed in must forward its
 * onActivityResult here, because the platform's answer comes back through that activity.
 */
package com.pritania.plugs.login;

import android.app.Activity;
import android.content.Intent;

import com.sw.basiclib.enums.LoginPlatform;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Asks QQ or WeChat for the user's identity.
 */
public class UmThreePlatformAuthManager {
    private final Activity activity;

    public UmThreePlatformAuthManager(Activity activity) {
        this.activity = activity;
    }

    public void auth(LoginPlatform platform, OnAuthListener listener) {
        // Any platform other than QQ is sent to WeChat.
        SHARE_MEDIA media = platform == LoginPlatform.QQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> data) {
                // Reads the uid, name and iconurl keys; a key missing from the map gives null in
                // the entity.
                listener.onAuth(new ThreePlatformUserInfoEntity(data.get("uid"), data.get("name"), data.get("iconurl"), platform));
            }

            // Errors and cancels return without calling the listener, so the caller gets no reply
            // in those cases.
            @Override
            public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int action) {
            }
        });
    }

    /**
     * Hands the activity result to UMShareAPI so that getPlatformInfo can reach onComplete.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public interface OnAuthListener {
        void onAuth(ThreePlatformUserInfoEntity entity);
    }
}
