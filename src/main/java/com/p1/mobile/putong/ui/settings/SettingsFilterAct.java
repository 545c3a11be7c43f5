/*
 * Hosts the filter settings screen. createIntent stores the isSetting flag as an extra, and
 * readExtras reads it back, defaulting to false. onCreateView inflates the layout, and
 * addSettingsFragment fills its container with a SettingsFragOld built from that flag. The
 * constructor registers FilterInitTask for ON_CREATE.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.FilterInitTask;
public class SettingsFilterAct extends PutongAct {
    private boolean isSetting;

    public SettingsFilterAct() {
        // Registered in the constructor so the callback exists before onCreate runs.
        addLifecycleCallback(new FilterInitTask(this), Act.ON_CREATE);
    }

    public static Intent createIntent(Act act, boolean isSetting) {
        Intent intent = new Intent(act, SettingsFilterAct.class);
        intent.putExtra("isSetting", isSetting);
        return intent;
    }

    @Override
    public final void readExtras(Bundle extras) {
        // Reads from getIntent() rather than from the passed extras bundle.
        this.isSetting = getIntent().getBooleanExtra("isSetting", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.act_settings_filter, null);
    }

    public static void addSettingsFragment(SettingsFilterAct act, Bundle bundle) {
        // Only add the fragment once; it survives recreation in the fragment manager
        if (act.getSupportFragmentManager().findFragmentById(2131757141) == null) {
            SettingsFragOld old = SettingsFragOld.newInstance(act.isSetting);
            act.getSupportFragmentManager().beginTransaction().replace(2131757141, old).commit();
            // Runs the commit at once, so the fragment is attached when this method returns.
            act.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
