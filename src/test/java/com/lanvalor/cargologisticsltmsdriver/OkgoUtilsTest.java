/*
 * Sends a GET through OkgoUtils to a local port where nothing listens, then lets Phone settle the
 * main looper and checks that the callback's error path received the network-failure message.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;

import stubs.device.Phone;

/** A request that reaches no server ends in the screen's error path, on the main thread. */
public class OkgoUtilsTest extends AppTest {

    @Test
    public void networkFailureReachesTheErrorPath() throws IOException {
        Phone phone = Phone.start();
        int closedPort;
        // Port 0 lets the system pick a free port, and the socket closes before the request is
        // sent, so nothing listens there and the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // One-slot array, because the anonymous callback cannot assign a local; if
        // onTransformError never runs, error[0] stays null and the assertion throws.
        final ErrorBean[] error = new ErrorBean[1];
        OkgoUtils.get("http://127.0.0.1:" + closedPort + "/api/me_center", new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String body) {
                fail("no server answered");
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                error[0] = errorBean;
            }
        });
        phone.settle();
        assertEquals("网络连接失败，请稍后重试", error[0].msg);
    }
}
