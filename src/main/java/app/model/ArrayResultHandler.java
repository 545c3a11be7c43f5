/*
 * Adapts a dWB callback to ProfileMediaView.handleVideoSize, pairing the view and VideoInfo2
 * captured at construction with the int array passed to call.
 */
package app.model;

import app.model.dWB;

public final class ArrayResultHandler implements dWB {
    private final ProfileMediaView mediaView;
    private final VideoInfo2 video;

    public ArrayResultHandler(ProfileMediaView profileMediaView, VideoInfo2 videoInfo2) {
        this.mediaView = profileMediaView;
        this.video = videoInfo2;
    }

    @Override
    public final void call(Object obj) {
        ProfileMediaView.handleVideoSize(this.mediaView, this.video, (int[]) obj);
    }
}
