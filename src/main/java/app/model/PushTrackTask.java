/*
 * Runnable that holds one push tracking payload and, when run, passes it to a static accessor on
 * PushApi.
 */
package app.model;

import com.p1.mobile.putong.api.push.PushTrackData;

final class PushTrackTask implements Runnable {
    public PushTrackTask(PushTrackData pushTrackData) {
        this.trackData = pushTrackData;
    }

    private final PushTrackData trackData;

    @Override
    public void run() {
        PushApi.access$12900(trackData);
    }
}
