package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services measurement (not served by a registry): a value carried in a parcel. */
public class zzo implements Parcelable {
    public String packageName;
    public String origin;
    public zzfv property;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public zzag timedOutEvent;
    public long triggerTimeout;
    public zzag triggeredEvent;
    public long timeToLive;
    public zzag expiredEvent;

    public zzo(String packageName, String origin, zzfv property, long creationTimestamp, boolean active, String triggerEventName, zzag timedOutEvent, long triggerTimeout, zzag triggeredEvent, long timeToLive, zzag expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(origin);
        dest.writeValue(property);
        dest.writeLong(creationTimestamp);
        dest.writeInt(active ? 1 : 0);
        dest.writeString(triggerEventName);
        dest.writeValue(timedOutEvent);
        dest.writeLong(triggerTimeout);
        dest.writeValue(triggeredEvent);
        dest.writeLong(timeToLive);
        dest.writeValue(expiredEvent);
    }

    public static final Creator<zzo> CREATOR = new Creator<zzo>() {
        @Override
        public zzo createFromParcel(Parcel source) {
            return new zzo(source.readString(), source.readString(), (zzfv) source.readValue(zzo.class.getClassLoader()), source.readLong(), source.readInt() != 0, source.readString(), (zzag) source.readValue(zzo.class.getClassLoader()), source.readLong(), (zzag) source.readValue(zzo.class.getClassLoader()), source.readLong(), (zzag) source.readValue(zzo.class.getClassLoader()));
        }

        @Override
        public zzo[] newArray(int size) {
            return new zzo[size];
        }
    };
}
