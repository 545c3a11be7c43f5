package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services (not served by a registry): the result of connecting to the services. */
public class ConnectionResult implements Parcelable {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeParcelable(resolution, flags);
    }

    public static final Creator<ConnectionResult> CREATOR = new Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel source) {
            int code = source.readInt();
            return new ConnectionResult(code, source.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
}
