/*
 * Builds a column of login buttons, one per platform, inside fl_content of the base layout. A
 * click starts third-party auth for that platform, and the entity it returns goes to
 * LoginViewModel.login with this activity. The screen observes isLogin and closes once it becomes
 * true.
 */
package com.pritania.core.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.pritania.PlainActivity;
import com.pritania.R;
import com.pritania.plugs.login.UmThreePlatformAuthManager;
import com.sw.basiclib.enums.LoginPlatform;

/**
 * Logs in with QQ or WeChat, and closes once the login is stored.
 */
public class LoginActivity extends PlainActivity {
    private UmThreePlatformAuthManager authManager;

    public LoginActivity() {
        super("登录");
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Created before the buttons, because their click handlers call it.
        authManager = new UmThreePlatformAuthManager(this);
        LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Boolean.TRUE.equals treats a null value like false, so the screen stays open until a
        // real true arrives.
        viewModel.isLogin().observe(this, isLogin -> {
            if (Boolean.TRUE.equals(isLogin)) finish();
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        addLoginButton(buttons, "QQ登录", LoginPlatform.QQ, viewModel);
        addLoginButton(buttons, "微信登录", LoginPlatform.Wechat, viewModel);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(buttons);
    }

    private void addLoginButton(LinearLayout parent, String text, LoginPlatform platform, LoginViewModel viewModel) {
        TextView button = new TextView(this);
        button.setText(text);
        // setPadding takes pixels, so the size of the padding varies with screen density.
        button.setPadding(48, 36, 48, 36);
        button.setOnClickListener(v -> authManager.auth(platform, entity -> viewModel.login(entity, this)));
        parent.addView(button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result this activity receives is forwarded. Without this line the auth manager
        // would get no activity results at all.
        authManager.onActivityResult(requestCode, resultCode, data);
    }
}
