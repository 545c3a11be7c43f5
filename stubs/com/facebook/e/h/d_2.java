package com.facebook.e.h;

/** Stand-in for the Facebook SDK (not served by a registry): only what the app calls. */
public class d_2 {

}
