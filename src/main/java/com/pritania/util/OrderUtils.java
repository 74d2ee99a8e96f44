package com.pritania.util;

import java.util.Random;

public class OrderUtils {
    private static final Random random = new Random();

    /**
     * A random order code of the given number of digits.
     */
    public static String getCode(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }
}
