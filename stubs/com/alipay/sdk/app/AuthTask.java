package com.alipay.sdk.app;

/** Stand-in for the Alipay SDK (not served by a registry): only what the app calls. */
public class AuthTask {

}
