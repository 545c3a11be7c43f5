package com.facebook.accountkit.internal;

/** Stand-in for the Facebook Account Kit sign-in (not served by a registry): only what the app calls. */
public class PhoneUpdateModelImpl {

}
