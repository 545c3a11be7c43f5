package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

final class ProfileFrag$13 implements DialogInterface.OnDismissListener {
    final ProfileFrag frag;
    final TrackingEvent event;

    ProfileFrag$13(ProfileFrag frag, TrackingEvent event) {
        super();
        this.frag = frag;
        this.event = event;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Same guard as the sibling listener. hasInteracted is reset here so one interaction
        // yields at most one recorded event.
        if(this.frag.hasInteracted) {
            this.frag.hasInteracted = false;
            PopupDialogs.markAndSyncConversation(this.event);
        }
    }
}
