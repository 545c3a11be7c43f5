package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

final class ProfileFrag$12 implements DialogInterface.OnDismissListener {
    final ProfileFrag frag;
    final TrackingEvent event;

    ProfileFrag$12(ProfileFrag frag, TrackingEvent event) {
        super();
        this.frag = frag;
        this.event = event;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Records only if the user interacted. The flag is cleared before recording, so another
        // dismissal without new interaction records nothing.
        if(this.frag.hasInteracted) {
            this.frag.hasInteracted = false;
            PopupDialogs.markAndSyncConversation(this.event);
        }
    }
}
