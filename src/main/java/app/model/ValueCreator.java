/*
 * Parcel creator that reads a header-framed object, keeps the int stored in field 1, and builds a
 * zzr from it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzr;

public final class ValueCreator implements Parcelable.Creator {


    @Override
    public final Object[] newArray(int size) {
        // Array factory for zzr instances of the requested length.
        return new zzr[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.beginObjectHeader(parcel);
        int value = 0;

        // Fields are read until the header's end position, and unknown field ids are skipped so
        // reading stays aligned. A missing field 1 leaves the value at 0, and a repeated field 1
        // keeps its last value.
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    value = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;

            }
        }

        ParcelReader.finishObjectHeader(parcel, objectHeader);
        return new zzr(value);
    }
}
