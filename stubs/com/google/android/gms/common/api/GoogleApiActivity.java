package com.google.android.gms.common.api;

import android.app.Activity;

/** Stand-in for Google Play services (not served by a registry): the activity that resolves a connection error. */
public class GoogleApiActivity extends Activity {
}
