package com.dorbelia.tma.goods.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picture into the app's folder and empties that folder afterwards.
 */
public class FileUtils {

    /** Copies the file at from to to, making the folders; returns 0 on success, -1 on failure. */
    public static int CopySdcardFile(String from, String to) {
        File target = new File(to);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Deletes everything under the folder at path, and the folder itself. */
    public static void deleteFiles(String path) {
        delete(new File(path));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) delete(c);
        }
        f.delete();
    }
}
