package com.google.android.gms.common;

/** Stand-in for Google Play services (not served by a registry): a feature of the services. */
public class Feature {

    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }
}
