/*
 * Treats null, empty and whitespace-only text alike as empty.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

/** String helpers. */
public class ToolString {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
