package com.talvetra.mediacore.sink;

/** Stand-in for the media core SDK (not served by a registry): only what the app calls. */
public class IjkWriter {
    public IjkWriter(NotifyCenter a0, boolean a1) {
    }

    public IjkWriter() {
    }


}
