package com.facebook.accountkit;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: a signed-in account. */
public class Account {

    public final String id;
    /** The email. */
    public final String gu;
    public final PhoneNumber phoneNumber;

    public Account(String id, PhoneNumber phoneNumber, String email) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.gu = email;
    }
}
