package app.model;

import com.p1.mobile.putong.api.push.PushTrackData;

/**
 * Reports what a push led to; a notification's click goes out at once with its track data.
 */
final class PushApi {

    private PushApi() {
    }

    static void access$12900(PushTrackData data) {
        PutongApp.trackEventInternal(true, "push_click", new Object[]{"clicked", data.clicked});
    }
}
