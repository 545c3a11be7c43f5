package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Cancel of the city dialog closes it.
 */
public final class CityCancelAction implements Runnable {
    private final DialogKeyController chain;

    public CityCancelAction(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void run() {
        ProfileEditFrag.dismissCityDialog(chain);
    }
}
