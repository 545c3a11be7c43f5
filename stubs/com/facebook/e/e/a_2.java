package com.facebook.e.e;

/** Stand-in for the Facebook SDK (not served by a registry): only what the app calls. */
public class a_2 {

}
