package com.facebook.drawee.generic;

/** Stand-in for the Facebook SDK (not served by a registry): only what the app calls. */
public class RoundingParams {

}
