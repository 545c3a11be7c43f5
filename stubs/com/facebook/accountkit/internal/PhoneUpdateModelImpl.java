package com.facebook.accountkit.internal;

import com.facebook.accountkit.AccountKitError;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: a phone number update in progress. */
public class PhoneUpdateModelImpl {

    public enum Status {
        PENDING, SUCCESS, ERROR, CANCELLED
    }

    /** The error. */
    public AccountKitError gD;
    /** The status. */
    public Status nt = Status.PENDING;
}
