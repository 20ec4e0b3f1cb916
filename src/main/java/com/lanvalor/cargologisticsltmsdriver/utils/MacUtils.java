/*
 * Returns the wlan0 hardware address as colon-separated upper-case hex. It falls back to
 * ANDROID_ID, or to an empty string when neither is available.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/** Device id: the wlan0 MAC address, or ANDROID_ID when there is none. */
public class MacUtils {
    public static String getMacOnly(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // An interface without an address ends the search at once and the fallback is
                    // used.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02X treats a byte as unsigned, so -1 becomes "FF" and 10 becomes "0A".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
            // fall back to ANDROID_ID
        }
        // Any exception while listing interfaces also ends up here.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
