package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services (not served by a registry): a value carried in a parcel. */
public class zzk implements Parcelable {
    public String callingPackage;
    public android.os.IBinder certificateBinder;
    public boolean allowTestKeys;
    public boolean ignoreTestKeysOverride;

    public zzk(String callingPackage, android.os.IBinder certificateBinder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificateBinder = certificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callingPackage);
        dest.writeStrongBinder(certificateBinder);
        dest.writeInt(allowTestKeys ? 1 : 0);
        dest.writeInt(ignoreTestKeysOverride ? 1 : 0);
    }

    public static final Creator<zzk> CREATOR = new Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel source) {
            return new zzk(source.readString(), source.readStrongBinder(), source.readInt() != 0, source.readInt() != 0);
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };
}
