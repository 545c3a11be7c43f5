package com.p1.mobile.putong.api.push;

import java.io.Serializable;

/**
 * What a push notification carries for tracking, handed to the activity it opens
 * ("bundle_push_track_info"); alreadyClick marks that the user opened it.
 */
public class PushTrackData implements Serializable {

    public boolean clicked;

    public void alreadyClick() {
        clicked = true;
    }
}
