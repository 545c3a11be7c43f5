package com.galravan.mmfile;

import java.util.List;

/** Stand-in for the mmap log file library (a native library, not served by a registry): the common header and body written with each log. */
public class MMLogInfo {
    private final List<String> headers;
    private final String body;

    public MMLogInfo(List<String> headers, String body) {
        this.headers = headers;
        this.body = body;
    }

    public List<String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}
