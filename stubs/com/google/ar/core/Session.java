package com.google.ar.core;

/** Stand-in for the ARCore (not served by a registry): only what the app calls. */
public class Session {

}
