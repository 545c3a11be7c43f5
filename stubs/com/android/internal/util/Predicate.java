package com.android.internal.util;

/** Stand-in for the Android internal API (not served by a registry): only what the app calls. */
public class Predicate<T> {

}
