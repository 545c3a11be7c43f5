/*
 * Starts playback of the held VideoPlayerView only when its current item is a VideoInfo2 and
 * ErrorLogger2.isEnabled() is true.
 */
package app.model;

final class GiftPlayRunnable2 implements Runnable {
    private final VideoPlayerView player;

    public GiftPlayRunnable2(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        VideoPlayerView videoPlayer = this.player;
        if (videoPlayer.currentItem instanceof VideoInfo2 && ErrorLogger2.isEnabled()) {
            videoPlayer.play();
        }

    }
}
