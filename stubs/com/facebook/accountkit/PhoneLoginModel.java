package com.facebook.accountkit;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: a phone login in progress. */
public interface PhoneLoginModel extends LoginModel {
    /** The number the code is sent to. */
    PhoneNumber getPhoneNumber();
}
