/*
 * Base share listener that shows a toast for each outcome, success, failure or cancel, while start
 * does nothing. A subclass that overrides one of these methods loses its toast unless it calls
 * super.
 */
package com.pritania.plugs.share;

import android.app.Activity;

import com.silas.toast.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share result listener that tells the user the outcome; subclasses add to it.
 */
public class UmShareListener implements UMShareListener {
    public UmShareListener(Activity activity) {
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.show("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.show("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.show("分享取消");
    }
}
