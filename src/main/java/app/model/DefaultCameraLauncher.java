package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.NewAlbumAct;

/**
 * Opens the app's own album and camera screen, with room for nine pictures.
 */
public final class DefaultCameraLauncher implements CameraLauncher {
    private static final int MAX_IMAGES = 9;

    @Override
    public final void launch(Act act, String source, Object extra, fOe<Intent> onIntent) {
        onIntent.ॱ(NewAlbumAct.createIntent(act, MAX_IMAGES));
    }

    @Override
    public final void launchDirect(Act act, Object extra, fOe<Intent> onIntent) {
        onIntent.ॱ(NewAlbumAct.createIntentWithOptions(act, MAX_IMAGES, true));
    }
}
