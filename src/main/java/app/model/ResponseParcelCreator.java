/*
 * Rebuilds a zaj from a Parcel written in the field-tagged format read by ParcelReader. It first
 * validates the object header to find where the object ends, then reads tagged fields up to that
 * point. Field 1 is read as an int, field 2 as a ConnectionResult and field 3 as a
 * ResolveAccountResponse, and unknown ids are skipped. Fields that are absent keep their defaults
 * of 0 or null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

public final class ResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ConnectionResult result = null;
        ResolveAccountResponse response = null;
        int intValue = 0;

        while(true) {
            // Fields may arrive in any order, and a repeated id overwrites the earlier value
            // because each case only assigns.
            while(parcel.dataPosition() < end) {
                int header = ParcelReader.readFieldHeader(parcel);
                switch(ParcelReader.getFieldId(header)) {
                    case 1:
                        intValue = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        result = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 3:
                        response = ParcelReader.readParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }

            ParcelReader.finishHeader(parcel, end);
            return new zaj(intValue, result, response);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The returned array has the requested size with every slot null.
        return new zaj[size];
    }
}
