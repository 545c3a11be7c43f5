package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services measurement (not served by a registry): a value carried in a parcel. */
public class zzk implements Parcelable {
    public String packageName;
    public String gmpAppId;
    public String appVersion;
    public String installerPackage;
    public long gmpVersion;
    public long devCertHash;
    public String healthMonitor;
    public boolean measurementEnabled;
    public boolean firstOpen;
    public long dynamiteVersion;
    public String appInstanceId;
    public long lastBundleIndex;
    public long installTime;
    public int appVersionInt;
    public boolean adIdEnabled;
    public boolean ssaidEnabled;
    public boolean deferredAnalytics;
    public String firebaseInstanceId;

    public zzk(String packageName, String gmpAppId, String appVersion, String installerPackage, long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled, boolean firstOpen, long dynamiteVersion, String appInstanceId, long lastBundleIndex, long installTime, int appVersionInt, boolean adIdEnabled, boolean ssaidEnabled, boolean deferredAnalytics, String firebaseInstanceId) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appVersion = appVersion;
        this.installerPackage = installerPackage;
        this.gmpVersion = gmpVersion;
        this.devCertHash = devCertHash;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.dynamiteVersion = dynamiteVersion;
        this.appInstanceId = appInstanceId;
        this.lastBundleIndex = lastBundleIndex;
        this.installTime = installTime;
        this.appVersionInt = appVersionInt;
        this.adIdEnabled = adIdEnabled;
        this.ssaidEnabled = ssaidEnabled;
        this.deferredAnalytics = deferredAnalytics;
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(gmpAppId);
        dest.writeString(appVersion);
        dest.writeString(installerPackage);
        dest.writeLong(gmpVersion);
        dest.writeLong(devCertHash);
        dest.writeString(healthMonitor);
        dest.writeInt(measurementEnabled ? 1 : 0);
        dest.writeInt(firstOpen ? 1 : 0);
        dest.writeLong(dynamiteVersion);
        dest.writeString(appInstanceId);
        dest.writeLong(lastBundleIndex);
        dest.writeLong(installTime);
        dest.writeInt(appVersionInt);
        dest.writeInt(adIdEnabled ? 1 : 0);
        dest.writeInt(ssaidEnabled ? 1 : 0);
        dest.writeInt(deferredAnalytics ? 1 : 0);
        dest.writeString(firebaseInstanceId);
    }

    public static final Creator<zzk> CREATOR = new Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel source) {
            return new zzk(source.readString(), source.readString(), source.readString(), source.readString(), source.readLong(), source.readLong(), source.readString(), source.readInt() != 0, source.readInt() != 0, source.readLong(), source.readString(), source.readLong(), source.readLong(), source.readInt(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readString());
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };
}
