package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: the configuration of a login screen. */
public class AccountKitConfiguration implements Parcelable {

    public final Object loginType;
    public final AccountKitActivity.u1c3 responseType;
    public final int theme;

    AccountKitConfiguration(Object loginType, AccountKitActivity.u1c3 responseType, int theme) {
        this.loginType = loginType;
        this.responseType = responseType;
        this.theme = theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(String.valueOf(loginType));
        dest.writeString(responseType.name());
        dest.writeInt(theme);
    }

    public static final Creator<AccountKitConfiguration> CREATOR = new Creator<AccountKitConfiguration>() {
        @Override
        public AccountKitConfiguration createFromParcel(Parcel source) {
            String loginType = source.readString();
            return new AccountKitConfiguration(loginType, AccountKitActivity.u1c3.valueOf(source.readString()), source.readInt());
        }

        @Override
        public AccountKitConfiguration[] newArray(int size) {
            return new AccountKitConfiguration[size];
        }
    };

    /** The builder. */
    public static class if_ {
        private final Object loginType;
        private final AccountKitActivity.u1c3 responseType;
        /** The theme manager. */
        public ThemeUIManager oB;
        public int theme;

        public if_(Object loginType, AccountKitActivity.u1c3 responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }

        /** Builds the configuration. */
        public AccountKitConfiguration ᐝˆ() {
            return new AccountKitConfiguration(loginType, responseType, theme);
        }
    }
}
