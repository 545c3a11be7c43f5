package app.model;

import android.graphics.Bitmap;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import app.model.Action1;

/**
 * Rounds the loaded cover bitmap.
 */
public final class CoverBitmapCallback implements Action1<Bitmap> {
    private final MomentsInProfileAct act;
    private final int[] size;

    public CoverBitmapCallback(MomentsInProfileAct act, int[] size) {
        this.act = act;
        this.size = size;
    }

    @Override
    public final void call(Bitmap bitmap) {
        MomentsInProfileAct.onCoverBitmapLoaded(act, size, bitmap);
    }
}
