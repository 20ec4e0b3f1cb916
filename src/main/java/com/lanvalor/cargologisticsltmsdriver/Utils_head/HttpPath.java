/*
 * Holds public static, mutable endpoint strings. Each is the base URL followed by a fixed
 * '/api/...' path, and all are computed once when the class is first loaded; nothing here rebuilds
 * them.
 */
package com.lanvalor.cargologisticsltmsdriver.Utils_head;

/**
 * The server's endpoints. Every URL is built from one setting, the server's base URL: the system
 * property "cargo.server", by default the stand-in server on loopback.
 */
public class HttpPath {
    /**
     * Read once at class load, so the property must be set before any code touches HttpPath. A
     * base ending in '/' yields '//api/...' in every path.
     */
    public static String HTTPURL = System.getProperty("cargo.server", "http://127.0.0.1:8080");

    /**
     * Each path is concatenated at class init, so assigning a new HTTPURL later leaves these
     * strings pointing at the old base.
     */
    public static String login_token = HTTPURL + "/api/login_token";
    public static String LoginByCode = HTTPURL + "/api/LoginByCode";
    public static String SendCode = HTTPURL + "/api/SendCode";
    public static String me_center = HTTPURL + "/api/me_center";
    public static String xiaoyan = HTTPURL + "/api/xiaoyan";
    public static String CodeRegist = HTTPURL + "/api/CodeRegist";
    public static String mod_pwd = HTTPURL + "/api/mod_pwd";
    public static String forget_pwd = HTTPURL + "/api/forget_pwd";
    public static String mod_phone = HTTPURL + "/api/mod_phone";
    public static String cancellation = HTTPURL + "/api/cancellation";
    public static String update = HTTPURL + "/api/update";
    public static String partyupdateMe = HTTPURL + "/api/partyupdateMe";
    public static String OCR = HTTPURL + "/api/OCR";
    public static String IDCARD = HTTPURL + "/api/IDCARD";
    public static String search_card = HTTPURL + "/api/search_card";
    public static String AreaProvince = HTTPURL + "/api/AreaProvince";
    public static String driver_edit = HTTPURL + "/api/driver_edit";
    public static String bus_add = HTTPURL + "/api/bus_add";
    public static String bus_vehicle = HTTPURL + "/api/bus_vehicle";
    public static String bus_edit = HTTPURL + "/api/bus_edit";
    public static String info = HTTPURL + "/api/info";
    public static String info_submit = HTTPURL + "/api/info_submit";
    public static String DraftList = HTTPURL + "/api/DraftList";
    public static String DraftSave = HTTPURL + "/api/DraftSave";
    public static String DraftCommit = HTTPURL + "/api/DraftCommit";
}
