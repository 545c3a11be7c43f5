package com.google.android.gms.internal.clearcut;

/** Stand-in for Google Play services clearcut logging (not served by a registry): where a log event comes from. */
public class zzr {

    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;
    public final String logSourceName;
    public final String uploadAccountName;
    public final String loggingId;
    public final boolean logAndroidId;
    public final Object qosTier;

    public zzr(String packageName, int packageVersionCode, int logSource, String logSourceName, String uploadAccountName,
            String loggingId, boolean logAndroidId, Object qosTier) {
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = loggingId;
        this.logAndroidId = logAndroidId;
        this.qosTier = qosTier;
    }
}
