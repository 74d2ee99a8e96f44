/*
 * Login answer data. There are no setters, and the getters return what was filled in. Absent
 * fields keep the Java defaults: null strings, 0.0 integral and 0 activity.
 */
package com.pritania.entity;

public class LoginBean {
    private String uid;
    private String regTime;
    private String name;
    private String telephone;
    private String token;
    private double integral;
    private int activity;

    public String getUid() {
        return uid;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getToken() {
        return token;
    }

    public double getIntegral() {
        return integral;
    }

    public int getActivity() {
        return activity;
    }
}
