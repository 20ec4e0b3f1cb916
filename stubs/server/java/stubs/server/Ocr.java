package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's backend (not the real server): a plain OCR stand-in. It does not
 * read pictures; it answers with the tEXt chunks that an uploaded PNG carries (keyword = field
 * name) and "无" for every other field the app reads for that ocrType.
 */
final class Ocr {
    /** The ocrType values the app sends (the app's photo screens send the same literals). */
    static final String BANK_CARD = "ocrBankCard";
    static final String VEHICLE_LICENSE = "ocrVehicleLicense";
    static final String DRIVER_LICENSE = "ocrDriverLicense";
    static final String ID_CARD_FRONT = "ocrIdCardFront";
    static final String BUSINESS_LICENSE = "ocrBusinessLicense";
    /** Answered as a list of {key, value} (OcrListBean) instead of an object. */
    static final String ROAD_TRANSPORT = "ocrRoadTransport";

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

    /**
     * Keyword → text of a PNG's tEXt chunks (keyword\0text, the text read as UTF-8), in file order;
     * empty when the bytes are not a PNG.
     */
    static Map<String, String> textChunks(byte[] b) {
        Map<String, String> out = new LinkedHashMap<>();
        if (b == null || b.length < 8 || !Arrays.equals(Arrays.copyOf(b, 8), PNG_SIGNATURE)) return out;
        int p = 8;
        while (p + 8 <= b.length) {
            int len = ((b[p] & 0xff) << 24) | ((b[p + 1] & 0xff) << 16) | ((b[p + 2] & 0xff) << 8) | (b[p + 3] & 0xff);
            String type = new String(b, p + 4, 4, StandardCharsets.ISO_8859_1);
            int s = p + 8;
            int e = s + len;
            if (len < 0 || e > b.length || type.equals("IEND")) break;
            if (type.equals("tEXt")) {
                int z = s;
                while (z < e && b[z] != 0) z++;
                if (z > s && z < e) {
                    out.put(new String(b, s, z - s, StandardCharsets.ISO_8859_1),
                            new String(b, z + 1, e - z - 1, StandardCharsets.UTF_8));
                }
            }
            p = e + 4; // skip the CRC
        }
        return out;
    }
}
