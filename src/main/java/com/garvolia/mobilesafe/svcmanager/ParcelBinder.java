/*
 * Wraps one IBinder for passing through a Parcel: writeToParcel writes it as a strong binder, and
 * CREATOR rebuilds an instance through the private constructor, which reads it back.
 */
package com.garvolia.mobilesafe.svcmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable holding a binder.
 */
public class ParcelBinder implements Parcelable {
    public static final Creator<ParcelBinder> CREATOR = new Creator<ParcelBinder>() {
        @Override
        public ParcelBinder[] newArray(int size) {
            return new ParcelBinder[size];
        }

        @Override
        public ParcelBinder createFromParcel(Parcel source) {
            return new ParcelBinder(source);
        }
    };
    public final IBinder binder;

    private ParcelBinder(Parcel in) {
        // Must mirror writeToParcel, which writes exactly this one strong binder and nothing else.
        this.binder = in.readStrongBinder();
    }

    public ParcelBinder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }
}
