/*
 * Events a LivePlayer reports over a stream's life; RoomPlayPresenter handles them in its
 * playerListener.
 */
package app.model;

import android.os.Bundle;

public interface PlayerListener {
    void onFirstFrame();

    void onPlayStarted();

    void onPaused();

    void onResumed();

    void onNetStatus(Bundle status);

    void onNetUnstable();

    void onRecovered();

    void onBlocked();

    void onStopped();

    void onLiveEnded();
}
