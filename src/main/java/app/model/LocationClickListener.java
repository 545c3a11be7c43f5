package app.model;

import android.view.View;
import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the map at the user's last location.
 */
public final class LocationClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final LatLng latLng;

    public LocationClickListener(ProfileFrag frag, LatLng latLng) {
        this.frag = frag;
        this.latLng = latLng;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openLocationMap(frag, latLng);
    }
}
