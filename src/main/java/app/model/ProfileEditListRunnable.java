/*
 * Runnable that keeps references to a fragment, a list, a name and a DialogKeyController given at
 * construction. When run it hands exactly those four values to ProfileEditFrag.applyListItem, so
 * the values used are the ones that were current when it was built.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.List;

public final class ProfileEditListRunnable implements Runnable {
    private final ProfileEditFrag frag;
    private final List items;
    private final String name;
    private final DialogKeyController item;

    public ProfileEditListRunnable(final ProfileEditFrag frag, final List items, final String name,
                            final DialogKeyController item) {
        this.frag = frag;
        this.items = items;
        this.name = name;
        this.item = item;
    }

    @Override
    public final void run() {
        ProfileEditFrag.applyListItem(this.frag, this.items, this.name, this.item);
    }
}
