package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;
import android.view.View;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

final class ProfileFrag$4 implements DialogInterface.OnDismissListener {
    final View view;
    final ProfileFrag frag;
    final TrackingEvent otherEvent;
    final TrackingEvent actionRowEvent;

    ProfileFrag$4(ProfileFrag frag, View view, TrackingEvent otherEvent, TrackingEvent actionRowEvent) {
        super();
        this.frag = frag;
        this.view = view;
        this.otherEvent = otherEvent;
        this.actionRowEvent = actionRowEvent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Exactly one event is recorded per dismissal. actionRowEvent is recorded for actionRowB
        // (identity comparison), and otherEvent for every other view.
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
