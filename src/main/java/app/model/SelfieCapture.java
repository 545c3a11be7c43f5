package app.model;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.p1.mobile.android.app.Act;

import java.io.File;

/**
 * Opens the camera to take a photo of the user (the avatar verification selfie). The photo is
 * written to path and comes back to the activity under REQUEST_CODE.
 */
public final class SelfieCapture implements Runnable {
    public static final int REQUEST_CODE = 293;

    private final Act act;
    private final boolean frontCamera;
    private final boolean verification;
    /** Where the last photo is written. */
    public static String path;

    public SelfieCapture(final Act act, final boolean frontCamera, final boolean verification) {
        this.act = act;
        this.frontCamera = frontCamera;
        this.verification = verification;
    }

    @Override
    public final void run() {
        File file = FileUtils3.createTempFile("jpg");
        path = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(act, "files." + act.getPackageName(), file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (frontCamera) {
            // Asks the camera app to open the front lens; apps that do not know the extra ignore it.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        intent.putExtra("verification", verification);
        act.startActivityForResult(intent, REQUEST_CODE);
    }
}
