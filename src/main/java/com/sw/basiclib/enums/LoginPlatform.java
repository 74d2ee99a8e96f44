/*
 * The platforms a user can log in with, including tourist.
 */
package com.sw.basiclib.enums;

public enum LoginPlatform {
    QQ, Wechat, Tourist
}
