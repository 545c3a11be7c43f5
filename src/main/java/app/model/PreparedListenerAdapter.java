/*
 * Runs when the media player finishes preparing. It marks the controller prepared, applies a
 * pending mute and reports the time to prepare once for first plays. It then starts playback
 * unless the controller is paused. It reads and writes the controller's package-private state
 * directly.
 */
package app.model;

import android.os.Build;
import android.os.SystemClock;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

final class PreparedListenerAdapter implements IMediaPlayer.OnPreparedListener {
    private final VideoPlayerController controller;

    @Override
    public final void onPrepared(IMediaPlayer player) {
       controller.prepared = true;
       if(controller.muted) {
          controller.mediaPlayer.setVolume(0.0F, 0.0F);
       }

       // startTime is set only for first plays: set at 5,000 ms and prepared at 5,800 ms, it
       // reports "800", and then -1 blocks a second report.
       if(controller.startTime > 0L) {
          PutongApp.eventTracker.track(false, "video_optimize.rendering.first_time.time_cost", false, new Object[]{"time_cost", String.valueOf(SystemClock.elapsedRealtime() - controller.startTime), "source", controller.source, "duration", controller.duration, "cpuModel", SystemUtil.getCpuHardware(), "net", NetworkUtil.getNetworkType()});
          controller.startTime = -1L;
       }

       // A pause made during preparation is honoured here: the player stays prepared but is not
       // started.
       if(!controller.paused) {
          player.start();
          // Below SDK 17 the host is told onStart here as well; otherwise it is only called from
          // onInfo code 3.
          if(Build.VERSION.SDK_INT < 17 && controller.listener != null) {
             controller.listener.onStart();
          }
       }

    }

    public PreparedListenerAdapter(VideoPlayerController controller) {
       this.controller = controller;
    }
 }
