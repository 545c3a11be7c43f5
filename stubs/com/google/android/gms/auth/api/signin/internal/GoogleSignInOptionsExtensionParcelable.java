package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

/** Stand-in for Google Sign-In (Play services, not served by a registry): an options extension read from a parcel. */
public class GoogleSignInOptionsExtensionParcelable {

    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
