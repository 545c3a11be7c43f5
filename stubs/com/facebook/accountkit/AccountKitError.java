package com.facebook.accountkit;

/** Stand-in for the Facebook Account Kit sign-in (not served by a registry): only what the app calls. */
public class AccountKitError {

}
