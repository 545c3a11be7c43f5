/*
 * Rebuilds a zzo object from a Parcel laid out as a header followed by id-tagged fields, which
 * ParcelReader parses. The object header gives the position where the object's data ends, and
 * fields are read one at a time until that position. Each known id is decoded by its type into a
 * local, and all locals then go to the zzo constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.measurement.internal.zzo;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Allocates a zzo array of the given size for the Parcelable contract. Its slots start
        // null.
        return new zzo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop below reads only
        // up to it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each local keeps its null, false or 0 start value when its field id never appears in the
        // parcel, and is passed to the constructor like that.
        String string2 = null;
        String string3 = null;
        zzfv zzfv4 = null;
        String string7 = null;
        zzag zzag8 = null;
        zzag zzag10 = null;
        zzag zzag12 = null;
        boolean boolean6 = false;
        long long5 = 0;
        long long9 = 0;
        long long11 = 0;
        // Each field is read by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 2 to 12 each have a case. Id 1 has none, so it is skipped like any other
            // unlisted id.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    string2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    zzfv4 = ParcelReader.createParcelable(parcel, header, zzfv.CREATOR);
                    break;
                case 5:
                    long5 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    boolean6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    string7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    zzag8 = ParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                    break;
                case 9:
                    long9 = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    zzag10 = ParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                    break;
                case 11:
                    long11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    zzag12 = ParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order from 2 to 12, so the constructor's parameter order must
        // match that numbering.
        return new zzo(string2, string3, zzfv4, long5, boolean6, string7, zzag8, long9, zzag10, long11, zzag12);
    }
}
