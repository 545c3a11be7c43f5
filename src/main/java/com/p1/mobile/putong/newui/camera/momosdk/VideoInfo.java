package com.p1.mobile.putong.newui.camera.momosdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the recorder hands on to the video editor with a recorded video: the music, the camera
 * settings it was recorded with, and the draft and loop flags the editor reads back. The Parcel
 * constructor reads the fields in the order writeToParcel writes them.
 */
public class VideoInfo
  implements Parcelable
{
  public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>()
  {
    public final VideoInfo createFromParcel(Parcel paramParcel)
    {
      return new VideoInfo(paramParcel);
    }

    public final VideoInfo[] newArray(int paramInt)
    {
      return new VideoInfo[paramInt];
    }
  };

  public MusicContent music;
  /** True only for music handed to the recorder in its arguments. */
  public boolean hasPresetMusic;
  public boolean isDraft;
  public boolean isLooped;
  public boolean isPublic;
  public String filterId;
  public int recordState;
  public int flashMode;
  public int lastState;
  public boolean multiSegment;
  public int timerMode;
  public long maxDuration;
  /** Index into the recorder's speed options, 0..4. */
  public int speedIndex = 2;
  public boolean withoutMusic;
  public boolean withMusic;

  public VideoInfo()
  {
  }

  protected VideoInfo(Parcel paramParcel)
  {
    this.music = paramParcel.readParcelable(MusicContent.class.getClassLoader());
    this.hasPresetMusic = paramParcel.readByte() != 0;
    this.isDraft = paramParcel.readByte() != 0;
    this.isLooped = paramParcel.readByte() != 0;
    this.isPublic = paramParcel.readByte() != 0;
    this.filterId = paramParcel.readString();
    this.recordState = paramParcel.readInt();
    this.flashMode = paramParcel.readInt();
    this.lastState = paramParcel.readInt();
    this.multiSegment = paramParcel.readByte() != 0;
    this.timerMode = paramParcel.readInt();
    this.maxDuration = paramParcel.readLong();
    this.speedIndex = paramParcel.readInt();
    this.withoutMusic = paramParcel.readByte() != 0;
    this.withMusic = paramParcel.readByte() != 0;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.music, paramInt);
    paramParcel.writeByte((byte) (this.hasPresetMusic ? 1 : 0));
    paramParcel.writeByte((byte) (this.isDraft ? 1 : 0));
    paramParcel.writeByte((byte) (this.isLooped ? 1 : 0));
    paramParcel.writeByte((byte) (this.isPublic ? 1 : 0));
    paramParcel.writeString(this.filterId);
    paramParcel.writeInt(this.recordState);
    paramParcel.writeInt(this.flashMode);
    paramParcel.writeInt(this.lastState);
    paramParcel.writeByte((byte) (this.multiSegment ? 1 : 0));
    paramParcel.writeInt(this.timerMode);
    paramParcel.writeLong(this.maxDuration);
    paramParcel.writeInt(this.speedIndex);
    paramParcel.writeByte((byte) (this.withoutMusic ? 1 : 0));
    paramParcel.writeByte((byte) (this.withMusic ? 1 : 0));
  }
}
