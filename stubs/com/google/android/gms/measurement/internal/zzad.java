package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Stand-in for Google Play services measurement (not served by a registry): the parameters of an event. */
public class zzad {

    private final Bundle bundle;

    public zzad(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The bundle that holds the parameters. */
    public static Bundle ॱ(zzad params) {
        return params.bundle;
    }
}
