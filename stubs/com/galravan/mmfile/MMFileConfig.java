package com.galravan.mmfile;

import java.io.File;

/** Stand-in for the mmap log file library (a native library, not served by a registry): where the log files go. */
public class MMFileConfig {
    public final File directory;

    public MMFileConfig(File directory) {
        this.directory = directory;
    }
}
