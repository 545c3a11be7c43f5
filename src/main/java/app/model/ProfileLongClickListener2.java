/*
 * Long-click listener bound to a fragment and an EmoticonTextView. It returns the boolean from
 * ProfileFrag.onSlotLongClick directly, so that method decides whether the long click counts as
 * consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLongClickListener2 implements View.OnLongClickListener {
    private final ProfileFrag fragment;
    private final EmoticonTextView entry;

    public ProfileLongClickListener2(ProfileFrag fragment, EmoticonTextView entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final boolean onLongClick(View view) {
        return ProfileFrag.onSlotLongClick(fragment, entry, view);
    }
}
