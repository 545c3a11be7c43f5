/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel in ParcelReader's field-header
 * layout. It reads the object header to get the end position, then reads one field header at a
 * time and dispatches on its field id until the parcel position reaches that end.
 */
package app.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
        int type = 0;
        Bundle bundle = null;
        int extensionType = 0;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    type = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    extensionType = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, readHeader);
                    break;
                // Unknown field ids are skipped, so extra fields do not stop parsing; any field
                // that is absent keeps its default of 0, 0 or null.
                default:
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, beginObjectHeader);
        // The arguments follow field ids 1, 2 and 3, not the order in which the locals are
        // declared.
        return new GoogleSignInOptionsExtensionParcelable(type, extensionType, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
