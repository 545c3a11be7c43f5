package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services sign-in (not served by a registry): a value carried in a parcel. */
public class zah implements Parcelable {
    public int versionCode;
    public com.google.android.gms.common.internal.ResolveAccountRequest request;

    public zah(int versionCode, com.google.android.gms.common.internal.ResolveAccountRequest request) {
        this.versionCode = versionCode;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeValue(request);
    }

    public static final Creator<zah> CREATOR = new Creator<zah>() {
        @Override
        public zah createFromParcel(Parcel source) {
            return new zah(source.readInt(), (com.google.android.gms.common.internal.ResolveAccountRequest) source.readValue(zah.class.getClassLoader()));
        }

        @Override
        public zah[] newArray(int size) {
            return new zah[size];
        }
    };
}
