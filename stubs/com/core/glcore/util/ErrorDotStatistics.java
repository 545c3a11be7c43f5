package com.core.glcore.util;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GL camera core SDK (not served by a registry): keeps the camera errors of this run. */
public class ErrorDotStatistics {
    private static final ErrorDotStatistics INSTANCE = new ErrorDotStatistics();
    private final List<String> errors = new ArrayList<>();

    public static ErrorDotStatistics getInstance() {
        return INSTANCE;
    }

    public synchronized void addErrInfo(String info) {
        errors.add(info);
    }

    public synchronized List<String> getErrInfos() {
        return new ArrayList<>(errors);
    }
}
