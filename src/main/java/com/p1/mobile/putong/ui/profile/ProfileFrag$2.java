package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;
import android.view.View;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

final class ProfileFrag$2 implements DialogInterface.OnDismissListener {
    final ProfileFrag frag;
    final View view;
    final TrackingEvent otherEvent;
    final TrackingEvent actionRowEvent;

    ProfileFrag$2(ProfileFrag frag, View view, TrackingEvent otherEvent, TrackingEvent actionRowEvent) {
        super();
        this.frag = frag;
        this.view = view;
        this.otherEvent = otherEvent;
        this.actionRowEvent = actionRowEvent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Exactly one event is recorded per dismissal. actionRowEvent is recorded when the dialog
        // came from actionRowB (by identity), and otherEvent for any other view.
        if(this.view != this.frag.actionRowB) {
            PopupDialogs.markAndSyncConversation(this.otherEvent);
        }
        else {
            if(this.view == this.frag.actionRowB) {
                PopupDialogs.markAndSyncConversation(this.actionRowEvent);
            }
        }
    }
}
