package com.talvetra.mediacore.sink;

import com.talvetra.mediacore.strinf.NotifyCenter;

/** Stand-in for the media core SDK (not served by a registry): a plain stand-in for a stream writer: it writes nothing. */
public class IjkWriter {

    /** Where the writer reports its events. */
    protected NotifyCenter mContext;

    public IjkWriter(NotifyCenter notifyCenter, boolean needProxy) {
        mContext = notifyCenter;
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
