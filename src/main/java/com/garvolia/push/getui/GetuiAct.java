package com.garvolia.push.getui;

import android.app.Activity;
import android.os.Bundle;

/** The activity that the Getui push SDK is given to open; it shows nothing and closes at once. */
public class GetuiAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
