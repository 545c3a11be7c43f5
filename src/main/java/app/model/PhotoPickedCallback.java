package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * Starts the photo picker from the profile; the picked photo comes back to the profile's
 * onActivityResult under request code 786.
 */
public final class PhotoPickedCallback implements Action1<Intent> {
    private final ProfileFrag frag;

    public PhotoPickedCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Intent intent) {
        frag.startActivityForResult(intent, 786);
    }
}
