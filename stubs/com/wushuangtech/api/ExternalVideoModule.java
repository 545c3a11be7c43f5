package com.wushuangtech.api;

import com.wushuangtech.bean.VideoFrameType;
import java.util.ArrayList;


/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class ExternalVideoModule {
    private static final ExternalVideoModule INSTANCE = new ExternalVideoModule();

    public static ExternalVideoModule getInstance() {
        return INSTANCE;
    }

    public int getBufferDuration() {
        return 0;
    }

    public long getTotalRecvBytes() {
        return 0L;
        
    }

    public long getTotalSendBytes() {
        return 0L;
        
    }

    public void setExternalVideoModuleCallback(ExternalVideoModuleCallback a0) {
        
    }

    public Object pushEncodedVideoData(ArrayList<byte[]> a0, VideoFrameType a1, int a2, int a3) {
        return null;
    }
}
