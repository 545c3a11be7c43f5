package com.dorviria.xscan.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for the face scan SDK (not served by a registry): file helpers. */
public class FileUtil {
    /** Deletes a folder and all it holds. */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    public static void writeBytes(byte[] data, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Logger.e("writeBytes", String.valueOf(e));
        }
    }

    public static void writeStr(File file, String text, boolean append) {
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e("writeStr", String.valueOf(e));
        }
    }

    /** The folder, made when it is missing. */
    public static File getDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** A file in a folder, the folder made when it is missing. */
    public static File getFile(File dir, String name) {
        return new File(getDir(dir), name);
    }
}
