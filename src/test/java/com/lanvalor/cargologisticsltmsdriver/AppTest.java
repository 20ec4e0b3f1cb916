package com.lanvalor.cargologisticsltmsdriver;

import android.os.Environment;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.Phone;
import stubs.server.StandInServer;

/**
 * Base of the app's tests: one stand-in server on a free port for the whole run, which the app's
 * server setting points at before any app class loads; each test drives the app on the phone stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("cargo.server", server.baseUrl());
        }
    }

    /** Starts the app from its launcher with an account logged in by password, back on MainActivity. */
    protected static Phone loggedIn(String mobile, String password) {
        if (server.account(mobile) == null) {
            server.addAccount(mobile, password);
        }
        Phone phone = Phone.start();
        phone.type("et_username", mobile).type("et_password", password).tap("btn_login");
        return phone;
    }

    /** The text of the TextView (or EditText) with that id. */
    protected static String text(Phone phone, String id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    /** Key/value pairs as a map, in order. */
    protected static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Takes a photo into the row's slot through its photo screen: 拍照 (0) or 相册 (1), then the phone's picture by name. */
    protected static void upload(Phone phone, String row, int source, String picture) {
        String[] names = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        Arrays.sort(names);
        phone.tap(row).tap("btn_photo").pick(source).pick(Arrays.asList(names).indexOf(picture));
    }
}
