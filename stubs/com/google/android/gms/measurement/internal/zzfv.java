package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services measurement (not served by a registry): a value carried in a parcel. */
public class zzfv implements Parcelable {
    public String name;
    public long timestamp;
    public String origin;
    public String value;

    public zzfv(String name, long timestamp, String origin, String value) {
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(timestamp);
        dest.writeString(origin);
        dest.writeString(value);
    }

    public static final Creator<zzfv> CREATOR = new Creator<zzfv>() {
        @Override
        public zzfv createFromParcel(Parcel source) {
            return new zzfv(source.readString(), source.readLong(), source.readString(), source.readString());
        }

        @Override
        public zzfv[] newArray(int size) {
            return new zzfv[size];
        }
    };
}
