package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services (not served by a registry): the status of a call. */
public class Status implements Parcelable {

    /** The success status. */
    public static final Status alm = new Status(0, null);

    public final int statusCode;
    /** The intent that resolves this status, or null. */
    public final PendingIntent akk;

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.akk = resolution;
    }

    public boolean hasResolution() {
        return akk != null;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeParcelable(akk, flags);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            int code = source.readInt();
            return new Status(code, source.readParcelable(PendingIntent.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
