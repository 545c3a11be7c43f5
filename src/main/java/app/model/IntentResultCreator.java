/*
 * Rebuilds a zaa from a Parcel written as a sequence of tagged fields, reading a result code, a
 * sign-in status and an optional Intent.
 */
package app.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int endPos = ParcelReader.readObjectHeader(in);
        int resultCode = 0;
        Intent data = null;
        int signInStatus = 0;
        // Reads tagged fields until endPos; ids 1, 2 and 3 fill the three values and unknown ids
        // are skipped, so fields in any order, or extra fields, still parse. Fields that are
        // absent keep 0 or null.
        while (in.dataPosition() < endPos) {
            int fieldHeader = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    resultCode = ParcelReader.readInt(in, fieldHeader);
                    continue;
                case 2:
                    signInStatus = ParcelReader.readInt(in, fieldHeader);
                    continue;
                case 3:
                    data = ParcelReader.readParcelable(in, fieldHeader, Intent.CREATOR);
                    continue;
                default:
                    ParcelReader.skipField(in, fieldHeader);
                    continue;
            }
        }
        ParcelReader.finishObject(in, endPos);
        return new zaa(resultCode, signInStatus, data);
    }
}
