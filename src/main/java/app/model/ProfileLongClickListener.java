/*
 * Pairs a ProfileView with one profile, so a long click calls onProfileLongClick for that profile
 * and returns its consumed flag.
 */
package app.model;

import android.view.View;

final class ProfileLongClickListener implements View.OnLongClickListener {
    private final ProfileView owner;
    private final UserProfile7 profile;

    @Override
    public final boolean onLongClick(View view) {
        return owner.onProfileLongClick(profile, view);
    }

    public ProfileLongClickListener(ProfileView o, UserProfile7 o1) {
        owner = o;
        profile = o1;
    }
}
