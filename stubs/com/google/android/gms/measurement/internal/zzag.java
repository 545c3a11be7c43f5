package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services measurement (not served by a registry): a value carried in a parcel. */
public class zzag implements Parcelable {
    public String name;
    public android.os.Bundle params;
    public String origin;
    public long timestamp;

    public zzag(String name, android.os.Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(params);
        dest.writeString(origin);
        dest.writeLong(timestamp);
    }

    public static final Creator<zzag> CREATOR = new Creator<zzag>() {
        @Override
        public zzag createFromParcel(Parcel source) {
            return new zzag(source.readString(), source.readBundle(), source.readString(), source.readLong());
        }

        @Override
        public zzag[] newArray(int size) {
            return new zzag[size];
        }
    };
}
