package com.lanvalor.cargologisticsltmsdriver.utils;

/** App-wide values: the client credentials sent at registration and the last "qika" flag. */
public class ACache {
    public static String client_id = "driver_app";
    public static String client_secret = "driver_app_secret";
    public static String qika;
}
