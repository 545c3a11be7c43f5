package com.facebook.accountkit;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: an access token. */
public class AccessToken {

    /** The account id. */
    public final String gl;
    public final String token;

    public AccessToken(String accountId, String token) {
        this.gl = accountId;
        this.token = token;
    }
}
