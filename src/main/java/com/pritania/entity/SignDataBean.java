package com.pritania.entity;

/**
 * Seven-day sign state of app/getNewSigns: days done in the cycle (0-7), whether a missed day
 * can be made up, whether today is signed, and whether the 60 vouchers were already exchanged.
 */
public class SignDataBean {
    private int sign;
    private boolean supSign;
    private boolean todaySign;
    private boolean sixHasExchange;

    public int getSign() {
        return sign;
    }

    public boolean getSupSign() {
        return supSign;
    }

    public boolean getTodaySign() {
        return todaySign;
    }

    public boolean getSixHasExchange() {
        return sixHasExchange;
    }
}
