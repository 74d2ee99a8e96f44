/*
 * Asks the server for version info with an empty request and compares the returned versionCode
 * with the app's own. Only a higher server code shows a tip dialog, whose confirm opens the
 * returned url.
 */
package com.pritania.core.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.pritania.dialog.SimpleTipDialog;
import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.pritania.util.AppUtils;
import com.pritania.util.DialogUtil;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;

import okhttp3.Call;

public class UpdateViewModel extends ViewModel {

    /**
     * Offers the update when the server has a newer version code than the app; else nothing.
     */
    public void getVersionInfo(Activity activity) {
        MyHttpUtil.post(HttpAPI.URL_GET_VERSION_INFO, new HashMap<>()).execute(new ClassCallBack<Result<VersionInfo>>() {
            @Override
            public void onResponse(Result<VersionInfo> response, int id) {
                if (response == null || response.getResultCode() != 1 || response.getResultBody() == null) return;
                VersionInfo info = response.getResultBody();
                // An equal code counts as up to date. For example, server 12 and app 12 returns
                // here, while server 13 and app 12 shows the dialog.
                if (info.versionCode <= AppUtils.getVersionCode(activity)) return;
                // The title joins 发现新版本 with versionName, and the content is shown as the dialog
                // body.
                DialogUtil.showSimpleTipDialog(activity, "发现新版本" + info.versionName, info.content, "立即更新", new SimpleTipDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        // Opens the url with ACTION_VIEW, so whichever app handles that link on
                        // the device receives it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Decoded answer body. versionCode decides, and the other fields are only displayed or opened.
     */
    private static class VersionInfo {
        int versionCode;
        String versionName;
        String url;
        String content;
    }
}
