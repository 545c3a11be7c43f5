package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

/** Stand-in for Google Sign-In (Play services, not served by a registry): the sign-in options. */
public class GoogleSignInOptions {

    private final Bundle extras = new Bundle();

    /** The options as a bundle. */
    public Bundle ᴸˊ() {
        return extras;
    }
}
