package com.pritania.util;

import java.util.Random;

public class CommonUtil {

    /**
     * A tourist's display name: "游客" and eight random digits.
     */
    public static String genUid() {
        return "游客" + (10000000 + new Random().nextInt(90000000));
    }
}
