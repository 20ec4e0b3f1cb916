package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Stand-in for the platform's backend (not the real server): a plain OCR stand-in. It does not
 * read pictures; it answers with the text chunks that an uploaded PNG carries (tEXt, zTXt, iTXt;
 * keyword = field name) and "无" for every other field the app reads for that ocrType.
 */
public final class Ocr {
    /** The ocrType values the app sends (the one place they are defined). */
    public static final String BANK_CARD = "ocrBankCard";
    public static final String VEHICLE_LICENSE = "ocrVehicleLicense";
    public static final String DRIVER_LICENSE = "ocrDriverLicense";
    public static final String ID_CARD_FRONT = "ocrIdCardFront";
    public static final String BUSINESS_LICENSE = "ocrBusinessLicense";
    /** Answered as a list of {key, value} (OcrListBean) instead of an object. */
    public static final String ROAD_TRANSPORT = "ocrRoadTransport";

    /** Fields the app reads for each object-shaped ocrType. */
    static final Map<String, List<String>> FIELDS = new LinkedHashMap<>();

    static {
        FIELDS.put(BANK_CARD, Arrays.asList("bankName", "bankCardNumber"));
        FIELDS.put(VEHICLE_LICENSE, Arrays.asList("owner", "plateNumber", "useNature", "identificationNumber",
                "registrationDate", "dateOfIssue"));
        FIELDS.put(DRIVER_LICENSE, Arrays.asList("firstDate", "validDate", "canDrivingType"));
        FIELDS.put(ID_CARD_FRONT, Arrays.asList("name", "identity", "address", "provinceCode", "provinceName",
                "cityCode", "cityName", "countyCode", "countyName"));
        FIELDS.put(BUSINESS_LICENSE, Arrays.asList("companyName", "creditNum", "legalPerson"));
        FIELDS.put(ROAD_TRANSPORT, Collections.<String>emptyList());
    }

    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private Ocr() {
    }

    static boolean known(String ocrType) {
        return FIELDS.containsKey(ocrType);
    }

    /** The value of OCR's data.data for this image: an object, or a list for ocrRoadTransport. */
    static JsonElement recognise(String ocrType, byte[] image) {
        Map<String, String> chunks = textChunks(image);
        if (ROAD_TRANSPORT.equals(ocrType)) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : chunks.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("key", e.getKey());
                item.addProperty("value", e.getValue());
                list.add(item);
            }
            return list;
        }
        JsonObject o = new JsonObject();
        for (String f : FIELDS.get(ocrType)) o.addProperty(f, "无");
        for (Map.Entry<String, String> e : chunks.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** Keyword → text of a PNG's text chunks, in file order; empty when the bytes are not a PNG. */
    public static Map<String, String> textChunks(byte[] b) {
        Map<String, String> out = new LinkedHashMap<>();
        if (b == null || b.length < 8 || !Arrays.equals(Arrays.copyOf(b, 8), PNG_SIGNATURE)) return out;
        int p = 8;
        while (p + 8 <= b.length) {
            int len = ((b[p] & 0xff) << 24) | ((b[p + 1] & 0xff) << 16) | ((b[p + 2] & 0xff) << 8) | (b[p + 3] & 0xff);
            String type = new String(b, p + 4, 4, StandardCharsets.ISO_8859_1);
            int s = p + 8;
            int e = s + len;
            if (len < 0 || e > b.length) break;
            int z = zero(b, s, e);
            try {
                if (type.equals("tEXt") && z > s) {
                    out.put(latin1(b, s, z), text(b, z + 1, e));
                } else if (type.equals("zTXt") && z > s && z + 2 <= e) {
                    byte[] t = inflate(Arrays.copyOfRange(b, z + 2, e));
                    out.put(latin1(b, s, z), text(t, 0, t.length));
                } else if (type.equals("iTXt") && z > s && z + 3 <= e) {
                    boolean compressed = b[z + 1] != 0;
                    int lang = zero(b, z + 3, e);
                    int translated = lang < 0 ? -1 : zero(b, lang + 1, e);
                    if (translated >= 0) {
                        byte[] t = Arrays.copyOfRange(b, translated + 1, e);
                        if (compressed) t = inflate(t);
                        out.put(latin1(b, s, z), new String(t, StandardCharsets.UTF_8));
                    }
                } else if (type.equals("IEND")) {
                    break;
                }
            } catch (DataFormatException ignored) {
                // a damaged compressed chunk is skipped
            }
            p = e + 4; // skip the CRC
        }
        return out;
    }

    private static int zero(byte[] b, int from, int to) {
        for (int i = from; i < to; i++) if (b[i] == 0) return i;
        return -1;
    }

    private static String latin1(byte[] b, int from, int to) {
        return new String(b, from, to - from, StandardCharsets.ISO_8859_1);
    }

    /** tEXt/zTXt text: UTF-8 when it is valid UTF-8 (so Chinese values work), else Latin-1. */
    private static String text(byte[] b, int from, int to) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(b, from, to - from)).toString();
        } catch (CharacterCodingException e) {
            return latin1(b, from, to);
        }
    }

    private static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inf = new Inflater();
        inf.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!inf.finished()) {
            int n = inf.inflate(buf);
            if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inf.end();
        return out.toByteArray();
    }
}
