package com.google.android.gms.phenotype;

/** Stand-in for the Google Play services (not served by a registry): only what the app calls. */
public class ExperimentTokens {

}
