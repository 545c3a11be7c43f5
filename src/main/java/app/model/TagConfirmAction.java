package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Confirm of the tag dialog stores the picked tags of the category.
 */
public final class TagConfirmAction implements Runnable {
    private final ProfileEditFrag frag;
    private final java.util.List list;
    private final String category;
    private final DialogKeyController chain;

    public TagConfirmAction(ProfileEditFrag frag, java.util.List list, String category, DialogKeyController chain) {
        this.frag = frag;
        this.list = list;
        this.category = category;
        this.chain = chain;
    }

    @Override
    public final void run() {
        ProfileEditFrag.applyTags(frag, list, category, chain);
    }
}
