package com.android.vending.billing;

/** Stand-in for the Google Play billing (in-app billing AIDL) (not served by a registry): only what the app calls. */
public class IInAppBillingService {

}
