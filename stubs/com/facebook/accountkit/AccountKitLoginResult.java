package com.facebook.accountkit;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: the result of a login; with no service, a login is always cancelled. */
public class AccountKitLoginResult {

    public AccessToken getAccessToken() {
        return null;
    }

    /** The access token. */
    public AccessToken ˬˎ() {
        return getAccessToken();
    }

    public AccountKitError getError() {
        return null;
    }

    /** The error. */
    public AccountKitError ˣ() {
        return getError();
    }

    public boolean wasCancelled() {
        return true;
    }

    /** Whether the login was cancelled. */
    public boolean ˡᐝ() {
        return wasCancelled();
    }
}
