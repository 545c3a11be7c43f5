package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the photo alert when the profile is suspected fake.
 */
public final class HomeHealthAlertAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeHealthAlertAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showFakePhotoAlert(frag, (Unit) value);
    }
}
