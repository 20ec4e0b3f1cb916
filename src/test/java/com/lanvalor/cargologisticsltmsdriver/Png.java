/*
 * Builds a valid 1×1 PNG in memory and writes it to the file. The image has the signature, an IHDR
 * chunk, one tEXt chunk per map entry (Latin-1 key, a NUL byte, UTF-8 value) in the map's
 * iteration order, a deflated IDAT and an empty IEND. chunk frames each part.
 */
package com.lanvalor.cargologisticsltmsdriver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Writes a small PNG photo whose text chunks carry the given fields (what the stand-in OCR reads). */
final class Png {
    private Png() {
    }

    static File write(File file, Map<String, String> fields) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // Width 1 and height 1 as big-endian ints, bit depth 8, colour type 2 (RGB), then
        // compression, filter and interlace all 0.
        chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        for (Map.Entry<String, String> field : fields.entrySet()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            text.write(field.getKey().getBytes(StandardCharsets.ISO_8859_1));
            text.write(0);
            text.write(field.getValue().getBytes(StandardCharsets.UTF_8));
            chunk(png, "tEXt", text.toByteArray());
        }
        Deflater deflater = new Deflater();
        // One scanline: filter byte 0 followed by the single pixel's red, green and blue samples.
        deflater.setInput(new byte[]{0, (byte) 200, 60, 60});
        deflater.finish();
        byte[] compressed = new byte[64];
        // copyOf trims the buffer to the byte count that deflate returned.
        chunk(png, "IDAT", java.util.Arrays.copyOf(compressed, deflater.deflate(compressed)));
        chunk(png, "IEND", new byte[0]);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        return file;
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        // The CRC covers the type and data but not the length, as PNG requires; the cast keeps its
        // low 32 bits.
        out.writeInt((int) crc.getValue());
    }
}
