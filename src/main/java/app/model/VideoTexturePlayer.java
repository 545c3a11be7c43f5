/*
 * Plays a video into this TextureView through a MediaPlayerApi and reports playback to a
 * PlaybackListener and timing to a TrackListener. Surface callbacks create or release the Surface
 * and the player. setDataSourceAndPlay can arrive before a surface exists; in that case
 * prepareOnAvailable defers preparation to onSurfaceTextureAvailable. A set of shared flags
 * (needsPrepare, isPendingPlay, pausedByUser, needsStartEvent) decides whether a play request
 * prepares, restarts or resumes. prepareMediaPlayer wires the player callbacks that move these
 * flags after asynchronous preparation, errors and completion.
 */
package app.model;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.PublishSubject;
import rx.internal.util.ActionSubscriber;

public final class VideoTexturePlayer extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Static, so it is shared by every instance; it emits DefaultHolder.INSTANCE on each play
     * request that passes the error-toast check.
     */
    public static PublishSubject<DefaultHolder> stateSubject = PublishSubject.create();
    Action1 netErrorListener;
    public MediaPlayerApi mediaPlayer;
    /**
     * Ten-second timeout for a missing surface; it is cancelled when a surface arrives or the
     * player is reset.
     */
    private Runnable stopTask;
    public Surface surface;

    /**
     * Set on completion, so the next play request calls start() on the already prepared player
     * instead of preparing again; errors, resets and surface destruction clear it.
     */
    boolean isPendingPlay;
    private double aspectRatio;
    TrackListener trackListener;
    Uri uri;
    public boolean scaleCrop = false;
    final PlaybackListener playbackListener;
    /**
     * Selects the caching player for http URIs and enables the play-record lookup, the cache-hit
     * field and the net-error callback.
     */
    boolean inAbGroup = false;
    boolean hasStarted = false;
    /**
     * Allows one start tracking event per play session; it is re-armed by completion and by the
     * view becoming invisible.
     */
    boolean needsStartEvent = true;
    /**
     * True while no prepared source is loaded; errors, resets and surface destruction set it back
     * so the next play prepares afresh.
     */
    boolean needsPrepare;
    boolean pausedByUser;
    /**
     * Set when play is requested before any player exists; onSurfaceTextureAvailable then prepares
     * the player with the real surface size.
     */
    boolean prepareOnAvailable;
    /**
     * Elapsed-realtime stamp of a first-time play; -1 means no measurement is running, and the
     * prepared callback reports only when it is positive.
     */
    long startTime = -1;
    long stallStartTime = -1;
    boolean isFirstTime = true;
    /**
     * Identifies the current content; a different value on the next play request resets the
     * player, and resetPlayer sets it back to "".
     */
    String source = "";

    /**
     * Its first value tells whether this play is not the first time: true means not first.
     */
    private Observable<Boolean> resultSubject = null;
    float durationSeconds = -1f;

    /**
     * aspectRatio is height over width. Example: a 1080x1920 view with ratio 0.5625 gives
     * width*ratio = 607. Crop fills the view: 1920/0.5625 = 3413 wide by 1920 tall, shifted by dx
     * = -1166. Fit letterboxes the video: 1080 by 607, shifted by dy = 656. The scale is relative
     * to the view because the texture is otherwise stretched to the view bounds.
     */
    private void applyAspectTransform(int width, int height, double aspectRatio) {
        int scaleWidth, scaleHeight;
        if (scaleCrop) {
            if (height > (int)(width * aspectRatio)) {
                scaleWidth = (int) (height / aspectRatio);
                scaleHeight = height;
            } else {
                scaleWidth = width;
                scaleHeight = (int) (width * aspectRatio);
            }
        } else {
            if (height <= (int) (width * aspectRatio)) {
                scaleWidth = (int) (height / aspectRatio);
                scaleHeight = height;
            } else {
                scaleWidth = width;
                scaleHeight = (int) (width * aspectRatio);
            }
        }
        int dx = (width - scaleWidth) / 2;
        int dy = (height - scaleHeight) / 2;
        Matrix transform1 = new Matrix();
        getTransform(transform1);
        transform1.setScale((float) scaleWidth / width, (float) scaleHeight / height);
        transform1.postTranslate((float) dx, (float) dy);
        setTransform(transform1);
    }

    public VideoTexturePlayer(Context context, PlaybackListener playbackListener) {
        super(context);
        // Registering itself here is what lets the surface callbacks create the player and start
        // deferred preparation.
        setSurfaceTextureListener(this);
        needsPrepare = true;
        pausedByUser = false;
        prepareOnAvailable = false;
        this.playbackListener = playbackListener;
    }

    public final void setIsInABGroup(boolean inAbGroup) {
        this.inAbGroup = inAbGroup;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (this.surface != null) this.surface.release();
        this.surface = new Surface(surfaceTexture);
        // A surface now exists, so the no-surface timeout is cancelled.
        UiHandler.removeCallbacks(stopTask);

        if (mediaPlayer == null) {
            if (inAbGroup && uri != null && uri.toString().startsWith("http")) {
                mediaPlayer = new CachingMediaPlayer();
            } else {
                mediaPlayer = new MediaPlayerImpl();
            }
        } else {
            // An existing player is reset so it can take the new surface without keeping the old
            // source.
            mediaPlayer.reset();
        }
        mediaPlayer.setSurface(this.surface);

        if (prepareOnAvailable) {
            applyAspectTransform(width, height, aspectRatio);
            prepareMediaPlayer();
        } else {
            // A user pause while the surface was gone ends the session; the next play request
            // prepares from scratch.
            if (pausedByUser && playbackListener != null) {
                isPendingPlay = false;
                needsPrepare = true;
                mediaPlayer.reset();
                playbackListener.onStop();
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        needsPrepare = true;
        isPendingPlay = false;
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // has released the player and the Surface.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public final boolean isPlayingNow() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final void setNetErrorListener(Action1 netErrorListener) {
        this.netErrorListener = netErrorListener;
    }

    public final void setTrackListener(TrackListener trackListener, Observable resultSubject, float durationSeconds) {
        this.trackListener = trackListener;
        this.resultSubject = resultSubject;
        this.durationSeconds = durationSeconds;
    }

    public final void setDataSourceAndPlay(Uri uri, double aspectRatio, final String source,
                                           boolean needsErrorToast, final int errorMsgId, final int timeoutMsgId) {
        // The error-toast path hides the view and returns before any state is changed.
        if (needsErrorToast) {
            ToastUtil.showErrorToast(errorMsgId, true);
            this.setVisibility(INVISIBLE);
            return;
        }
        if (this.surface == null) {
            // Give up if no surface becomes available within ten seconds
            if (stopTask != null) {
                UiHandler.removeCallbacks(stopTask);
            }
            stopTask = new Runnable() {
                @Override
                public final void run() {
                    if (surface == null && playbackListener != null) {
                        ToastUtil.showToast(timeoutMsgId);
                        playbackListener.onStop();
                    }
                }
            };
            UiHandler.postDelayedOn(getContext(), stopTask, 10000L);
        }

        this.setVisibility(VISIBLE);
        // A new source string replaces the content and resets the player. Calls with the same
        // source keep the earlier uri and aspect ratio, even if the passed uri differs.
        if (this.uri == null) {
            this.uri = uri;
            this.aspectRatio = aspectRatio;
            this.source = source;
        } else if (!this.source.equals(source)) {
            this.uri = uri;
            this.aspectRatio = aspectRatio;
            this.source = source;
            if (mediaPlayer != null && surface != null) {
                if (isPlayingNow()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.reset();
            }
            needsPrepare = true;
            isPendingPlay = false;
        }
        stateSubject.onNext(DefaultHolder.INSTANCE);

        pausedByUser = false;
        // Three cases: restart a completed, still prepared player; prepare a new source; or resume
        // a paused, prepared player.
        if (isPendingPlay) {
            isPendingPlay = false;
            if (this.surface != null && mediaPlayer != null) {
                mediaPlayer.start();
                playbackListener.onPlay();
                hasStarted = true;
            }
        } else if (needsPrepare) {
            needsPrepare = false;
            applyAspectTransform(getWidth(), getHeight(), this.aspectRatio);
            playbackListener.onPrepare();
            // If the texture is already available but its callback has not yet built a surface,
            // the callback is invoked here directly so a player exists.
            if (this.surface == null && isAvailable()) {
                onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
            }

            if (mediaPlayer == null) {
                // With no player yet, preparation waits for onSurfaceTextureAvailable.
                prepareOnAvailable = true;
            } else {
                prepareMediaPlayer();
                needsStartEvent = true;
                startTime = -1;
            }
        } else if (surface != null && mediaPlayer != null) {
            mediaPlayer.start();
            playbackListener.onResume();
        }

        if (needsStartEvent) {
            needsStartEvent = false;
            // The event flag is already consumed, so a missing listener or uri skips tracking for
            // this session.
            if (trackListener == null || uri == null) return;

            resultSubject.first().subscribe(new Action1<Boolean>() {
                @Override
                public final void call(Boolean e) {
                    Boolean notFirstTime = e;
                    // true from resultSubject marks a repeat play; startTime stays -1, so no
                    // first-frame time is reported for it.
                    if (notFirstTime) {
                        isFirstTime = false;
                        trackListener.onTrackEvent("video_optimize.not_first_time.video_play",
                                "source", source,
                                "duration", String.valueOf((int) durationSeconds * 1000),
                                "cpuModel", SystemUtil.getCpuHardware(),
                                "net", NetworkUtil.getNetworkType());
                        return;
                    }
                    isFirstTime = true;
                    startTime = SystemClock.elapsedRealtime();
                    if (inAbGroup) {
                        Preferences preferences = Preferences.getInstance();
                        Observable lookup = Observable.create(new PlayRecordSource(preferences, source));
                        Observable scheduled = ObserveOnIoMapper.instance.call(lookup);
                        RetryStrategy retryStrategy = RetryStrategy.getInstance();
                        Observable lifted = scheduled.lift(retryStrategy);
                        // The retried play-record chain is subscribed with empty callbacks, so
                        // only its side effects matter; its values are discarded.
                        Observable retried = Observable.unsafeCreate(rx.plugins.RxJavaHooks.onCreate(lifted::unsafeSubscribe));
                        Actions.EmptyAction onNext = Actions.empty();
                        Action1 onError = NoOpAction12.ERROR_ACTION;
                        Actions.EmptyAction onCompleted = Actions.empty();
                        retried.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
                        trackListener.onTrackEvent("video_optimize.first_time.video_play",
                                "source", source,
                                "duration", String.valueOf((int) durationSeconds * 1000),
                                "cpuModel", SystemUtil.getCpuHardware(),
                                "net", NetworkUtil.getNetworkType(),
                                "cache_hit", MediaPreloader.getInstance().checkCacheExist(uri));
                        return;
                    }
                    trackListener.onTrackEvent("video_optimize.first_time.video_play",
                            "source", source,
                            "duration", String.valueOf((int) durationSeconds * 1000),
                            "cpuModel", SystemUtil.getCpuHardware(),
                            "net", NetworkUtil.getNetworkType());
                }
            });
            return;
        }

        // Resumes and restarts do not time the first frame.
        startTime = -1L;
    }

    public final void seekToStart() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0L);
            }
        } catch (Exception e) {
            // Seek failures are reported to the error logger instead of being thrown to the
            // caller.
            ErrorLogger2.instance.report(new Exception("VTexturePlayer seekToZero exception:" + e.getMessage(), e));
        }
    }

    private void prepareMediaPlayer() {
        try {
            prepareOnAvailable = false;
            // The source is captured so that a preparation finishing after the source has changed
            // does not start the old video.
            final String source = this.source;
            mediaPlayer.setDataSource(uri.toString());
            mediaPlayer.setOnPreparedListener(new Action1() {
                @Override
                public final void call(Object o) {
                    if (startTime > 0 && trackListener != null) {
                        trackListener.onTrackEvent("video_optimize.rendering.first_time.time_cost",
                                "time_cost", String.valueOf(SystemClock.elapsedRealtime() - startTime),
                                "source", VideoTexturePlayer.this.source,
                                "duration", String.valueOf((int) durationSeconds * 1000),
                                "cpuModel", SystemUtil.getCpuHardware(),
                                "net", NetworkUtil.getNetworkType());
                        startTime = -1L;
                    }
                    if (VideoTexturePlayer.this.source.equals(source)) {
                        mediaPlayer.start();
                        // Below API 17 the prepared callback counts as playing; from API 17 the
                        // first-frame info event does this instead.
                        if (Build.VERSION.SDK_INT < 17) {
                            playbackListener.onPlay();
                            hasStarted = true;
                        }
                    }
                }
            });

            if (Build.VERSION.SDK_INT >= 17) {
                mediaPlayer.setOnInfoListener(new Action3() {
                    @Override
                    public final void call4(Object o, Object o1, Object o2) {
                        Integer what = (Integer) o1;
                        // First video frame rendered
                        if (what == 3) {
                            playbackListener.onPlay();
                            hasStarted = true;
                            // Once the first frame has been reported, the info listener is cleared
                            // so onPlay fires once per preparation.
                            mediaPlayer.setOnInfoListener(null);
                        }
                        if (mediaPlayer != null && mediaPlayer instanceof CachingMediaPlayer) {
                            // Buffering started
                            if (what == 701) {
                                stallStartTime = SystemClock.elapsedRealtime();
                            }
                            // Buffering ended
                            if (what == 702) {
                                // Example: buffering starts at 5000 ms and ends at 5350 ms, a
                                // stall of 350 ms, which is reported because it is at least 200 ms
                                // and this is a first-time play.
                                long stallDuration = SystemClock.elapsedRealtime() - stallStartTime;
                                stallStartTime = -1L;
                                if (stallDuration >= 200L && trackListener != null && isFirstTime) {
                                    trackListener.onTrackEvent("video_optimize.stuck.first_time",
                                            "time_cost", String.valueOf(stallDuration),
                                            "source", VideoTexturePlayer.this.source,
                                            "duration", String.valueOf((int) durationSeconds * 1000),
                                            "cpuModel", SystemUtil.getCpuHardware(),
                                            "net", NetworkUtil.getNetworkType());
                                }
                            }
                        }
                    }
                });
            }

            mediaPlayer.setOnErrorListener(new Action3() {
                @Override
                public final void call4(Object o, Object o1, Object o2) {
                    Integer code = (Integer) o1;
                    Integer extra = (Integer) o2;
                    // The special code is forwarded to the net-error listener only in the group
                    // that uses the caching player.
                    if (inAbGroup && code == -541478725 && netErrorListener != null) {
                        netErrorListener.call(code);
                    }
                    playbackListener.onError(code, extra);
                    // After an error the player is reset and marked for preparation, so the next
                    // play request starts over.
                    needsPrepare = true;
                    isPendingPlay = false;
                    mediaPlayer.reset();
                    playbackListener.onStop();
                }
            });

            mediaPlayer.setOnCompletionListener(new Action1() {
                @Override
                public final void call(Object o) {
                    playbackListener.onComplete();
                    // These flags make the next play request take the isPendingPlay branch and
                    // call start() without preparing again, and they re-arm the start event.
                    pausedByUser = true;
                    isPendingPlay = true;
                    needsStartEvent = true;
                    startTime = -1L;
                }
            });

            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failure in setDataSource or in the listener setup recovers the same way as a
            // player error, but without calling onError.
            needsPrepare = true;
            isPendingPlay = false;
            mediaPlayer.reset();
            playbackListener.onStop();
        }
    }

    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.INVISIBLE) {
            needsStartEvent = true;
            startTime = -1;
        }
    }

    public final void pause() {
        prepareOnAvailable = false;
        pausedByUser = true;
        if (this.uri != null) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else if (!isPendingPlay) {
                    needsPrepare = true;
                    mediaPlayer.reset();
                    if (!hasStarted) {
                        setVisibility(View.INVISIBLE);
                    }
                }
            }
            // onPause is reported only when a uri is set, even if no player exists yet.
            playbackListener.onPause();
        }
    }

    public final void resetPlayer(boolean delete) {
        UiHandler.removeCallbacks(stopTask);
        pausedByUser = false;
        isPendingPlay = false;
        prepareOnAvailable = false;
        needsPrepare = true;
        if (this.uri != null) {
            this.uri = null;
            source = "";
        }
        if (mediaPlayer != null) {
            try {
                // Reset failures are ignored so that release and state clearing still happen.
                mediaPlayer.reset();
            } catch (Exception ignored) {
            }
            // delete also releases the player and surface; a later surface callback or play
            // request then builds a new player.
            if (delete) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (delete && surface != null) {
            surface.release();
            this.surface = null;
        }
    }

    public interface PlaybackListener {
        /**
         * Callbacks in order of use: onPrepare when preparation begins, onPlay at the first frame,
         * onResume after a pause, onComplete at the end, onError then onStop on failure.
         */
        void onComplete();

        void onError(int i, int i2);

        void onPause();

        void onPlay();

        void onPrepare();

        void onResume();

        void onStop();
    }

    public interface TrackListener {
        /**
         * The event name is followed by alternating key and value arguments.
         */
        void onTrackEvent(String str, Object... objArr);
    }

    public final void reset(boolean delete) {
        resetPlayer(delete);
    }
}
