package com.facebook;

/** Stand-in for the Facebook SDK (not served by a registry), a plain stand-in for Facebook sign-in: no one is ever signed in. */
public class AccessToken {

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
