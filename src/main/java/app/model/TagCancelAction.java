package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Cancel of the tag dialog closes it.
 */
public final class TagCancelAction implements Runnable {
    private final DialogKeyController chain;

    public TagCancelAction(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void run() {
        ProfileEditFrag.dismissTagDialog(chain);
    }
}
