package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's backend (not the real server): everything the stand-in server
 * holds in memory (accounts, tokens, SMS codes, drivers, vehicles, uploads) plus the
 * dictionaries and regions read from data files, and the shaping of stored records into answers.
 * The server calls it under its own lock.
 */
final class State {
    /** Stored field → dictionary type → name key in CarEdit (bus_vehicle) → name key in InfoBean. */
    static final String[][] VEHICLE_NAMES = {
            {"classificationCode", "vehicleClassification", "classificationCodeName", "vehicleClassificationName"},
            {"totalWeight", "vehicleTonnage", "totalWeightName", "vehicleTotalWeightName"},
            {"loadWeight", "vehicleTonnage", "loadWeightName", "vehicleLoadWeightName"},
            {"selfRespect", "vehicleTonnage", "selfRespectName", "vehicleSelfRespectName"},
            {"vehicleEnergyType", "vehicleEnergyType", "vehicleEnergyTypeName", "vehicleEnergyTypeName"},
            {"vehicleLicenseColor", "vehicleLicenseColor", "vehicleLicenseColorName", "vehicleLicenseColorName"},
            {"height", "vehicleHigh", "heightName", "vehicleHeightName"},
            {"length", "vehicleLength", "lengthName", "vehicleLengthName"},
            {"width", "vehicleWidth", "widthName", "vehicleWidthName"},
    };
    static final String VEHICLE_PREFIX = "vehicleDTO.";

    final Map<String, Account> accounts = new LinkedHashMap<>();   // by phone
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();          // phone + "|" + type → code
    final Map<String, String> lastSms = new HashMap<>();           // phone → last code sent
    final Map<String, Map<String, String>> drivers = new LinkedHashMap<>();
    final Map<String, Map<String, String>> vehicles = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, JsonArray> dicts = new LinkedHashMap<>();    // type → [{name, code}]
    final JsonArray regions;
    private final Map<String, String> regionNames = new HashMap<>(); // province/city code or district zipcode → name
    private final SecureRandom random = new SecureRandom();
    private int accountSeq, draftSeq, uploadSeq;

    State(Path dictFile, Path regionFile) {
        JsonObject d = read(dictFile).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) dicts.put(e.getKey(), e.getValue().getAsJsonArray());
        regions = read(regionFile).getAsJsonArray();
        for (JsonElement p : regions) {
            JsonObject po = p.getAsJsonObject();
            regionNames.put(str(po, "code"), str(po, "name"));
            for (JsonElement c : array(po, "cityList")) {
                JsonObject co = c.getAsJsonObject();
                regionNames.put(str(co, "code"), str(co, "name"));
                for (JsonElement t : array(co, "districtList")) {
                    regionNames.put(str(t.getAsJsonObject(), "zipcode"), str(t.getAsJsonObject(), "name"));
                }
            }
        }
    }

    // ---- accounts, tokens, SMS codes ----

    Account createAccount(String phone, String password, String branchCode) {
        Account a = new Account(++accountSeq, phone, password, branchCode);
        accounts.put(phone, a);
        return a;
    }

    String newToken(Account a) {
        String t = hex(16);
        tokens.put(t, a);
        return t;
    }

    Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    void changePhone(Account a, String phone) {
        accounts.remove(a.phone);
        a.phone = phone;
        accounts.put(phone, a);
    }

    void remove(Account a) {
        accounts.remove(a.phone);
        tokens.values().removeIf(x -> x == a);
    }

    String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + type, code);
        lastSms.put(phone, code);
        return code;
    }

    /** True when code is the one sent to phone for type; a good code is used up. */
    boolean useSmsCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    // ---- drivers, vehicles, uploads ----

    /** Stores a new record (code = prefix + number) or updates the one with this code. */
    void save(Map<String, Map<String, String>> store, String prefix, Map<String, String> params, String code, Account owner) {
        if (code == null) code = prefix + (10001 + store.size()); // records are never deleted
        Map<String, String> m = store.containsKey(code) ? store.get(code) : new LinkedHashMap<String, String>();
        m.putAll(params);
        m.put("code", code);
        if (empty(m.get("partyCode"))) m.put("partyCode", owner.code);
        store.put(code, m);
    }

    String newDraftId() {
        return String.valueOf(++draftSeq);
    }

    /** Stores the bytes under a new name that keeps the file name's extension. */
    String storeUpload(String filename, byte[] data) {
        String ext = "";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0 && filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) ext = filename.substring(dot).toLowerCase();
        String name = (++uploadSeq) + "_" + hex(6) + ext;
        uploads.put(name, data);
        return name;
    }

    // ---- dictionaries, regions, shaping ----

    /** The dictionary name for a code, "" for an empty code, the code itself when unknown. */
    String dictName(String type, String code) {
        if (empty(code)) return "";
        JsonArray list = dicts.get(type);
        if (list != null) {
            for (JsonElement e : list) {
                if (code.equals(str(e.getAsJsonObject(), "code"))) return str(e.getAsJsonObject(), "name");
            }
        }
        return code;
    }

    /** Adds provinceName/cityName/countyName looked up from the codes when they are missing. */
    void addRegionNames(JsonObject o) {
        for (String r : new String[]{"province", "city", "county"}) {
            String code = str(o, r + "Code");
            if (!empty(code) && empty(str(o, r + "Name")) && regionNames.containsKey(code)) {
                o.addProperty(r + "Name", regionNames.get(code));
            }
        }
    }

    /** A stored driver as DriverEdit data. */
    JsonObject driverJson(Map<String, String> d) {
        JsonObject o = toJson(d);
        addRegionNames(o);
        return o;
    }

    /** A stored vehicle as CarEdit data: codes plus their dictionary names, isHasTrailer as int. */
    JsonObject vehicleJson(Map<String, String> v) {
        JsonObject o = toJson(v);
        o.addProperty("isHasTrailer", toInt(v.get("isHasTrailer")));
        for (String[] n : VEHICLE_NAMES) o.addProperty(n[2], dictName(n[1], v.get(n[0])));
        return o;
    }

    /**
     * A certification draft or record as InfoBean data: flat fields, "vehicleDTO.x" keys nested in
     * vehicleVO (with the vehicle "code"), vehicle display names on data, authStatus always present.
     */
    JsonObject certificationJson(Account a, Map<String, String> p) {
        JsonObject o = new JsonObject();
        if (p != null) {
            JsonObject vo = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (e.getKey().startsWith(VEHICLE_PREFIX)) vo.addProperty(e.getKey().substring(VEHICLE_PREFIX.length()), e.getValue());
                else o.addProperty(e.getKey(), e.getValue());
            }
            if (vo.size() > 0) {
                vo.addProperty("isHasTrailer", toInt(str(vo, "isHasTrailer")));
                vo.addProperty("code", p.containsKey("code") ? p.get("code") : "");
                for (String[] n : VEHICLE_NAMES) o.addProperty(n[3], dictName(n[1], str(vo, n[0])));
                o.add("vehicleVO", vo);
            }
            addRegionNames(o);
            if (empty(str(o, "headImg"))) o.addProperty("headImg", a.headImg);
        }
        o.addProperty("authStatus", a.authStatus);
        return o;
    }

    // ---- helpers ----

    static JsonObject toJson(Map<String, String> m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : m.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    static int toInt(String s) {
        try {
            return empty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonElement read(Path file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in server: cannot read " + file.toAbsolutePath(), e);
        }
    }

    static List<Map<String, String>> copies(Iterable<Map<String, String>> maps) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : maps) out.add(new LinkedHashMap<>(m));
        return out;
    }
}
