package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the city picker, tracked under the page it was opened from.
 */
public final class CityAction implements LoadCallback {

    private final ProfileFrag frag;
    private final String fromPage;

    public CityAction(ProfileFrag frag, String fromPage) {
        this.frag = frag;
        this.fromPage = fromPage;
    }

    @Override
    public final void call() {
        ProfileFrag.showCityPicker(frag, fromPage);
    }
}
