package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

/** Stand-in for Google Play services location (not served by a registry): a request as sent to the service. */
public class zzbd {

    public final LocationRequest request;

    zzbd(LocationRequest request) {
        this.request = request;
    }

    /** Wraps a request. */
    public static zzbd ˋ(LocationRequest request) {
        return new zzbd(request);
    }
}
