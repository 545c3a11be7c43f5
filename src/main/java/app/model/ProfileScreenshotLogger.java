package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Logs a screenshot taken while the profile is shown.
 */
public final class ProfileScreenshotLogger implements Action1<String> {

    private final ProfileFrag frag;

    public ProfileScreenshotLogger(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String value) {
        ProfileFrag.logScreenShot(frag, value);
    }
}
