package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services phenotype (not served by a registry): a value carried in a parcel. */
public class ExperimentTokens implements Parcelable {

    /** A holder of experiment tokens. */
    public interface if_ {
    }

    public String user;
    public byte[] directExperimentToken;
    public byte[][] gaiaCrossExperimentTokens;
    public byte[][] pseudonymousCrossExperimentTokens;
    public byte[][] alwaysCrossExperimentTokens;
    public byte[][] otherCrossExperimentTokens;
    public int[] weakExperimentIds;
    public byte[][] additionalDirectExperimentTokens;

    public ExperimentTokens(String user, byte[] directExperimentToken, byte[][] gaiaCrossExperimentTokens, byte[][] pseudonymousCrossExperimentTokens, byte[][] alwaysCrossExperimentTokens, byte[][] otherCrossExperimentTokens, int[] weakExperimentIds, byte[][] additionalDirectExperimentTokens) {
        this.user = user;
        this.directExperimentToken = directExperimentToken;
        this.gaiaCrossExperimentTokens = gaiaCrossExperimentTokens;
        this.pseudonymousCrossExperimentTokens = pseudonymousCrossExperimentTokens;
        this.alwaysCrossExperimentTokens = alwaysCrossExperimentTokens;
        this.otherCrossExperimentTokens = otherCrossExperimentTokens;
        this.weakExperimentIds = weakExperimentIds;
        this.additionalDirectExperimentTokens = additionalDirectExperimentTokens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
        dest.writeByteArray(directExperimentToken);
        dest.writeValue(gaiaCrossExperimentTokens);
        dest.writeValue(pseudonymousCrossExperimentTokens);
        dest.writeValue(alwaysCrossExperimentTokens);
        dest.writeValue(otherCrossExperimentTokens);
        dest.writeIntArray(weakExperimentIds);
        dest.writeValue(additionalDirectExperimentTokens);
    }

    public static final Creator<ExperimentTokens> CREATOR = new Creator<ExperimentTokens>() {
        @Override
        public ExperimentTokens createFromParcel(Parcel source) {
            return new ExperimentTokens(source.readString(), source.createByteArray(), (byte[][]) source.readValue(ExperimentTokens.class.getClassLoader()), (byte[][]) source.readValue(ExperimentTokens.class.getClassLoader()), (byte[][]) source.readValue(ExperimentTokens.class.getClassLoader()), (byte[][]) source.readValue(ExperimentTokens.class.getClassLoader()), source.createIntArray(), (byte[][]) source.readValue(ExperimentTokens.class.getClassLoader()));
        }

        @Override
        public ExperimentTokens[] newArray(int size) {
            return new ExperimentTokens[size];
        }
    };
}
