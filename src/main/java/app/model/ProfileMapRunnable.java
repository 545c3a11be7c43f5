/*
 * Runnable that captures a fragment, a Baidu map LatLng and a Bitmap at construction. When run, it
 * passes all three to ProfileFrag.addMapMarker; because the values are fixed, every run repeats
 * the same call.
 */
package app.model;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileMapRunnable implements Runnable {
    private final ProfileFrag fragment;
    private final LatLng location;
    private final Bitmap bitmap;

    public ProfileMapRunnable(ProfileFrag fragment, LatLng location, Bitmap bitmap) {
        this.fragment = fragment;
        this.location = location;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ProfileFrag.addMapMarker(fragment, location, bitmap);
    }
}
