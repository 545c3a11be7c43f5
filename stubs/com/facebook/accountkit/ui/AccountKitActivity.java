package com.facebook.accountkit.ui;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: the login screen; with no service, it ends at once, cancelled. */
public class AccountKitActivity extends Activity {

    /** The extra that holds the configuration. */
    public static final String oi = "AccountKitActivity.configuration";

    /** What a login returns. */
    public enum u1c3 {
        CODE, TOKEN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
