package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Play services location (not served by a registry): a check of the location settings. */
public class LocationSettingsRequest {

    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    /** The builder. */
    public static final class u1c3 {
        /** The requests. */
        public final ArrayList<LocationRequest> bfK = new ArrayList<>();
        /** Whether the dialog always shows. */
        public boolean bfM;
        /** Whether BLE is needed. */
        public boolean bfJ;
    }
}
