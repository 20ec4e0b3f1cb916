package stubs.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import stubs.server.StandInServer;

/**
 * Stand-in for the phone (not a real device): the interactive start. Starts the stand-in server
 * (port: system property "cargo.port", default 8080), points the app at it, starts the launcher and
 * then takes one command a line from standard input, printing the screen after each:
 * type ID TEXT | tap ID | back | pick N [N N] | date yyyy-MM-dd | photo FILE | open ACTIVITY [k=v ...] | screen | quit
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the Application (which reads the server address) starts only with the first activity
public class Device {
    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(Integer.parseInt(System.getProperty("cargo.port", "8080")));
        System.setProperty("cargo.server", server.baseUrl());
        try {
            Phone phone = Phone.start();
            System.out.println(phone.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    command(phone, line.trim().split("\\s+", 3));
                } catch (Exception | AssertionError e) {
                    System.out.println("error: " + e);
                }
                System.out.println(phone.screen());
            }
        } finally {
            server.stop();
        }
    }

    private static void command(Phone phone, String[] w) {
        String rest = w.length > 1 ? (w.length > 2 ? w[1] + " " + w[2] : w[1]) : "";
        switch (w[0]) {
            case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
            case "tap": phone.tap(w[1]); break;
            case "back": phone.back(); break;
            case "date": phone.date(w[1]); break;
            case "photo": phone.photo(new File(rest)); break;
            case "screen": break;
            case "pick": {
                String[] p = rest.split("\\s+");
                int[] n = new int[p.length];
                for (int i = 0; i < p.length; i++) {
                    n[i] = Integer.parseInt(p[i]);
                }
                phone.pick(n);
                break;
            }
            case "open": {
                Map<String, String> extras = new LinkedHashMap<>();
                for (String kv : (w.length > 2 ? w[2] : "").split("\\s+")) {
                    if (kv.contains("=")) {
                        extras.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                    }
                }
                phone.open(w[1], extras);
                break;
            }
            default: throw new IllegalArgumentException("unknown command " + w[0]);
        }
    }
}
