package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the crop tip above the preview's function bar once it is laid out.
 */
public final class CropTipRunnable implements Runnable {

    private final ProfileFrag frag;

    public CropTipRunnable(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.showCropTip(frag);
    }
}
