package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services (not served by a registry): a value carried in a parcel. */
public class zzr implements Parcelable {
    public int value;

    public zzr(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    public static final Creator<zzr> CREATOR = new Creator<zzr>() {
        @Override
        public zzr createFromParcel(Parcel source) {
            return new zzr(source.readInt());
        }

        @Override
        public zzr[] newArray(int size) {
            return new zzr[size];
        }
    };
}
