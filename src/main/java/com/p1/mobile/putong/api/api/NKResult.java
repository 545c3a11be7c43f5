/*
 * Parcelable holder for two byte arrays, a data payload and an IV; it writes both lengths and then
 * the arrays, and reads them back in the same order.
 */
package com.p1.mobile.putong.api.api;

import android.os.Parcel;
import android.os.Parcelable;

public class NKResult implements Parcelable {
   public static final Creator<NKResult> CREATOR = new Creator() {
      public final Object[] newArray(int size) {
         return new NKResult[size];
      }

      public final Object createFromParcel(Parcel source) {
         return new NKResult(source);
      }
   };
   public byte[] data = null;
   public byte[] iv = null;
   int dataLength;
   int ivLength;

   protected NKResult(Parcel in) {
      this.dataLength = in.readInt();
      this.ivLength = in.readInt();
      // The arrays are sized from the stored lengths first; readByteArray then fills them and
      // throws if the parcelled length differs.
      this.data = new byte[this.dataLength];
      this.iv = new byte[this.ivLength];
      in.readByteArray(this.data);
      in.readByteArray(this.iv);
   }

   public NKResult(byte[] data, byte[] iv) {
      // Null arrays fail here on .length; the given arrays are stored by reference, not copied.
      this.dataLength = data.length;
      this.data = data;
      this.ivLength = iv.length;
      this.iv = iv;
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.dataLength);
      dest.writeInt(this.ivLength);
      dest.writeByteArray(this.data);
      dest.writeByteArray(this.iv);
   }

   public int describeContents() {
      return 0;
   }
}
