/*
 * Rebuilds an ExperimentTokens object from a parcel. The object header gives the end position,
 * then field headers are read in a loop and routed by field id into locals until that position is
 * reached. The collected values are then passed to the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        // End position of this object's data; the loop stops once dataPosition reaches it.
        final int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null in the result.
        String readString = null;
        byte[] byteArray = null;
        byte[][] byteArrayArray = null;
        byte[][] byteArrayArray2 = null;
        byte[][] byteArrayArray3 = null;
        byte[][] byteArrayArray4 = null;
        int[] intArray = null;
        byte[][] byteArrayArray5 = null;
        while (parcel.dataPosition() < validateObjectHeader)
        {
            final int header = ParcelReader.readFieldHeader(parcel);
            // Ids 2 to 9 map in order onto the constructor's eight arguments; a repeated id
            // overwrites the earlier value.
            switch (ParcelReader.getFieldId(header))
            {
                case 2:
                    readString = ParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    byteArray = ParcelReader.readByteArray(parcel, header);
                    continue;
                case 4:
                    byteArrayArray = ParcelReader.readByteArrayArray(parcel, header);
                    continue;
                case 5:
                    byteArrayArray2 = ParcelReader.readByteArrayArray(parcel, header);
                    continue;
                case 6:
                    byteArrayArray3 = ParcelReader.readByteArrayArray(parcel, header);
                    continue;
                case 7:
                    byteArrayArray4 = ParcelReader.readByteArrayArray(parcel, header);
                    continue;
                case 8:
                    intArray = ParcelReader.readIntArray(parcel, header);
                    continue;
                case 9:
                    byteArrayArray5 = ParcelReader.readByteArrayArray(parcel, header);
                    continue;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.assertFinished(parcel, validateObjectHeader);
        return new ExperimentTokens(readString, byteArray, byteArrayArray, byteArrayArray2, byteArrayArray3, byteArrayArray4, intArray, byteArrayArray5);
    }

    @Override
    public final Object[] newArray(final int n)
    {
        return new ExperimentTokens[n];
    }
}
