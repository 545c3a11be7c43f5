/*
 * Rebuilds a zzk from a parcel written as a header-delimited object. Field records are read until
 * the object's end offset: ids 1 to 4 fill a string, a binder and two booleans, and any other id
 * is skipped.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzk;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzk[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Returns the parcel position where this object ends; the loop below stops there.
        int end = ParcelReader.validateObjectHeader(in);
        String str = null;
        IBinder binder = null;
        // Fields absent from the parcel keep these defaults: null and false.
        boolean field3 = false;
        boolean field4 = false;
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.readString(in, header);
                    break;
                case 2:
                    binder = ParcelReader.readBinder(in, header);
                    break;
                case 3:
                    field3 = ParcelReader.readBoolean(in, header);
                    break;
                case 4:
                    field4 = ParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Skipping lets a parcel that carries other field ids still be read.
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new zzk(str, binder, field3, field4);
    }
}
