/*
 * Click handler for an InstallActivity button. Each click first calls animateToSpinner and then
 * startInstaller on the activity it holds.
 */
package app.model;

import android.view.View;

import com.google.ar.core.InstallActivity;

public final class ArInstallClickListener implements View.OnClickListener {
    private final InstallActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.animateToSpinner();
        this.activity.startInstaller();
    }

    public ArInstallClickListener(InstallActivity activity) {
        this.activity = activity;
    }
}
