package com.lanvalor.cargologisticsltmsdriver;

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
public abstract class JobTest {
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
}
