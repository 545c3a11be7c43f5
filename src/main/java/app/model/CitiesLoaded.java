package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.List;

/**
 * Once the cities are loaded, opens the city picker with them.
 */
public final class CitiesLoaded implements Action1<List> {

    private final ProfileFrag frag;
    private final TrackedPage custom;
    private final TrackedPage cityList;

    public CitiesLoaded(ProfileFrag frag, TrackedPage custom, TrackedPage cityList) {
        this.frag = frag;
        this.custom = custom;
        this.cityList = cityList;
    }

    @Override
    public final void call(List value) {
        ProfileFrag.showCityPicker(frag, custom, cityList, value);
    }
}
