/*
 * Shows a video through a TextureView, with a cover image, control bar, progress bars and time
 * labels laid over it, while an external Player does the playback itself. The view hands that
 * player its PlayerHostImpl, which exposes the current Surface and VideoInfo2 and receives
 * playback callbacks. It updates the overlays and relays most callbacks to the registered
 * PlaybackListeners. The playing flag, the Surface built from the texture and a pending surface
 * timeout are shared across these paths. setPlayer and setVideo must come before play(), which
 * attaches the player only once a Surface exists.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

public class VideoPlayerView2 extends RelativeLayout {
    /**
     * Notified by PlayerHostImpl and SurfaceTimeoutTask. As a HashSet, it registers a listener
     * added twice only once, and notification order is unspecified.
     */
    public final Set<PlaybackListener> listeners = new HashSet<>();
    public GestureTracker loadingView;
    public StatefulTouchLayout controlBar;
    public ZoomLayout coverView;
    public LoadingView miniProgressBar;
    public LoadingView progressBar;
    public LoadingView fullSeekBar;
    public EmoticonTextView currentTimeText;
    public EmoticonTextView durationText;
    public ImageView playIcon;
    public ImageView replayIcon;
    public TextureView textureView;
    /**
     * Read by the control-bar visibility loops and by SurfaceTimeoutTask, which skips its error
     * toast in compact mode.
     */
    public boolean compactMode;
    private boolean showProgress;
    private boolean loopMode;
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed; play() uses
     * it to choose between attaching the player and waiting.
     */
    Surface surface;
    private VideoInfo2 video;
    /**
     * Set by play() only when a player and a video are present. It is cleared on pause, error,
     * reset, surface loss and setVideo, and onSurfaceTextureAvailable reads it to resume starting
     * playback once the Surface arrives.
     */
    public boolean playing;
    public Player player;
    public PlayerHostImpl playerHost = new PlayerHostImpl();
    /**
     * Created lazily by play() and then reused; removing it from the queue is how the stop paths
     * here keep a stale timeout from firing.
     */
    public Runnable surfaceTimeout;

    public VideoPlayerView2(Context context) {
        super(context);
        init();
    }

    public VideoPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Views must be bound before the listeners below, which dereference controlBar and
        // textureView.
        bindViews(LayoutInflater.from(getContext()), this);

        setOnClickListener(new ItemClickListenerA(this));

        ItemClickListenerB clickGuard = new ItemClickListenerB(this);
        controlBar.setOnClickListener(clickGuard);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
                // Wrapping the SurfaceTexture gives the player a Surface through
                // PlayerHostImpl.getSurface. The pending timeout is cancelled because the surface
                // it waits for has arrived.
                VideoPlayerView2.this.surface = new Surface(surface);
                VideoPlayerView2.this.removeCallbacks(surfaceTimeout);
                // If play() ran before the texture was ready, it set playing and only called
                // onReady, so calling it again now takes the attach branch. Example: play() at 0 s
                // posts the 10 s timeout; the texture arrives at 1 s, the timeout is removed and
                // the player is attached.
                if (isPlaying()) {
                    play();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                VideoPlayerView2.this.removeCallbacks(surfaceTimeout);
                // Playback cannot go on without the texture, so the flag is cleared and the player
                // stopped before the Surface it renders into is released.
                playing = false;
                if (VideoPlayerView2.this.player != null) {
                    VideoPlayerView2.this.player.stop();
                }
                if (VideoPlayerView2.this.surface != null) {
                    VideoPlayerView2.this.surface.release();
                }
                VideoPlayerView2.this.surface = null;
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
                // Runs for each new frame. Progress is synced, and resume is called as long as the
                // cover or the control bar is still at full alpha; once both have faded, as
                // onResume makes them, frames only sync progress.
                if (player != null && isPlaying()) {
                    player.syncProgress();
                    if (coverView.getAlpha() == 1 || controlBar.getAlpha() == 1) {
                        player.resume();
                    }
                }
            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only INVISIBLE mutes. GONE or VISIBLE leave the mute state as it is, and nothing here
        // unmutes.
        if (visibility == View.INVISIBLE && player != null) {
            player.setMuted(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int w = getWidth();
        int h = getHeight();
        // Needs a laid-out size and a video. The aspect ratio comes from the cover size, then the
        // video size, each used only when its width is positive, and otherwise from 360x640.
        if (w > 0 && h > 0 && video != null) {
            Size2 size = video.cover != null && video.cover.size != null && video.cover.size.width > 0
                    ? video.cover.size
                    : video.size != null && video.size.width > 0
                    ? video.size
                    : new Size2(360, 640);
            float ratio = size.width * 1.0f / size.height;
            // Fits the ratio inside the view. Example: a 1080x1080 view and 360x640 give ratio
            // 0.5625; 1.0 > 0.5625, so w becomes 607 and h stays 1080.
            if (w * 1f / h > ratio) {
                w = (int) (h * ratio);
            } else {
                h = (int) (w / ratio);
            }

            ViewGroup.LayoutParams lp = coverView.getLayoutParams();
            // Params are rewritten only when they differ, so the layout pass that follows the
            // posted refresh finds them equal and stops. Posting defers the request until the
            // current pass ends.
            if (lp.width != w || lp.height != h) {
                lp.width = w;
                lp.height = h;
                coverView.post(new LayoutRefresher(this));
            }
        }
    }

    public void setProgressBarsEnabled(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final void play() {
        // Without a Surface the player cannot be attached, so a 10-second SurfaceTimeoutTask is
        // armed. Removing a pending one first restarts its window instead of queueing a second
        // run.
        if (surface == null) {
            if (surfaceTimeout == null) {
                surfaceTimeout = new SurfaceTimeoutTask(this);
            } else {
                removeCallbacks(surfaceTimeout);
            }
            postDelayed(surfaceTimeout, 10000);
        }
        // With a Surface the player is attached to the host at once. Without one only onReady
        // runs, showing the seek bar, and onSurfaceTextureAvailable attaches later because playing
        // is now true. If the player or video is null, playing stays false.
        if (player != null && video != null) {
            playing = true;
            if (surface != null) {
                player.attach(playerHost);
            } else {
                playerHost.onReady();
            }
        }
    }

    public void setVideo(VideoInfo2 video) {
        // Any active playback is stopped, and its timeout cleared, before the video is swapped.
        if (playing) {
            removeCallbacks(surfaceTimeout);
            playing = false;
            if (player != null) {
                player.stop();
            }
        }
        this.video = video;
        coverView.setController(null);
        if (video != null) {
            // Labels are reset only when progress bars are enabled. video.ratio is treated as
            // seconds: ratio 75 gives formatTime(75000) = "1:15".
            if (showProgress) {
                currentTimeText.setText(formatTime(0));
                durationText.setText(formatTime((int) (video.ratio * 1000)));
                progressBar.setProgress(0);
                miniProgressBar.setProgress(0);
            }
            ImageInfo imageMedia = video.cover;
            // A normal-kind cover loads its sized .jpg URL and other kinds load their raw url.
            // Without a cover, a video url lacking "http" is loaded as the image; otherwise the
            // cover is painted black.
            if (imageMedia != null && imageMedia.url != null) {
                if (imageMedia.kind == ProcessingLevel.normal) {
                    PutongApp.ImageLoader.loadImage(coverView, imageMedia.sizedUrl(".jpg"));
                } else {
                    PutongApp.ImageLoader.loadImage(coverView, imageMedia.url);
                }
            } else if (!video.url.contains("http")) {
                PutongApp.ImageLoader.loadImage(coverView, video.url);
            } else {
                coverView.setBackgroundColor(getResources().getColor(com.p1.mobile.putong.R.color.black));
            }
        }
        // Relayout so onLayout sizes the cover for the new video's aspect ratio.
        requestLayout();
        invalidate();
    }

    private String formatTime(int position) {
        // The hours format depends on the whole video length, not on position, so both labels of
        // one video share a shape, and video must be non-null. Example: ratio 4000 and 65000 ms
        // give second 5, minute 1 and hour 0, hence "0:01:05"; with ratio 75 the same position
        // gives "1:05".
        boolean hours = (int) video.ratio / 60 / 60 > 0;
        final DecimalFormat dd = new DecimalFormat("00");
        position /= 1000;
        int second = position % 60;
        position /= 60;
        int minute = position % 60;
        position /= 60;
        int hour = position;
        StringBuilder sb = new StringBuilder();
        if (hours) {
            sb.append(hour).append(':');
        }
        sb.append(hours ? dd.format(minute) : String.valueOf(minute)).append(':').append(dd.format(second));
        return sb.toString();
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setLoopMode(boolean loopMode) {
        this.loopMode = loopMode;
    }

    public void setRadius(final float radius) {
        // Outline clipping exists from API 21 (LOLLIPOP); below that, or without a textureView,
        // the corners stay square. One provider rounds the texture and the cover alike, using each
        // view's current size.
        if (textureView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider provider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(new Rect(0, 0, view.getRight() - view.getLeft(), view.getBottom() - view.getTop()), radius);
                }
            };
            textureView.setOutlineProvider(provider);
            textureView.setClipToOutline(true);

            coverView.setOutlineProvider(provider);
            coverView.setClipToOutline(true);
        }
    }

    final View bindViews(LayoutInflater inflater, ViewGroup parentView) {
        // attachToRoot is true, so the returned view is parentView itself and the index lookups
        // address this layout's own children. Index 0 is the texture, 2 the progress bar and 3 the
        // loading view holding the current time, the mini bar and the duration. Reordering the
        // layout's children breaks these casts.
        View view = inflater.inflate(R.layout.video_player_view2, parentView, true);
        ViewGroup viewGroup = (ViewGroup) (view);
        textureView = (TextureView) viewGroup.getChildAt(0);
        coverView = (ZoomLayout) view.findViewById(R.id.cover_image);
        progressBar = (LoadingView) viewGroup.getChildAt(2);
        loadingView = (GestureTracker) viewGroup.getChildAt(3);
        currentTimeText = (EmoticonTextView) ((ViewGroup) viewGroup.getChildAt(3)).getChildAt(0);
        miniProgressBar = (LoadingView) ((ViewGroup) viewGroup.getChildAt(3)).getChildAt(1);
        durationText = (EmoticonTextView) ((ViewGroup) viewGroup.getChildAt(3)).getChildAt(2);
        controlBar = (StatefulTouchLayout) view.findViewById(R.id.controlBar);
        playIcon = (ImageView) view.findViewById(R.id.videoPlayIconId);
        fullSeekBar = (LoadingView) view.findViewById(R.id.videoSeekBar);
        replayIcon = (ImageView) view.findViewById(R.id.videoReplayIconId);
        return view;
    }

    // Pauses when playing, otherwise starts playback.
    static void onRootClicked(VideoPlayerView2 videoView, View clicked) {
        if (videoView.isPlaying()) {
            videoView.removeCallbacks(videoView.surfaceTimeout);
            videoView.playing = false;
            if (videoView.player != null) {
                videoView.player.pause();
            }
        } else {
            videoView.play();
        }
    }

    static void access$19700(VideoPlayerView2 videoView, View clicked) {
        onRootClicked(videoView, clicked);
    }

    static void access$18700(VideoPlayerView2 videoView, View clicked) {
        onControlBarClicked(videoView, clicked);
    }

    // Pauses when playing, otherwise starts playback.
    static void onControlBarClicked(VideoPlayerView2 videoView, View clicked) {
        if (videoView.isPlaying()) {
            videoView.removeCallbacks(videoView.surfaceTimeout);
            videoView.playing = false;
            if (videoView.player != null) {
                videoView.player.pause();
            }
        } else {
            videoView.play();
        }
    }

    /**
     * Callbacks for playback events. PlayerHostImpl relays most of them to the view's listeners.
     */
    public interface PlaybackListener {
        void onReady();

        void onStart();

        void onPause();

        void onResume();

        void onReset();

        void onStop();

        void onProgress(int position);

        void onComplete();

        void onError(Exception e);
    }

    /**
     * attach hands the player a PlayerHost, which is a PlaybackListener that also supplies the
     * Surface and video to play.
     */
    public interface Player {
        void attach(PlayerHost host);

        void pause();

        void resume();

        void reset();

        void stop();

        void release();

        void syncProgress();

        void setMuted(boolean muted);

        interface PlayerHost extends PlaybackListener {
            Surface getSurface();

            VideoInfo2 getVideo();
        }
    }

    /**
     * No-op listener for subclassing. onReady, onReset, onComplete and onError are final, so
     * subclasses can only react to start, pause, resume, stop and progress.
     */
    public static class PlaybackListenerAdapter implements PlaybackListener {
        @Override
        public final void onReady() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public final void onReset() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onProgress(int position) {
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(Exception e) {
        }
    }

    /**
     * As an inner class, its getters read the view's current video and surface on each call;
     * getSurface returns null while no texture is available.
     */
    public final class PlayerHostImpl implements Player.PlayerHost {
        @Override
        public VideoInfo2 getVideo() {
            return video;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public void onReady() {
            // Outside compact mode, only the control bar's seek bar child is passed true.
            for (int i = 0; i < controlBar.getChildCount(); i++) {
                View child = controlBar.getChildAt(i);
                if (compactMode) {
                    ViewUtils.setVisible(child, R.id.videoSeekBar == child.getId()
                            && R.id.videoSeekBar != R.id.videoReplayIconId
                            && R.id.videoSeekBar != R.id.videoSeekBar);
                } else {
                    ViewUtils.setVisible(child, R.id.videoSeekBar == child.getId());
                }
            }
            // The fade-in is skipped when the bar is already opaque; listeners hear onReady either
            // way.
            if (controlBar.getAlpha() < 1) {
                controlBar.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            }
            for (PlaybackListener listener : listeners) {
                listener.onReady();
            }
        }

        @Override
        public void onStart() {
            for (PlaybackListener listener : listeners) {
                listener.onStart();
            }
        }

        @Override
        public void onPause() {
            // Marks playback paused, shows the play icon, fades the control bar in and, with
            // progress enabled, swaps the full progress bar for the loading view.
            playing = false;
            videoViewSetPlayIconVisibility();

            controlBar.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            if (showProgress) {
                loadingView.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);

            }
            for (PlaybackListener listener : listeners) {
                listener.onPause();
            }
        }

        /**
         * Outside compact mode, only the child with the play icon id is passed true.
         */
        private void videoViewSetPlayIconVisibility() {
            for (int i = 0; i < controlBar.getChildCount(); i++) {
                View child = controlBar.getChildAt(i);
                if (compactMode) {
                    ViewUtils.setVisible(child, R.id.videoPlayIconId == child.getId()
                            && R.id.videoPlayIconId != R.id.videoReplayIconId
                            && R.id.videoPlayIconId != R.id.videoSeekBar);
                } else {
                    ViewUtils.setVisible(child, R.id.videoPlayIconId == child.getId());
                }

            }
        }

        @Override
        public void onProgress(int position) {
            if (showProgress) {
                // Maps milliseconds onto the bar's range, with video.ratio as the length in
                // seconds. Example: position 30000, ratio 60 and max 1000 give 30000/1000/60*1000
                // = 500.
                int progress = (int) (position / 1000.0f / video.ratio * progressBar.getMax());
                progressBar.setProgress(progress);
                miniProgressBar.setProgress(progress);
                currentTimeText.setText(formatTime(position));
            }

            // Listeners get each position whether or not the bars are shown.
            for (PlaybackListener listener : listeners) {
                listener.onProgress(position);
            }
        }

        @Override
        public void onComplete() {
            // Loop mode restarts through play(), which attaches again while a Surface exists.
            // Otherwise completion changes nothing, and listeners aren't told of it.
            if (loopMode) {
                play();
            }
        }

        @Override
        public void onError(Exception e) {
            // Same teardown as losing the surface, except that the Surface is kept; listeners
            // receive the exception after the player is stopped.
            removeCallbacks(surfaceTimeout);
            playing = false;
            if (VideoPlayerView2.this.player != null) {
                VideoPlayerView2.this.player.stop();
            }
            for (PlaybackListener listener : listeners) {
                listener.onError(e);
            }
        }

        @Override
        public void onResume() {
            // Outside compact mode only the replay icon is passed true. The control bar, and the
            // cover if it is visible, fade out over 200 ms, and progress mode swaps the loading
            // view for the full bar.
            for (int i = 0; i < controlBar.getChildCount(); i++) {
                View child = controlBar.getChildAt(i);
                if (compactMode) {
                    ViewUtils.setVisible(child, R.id.videoReplayIconId == child.getId()
                            && R.id.videoReplayIconId != R.id.videoReplayIconId
                            && R.id.videoReplayIconId != R.id.videoSeekBar);
                } else {
                    ViewUtils.setVisible(child, R.id.videoReplayIconId == child.getId());
                }
            }
            controlBar.animate().alpha(0).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            if (coverView.getAlpha() > 0) {
                coverView.animate().alpha(0).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            }
            if (showProgress) {
                progressBar.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
            }
            for (PlaybackListener listener : listeners) {
                listener.onResume();
            }
        }

        @Override
        public void onReset() {
            // Returns the overlays to the idle look: play icon shown, control bar and cover faded
            // in, and both bars zeroed and hidden. Listeners are not notified here; onStop relays
            // after calling it.
            playing = false;
            for (int i = 0; i < controlBar.getChildCount(); i++) {
                View child = controlBar.getChildAt(i);
                if (compactMode) {
                    ViewUtils.setVisible(child, R.id.videoPlayIconId == child.getId()
                            && R.id.videoPlayIconId != R.id.videoReplayIconId
                            && R.id.videoPlayIconId != R.id.videoSeekBar);
                } else {
                    ViewUtils.setVisible(child, R.id.videoPlayIconId == child.getId());
                }
            }
            controlBar.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            coverView.animate().alpha(1).setDuration(200).setInterpolator(new LinearInterpolator()).start();
            if (showProgress) {
                progressBar.setProgress(0);
                miniProgressBar.setProgress(0);
                progressBar.setVisibility(GONE);
                loadingView.setVisibility(GONE);
            }
        }

        @Override
        public void onStop() {
            // Reset runs first, so the overlays are idle before listeners hear onStop.
            onReset();
            for (PlaybackListener listener : listeners) {
                listener.onStop();
            }
        }
    }
}
