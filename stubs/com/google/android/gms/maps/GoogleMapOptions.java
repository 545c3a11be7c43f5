package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps (Play services, not served by a registry): the options of a new map. */
public class GoogleMapOptions implements Parcelable {

    /** The camera the map starts with. */
    public CameraPosition bgk;

    public GoogleMapOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bgk == null ? 0 : 1);
        if (bgk != null) {
            dest.writeDouble(bgk.target.latitude);
            dest.writeDouble(bgk.target.longitude);
            dest.writeFloat(bgk.zoom);
            dest.writeFloat(bgk.tilt);
            dest.writeFloat(bgk.bearing);
        }
    }

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel source) {
            GoogleMapOptions options = new GoogleMapOptions();
            if (source.readInt() == 1) {
                LatLng target = new LatLng(source.readDouble(), source.readDouble());
                options.bgk = new CameraPosition(target, source.readFloat(), source.readFloat(), source.readFloat());
            }
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
