package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

/** Stand-in for Google Play services location (not served by a registry): the service's answer to a call. */
public class zzad {

    private final Status status;

    public zzad(Status status) {
        this.status = status;
    }

    /** The status. */
    public Status ᶜˋ() {
        return status;
    }
}
