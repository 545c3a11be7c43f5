package com.dorviria.xeengine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera/face effects SDK's engine logger (not served by a registry): keeps the
 * lines the engine logs; reset() drops them when the engine's libraries are loaded anew.
 */
public class XELogger {

    private static final XELogger INSTANCE = new XELogger();

    private final List<String> lines = new ArrayList<>();

    public static XELogger getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String line) {
        lines.add(line);
    }

    public synchronized void reset() {
        lines.clear();
    }
}
