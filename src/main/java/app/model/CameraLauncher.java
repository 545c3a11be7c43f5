package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;

/**
 * Makes the intent that opens the post camera and hands it to the caller, who starts it for a
 * result.
 */
public interface CameraLauncher {

    /** Opens the media picker first; source names the entry for tracking. */
    void launch(Act act, String source, Object extra, fOe<Intent> onIntent);

    /** Opens the camera right away. */
    void launchDirect(Act act, Object extra, fOe<Intent> onIntent);
}
