/*
 * Copies a file into the app's files directory under a new time-stamped name that keeps the
 * source's extension, and returns the copy's path, or null on any I/O failure.
 */
package com.lanvalor.cargologisticsltmsdriver.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a picked image file, byte for byte, into the app's files directory for upload. */
public class ImageUtils {
    public static String saveBitmap(Context context, String srcPath) {
        String name = new File(srcPath).getName();
        int dot = name.lastIndexOf('.');
        // "/x/photo.png" gives ".png"; a name with no dot, such as "photo", gives an empty
        // extension.
        String ext = dot >= 0 ? name.substring(dot) : "";
        File out = new File(context.getFilesDir(), "upload_" + System.currentTimeMillis() + ext);
        // Both streams are closed on every exit path.
        try (InputStream in = new FileInputStream(srcPath); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
