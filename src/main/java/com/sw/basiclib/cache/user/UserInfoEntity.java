/*
 * A plain user record with no setters, filled in full by its constructor or by Gson. SpUser saves
 * it as JSON, so the field names are also the keys of the saved user.
 */
package com.sw.basiclib.cache.user;

import com.sw.basiclib.enums.LoginPlatform;

/**
 * The logged-in user: uid is the platform id the user logs in with, userId the server's uid.
 */
public class UserInfoEntity {
    private String uid;
    private String userId;
    private String regTime;
    private String name;
    private String telephone;
    private String iconUrl;
    /**
     * Gson writes the enum constant's name, so renaming a LoginPlatform constant leaves this field
     * unreadable for users saved earlier.
     */
    private LoginPlatform loginPlatform;

    public UserInfoEntity(String uid, String userId, String regTime, String name, String telephone, String iconUrl, LoginPlatform loginPlatform) {
        this.uid = uid;
        this.userId = userId;
        this.regTime = regTime;
        this.name = name;
        this.telephone = telephone;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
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
