package app.model;

import android.view.View;

import com.google.ar.core.InstallActivity;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

/**
 * When clicked, ends the ARCore InstallActivity with a failure that carries an
 * UnavailableUserDeclinedInstallationException, so the install flow reports that the user declined
 * the installation.
 */
public final class ArInstallDeclinedListener implements View.OnClickListener {
    private final InstallActivity activity;

    public ArInstallDeclinedListener(InstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishWithFailure(new UnavailableUserDeclinedInstallationException());
    }
}
