package com.p1.mobile.putong.newui.camera.momosdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * A piece of music chosen for a video: where it comes from (url, local path), its length and
 * the trimmed range [startTime, endTime] in milliseconds. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
public class MusicContent
  implements Parcelable, java.io.Serializable
{
  public static final Parcelable.Creator<MusicContent> CREATOR = new Parcelable.Creator()
  {
    public final MusicContent createFromParcel(Parcel paramParcel)
    {
      return new MusicContent(paramParcel);
    }

    public final MusicContent[] newArray(int paramInt)
    {
      return new MusicContent[paramInt];
    }
  };

  @Expose
  public String id;

  @Expose
  public String name;

  @Expose
  public String description;

  @Expose
  public String path;

  @Expose
  public String url;

  @Expose
  public String source;

  @Expose
  public int type;

  @Expose
  public int length;

  @Expose
  public int startTime;

  @Expose
  public int endTime;

  public MusicContent()
  {
  }

  protected MusicContent(Parcel paramParcel)
  {
    this.id = paramParcel.readString();
    this.name = paramParcel.readString();
    this.description = paramParcel.readString();
    this.path = paramParcel.readString();
    this.url = paramParcel.readString();
    this.source = paramParcel.readString();
    this.type = paramParcel.readInt();
    this.length = paramParcel.readInt();
    this.startTime = paramParcel.readInt();
    this.endTime = paramParcel.readInt();
  }

  /** Music picked from a local file rather than the music library. */
  public boolean isFile()
  {
    return this.type == 3;
  }

  /** The same track: equal ids, or equal paths when either id is missing. */
  public boolean isSame(MusicContent other)
  {
    if (other == null) {
      return false;
    }
    if (!TextUtils.isEmpty(this.id) && !TextUtils.isEmpty(other.id)) {
      return this.id.equals(other.id);
    }
    return !TextUtils.isEmpty(this.path) && this.path.equals(other.path);
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.id);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.description);
    paramParcel.writeString(this.path);
    paramParcel.writeString(this.url);
    paramParcel.writeString(this.source);
    paramParcel.writeInt(this.type);
    paramParcel.writeInt(this.length);
    paramParcel.writeInt(this.startTime);
    paramParcel.writeInt(this.endTime);
  }
}
