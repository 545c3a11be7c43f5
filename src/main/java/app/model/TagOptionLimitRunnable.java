package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Tells the user no more items can be chosen.
 */
public final class TagOptionLimitRunnable implements Runnable {

    public static final TagOptionLimitRunnable ˋ = new TagOptionLimitRunnable();

    private TagOptionLimitRunnable() {
    }

    @Override
    public final void run() {
        ProfileFrag.showLimitToast();
    }
}
