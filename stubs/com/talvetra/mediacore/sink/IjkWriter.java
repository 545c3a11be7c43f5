package com.talvetra.mediacore.sink;

import com.talvetra.mediacore.strinf.NotifyCenter;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in for a stream writer: it writes nothing. */
public class IjkWriter {
    public IjkWriter(NotifyCenter a0, boolean a1) {
    }

    public IjkWriter() {
    }

    public void setStreamerInOutAndType(int streamType, String inPath, String outPath) {
    }

    public boolean prepare() {
        return false;
    }

    public String getServerIpAddr() {
        return null;
    }

    public int getAdapt() {
        return 0;
    }

    public void release() {
    }

    public String getOutputUrl() {
        return null;
    }


}
