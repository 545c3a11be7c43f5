/*
 * Rx Func1 that returns the result of ProfileFrag.blurBitmap for each Bitmap, using the width and
 * height given at construction.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.newui.profile.ProfileFrag;
import rx.functions.Func1;

public final class ProfileFragBlurMapper implements Func1 {
    private final int width;

    private final int height;

    public ProfileFragBlurMapper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object call(Object obj) {
        // Every bitmap this mapper sees gets the same two sizes.
        return ProfileFrag.blurBitmap(width, height, (Bitmap) obj);
    }
}
