/*
 * Posted by VideoPlayerView2.play() ten seconds ahead. If by then the Surface still hasn't
 * arrived, it shows an error toast unless the view is in compact mode, resets the host's overlays
 * through onStop and tells listeners playback stopped.
 */
package app.model;
import com.p1.mobile.putong.R;


final class SurfaceTimeoutTask implements Runnable {
    private final VideoPlayerView2 videoView;

    public SurfaceTimeoutTask(VideoPlayerView2 videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        if (this.videoView.surface == null && this.videoView.playerHost != null) {
            if (!videoView.compactMode) {
                ToastUtil.showErrorToast(R.string.error_video_play);
            }
            this.videoView.playerHost.onStop();
            for (VideoPlayerView2.PlaybackListener listener : this.videoView.listeners) {
                listener.onStop();
            }
        }
    }
}
