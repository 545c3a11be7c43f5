package com.google.android.libraries.places.api.model;

/** Stand-in for the Google Places SDK (not served by a registry): only what the app calls. */
public class AutocompleteSessionToken {

}
