/*
 * Checks mainland mobile numbers (1, then 3 to 9, then nine more digits) and both lengths of
 * resident ID number.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Format checks for mainland mobile numbers and resident ID numbers. */
public class Validation {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    public static boolean isMobile(String s) {
        return s != null && s.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isIdCard(String s) {
        if (s == null) {
            return false;
        }
        if (s.matches("^\\d{15}$")) {
            // The 15-digit form only needs a valid yyMMdd birth date at positions 6 to 11.
            return isDate(s.substring(6, 12), "yyMMdd");
        }
        if (!s.matches("^\\d{17}[0-9Xx]$") || !isDate(s.substring(6, 14), "yyyyMMdd")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, mod 11, indexes CHECKS: a remainder of 2
        // expects "X", and a lower-case x is also accepted.
        return CHECKS.charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    private static boolean isDate(String text, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        // Strict parsing rejects dates such as "19990230" instead of rolling them over.
        f.setLenient(false);
        try {
            f.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
