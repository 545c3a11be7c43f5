package com.google.android.gms.measurement;

/** Stand-in for Google Play services measurement (not served by a registry). */
public class AppMeasurement {

    /** A user property that is set when a condition is met. */
    public static class ConditionalUserProperty {
        public String mAppId;
        public String mOrigin;
        public String mName;
        public Object mValue;
        public long mCreationTimestamp;
        public boolean mActive;
    }

    private String appInstanceId;

    public void setAppInstanceId(String id) {
        this.appInstanceId = id;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
