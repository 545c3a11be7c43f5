package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services (not served by a registry): a value carried in a parcel. */
public class ResolveAccountRequest implements Parcelable {
    public int versionCode;
    public android.accounts.Account account;
    public int sessionId;

    public ResolveAccountRequest(int versionCode, android.accounts.Account account, int sessionId) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeValue(account);
        dest.writeInt(sessionId);
    }

    public static final Creator<ResolveAccountRequest> CREATOR = new Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel source) {
            return new ResolveAccountRequest(source.readInt(), (android.accounts.Account) source.readValue(ResolveAccountRequest.class.getClassLoader()), source.readInt());
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };
}
