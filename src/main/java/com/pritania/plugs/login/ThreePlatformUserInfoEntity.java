/*
 * Immutable holder for an identity from a login platform: the id, name and icon url exactly as
 * given, plus the platform they came from. Each field is set once in the constructor, and nothing
 * rejects a null value.
 */
package com.pritania.plugs.login;

import com.sw.basiclib.enums.LoginPlatform;

/**
 * An identity given by a login platform (or a tourist's, made on the device).
 */
public class ThreePlatformUserInfoEntity {
    private final String id;
    private final String name;
    private final String iconUrl;
    private final LoginPlatform loginPlatform;

    public ThreePlatformUserInfoEntity(String id, String name, String iconUrl, LoginPlatform loginPlatform) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public LoginPlatform getLoginPlatform() {
        return loginPlatform;
    }
}
