/*
 * Drives one media player for a host view. attach binds a host and resumes or rebuilds playback,
 * and startPlayback creates a fresh player whose prepared, info, error and completion events come
 * back into this controller through adapter classes. pause, stop and release tear playback down.
 * The package-private flags and clocks are shared with PreparedListenerAdapter, where -1 marks an
 * unset timestamp. After a new player is built, http sources are checked for earlier plays: a
 * first play starts the clock that turns into a time-to-prepare event, and buffering stalls
 * between info codes 701 and 702 are tracked.
 */
package app.model;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;
import tv.danmaku.ijk.media.momoplayer.IjkVodMediaPlayer;
import rx.internal.operators.OnSubscribeLift;
import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.internal.util.ActionSubscriber;

public final class VideoPlayerController implements VideoPlayerView2.Player {
    /**
     * Null whenever no player exists: set by initPlayer and cleared by stop(boolean).
     */
    IjkVodMediaPlayer mediaPlayer;
    /**
     * The current host; attach calls onReset on the previous one before replacing it, and nothing
     * here clears it.
     */
    VideoPlayerView2.Player.PlayerHost listener;
    /**
     * True from onPrepared until stop(boolean) or onError; attach uses it to decide between
     * starting the player and telling the host to wait.
     */
    boolean prepared;
    /**
     * Set by reset and never cleared here; onPrepared applies it to players created later.
     */
    boolean muted;
    /**
     * Blocks auto-start in onPrepared and in onInfo code 3; set by pause and cleared by attach and
     * stop(boolean).
     */
    boolean paused;
    /**
     * Arms the one-time play-history check in attach; startPlayback, stop and completion set it,
     * and setMuted sets it from its argument.
     */
    boolean needsPrepare = true;
    /**
     * Time of the first-play history result in elapsedRealtime ms, or -1 when no time-to-prepare
     * report is pending.
     */
    long startTime = -1L;
    /**
     * Start of the current buffering stall in elapsedRealtime ms, or -1 when none is open.
     */
    long bufferStartTime = -1L;
    /**
     * Whether the current video counts as a first play; stall events are tracked only while it is
     * true.
     */
    boolean firstTime = true;
    /**
     * Video URL sent with tracking events; it also selects the http branch of the history check in
     * attach.
     */
    String source = "";
    String duration = "";

    private void initPlayer() {
       mediaPlayer = new IjkVodMediaPlayer();
       mediaPlayer.setOnPreparedListener(new PreparedListenerAdapter(this));
       mediaPlayer.setOnInfoListener(new InfoListenerAdapter(this));
       mediaPlayer.setOnErrorListener(new IjkErrorListener(this));
       mediaPlayer.setOnCompletionListener(new IjkCompletionListener(this));
    }

    // 3: rendering started, 701/702: buffering started/ended
    final boolean onInfo(IMediaPlayer player, int what, int extra) {
       boolean handled;
       switch(what) {
       // Rendering began: the player is started unless paused, and nothing starts without a host,
       // yet the code is still reported handled.
       case 3:
          if(!paused && listener != null) {
             player.start();
             listener.onStart();
          }

          handled = true;
          break;
       // Buffering began: the host gets onReady and the stall clock starts.
       case 701:
          if(listener != null) {
             listener.onReady();
          }

          bufferStartTime = SystemClock.elapsedRealtime();
          handled = true;
          break;
       case 702:
          // A 702 with no recorded start is handled without any timing.
          if(bufferStartTime != -1L) {
             long stallDuration = SystemClock.elapsedRealtime() - bufferStartTime;
             bufferStartTime = -1L;
             // Stalls under 200 ms are ignored: a start at 10,000 and an end at 10,150 gives 150
             // and returns early, while an end at 10,450 gives 450 and is tracked if firstTime.
             if(stallDuration < 200L) {
                return true;
             }

             if(firstTime) {
                PutongApp.eventTracker.track(false, "video_optimize.stuck.first_time", false, new Object[]{"time_cost", String.valueOf(stallDuration), "source", source, "duration", duration, "cpuModel", SystemUtil.getCpuHardware(), "net", NetworkUtil.getNetworkType()});
             }
          }

          handled = true;
          break;
       // Other codes are returned unhandled to the player.
       default:
          handled = false;
       }

       return handled;
    }

    final boolean onError(IMediaPlayer player, int what, int extra) {
       // With prepared false, a later attach with the same host only calls onReady instead of
       // starting the player.
       this.prepared = false;
       // The toast needs both this specific error code and no network; the host is told of every
       // error either way.
       if(what == -541478725 && !ApiClient2.isNetworkAvailable(PutongApp.context)) {
          ToastUtil.showErrorToast(2131690151, true);
       }

       if(this.listener != null) {
          this.listener.onError(new IllegalStateException());
       }

       // Returning true tells the player the error was handled.
       return true;
    }

    @Override
    public final void resume() {
       // The host resumes only for a prepared player; the player itself is not touched here.
       if(this.listener != null && this.prepared) {
          this.listener.onResume();
       }

    }

    @Override
    public final void attach(VideoPlayerView2.Player.PlayerHost host) {
       // A missing host, video or surface makes attach a no-op.
       if(host != null && host.getVideo() != null && host.getSurface() != null) {
          this.source = host.getVideo().url != null?host.getVideo().url:"";
          // Multiplied by 1000 and truncated to int: a duration of 12.5 gives "12500".
          this.duration = String.valueOf((int)(host.getVideo().duration * 1000));
          this.paused = false;
          // Same host: a prepared player is restarted, an unprepared one makes the host wait via
          // onReady, and a released one is rebuilt.
          if(this.listener == host) {
             if(this.mediaPlayer != null) {
                if(this.prepared) {
                   this.mediaPlayer.start();
                } else {
                   host.onReady();
                }
             } else {
                this.startPlayback();
             }
          } else {
             // New host: the old host is reset before being replaced, and then a fresh player is
             // built.
             if(this.listener != null) {
                this.listener.onReset();
             }

             this.listener = host;
             this.startPlayback();
          }

          // Cleared on the first pass, so each arming by startPlayback, stop or completion
          // triggers at most one history check.
          if(this.needsPrepare) {
             this.needsPrepare = false;
             // Only http sources are checked for earlier plays; the first Boolean result goes to
             // BooleanCallback5.
             if(this.source != null && this.source.startsWith("http")) {
                Preferences preferences = Preferences.getInstance();
                String url = this.source;
                dWe check = dWe.create(new PrefetchSource(preferences, url));
                Observable firstResult = ObserveOnIoMapper.instance.call(check).take(1);
                LocationRefresher refresher = LocationRefresher.create();
                Observable combined = firstResult.lift(refresher);
                combined.subscribe(new BooleanCallback5(this));
             } else {
                // Non-http sources get no history check, so both clocks are cleared and no timing
                // event fires.
                this.startTime = -1L;
                this.bufferStartTime = -1L;
             }
          } else {
             // Already checked: both clocks are cleared so no stale timing is reported.
             this.startTime = -1L;
             this.bufferStartTime = -1L;
          }

       }
    }

    /**
     * Replaces any current player with a new one for the host's video; it reads the URL and
     * surface from listener, so a host must already be bound.
     */
    private void startPlayback() {
       if(this.listener != null) {
          this.listener.onReady();
       }

       // false means the old player is released without sending onStop to the host.
       this.stop(false);

       try {
          this.initPlayer();
          // The URL goes through PutongApp.proxyPlayUrl first; prepareAsync returns at once and
          // PreparedListenerAdapter runs once preparation completes.
          this.mediaPlayer.setDataSource(Uri.parse(PutongApp.proxyPlayUrl(this.listener.getVideo().url)).toString());
          this.mediaPlayer.prepareAsync();
          this.mediaPlayer.setSurface(this.listener.getSurface());
          // Re-armed so the attach that called this method runs the history check for the new
          // player.
          this.needsPrepare = true;
       } catch (IOException e) {
          if(this.listener != null) {
             this.listener.onError(new IllegalStateException("Failed to prepare media player", e));
          }
       }
    }

    @Override
    public final void pause() {
       // Set before notifying, so a later onPrepared or onInfo code 3 will not restart playback.
       this.paused = true;
       if(this.listener != null) {
          this.listener.onPause();
       }

       if(this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
          this.mediaPlayer.pause();
       }

    }

    @Override
    public final void stop() {
       // Unlike release, the host gets onStop and the history check and both clocks are reset for
       // the next attach.
       this.stop(true);
       this.needsPrepare = true;
       this.startTime = -1L;
       this.bufferStartTime = -1L;
    }

    @Override
    public final void setMuted(boolean needsPrepare) {
       // The flag is stored in needsPrepare and both clocks are cleared; muted itself is only set
       // by reset.
       this.needsPrepare = needsPrepare;
       this.startTime = -1L;
       this.bufferStartTime = -1L;
    }

    /**
     * Shared teardown for startPlayback, stop and release; notifyListener decides whether the host
     * hears onStop.
     */
    private void stop(boolean notifyListener) {
       if(notifyListener && this.listener != null) {
          this.listener.onStop();
       }

       // paused is cleared even when no player exists.
       this.paused = false;
       if(this.mediaPlayer != null) {
          this.mediaPlayer.stop();
          this.mediaPlayer.release();
          this.mediaPlayer = null;
          this.prepared = false;
       }

    }

    @Override
    public final void syncProgress() {
       // Progress is reported only while playing, with the player's long position cast to int.
       if(this.listener != null && this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
          this.listener.onProgress((int)this.mediaPlayer.getCurrentPosition());
       }

    }

    @Override
    public final void release() {
       // Releases the player without onStop and leaves needsPrepare and both clocks as they are.
       this.stop(false);
    }

    @Override
    public final void reset() {
       // Stored so that a player created later is muted in onPrepared; a current player is
       // silenced at once.
       this.muted = true;
       if(this.mediaPlayer != null) {
          this.mediaPlayer.setVolume(0.0F, 0.0F);
       }

    }

    final void onCompletion(IMediaPlayer player) {
       // onStop comes before onComplete; the player is not released, so a same-host attach can
       // restart it while it is still prepared.
       if(this.listener != null) {
          this.listener.onStop();
          this.listener.onComplete();
       }

       // Re-arming makes the next attach run the play-history check again.
       this.needsPrepare = true;
       this.startTime = -1L;
       this.bufferStartTime = -1L;
    }

    /**
     * Static entry point that forwards a play-history result to onPlayHistoryChecked.
     */
    static void dispatchBoolean(VideoPlayerController controller, Boolean playedBefore) {
       controller.onPlayHistoryChecked(playedBefore);
    }

    final void onPlayHistoryChecked(Boolean playedBefore) {
       // A repeat play turns off stall tracking and does not start the time-to-prepare clock.
       if(playedBefore) {
          this.firstTime = false;
          PutongApp.eventTracker.track(false, "video_optimize.not_first_time.video_play", false, new Object[]{"source", this.source, "duration", this.duration, "cpuModel", SystemUtil.getCpuHardware(), "net", NetworkUtil.getNetworkType()});
       } else {
          Preferences preferences = Preferences.getInstance();
          String url = this.source;
          // First play: the URL is recorded on the IO path with RetryStrategy, with empty
          // callbacks and the UNHANDLED error handler.
          dWe record = dWe.create(new PlayRecordSource(preferences, url));
          Observable recordOnIo = ObserveOnIoMapper.instance.call(record);
          RetryStrategy operator = RetryStrategy.create();
          Observable combined = recordOnIo.lift(operator);
          dWe pending = dWe.of(combined);
          Callbacks.EmptyCallback onNext = Callbacks.empty();
          dWB onError = ErrorHandlers.UNHANDLED;
          Callbacks.EmptyCallback onCompleted = Callbacks.empty();
          dWe.runSubscription(new ActionSubscriber(onNext, onError, onCompleted), pending);
          this.firstTime = true;
          // Starting the clock here is what lets PreparedListenerAdapter report the time to
          // prepare; cache_hit is 1 when isCached reports the source, otherwise 0.
          this.startTime = SystemClock.elapsedRealtime();
          PutongApp.eventTracker.track(false, "video_optimize.first_time.video_play", false, new Object[]{"source", this.source, "duration", this.duration, "cpuModel", SystemUtil.getCpuHardware(), "net", NetworkUtil.getNetworkType(), "cache_hit", Integer.valueOf(PutongApp.isCached(this.source) ? 1 : 0)});
       }
    }
 }
