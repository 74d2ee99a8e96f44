package com.sw.basiclib.advertisement.cache;

import com.google.gson.Gson;
import com.sw.basiclib.entity.InitConfigBean;
import com.sw.basiclib.utils.SPUtils;

/**
 * The ad start-up config: which network serves (TopOn or GroMore), and the diy auto-reward slots.
 * Before any config is saved, GroMore serves and there are no slots.
 */
public class SpInitConfig {
    private static final String INIT_CONFIG = "INIT_CONFIG";

    public static InitConfigBean getInitConfig() {
        InitConfigBean bean = new Gson().fromJson((String) SPUtils.get(INIT_CONFIG, ""), InitConfigBean.class);
        return bean == null ? new InitConfigBean() : bean;
    }

    public static void saveInitConfig(InitConfigBean bean) {
        SPUtils.put(INIT_CONFIG, new Gson().toJson(bean));
    }

    public static boolean openTopOn() {
        return getInitConfig().isOpenTopOn();
    }

    public static boolean openDiyAutoReward() {
        return getInitConfig().isOpenDiyAutoReward();
    }
}
