package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

/**
 * Dismiss listener that always records the same tracking event.
 */
final class ProfileFrag$6 implements DialogInterface.OnDismissListener {
    final ProfileFrag frag;
    final TrackingEvent event;

    ProfileFrag$6(ProfileFrag frag, TrackingEvent event) {
        super();
        this.frag = frag;
        this.event = event;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, with no check of user interaction.
        PopupDialogs.markAndSyncConversation(this.event);
    }
}
