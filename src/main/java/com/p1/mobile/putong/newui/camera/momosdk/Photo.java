package com.p1.mobile.putong.newui.camera.momosdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A picture taken by the camera, handed to the image editor. The Parcel constructor reads the
 * fields in the order writeToParcel writes them.
 */
public class Photo
  implements Parcelable
{
  public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>()
  {
    public final Photo createFromParcel(Parcel paramParcel)
    {
      return new Photo(paramParcel);
    }

    public final Photo[] newArray(int paramInt)
    {
      return new Photo[paramInt];
    }
  };

  @Expose
  private int id;

  @Expose
  public String path;

  @Expose
  public String filePath;

  @Expose
  public boolean isLocal;

  @Expose
  public boolean isNew;

  public Photo(int paramInt, String paramString)
  {
    this.id = paramInt;
    this.path = paramString;
  }

  protected Photo(Parcel paramParcel)
  {
    this.id = paramParcel.readInt();
    this.path = paramParcel.readString();
    this.filePath = paramParcel.readString();
    this.isLocal = paramParcel.readByte() != 0;
    this.isNew = paramParcel.readByte() != 0;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.id);
    paramParcel.writeString(this.path);
    paramParcel.writeString(this.filePath);
    paramParcel.writeByte((byte) (this.isLocal ? 1 : 0));
    paramParcel.writeByte((byte) (this.isNew ? 1 : 0));
  }
}
