package app.model;

import com.p1.mobile.putong.ui.moments.MessageForMomentsInProfilePreviewAct;

/**
 * A video of the shared-moments preview started: it is counted, and the preview no longer starts
 * videos by itself.
 */
public final class VideoEventListener extends VideoPlayerView2.PlaybackListenerAdapter {

    private final MessageForMomentsInProfilePreviewAct.PreviewAdapter adapter;

    public VideoEventListener(MessageForMomentsInProfilePreviewAct.PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onStart() {
        PutongApp.eventTracker.track(true, "moment.video.start", false, new Object[0]);
        MessageForMomentsInProfilePreviewAct.setAutoPlay(adapter.act, false);
    }
}
