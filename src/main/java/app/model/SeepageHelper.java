package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

/**
 * The see-page purchase prompt that a like or dislike on a blurred liker brings up, while the
 * blur-seepage test is on.
 */
public final class SeepageHelper {

    private SeepageHelper() {
    }

    public static boolean isEnabled() {
        return AbTestUtils.isBlurSeepageAnyEnabled();
    }

    /** Opens the likers purchase page with key as the source it is shown from. */
    public static void show(Context context, String key) {
        PickCardFactory.showLikersPage((Act) context, key);
    }
}
