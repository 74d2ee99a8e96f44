package com.pritania.util;

import com.pritania.BaseActivity;
import com.pritania.common.SignInManager;
import com.pritania.dialog.SignInDialog;
import com.pritania.entity.SignDataBean;
import com.pritania.entity.SignResultBean;
import com.pritania.model.SignInModel;

/**
 * Opens the seven-day sign-in dialog with the user's current sign state.
 */
public class SignHelper {

    /**
     * Run when the user is done with the dialog: closed it or signed.
     */
    public interface OnSignFinish {
        void onFinish();
    }

    public static void querySignData(BaseActivity activity, OnSignFinish onFinish) {
        SignInModel.getInstance().getSigns(activity, bean -> {
            if (bean != null) {
                showSignInDialog(activity, bean, onFinish);
            }
        });
    }

    /**
     * At app start: the dialog only when today is not signed yet, else onFinish at once.
     */
    public static void openSignAtMain(BaseActivity activity, OnSignFinish onFinish) {
        SignInModel.getInstance().getSigns(activity, bean -> {
            if (bean == null) {
                return;
            }
            if (bean.getTodaySign()) {
                onFinish.onFinish();
            } else {
                showSignInDialog(activity, bean, onFinish);
            }
        });
    }

    private static void showSignInDialog(BaseActivity activity, SignDataBean bean, OnSignFinish onFinish) {
        SignInDialog dialog = new SignInDialog(bean.getSign(), bean.getTodaySign(), bean.getSupSign(), bean.getSixHasExchange());
        dialog.setListener(new SignInDialog.OnSignInListener() {
            @Override
            public void onClose() {
                onFinish.onFinish();
            }

            @Override
            public void onSign(int watchTimes, SignResultBean signResultBean) {
                onFinish.onFinish();
            }

            // After a make-up sign or giving it up, the dialog opens again on the new state.
            @Override
            public void onSupSign(int watchTimes, SignResultBean signResultBean) {
                SignInModel.getInstance().getSigns(activity, bean -> {
                    if (bean != null) {
                        SignInManager.getInstance().updateReceiveStatus(bean);
                        showSignInDialog(activity, bean, onFinish);
                    }
                });
            }

            @Override
            public void onGiveUpSup() {
                SignInModel.getInstance().giveUpSup(activity, o -> querySignData(activity, onFinish));
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "SignInDialog");
    }
}
