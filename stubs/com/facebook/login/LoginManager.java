package com.facebook.login;

/** Stand-in for the Facebook SDK's LoginManager (not served by a registry), a plain stand-in for Facebook sign-in: no one is ever signed in, so signing out has nothing to clear. */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Signs the Facebook user out; with no Facebook session there is nothing to drop. */
    public void logOut() {
    }
}
