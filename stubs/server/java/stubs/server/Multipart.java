package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the platform's backend (not the real server): a small, binary-safe
 * multipart/form-data parser for the upload endpoint.
 */
final class Multipart {
    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    private Multipart() {
    }

    /** The boundary parameter of a multipart Content-Type header, or null. */
    static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) return null;
        String b = param(contentType, "boundary");
        return b == null || b.isEmpty() ? null : b;
    }

    /** Splits the body at "--boundary" lines; each part's bytes are kept exactly as sent. */
    static List<Part> parse(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break; // closing delimiter
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            int he = indexOf(body, headEnd, pos);
            if (he < 0) break;
            int end = indexOf(body, next, he + 4);
            if (end < 0) break;
            Part p = new Part();
            for (String line : new String(body, pos, he - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                // Only Content-Disposition is read, and from it only name and filename; a part's
                // own Content-Type and an encoded filename* parameter, both allowed by
                // multipart/form-data, are dropped, so every part reaches the handlers as bare
                // bytes plus the filename as sent.
                if (key.equals("content-disposition")) {
                    p.name = param(value, "name");
                    p.filename = param(value, "filename");
                }
            }
            p.data = Arrays.copyOfRange(body, he + 4, end);
            parts.add(p);
            pos = end + 2; // at the next "--boundary"
        }
        return parts;
    }

    /** A "key=value" or key="value" parameter of a header value (parameters split at ';'). */
    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            int eq = piece.indexOf('=');
            if (eq < 0 || !piece.substring(0, eq).trim().equalsIgnoreCase(key)) continue;
            String v = piece.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
