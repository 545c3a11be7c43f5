/*
 * Controls a live video player: attaching its view, reading an int setting, muting, registering a
 * PlayerListener, and querying, pausing or resuming playback.
 */
package app.model;

import android.view.View;

public interface LivePlayer {
    void attachView(View backgroundView);

    int getIntSetting(String key, int defaultValue);

    int setMuted(boolean muted);

    void setListener(PlayerListener playerListener);

    boolean isPlaying();

    void pause();

    void resume();

    /** Resumes playback when made active, pauses it when not. */
    default void setActive(boolean active) {
        if (active) {
            resume();
        } else {
            pause();
        }
    }
}
