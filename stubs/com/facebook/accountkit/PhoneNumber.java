package com.facebook.accountkit;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: a phone number. */
public class PhoneNumber {

    public final String countryCode;
    public final String phoneNumber;
    /** The country's ISO code. */
    public final String gS;

    public PhoneNumber(String countryCode, String phoneNumber, String isoCode) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.gS = isoCode;
    }
}
