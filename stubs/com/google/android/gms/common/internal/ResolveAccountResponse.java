package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services (not served by a registry): a value carried in a parcel. */
public class ResolveAccountResponse implements Parcelable {
    public int versionCode;
    public android.os.IBinder accountAccessor;
    public int connectionResultCode;

    public ResolveAccountResponse(int versionCode, android.os.IBinder accountAccessor, int connectionResultCode) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResultCode = connectionResultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeStrongBinder(accountAccessor);
        dest.writeInt(connectionResultCode);
    }

    public static final Creator<ResolveAccountResponse> CREATOR = new Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel source) {
            return new ResolveAccountResponse(source.readInt(), source.readStrongBinder(), source.readInt());
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };
}
