package com.jalrorio.vphone.util;

import java.util.regex.Pattern;

public class Utils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland China mobile number: 11 digits starting 13 to 19. */
    public static boolean checkMobile(String mobile) {
        // A null mobile throws NullPointerException. Spaces or a "+86" prefix fail the match.
        return MOBILE.matcher(mobile).matches();
    }
}
