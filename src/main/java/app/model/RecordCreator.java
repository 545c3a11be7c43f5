/*
 * Rebuilds a zzk from a parcel written as a sequence of numbered fields. createFromParcel gets the
 * end position from the object header, reads field headers until the parcel position reaches that
 * end, and stores each value in the local that matches its field id. Fields that never appear keep
 * the starting values set before the loop. The locals go to the zzk constructor in field-id order
 * 2 through 19.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzk;

public final class RecordCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    // The array has the requested length, and its slots start null.
    return new zzk[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned end bounds the loop below, so reading stops at this object's last field.
    int end = ParcelReader.validateObjectHeader(parcel);
    long j = 0;
    long j2 = 0;
    long j3 = 0;
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    String str7 = null;
    // Defaults for absent fields: this long starts at Integer.MIN_VALUE, and the booleans for ids
    // 9, 16 and 17 start true.
    long j5 = -2147483648L;
    long j6 = 0;
    boolean z = true;
    boolean z2 = false;
    int i = 0;
    boolean z3 = true;
    boolean z4 = true;
    boolean z5 = false;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 2:
          str = ParcelReader.readString(parcel, header);
          break;
        case 3:
          str2 = ParcelReader.readString(parcel, header);
          break;
        case 4:
          str3 = ParcelReader.readString(parcel, header);
          break;
        case 5:
          str4 = ParcelReader.readString(parcel, header);
          break;
        case 6:
          j = ParcelReader.readLong(parcel, header);
          break;
        case 7:
          j2 = ParcelReader.readLong(parcel, header);
          break;
        case 8:
          str5 = ParcelReader.readString(parcel, header);
          break;
        case 9:
          z = ParcelReader.readBoolean(parcel, header);
          break;
        case 10:
          z2 = ParcelReader.readBoolean(parcel, header);
          break;
        case 11:
          j5 = ParcelReader.readLong(parcel, header);
          break;
        case 12:
          str6 = ParcelReader.readString(parcel, header);
          break;
        case 13:
          j6 = ParcelReader.readLong(parcel, header);
          break;
        case 14:
          j3 = ParcelReader.readLong(parcel, header);
          break;
        case 15:
          i = ParcelReader.readInt(parcel, header);
          break;
        case 16:
          z3 = ParcelReader.readBoolean(parcel, header);
          break;
        case 17:
          z4 = ParcelReader.readBoolean(parcel, header);
          break;
        case 18:
          z5 = ParcelReader.readBoolean(parcel, header);
          break;
        case 19:
          str7 = ParcelReader.readString(parcel, header);
          break;
        // Unknown ids are skipped using their header, so the fields after them are still read from
        // the right position.
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the end position before the result is built.
    ParcelReader.ensureAtEnd(parcel, end);
    return new zzk(str, str2, str3, str4, j, j2, str5, z, z2, j5, str6, j6, j3, i, z3, z4, z5, str7);
  }
}
