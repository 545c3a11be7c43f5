package com.facebook;

/** Stand-in for the Facebook SDK (not served by a registry): only what the app calls. */
public class AccessToken {

}
