package com.tencent.rtmp;

import android.content.Context;

/**
 * Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry). Its licence
 * server cannot be reached and always refuses: no licence info is ever held.
 */
public class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String licenceUrl, String licenceKey) {
    }

    public String getLicenceInfo(Context context) {
        return "";
    }
}
