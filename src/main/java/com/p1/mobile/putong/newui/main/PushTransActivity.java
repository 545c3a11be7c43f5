/*
 * Relays a push tap: reads the string extra under NewMainAct.EXTRA_KEY, which may be null, starts
 * NewMainAct with it, then finishes.
 */
package com.p1.mobile.putong.newui.main;

import android.app.Activity;
import android.os.Bundle;

public class PushTransActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String act = getIntent().getStringExtra(NewMainAct.EXTRA_KEY);

        startActivity(NewMainAct.createIntent(this, NewMainAct.EXTRA_KEY, act));
        finish();
    }
}
