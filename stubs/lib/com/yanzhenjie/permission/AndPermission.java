// Small replacement of the AndPermission library (com.yanzhenjie.permission) on androidx.core's permission calls
// and the activity's result registry.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AndPermission {

    private static final AtomicInteger seq = new AtomicInteger();

    public static boolean hasPermissions(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    /** True when a permission is denied and the system would show no rationale ("don't ask again"). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, String... permissions) {
        for (String p : denied(activity, permissions)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) return true;
        }
        return false;
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    private static List<String> denied(Context context, String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) list.add(p);
        }
        return list;
    }

    public static final class Request {
        private final Activity activity;
        private String[] permissions = new String[0];
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Activity activity) {
            this.activity = activity;
        }

        /** Runtime permissions are the only kind here. */
        public Request runtime() {
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request onGranted(Action<List<String>> action) {
            granted = action;
            return this;
        }

        public Request onDenied(Action<List<String>> action) {
            denied = action;
            return this;
        }

        /** Calls onGranted at once when all are held; otherwise asks the system and answers from its result. */
        public void start() {
            if (hasPermissions(activity, permissions)) {
                deliver();
                return;
            }
            // Unlike the library, which asks through an activity of its own and can show a
            // rationale first, this stub needs a ComponentActivity. It registers a one-time result
            // callback under a fresh key and unregisters it when the answer arrives.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "AndPermission#" + seq.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        deliver();
                    });
            launcher[0].launch(permissions);
        }

        private void deliver() {
            List<String> no = denied(activity, permissions);
            if (no.isEmpty()) {
                if (granted != null) granted.onAction(Arrays.asList(permissions));
            } else if (denied != null) {
                denied.onAction(no);
            }
        }
    }
}
