package com.google.android.gms.location;

/** Stand-in for Google Play services location (not served by a registry): a request for location updates. */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    /** The priority. */
    public int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    /** The interval, in milliseconds. */
    public long bfB = 3600000L;
    /** The fastest interval, in milliseconds. */
    public long bfD = 600000L;
    /** Whether the fastest interval was set explicitly. */
    public boolean aUh;
    /** The expiry, in milliseconds. */
    public long bfA = Long.MAX_VALUE;

    /** Checks an interval: a negative one is refused. */
    public static void ꜞ(long millis) {
        if (millis < 0L) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    /** Sets the priority; an unknown one is refused. */
    public LocationRequest ͺᐧ(int priority) {
        switch (priority) {
            case PRIORITY_HIGH_ACCURACY:
            case PRIORITY_BALANCED_POWER_ACCURACY:
            case PRIORITY_LOW_POWER:
            case PRIORITY_NO_POWER:
                this.priority = priority;
                return this;
            default:
                throw new IllegalArgumentException("invalid quality of service: " + priority);
        }
    }
}
