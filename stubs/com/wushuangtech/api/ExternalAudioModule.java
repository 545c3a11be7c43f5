package com.wushuangtech.api;

import com.wushuangtech.audiocore.MyAudioApi;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class ExternalAudioModule {
    private static final ExternalAudioModule INSTANCE = new ExternalAudioModule();

    public static ExternalAudioModule getInstance() {
        return INSTANCE;
    }

    public long getTotalRecvBytes() {
        return 0L;
    }

    public long getTotalSendBytes() {
        return 0L;
    }

    public void setExternalAudioModuleCallback(MyAudioApi a0) {
        
    }
}
