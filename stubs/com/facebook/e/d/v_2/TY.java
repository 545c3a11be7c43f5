package com.facebook.e.d.v_2;

/** Stand-in for the Facebook SDK (not served by a registry): only what the app calls. */
public class TY {

}
