package com.galravan.mmfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the mmap log file library (a native library, not served by a registry): appends each log line, its headers joined by a bar, to a file per business type. Uploading needs the library's server, which cannot be reached: a forced upload keeps the file. */
public class MMFile {
    private static final Map<String, File> FILES = new HashMap<>();
    private static final Map<String, String> COMMON = new HashMap<>();
    private static volatile boolean paused;

    /** Opens a log file per business type; 0 when all are ready. */
    static synchronized int nativeOpen(MMFileConfig config, String... businessTypes) {
        if (config == null || config.directory == null || (!config.directory.exists() && !config.directory.mkdirs())) {
            return -1;
        }
        for (String type : businessTypes) {
            FILES.put(type, new File(config.directory, type + ".log"));
        }
        return 0;
    }

    static synchronized void nativeWrite(String businessType, String text, String... headers) {
        File file = FILES.get(businessType);
        if (paused || file == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (String header : headers) {
            line.append(header).append('|');
        }
        String common = COMMON.get(businessType);
        if (common != null) {
            line.append(common).append('|');
        }
        line.append(text).append('\n');
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(line.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the line is lost, as a full disk would lose it
        }
    }

    static void nativeForceUpload(String businessType) {
    }

    static synchronized void nativeUpdateCommonInfo(String businessType, String body, String... headers) {
        COMMON.put(businessType, String.join("|", headers) + (body == null ? "" : "|" + body));
    }

    static void nativePauseAllWrite(boolean pause) {
        paused = pause;
    }
}
