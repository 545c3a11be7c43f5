/*
 * Drives one Android MediaPlayer for a VideoPlayerView2 host and reports playback analytics.
 * attach binds a host and either resumes a prepared player or builds a new one through
 * startPlayback. The nested listeners route MediaPlayer events into onPrepared, onInfo and
 * onError, which update the host. The fields prepared, paused, mStartDone and startTime are shared
 * across these paths, and stop and release tear the player down.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import java.io.IOException;

public final class VideoPlayer implements VideoPlayerView2.Player {
  public MediaPlayer player;
  /**
   * Set by onPrepared and cleared by onError and teardown; stop(boolean) calls MediaPlayer.stop
   * only while it is true.
   */
  public boolean prepared;
  VideoPlayerView2.Player.PlayerHost videoView;
  public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
  public VoidCallback2 completionCallback;
  boolean paused;
  /**
   * While true, the next attach logs a play event; startPlayback and stop set it, and attach
   * clears it.
   */
  boolean mStartDone = true;
  /**
   * Elapsed-realtime milliseconds when a tracked play began, or -1 when no preparation timing is
   * pending.
   */
  long startTime = -1;
  String sourceUrl = "";
  String durationMillis = "";

  @Override
  public void setMuted(boolean muted) {
    mStartDone = muted;
    startTime = -1;
  }

  //创建播放器
  private void createPlayer() {
    player = new MediaPlayer();
    player.setOnPreparedListener(new VideoPlayer.PreparedListener(this));
    player.setOnInfoListener(new VideoPlayer.InfoListener(this));
    player.setOnErrorListener(new VideoPlayer.ErrorListener(this));
    player.setOnCompletionListener(new VideoCompletionListener(this));
    // The seek listener is attached only if it was set before the player is built; a later
    // assignment takes effect with the next player.
    if (seekCompleteListener != null) {
      player.setOnSeekCompleteListener(seekCompleteListener);
    }
  }

  //播放器信息回调
  boolean onInfo(MediaPlayer mp, int what, int extra) {
    // Codes 701, 702 and 3 are consumed by returning true; any other code returns false so the
    // platform handles it.
    switch (what) {
      case 701:
        if (videoView != null) {
          videoView.onReady();
        }
        return true;
      case 702:
        if (!paused && videoView != null) {
          videoView.onResume();
        }
        return true;
      case 3:
        if (Build.VERSION.SDK_INT >= 17) {
          if (!paused && videoView != null) {
            videoView.onStart();
            videoView.onResume();
          }
        }
        return true;
    }
    return false;
  }

  //播放器异常
  boolean onError(MediaPlayer mp, int what, int extra) {
    // Clearing prepared makes the later stop(boolean) release the player without calling
    // MediaPlayer.stop on it.
    prepared = false;

    if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == Integer.MIN_VALUE
        && sourceUrl != null && sourceUrl.startsWith("http")) {
      ToastUtil.showErrorToast(R.string.error_media_play, true);
    }

    if (videoView != null) {
      videoView.onError(new IllegalStateException());
    }
    // Returning true marks the error handled, so MediaPlayer does not also call the completion
    // listener.
    return true;

  }

  @Override
  public void attach(VideoPlayerView2.Player.PlayerHost host) {
    // Without a host that has both a video and a surface, attach does nothing. The duration is
    // scaled by 1000, so 12.5 becomes "12500".
    if (host != null && host.getVideo() != null && host.getSurface() != null) {
      //获取视频播放地址
      sourceUrl = host.getVideo().url != null ? host.getVideo().url : "";
      //获取视频播放长度
      durationMillis = String.valueOf((int) (host.getVideo().duration * 1000));

      //网络状态异常
      if (sourceUrl.startsWith("http")
          && !PutongApp.isCached(sourceUrl)
          && !ApiClient2.isNetworkAvailable(PutongApp.context)) {
        // For an uncached http source with no network, the host is stopped and attach returns
        // before any player or tracking state changes.
        ToastUtil.showErrorToast(R.string.error_media_play, true);
        if (host != null) {
          host.onStop();
        }
        return;
      }

      paused = false;
      //已依附同一Host
      if (videoView == host) {
        //播放器已创建: 已准备则继续播放, 否则等待准备
        if (player != null) {
          if (prepared) {
            host.onResume();
            player.start();
          } else {
            host.onReady();
          }
        } else {
          //播放器未创建, 开始准备播放
          startPlayback();
        }
      } else {
        //播放器视图依附
        if (videoView != null) {
          videoView.onReset();
        }
        this.videoView = host;
        //开始准备播放
        startPlayback();
      }

      //仅首次播放时统计
      if (mStartDone) {
        // A new host goes through startPlayback, which sets mStartDone, so each fresh playback is
        // logged once. Re-attaching the same host to a prepared player finds it false unless
        // completion or stop set it, and startTime then becomes -1.
        mStartDone = false;
        //统计视频播放
        if (sourceUrl != null && sourceUrl.startsWith("http")) {
          if (PutongApp.isCached(host.getVideo().url)) {
            startTime = SystemClock.elapsedRealtime();
            PutongApp.eventTracker.track(false, "video_optimize.not_first_time.video_play", false,
                new Object[]{"source", sourceUrl, "duration", durationMillis, "cpuModel",
                    SystemUtil.getCpuHardware(), "net", NetworkUtil.getNetworkType()});
          } else {
            startTime = SystemClock.elapsedRealtime();
            PutongApp.eventTracker.track(false, "video_optimize.first_time.video_play", false,
                new Object[]{"source", sourceUrl, "duration", durationMillis, "cpuModel",
                    SystemUtil.getCpuHardware(), "net", NetworkUtil.getNetworkType()});
          }
        } else {
          startTime = -1;
        }
      } else {
        startTime = -1;
      }
    }
  }

  /**
   * 播放
   */
  private void startPlayback() {
    if (videoView != null) {
      videoView.onReady();
    }
    // Requires videoView to be set, which attach does first; stop(false) releases any earlier
    // player without sending onStop to the host.
    stop(false);
    try {
      createPlayer();
      // prepareAsync returns at once; starting the player is left to PreparedListener.
      player.setDataSource(Uri.parse(PutongApp.proxyPlayUrl(videoView.getVideo().url)).toString());
      player.prepareAsync();
      player.setSurface(videoView.getSurface());
      mStartDone = true;
    } catch (IOException localIOException) {
      // On IOException the new player stays in place unprepared, and the host receives an
      // IllegalStateException wrapping the cause.
      if (videoView != null) {
        videoView.onError(new IllegalStateException("Failed to prepare media player", localIOException));
      }
    }
  }

  @Override
  public void pause() {
    // paused keeps PreparedListener from starting the player and onInfo from resuming the host.
    paused = true;
    if (videoView != null) {
      videoView.onPause();
    }
    if (player != null && player.isPlaying()) {
      player.pause();
    }
  }

  @Override
  public void resume() {
  }

  @Override
  public void stop() {
    mStartDone = true;
    startTime = -1;
    stop(true);
  }

  public void stop(boolean callCallback) {
    if (callCallback && videoView != null) {
      videoView.onStop();
    }
    paused = false;
    // After release the field is cleared, so a later attach builds a new player.
    if (player != null) {
      if (prepared) {
        player.stop();
      }
      player.release();
      player = null;
      prepared = false;
    }
  }

  /**
   * 播放进度
   */
  @Override
  public void syncProgress() {
    if (videoView == null || player == null) {
      return;
    }

    if (player.isPlaying()) {
      videoView.onProgress(player.getCurrentPosition());
    }
  }

  @Override
  public void release() {
    stop(false);
  }

  @Override
  public void reset() {
    if (player != null) {
      player.setVolume(0, 0);
    }
  }

  static class ErrorListener implements MediaPlayer.OnErrorListener {
    private final VideoPlayer owner;

    public ErrorListener(VideoPlayer owner) {
      this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      return owner.onError(mp, what, extra);
    }
  }

  static class InfoListener implements MediaPlayer.OnInfoListener {
    private final VideoPlayer owner;

    public InfoListener(VideoPlayer owner) {
      this.owner = owner;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
      return owner.onInfo(mp, what, extra);
    }
  }

  static void dispatchPrepared(VideoPlayer owner, MediaPlayer mp) {
    new PreparedListener(owner).onPrepared(mp);
  }

  static class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final VideoPlayer owner;

    public PreparedListener(VideoPlayer owner) {
      this.owner = owner;
    }

    //播放准备
    @Override
    public void onPrepared(MediaPlayer mp) {
      owner.prepared = true;
      //统计首帧耗时
      if (owner.startTime > 0) {
        // Fires only when attach logged a tracked http play. For example, a start at 10000 ms with
        // preparation at 10750 ms sends time_cost "750"; startTime then becomes -1 so each play
        // reports once.
        PutongApp.eventTracker.track(false, "video_optimize.rendering.first_time.time_cost", false,
            new Object[]{"time_cost", String.valueOf(SystemClock.elapsedRealtime() - owner.startTime), "source",
                owner.sourceUrl, "duration", owner.durationMillis, "cpuModel", SystemUtil.getCpuHardware(),
                "net", NetworkUtil.getNetworkType()});
        owner.startTime = -1;
      }
      //未暂停状态,播放视频
      if (!owner.paused) {
        // A pause during preparation leaves the player prepared but idle until the same host
        // attaches again and calls player.start.
        mp.start();
        //低版本没有渲染开始的信息回调
        if (Build.VERSION.SDK_INT < 17 && owner.videoView != null) {
          owner.videoView.onStart();
          owner.videoView.onResume();
        }
      }
    }
  }

  /**
   * Stops the video that plays in the view (a view that plays one keeps its player as its tag);
   * release also lets the player go.
   */
  public static void stop(android.view.View host, boolean release) {
    if (host != null && host.getTag() instanceof VideoPlayer) {
      VideoPlayer player = (VideoPlayer) host.getTag();
      if (release) {
        player.release();
      } else {
        player.stop();
      }
    }
  }
}
