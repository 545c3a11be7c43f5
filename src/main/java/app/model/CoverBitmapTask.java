package app.model;

import android.graphics.Bitmap;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Sets the rounded cover bitmap on the main thread.
 */
public final class CoverBitmapTask implements Runnable {
    private final MomentsInProfileAct act;
    private final Bitmap bitmap;

    public CoverBitmapTask(MomentsInProfileAct act, Bitmap bitmap) {
        this.act = act;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        MomentsInProfileAct.setCoverBitmap(act, bitmap);
    }
}
