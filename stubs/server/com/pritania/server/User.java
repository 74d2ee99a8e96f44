// Backend replacement: one user's state; built from the data file's "newUser" and "users" entries, tests may seed the fields.
package com.pritania.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class User {
    public String uid, openId, platform, name, regTime, token, wish;
    public double integral;
    public int activity;
    /** Days signed in the current seven-day run, and the date of the last one (a make-up counts as yesterday). */
    public int sign;
    public transient LocalDate lastSign;
    /** Answers of hasTowerCountAndReminder, hasReplyInfo and hasOldTowerRecord. */
    public boolean hasTowerCount, hasReplyInfo, hasOldTowerRecord;
    public int[] cards = new int[9];
    public List<JsonObject> orders = new ArrayList<>();
    public List<JsonObject> outTimeFragments = new ArrayList<>();
    public List<JsonObject> wonBids = new ArrayList<>();
    public List<JsonObject> outBids = new ArrayList<>();
}
