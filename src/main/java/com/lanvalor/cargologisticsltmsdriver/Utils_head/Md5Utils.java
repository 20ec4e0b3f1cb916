package com.lanvalor.cargologisticsltmsdriver.Utils_head;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes the login password text: Base64 of its UTF-8 bytes. */
public class Md5Utils {
    public static String getBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
