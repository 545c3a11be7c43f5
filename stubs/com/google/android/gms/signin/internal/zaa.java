package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services sign-in (not served by a registry): a value carried in a parcel. */
public class zaa implements Parcelable {
    public int versionCode;
    public int resultCode;
    public android.content.Intent resultIntent;

    public zaa(int versionCode, int resultCode, android.content.Intent resultIntent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeInt(resultCode);
        dest.writeParcelable(resultIntent, flags);
    }

    public static final Creator<zaa> CREATOR = new Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel source) {
            return new zaa(source.readInt(), source.readInt(), source.readParcelable(android.content.Intent.class.getClassLoader()));
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };
}
