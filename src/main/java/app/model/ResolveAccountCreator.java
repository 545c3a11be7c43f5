/*
 * Parcelable.Creator that rebuilds a zah from a parcel written as a list of header-tagged fields:
 * it reads the object's end position, then loops until that position, taking field 1 as the int
 * version and field 2 as a ResolveAccountRequest.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;

public final class ResolveAccountCreator implements Parcelable.Creator
{
    public final Object[] newArray(final int size) {
        return new zah[size];
    }
    
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readObjectEnd(parcel);
        int version = 0;
        ResolveAccountRequest request = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    version = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    request = ParcelReader.readParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                    continue;
                }
                // Unknown field ids are skipped using their header, so parcels with extra fields
                // still parse; fields that are absent keep 0 and null.
                default: {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
            }
        }
        // Runs after the loop so the final read position is checked against the recorded end
        // before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zah(version, request);
    }
}
