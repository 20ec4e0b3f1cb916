package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's backend (not the real server): one driver account as the stand-in
 * server holds it in memory. Fields are public so tests can read what the server holds.
 */
public class Account {
    public final int seq;
    public String phone;
    /** Plain text; empty until one is set (an account registered by SMS code has none). */
    public String password;
    public String name;
    public String headImg = "";
    /** Party code, e.g. "P10001". */
    public String code;
    public String branchCode;
    /** "0" driver (司机) or "1" fleet (车队), as sent to CodeRegist. */
    public String driverType = "0";
    /** "0" until a certification is submitted, then "1". */
    public String authStatus = "0";
    public final List<Map<String, String>> cards = new ArrayList<>();
    /** The certification draft (DraftSave params plus "id"), or null. */
    public Map<String, String> draft;
    /** The certification record (info_submit / DraftCommit params), or null. */
    public Map<String, String> record;

    Account(int seq, String phone, String password, String branchCode) {
        this.seq = seq;
        this.phone = phone;
        this.password = password == null ? "" : password;
        this.name = phone;
        this.code = "P" + (10000 + seq);
        this.branchCode = branchCode;
    }
}
