package com.facebook;

/** Stand-in for the Facebook SDK (not served by a registry), a plain stand-in for Facebook sign-in: no one is ever signed in. */
public class AccessToken {

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    /** Sets the current token; no one is ever signed in, so there is none to keep. */
    public static void setCurrentAccessToken(AccessToken token) {
    }
}
