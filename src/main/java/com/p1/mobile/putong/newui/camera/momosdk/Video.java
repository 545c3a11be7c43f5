/*
 * Holds the metadata of one video clip (encoding values, size, timing, playback flags and attached
 * music) so it can be passed between Android components as a Parcelable and, through the @Expose
 * marks, serialised with Gson. The Parcel constructor and writeToParcel must walk the same fields
 * in the same order, because a Parcel carries no field names. Identity rests on the file path
 * alone, which both equals and hashCode use.
 */
package com.p1.mobile.putong.newui.camera.momosdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class Video
  implements Parcelable
{
  /**
   * Android uses this to rebuild instances. createFromParcel hands the Parcel to the protected
   * constructor, and newArray returns an array of the requested size with every slot null.
   */
  public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator()
  {
    public final Video createFromParcel(Parcel paramParcel)
    {
      return new Video(paramParcel);
    }

    public final Video[] newArray(int paramInt)
    {
      return new Video[paramInt];
    }
  };

  @Expose
  public int bitrate;

  @Expose
  public int codec;

  @Expose
  public long duration;

  @Expose
  public int endTime;

  @Expose
  public int filterType;

  @Expose
  public int frameRate;

  @Expose
  private int id;

  @Expose
  public boolean isAutoPlay;

  @Expose
  public boolean isEditable;

  @Expose
  public boolean isLandscape;

  @Expose
  public boolean isLooped;

  @Expose
  public boolean isReversed;

  @Expose
  public int size;

  @Expose
  public int soundPitchMode;

  @Expose
  public int startTime;

  @Expose
  public String thumbnailPath;

  @Expose
  public MusicContent music;

  @Expose
  public String musicName;

  @Expose
  public float musicVolume;

  @Expose
  public long musicStartTime;

  @Expose
  public boolean muted;

  /** Whether the front camera recorded it; set by the recorder, not parcelled. */
  public boolean frontCamera;

  @Expose
  public String name;

  @Expose
  public String path;

  @Expose
  public int quality;

  @Expose
  public int orientation;

  @Expose
  public int width;

  @Expose
  public int height;

  @Expose
  public int rotation;

  /**
   * Auto-play and editable start true; the other listed flags and numbers start false or zero.
   * Fields not listed keep Java defaults, such as null strings and a null music.
   */
  public Video()
  {
    this.muted = false;
    this.isReversed = false;
    this.rotation = 0;
    this.filterType = 0;
    this.isLooped = false;
    this.isAutoPlay = true;
    this.isLandscape = false;
    this.soundPitchMode = 0;
    this.musicStartTime = 0L;
    this.isEditable = true;
  }

  /**
   * Applies the same defaults as the no-argument constructor, then sets id and path. Path is the
   * value equality depends on.
   */
  public Video(int paramInt, String paramString)
  {
    this.muted = false;
    this.isReversed = false;
    this.rotation = 0;
    this.filterType = 0;
    this.isLooped = false;
    this.isAutoPlay = true;
    this.isLandscape = false;
    this.soundPitchMode = 0;
    this.musicStartTime = 0L;
    this.isEditable = true;
    this.id = paramInt;
    this.path = paramString;
  }

  /**
   * The defaults are set first, but each one is overwritten by the reads below. The reads must
   * match writeToParcel one for one. For example, reading path before duration would treat long
   * bytes as a string. frontCamera is never read, so it comes back false.
   */
  protected Video(Parcel paramParcel)
  {
    this.muted = false;
    this.isReversed = false;
    this.rotation = 0;
    this.filterType = 0;
    this.isLooped = false;
    this.isAutoPlay = true;
    this.isLandscape = false;
    this.soundPitchMode = 0;
    this.musicStartTime = 0L;
    this.isEditable = true;
    this.id = paramParcel.readInt();
    this.thumbnailPath = paramParcel.readString();
    this.codec = paramParcel.readInt();
    this.width = paramParcel.readInt();
    this.height = paramParcel.readInt();
    this.size = paramParcel.readInt();
    this.frameRate = paramParcel.readInt();
    this.duration = paramParcel.readLong();
    this.path = paramParcel.readString();
    this.name = paramParcel.readString();
    this.musicName = paramParcel.readString();
    // Booleans travel as a single byte. Any non-zero byte reads as true, which matches the 1 or 0
    // that writeToParcel writes.
    this.muted = paramParcel.readByte() != 0;
    this.isReversed = paramParcel.readByte() != 0;
    // MusicContent's class loader is passed so the nested Parcelable's class can be resolved when
    // it is rebuilt.
    this.music = ((MusicContent)paramParcel.readParcelable(MusicContent.class.getClassLoader()));
    this.rotation = paramParcel.readInt();
    this.filterType = paramParcel.readInt();
    this.musicVolume = paramParcel.readFloat();
    this.isLooped = paramParcel.readByte() != 0;
    this.bitrate = paramParcel.readInt();
    this.quality = paramParcel.readInt();
    this.orientation = paramParcel.readInt();
    this.startTime = paramParcel.readInt();
    this.endTime = paramParcel.readInt();
    this.isAutoPlay = paramParcel.readByte() != 0;
    this.isLandscape = paramParcel.readByte() != 0;
    this.soundPitchMode = paramParcel.readInt();
    this.musicStartTime = paramParcel.readLong();
    this.isEditable = paramParcel.readByte() != 0;
  }

  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject instanceof Video))
    {
      Video video = (Video)paramObject;
      // A Video with a null or empty path equals no Video. Two clips both at "a.mp4" are equal
      // even if their id, size or music differ.
      if ((!TextUtils.isEmpty(this.path)) && (this.path.equals(video.path)))
        bool = true;
    }
    return bool;
  }

  public int hashCode()
  {
    // Consistent with equals: equal videos share the same non-empty path and so the same hash. A
    // null path hashes to 0.
    return this.path == null ? 0 : this.path.hashCode();
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Writes fields in the fixed order the Parcel constructor reads them. frontCamera is left out.
   */
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.id);
    paramParcel.writeString(this.thumbnailPath);
    paramParcel.writeInt(this.codec);
    paramParcel.writeInt(this.width);
    paramParcel.writeInt(this.height);
    paramParcel.writeInt(this.size);
    paramParcel.writeInt(this.frameRate);
    paramParcel.writeLong(this.duration);
    paramParcel.writeString(this.path);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.musicName);
    paramParcel.writeByte(this.muted ? (byte)1 : (byte)0);
    paramParcel.writeByte(this.isReversed ? (byte)1 : (byte)0);
    // The flags argument is forwarded so the nested music is written under the same flags as this
    // object.
    paramParcel.writeParcelable(this.music, paramInt);
    paramParcel.writeInt(this.rotation);
    paramParcel.writeInt(this.filterType);
    paramParcel.writeFloat(this.musicVolume);
    paramParcel.writeByte(this.isLooped ? (byte)1 : (byte)0);
    paramParcel.writeInt(this.bitrate);
    paramParcel.writeInt(this.quality);
    paramParcel.writeInt(this.orientation);
    paramParcel.writeInt(this.startTime);
    paramParcel.writeInt(this.endTime);
    paramParcel.writeByte(this.isAutoPlay ? (byte)1 : (byte)0);
    paramParcel.writeByte(this.isLandscape ? (byte)1 : (byte)0);
    paramParcel.writeInt(this.soundPitchMode);
    paramParcel.writeLong(this.musicStartTime);
    paramParcel.writeByte(this.isEditable ? (byte)1 : (byte)0);
  }
}
