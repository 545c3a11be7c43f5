package com.facebook.accountkit;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: an error. */
public class AccountKitError {

    private final String message;

    public AccountKitError(String message) {
        this.message = message;
    }

    public String getUserFacingMessage() {
        return message;
    }
}
