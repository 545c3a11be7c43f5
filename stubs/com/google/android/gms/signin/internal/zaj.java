package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services sign-in (not served by a registry): a value carried in a parcel. */
public class zaj implements Parcelable {
    public int versionCode;
    public com.google.android.gms.common.ConnectionResult connectionResult;
    public com.google.android.gms.common.internal.ResolveAccountResponse response;

    public zaj(int versionCode, com.google.android.gms.common.ConnectionResult connectionResult, com.google.android.gms.common.internal.ResolveAccountResponse response) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeValue(connectionResult);
        dest.writeValue(response);
    }

    public static final Creator<zaj> CREATOR = new Creator<zaj>() {
        @Override
        public zaj createFromParcel(Parcel source) {
            return new zaj(source.readInt(), (com.google.android.gms.common.ConnectionResult) source.readValue(zaj.class.getClassLoader()), (com.google.android.gms.common.internal.ResolveAccountResponse) source.readValue(zaj.class.getClassLoader()));
        }

        @Override
        public zaj[] newArray(int size) {
            return new zaj[size];
        }
    };
}
