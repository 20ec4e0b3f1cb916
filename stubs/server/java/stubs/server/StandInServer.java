package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the platform's backend (not the real server): a small in-memory HTTP server on
 * loopback (127.0.0.1) that implements the endpoints the driver app calls (HttpPath, under /api/),
 * the account endpoints forget_pwd / mod_phone / cancellation, uploads served under /files/, and
 * the agreement pages under /agreement/. Every API answer is the envelope
 * {"code":200|other,"msg":...,"data":...}. SMS codes are printed to System.out as
 * "[SMS] phone code" in place of an SMS gateway. Dictionaries come from stubs/server/dicts.json and
 * regions from src/main/assets/provinlist.json (paths relative to the working directory).
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String DEFAULT_BRANCH = "B001";

    private final State state = new State(Paths.get("stubs/server/dicts.json"), Paths.get("src/main/assets/provinlist.json"));
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    /** A failing answer: envelope code (not 200) and reason. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    /** An endpoint: its HTTP method, whether it needs a known token, whether it takes /{arg}. */
    static final class Route {
        final String method;
        final boolean auth, pathArg;
        final Handler handler;

        Route(String m, boolean a, boolean p, Handler h) { method = m; auth = a; pathArg = p; handler = h; }
    }

    /** One API request: query + form (or multipart text) params, the path argument, the account. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> params = new LinkedHashMap<>();
        List<Multipart.Part> parts;
        String arg;
        Account account;
        String msg = "成功";

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = Multipart.boundary(type);
            if (boundary != null) {
                parts = Multipart.parse(body, boundary);
                for (Multipart.Part p : parts) {
                    // Text fields are always decoded as UTF-8: no per-part charset or _charset_
                    // field is consulted, unlike full multipart/form-data handling, which lets a
                    // part declare its own charset.
                    if (p.filename == null && p.name != null) params.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                }
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        /** A param that may be absent or empty (then ""). */
        String opt(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A param that must be present and non-empty. */
        String req(String name, String label) {
            String v = opt(name);
            if (v.isEmpty()) throw new Fail(400, label + "不能为空");
            return v;
        }

        void require(String... nameLabelPairs) {
            for (int i = 0; i < nameLabelPairs.length; i += 2) req(nameLabelPairs[i], nameLabelPairs[i + 1]);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StandInServer(int port) throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- inspection for tests

    /** The last SMS code sent to this phone (any type, used or not), or null. */
    public synchronized String lastSmsCode(String phone) {
        return state.lastSms.get(phone);
    }

    /** The account registered under this phone, or null (the live object; read it, don't keep it). */
    public synchronized Account account(String phone) {
        return state.accounts.get(phone);
    }

    /** Seeds an account with this phone and plain password (branch B001). */
    public synchronized Account addAccount(String phone, String password) {
        if (state.accounts.containsKey(phone)) throw new IllegalStateException("already registered: " + phone);
        return state.createAccount(phone, password, DEFAULT_BRANCH);
    }

    /** A copy of a stored driver (all params sent to bus_add, plus code and partyCode), or null. */
    public synchronized Map<String, String> driver(String code) {
        Map<String, String> d = state.drivers.get(code);
        return d == null ? null : new LinkedHashMap<>(d);
    }

    /** A copy of a stored vehicle (all params sent to bus_edit, plus code and partyCode), or null. */
    public synchronized Map<String, String> vehicle(String code) {
        Map<String, String> v = state.vehicles.get(code);
        return v == null ? null : new LinkedHashMap<>(v);
    }

    public synchronized List<Map<String, String>> drivers() {
        return State.copies(state.drivers.values());
    }

    public synchronized List<Map<String, String>> vehicles() {
        return State.copies(state.vehicles.values());
    }

    /** The bytes of an upload by its name (the part after /files/), or null. */
    public synchronized byte[] upload(String name) {
        return state.uploads.get(name);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                byte[] data = upload(path.substring(7));
                if (data == null) send(ex, 404, "application/json; charset=utf-8", envelope(404, "文件不存在", null));
                else send(ex, 200, contentType(path), data);
            } else if (path.startsWith("/agreement/") && AGREEMENTS.containsKey(path.substring(11))) {
                send(ex, 200, "text/html; charset=utf-8", page(AGREEMENTS.get(path.substring(11))));
            } else {
                send(ex, 200, "application/json; charset=utf-8", envelope(404, "接口不存在", null));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", envelope(500, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rest) throws IOException {
        int slash = rest.indexOf('/');
        String name = slash < 0 ? rest : rest.substring(0, slash);
        Route route = routes.get(name);
        byte[] answer;
        int code = 200;
        if (route == null || (slash >= 0) != route.pathArg) {
            code = 404;
            answer = envelope(404, "接口不存在", null);
        } else {
            Req r = new Req(ex);
            r.arg = slash < 0 ? null : rest.substring(slash + 1);
            try {
                if (!route.method.equals(ex.getRequestMethod())) throw new Fail(405, "请求方式不支持");
                Object data;
                synchronized (this) {
                    if (route.auth) {
                        r.account = state.byToken(ex.getRequestHeaders().getFirst("token"));
                        if (r.account == null) throw new Fail(401, "请先登录");
                    }
                    data = route.handler.handle(r);
                }
                answer = envelope(200, r.msg, data);
            } catch (Fail f) {
                code = f.code;
                answer = envelope(f.code, f.getMessage(), null);
            }
        }
        System.out.println("[HTTP] " + ex.getRequestMethod() + " /api/" + rest + " -> " + code);
        send(ex, 200, "application/json; charset=utf-8", answer);
    }

    static byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- agreement pages

    private static final Map<String, String[]> AGREEMENTS = new HashMap<>();

    static {
        AGREEMENTS.put("privacyAgreement.html", new String[]{"隐私协议",
                "我们仅为提供货运服务收集必要的信息：手机号、实名认证资料、车辆证件照片和运单位置。",
                "这些信息只用于账号登录、司机与车辆认证、运单调度和结算，不会出售给任何第三方。",
                "您可以在“我的”中修改资料或注销账号；注销后账号数据将被删除。"});
        AGREEMENTS.put("userUseDriverAgreement.html", new String[]{"司机用户协议",
                "司机在注册并通过认证后，可以在平台接收和承运货源。",
                "司机应保证提交的身份证、驾驶证、行驶证和道路运输证真实有效，并遵守交通法规安全驾驶。",
                "运费按运单约定结算到司机绑定的银行卡。违反本协议的，平台可以暂停或终止服务。"});
    }

    private static byte[] page(String[] a) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(a[0]).append("</title></head>\n<body><h1>").append(a[0]).append("</h1>\n");
        for (int i = 1; i < a.length; i++) sb.append("<p>").append(a[i]).append("</p>\n");
        return sb.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- endpoints

    private void route(String method, String name, boolean auth, Handler h) {
        routes.put(name, new Route(method, auth, false, h));
    }

    private void routes() {
        route("POST", "SendCode", false, this::sendCode);
        route("GET", "xiaoyan", false, this::xiaoyan);
        route("POST", "CodeRegist", false, this::codeRegist);
        route("POST", "login_token", false, this::loginToken);
        route("POST", "LoginByCode", false, this::loginByCode);
        route("POST", "forget_pwd", false, this::forgetPwd);
        route("GET", "me_center", true, this::meCenter);
        route("POST", "mod_pwd", true, this::modPwd);
        route("POST", "mod_phone", true, this::modPhone);
        route("POST", "cancellation", true, this::cancellation);
        route("POST", "partyupdateMe", true, this::partyUpdateMe);
        route("POST", "update", false, this::update);
        route("GET", "OCR", false, this::ocr);
        route("GET", "IDCARD", false, this::dictionary);
        route("GET", "AreaProvince", false, r -> {
            JsonObject o = new JsonObject();
            o.add("records", state.regions.deepCopy());
            return o;
        });
        route("POST", "search_card", true, this::searchCard);
        route("POST", "bus_add", true, this::busAdd);
        route("POST", "bus_edit", true, this::busEdit);
        routes.put("driver_edit", new Route("GET", true, true, this::driverEdit));
        routes.put("bus_vehicle", new Route("GET", true, true, this::busVehicle));
        route("POST", "DraftSave", true, this::draftSave);
        route("GET", "DraftList", true, r -> state.certificationJson(r.account, r.account.draft));
        route("POST", "DraftCommit", true, this::draftCommit);
        route("PUT", "info_submit", true, this::infoSubmit);
        route("GET", "info", true, r -> state.certificationJson(r.account, r.account.record));
    }

    /** A success without data, with this message. */
    private static Object ok(Req r, String msg) {
        r.msg = msg;
        return null;
    }

    private static String phone(Req r, String name) {
        String p = r.req(name, "手机号");
        if (!p.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return p;
    }

    private void checkCode(String phone, String type, String code) {
        if (!state.useSmsCode(phone, type, code)) throw new Fail(400, "验证码错误或已失效");
    }

    private Account known(String phone) {
        Account a = state.accounts.get(phone);
        if (a == null) throw new Fail(400, "账号不存在");
        return a;
    }

    private void unregistered(String phone) {
        if (state.accounts.containsKey(phone)) throw new Fail(400, "该手机号已注册");
    }

    /** type "0" register, "1" login, "2" forgotten password, "3" new phone. */
    private Object sendCode(Req r) {
        String type = r.req("type", "验证码类型");
        String phone = phone(r, "phone");
        if (type.equals("0") || type.equals("3")) unregistered(phone);
        else if (type.equals("1") || type.equals("2")) known(phone);
        else throw new Fail(400, "验证码类型不正确");
        String code = state.newSmsCode(phone, type);
        System.out.println("[SMS] " + phone + " " + code);
        return ok(r, "验证码已发送");
    }

    private Object xiaoyan(Req r) {
        unregistered(phone(r, "phone"));
        return ok(r, "可以注册");
    }

    private Object codeRegist(Req r) {
        String phone = phone(r, "phone");
        String code = r.req("code", "验证码");
        unregistered(phone);
        checkCode(phone, "0", code);
        String branch = r.opt("branchCode");
        Account a = state.createAccount(phone, "", branch.isEmpty() ? DEFAULT_BRANCH : branch);
        String type = r.opt("type");
        if (!type.isEmpty()) a.driverType = type;
        r.msg = "注册成功";
        return loginData(a);
    }

    private Object loginToken(Req r) {
        String username = r.req("username", "账号");
        String password = r.req("password", "密码");
        String time = r.req("time", "时间");
        Account a = known(username);
        String sent;
        try {
            sent = new String(Base64.getDecoder().decode(password), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "密码错误");
        }
        if (a.password.isEmpty() || !sent.equals(a.password + "_arpa_" + time)) throw new Fail(400, "密码错误");
        r.msg = "登录成功";
        return loginData(a);
    }

    private Object loginByCode(Req r) {
        String phone = phone(r, "phone");
        String code = r.req("code", "验证码");
        Account a = known(phone);
        checkCode(phone, "1", code);
        r.msg = "登录成功";
        return loginData(a);
    }

    /** The login answer: a new token for the account, the driver type, branch and party. */
    private JsonObject loginData(Account a) {
        JsonObject payer = new JsonObject();
        payer.addProperty("configValue", "1");
        JsonObject config = new JsonObject();
        config.add("orderDetailOperate_insuredPayer", payer);
        JsonObject branch = new JsonObject();
        branch.addProperty("oilPayType", "0");
        branch.addProperty("telephone", "4000000000");
        branch.add("partyGroupConfigCacheMap", config);
        JsonObject party = new JsonObject();
        party.addProperty("code", a.code);
        party.addProperty("branchCode", a.branchCode);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", state.newToken(a));
        o.addProperty("driverType", a.driverType);
        o.add("branch", branch);
        o.add("party", party);
        return o;
    }

    private Object forgetPwd(Req r) {
        String phone = phone(r, "phone");
        String code = r.req("code", "验证码");
        String password = r.req("password", "新密码");
        Account a = known(phone);
        checkCode(phone, "2", code);
        a.password = password;
        return ok(r, "密码重置成功");
    }

    private Object meCenter(Req r) {
        Account a = r.account;
        JsonObject o = new JsonObject();
        o.addProperty("name", a.name);
        o.addProperty("phone", a.phone);
        o.addProperty("headImg", a.headImg);
        o.addProperty("code", a.code);
        o.addProperty("authStatus", a.authStatus);
        o.addProperty("amapSid", "100001");
        o.addProperty("amapTid", String.valueOf(200000000L + a.seq));
        o.addProperty("amapTrid", String.valueOf(300000000L + a.seq));
        return o;
    }

    private Object modPwd(Req r) {
        String oldPwd = r.req("oldPwd", "原密码");
        String newPwd = r.req("newPwd", "新密码");
        if (r.account.password.isEmpty() || !r.account.password.equals(oldPwd)) throw new Fail(400, "原密码错误");
        r.account.password = newPwd;
        return ok(r, "修改成功");
    }

    private Object modPhone(Req r) {
        String phone = phone(r, "phone");
        String code = r.req("code", "验证码");
        unregistered(phone);
        checkCode(phone, "3", code);
        state.changePhone(r.account, phone);
        return ok(r, "修改成功");
    }

    private Object cancellation(Req r) {
        state.remove(r.account);
        return ok(r, "注销成功");
    }

    private Object partyUpdateMe(Req r) {
        r.account.headImg = r.req("headImg", "头像");
        return ok(r, "修改成功");
    }

    private Object update(Req r) {
        Multipart.Part file = null;
        if (r.parts != null) {
            for (Multipart.Part p : r.parts) if ("file".equals(p.name) && p.filename != null) file = p;
        }
        if (file == null || file.data.length == 0) throw new Fail(400, "请选择要上传的文件");
        String name = state.storeUpload(file.filename, file.data);
        r.msg = "上传成功";
        return baseUrl() + "/files/" + name;
    }

    private Object ocr(Req r) {
        String image = r.req("image", "图片");
        String type = r.req("ocrType", "识别类型");
        if (!Ocr.known(type)) throw new Fail(400, "不支持的识别类型");
        int at = image.lastIndexOf("/files/");
        byte[] bytes = state.uploads.get(at >= 0 ? image.substring(at + 7) : image);
        if (bytes == null) throw new Fail(400, "图片不存在");
        JsonObject o = new JsonObject();
        o.add("data", Ocr.recognise(type, bytes));
        r.msg = "识别成功";
        return o;
    }

    private Object dictionary(Req r) {
        String type = r.req("types", "字典类型");
        JsonArray list = state.dicts.get(type);
        if (list == null) throw new Fail(400, "字典类型不存在");
        JsonObject d = new JsonObject();
        d.add("dictList", list.deepCopy());
        JsonArray data = new JsonArray();
        data.add(d);
        return data;
    }

    private Object searchCard(Req r) {
        r.require("name", "开户名", "mobile", "手机号", "account", "银行卡号", "bankName", "开户银行");
        Map<String, String> card = new LinkedHashMap<>(r.params);
        card.put("id", String.valueOf(r.account.cards.size() + 1));
        r.account.cards.add(card);
        return ok(r, "添加成功");
    }

    /** bus_add saves a driver: a new one, or the one named by a known `code`. */
    private Object busAdd(Req r) {
        r.require("name", "司机姓名", "identificationNumber", "身份证号", "phone", "手机号");
        String code = r.opt("code");
        if (!code.isEmpty() && !state.drivers.containsKey(code)) throw new Fail(400, "司机不存在");
        Map<String, String> p = new LinkedHashMap<>(r.params);
        p.remove("code");
        state.save(state.drivers, "D", p, code.isEmpty() ? null : code, r.account);
        r.msg = code.isEmpty() ? "添加成功" : "修改成功";
        return null;
    }

    private Object driverEdit(Req r) {
        Map<String, String> d = state.drivers.get(r.arg);
        if (d == null) throw new Fail(400, "司机不存在");
        return state.driverJson(d);
    }

    /** bus_edit saves a vehicle: a new one, or the one named by a known `code`. */
    private Object busEdit(Req r) {
        r.require("licenseNumber", "车牌号");
        String code = r.opt("code");
        if (!code.isEmpty() && !state.vehicles.containsKey(code)) throw new Fail(400, "车辆不存在");
        Map<String, String> p = new LinkedHashMap<>(r.params);
        p.remove("code");
        state.save(state.vehicles, "V", p, code.isEmpty() ? null : code, r.account);
        r.msg = code.isEmpty() ? "添加成功" : "修改成功";
        return null;
    }

    private Object busVehicle(Req r) {
        Map<String, String> v = state.vehicles.get(r.arg);
        if (v == null) throw new Fail(400, "车辆不存在");
        return state.vehicleJson(v);
    }

    /** Replaces the account's draft with the params; an `id` must name the current draft. */
    private Map<String, String> saveDraft(Req r) {
        Account a = r.account;
        String id = r.opt("id");
        if (!id.isEmpty() && (a.draft == null || !id.equals(a.draft.get("id")))) throw new Fail(400, "草稿不存在");
        Map<String, String> draft = new LinkedHashMap<>(r.params);
        draft.put("id", a.draft != null ? a.draft.get("id") : state.newDraftId());
        a.draft = draft;
        return draft;
    }

    private Object draftSave(Req r) {
        saveDraft(r);
        r.msg = "保存成功";
        return null;
    }

    /** Turns the draft (these params, or the stored draft when none are sent) into the record. */
    private Object draftCommit(Req r) {
        Map<String, String> draft = r.params.isEmpty() ? r.account.draft : saveDraft(r);
        if (draft == null) throw new Fail(400, "没有可提交的草稿");
        if (State.empty(draft.get("name")) || State.empty(draft.get("identificationNumber"))) {
            throw new Fail(400, "姓名和身份证号不能为空");
        }
        r.account.record = new LinkedHashMap<>(draft);
        r.account.authStatus = "1";
        return ok(r, "提交成功");
    }

    private Object infoSubmit(Req r) {
        r.require("name", "姓名", "identificationNumber", "身份证号");
        Map<String, String> record = new LinkedHashMap<>(r.params);
        if (r.account.draft != null && State.empty(record.get("id"))) record.put("id", r.account.draft.get("id"));
        r.account.record = record;
        r.account.authStatus = "1";
        return ok(r, "提交成功，请等待审核");
    }
}
