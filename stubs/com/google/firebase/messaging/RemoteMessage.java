package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/** Stand-in for Firebase Cloud Messaging (not served by a registry): a received message. */
public class RemoteMessage {

    /** The data payload, built from the bundle on first read. */
    public Map<String, String> bwA;
    /** The bundle the message came in. */
    public final Bundle bwD;

    public RemoteMessage(Bundle bundle) {
        this.bwD = bundle;
    }
}
