package com.ishumei.utils;

/** Stand-in for the Shumei device SDK (not served by a registry). The SDK keeps its key names encoded; this stand-in decodes none and hands each back as it is. */
public class StrUtils {
    public static String decode(String encoded) {
        return encoded;
    }
}
