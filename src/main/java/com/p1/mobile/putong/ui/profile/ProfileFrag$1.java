package com.p1.mobile.putong.ui.profile;

import android.content.DialogInterface;
import android.view.View;

import app.model.PopupDialogs;
import app.model.TrackingEvent;

/**
 * Dismiss listener that records one of two tracking events, chosen by which view opened the
 * dialog.
 */
final class ProfileFrag$1 implements DialogInterface.OnDismissListener {
    final ProfileFrag frag;
    final View view;
    final TrackingEvent cityEvent;
    final TrackingEvent bioEvent;

    ProfileFrag$1(ProfileFrag frag, View view, TrackingEvent cityEvent, TrackingEvent bioEvent) {
        super();
        this.frag = frag;
        this.view = view;
        this.cityEvent = cityEvent;
        this.bioEvent = bioEvent;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Views are compared by identity. A view that is neither the city label nor the bio field
        // records nothing.
        if(this.view == this.frag.cityLabel) {
            PopupDialogs.markAndSyncConversation(this.cityEvent);
        }
        else if(this.view == this.frag.bioField) {
            PopupDialogs.markAndSyncConversation(this.bioEvent);
        }
    }
}
