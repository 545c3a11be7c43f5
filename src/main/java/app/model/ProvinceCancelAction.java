package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Cancel of the province dialog closes it.
 */
public final class ProvinceCancelAction implements Runnable {
    private final DialogKeyController chain;

    public ProvinceCancelAction(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void run() {
        ProfileEditFrag.dismissProvinceDialog(chain);
    }
}
