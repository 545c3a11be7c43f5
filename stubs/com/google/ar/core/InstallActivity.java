package com.google.ar.core;

import android.app.Activity;

/**
 * Stand-in for ARCore (not served by a registry): the activity that would install ARCore. The
 * installer cannot be had here, so starting it ends the activity with a failure.
 */
public class InstallActivity extends Activity {

    public Object lastEvent;
    public boolean waitingForCompletion;
    private Exception failure;

    public void animateToSpinner() {
        showSpinner();
    }

    public void showSpinner() {
    }

    public void startInstaller() {
        waitingForCompletion = true;
        finishWithFailure(new UnsupportedOperationException("ARCore cannot be installed"));
    }

    public void closeInstaller() {
        waitingForCompletion = false;
        finish();
    }

    public void finishWithFailure(Exception e) {
        failure = e;
        waitingForCompletion = false;
        setResult(RESULT_CANCELED);
        finish();
    }
}
