package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

final class ProfileFrag$7 implements DialogInterface.OnDismissListener {
    final ProfileFrag frag;
    final TrackingEvent enabledEvent;
    final TrackingEvent disabledEvent;

    ProfileFrag$7(ProfileFrag frag, TrackingEvent enabledEvent, TrackingEvent disabledEvent) {
        super();
        this.frag = frag;
        this.enabledEvent = enabledEvent;
        this.disabledEvent = disabledEvent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The visibility flag is read at dismissal time, so a change made while the dialog was
        // open decides which event is recorded.
        PopupDialogs.markAndSyncConversation(this.frag.editingProfile.info.visibility.enabled ? this.enabledEvent : this.disabledEvent);
    }
}
