/*
 * Implements MediaPlayerApi on one platform MediaPlayer, wrapping each Action callback in a small
 * listener class and reporting construction and release to AllocationTracker. Once release has
 * run, the isRelease flag stays set, so reset no longer touches the released player.
 */
package app.model;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * MediaPlayerApi backed by the platform MediaPlayer.
 */
public final class MediaPlayerImpl
    implements MediaPlayerApi {

  public MediaPlayerImpl() {
    AllocationTracker.onAllocate(this);
  }

  public boolean isRelease = false;
  public MediaPlayer player = new MediaPlayer();

  @Override public final boolean isPlaying() {
    return player.isPlaying();
  }

  @Override public final void setSurface(Surface surface) {
    player.setSurface(surface);
  }

  @Override public final void reset() {
    // reset on a released player is skipped; only release sets the flag.
    if (!isRelease) {
      player.reset();
    }
  }

  @Override public final void start() {
    player.start();
  }

  @Override public final void prepareAsync() {
    player.prepareAsync();
  }

  @Override public final void pause() {
    player.pause();
  }

  @Override public final void release() {
    player.release();
    // Reported after the player is released, so onAllocate in the constructor and onRelease here
    // bracket the player's life.
    AllocationTracker.onRelease(this);
    isRelease = true;
  }

  @Override public final void seekTo(long ms) {
    // Narrowed to int because the platform seekTo takes int milliseconds; values past
    // Integer.MAX_VALUE wrap.
    player.seekTo((int) ms);
  }

  @Override public final void setDataSource(String url) throws IOException {
    player.setDataSource(url);
  }

  @Override public final void setOnCompletionListener(final Action1<Object> onCompletion) {

    player.setOnCompletionListener(new CompletionForwarder2(onCompletion));
  }

  @Override public final void setOnErrorListener(
      final Action3<Object, Integer, Integer> onError) {
    player.setOnErrorListener(new MediaErrorListener(onError));
  }

  static boolean forwardError(Action3 callback, MediaPlayer mp, int what, int extra) {
    callback.call4(mp, Integer.valueOf(what), Integer.valueOf(extra));
    // Returning true tells the platform the error was handled, so it does not go on to call the
    // completion listener.
    return true;
  }

  @Override public final void setOnInfoListener(Action3<Object, Integer, Integer> onInfo) {
    player.setOnInfoListener(new MediaInfoListener(onInfo));
  }

  static boolean forwardInfo(Action3 callback, MediaPlayer mp, int what, int extra) {
    if (callback != null) {
      callback.call4(mp, Integer.valueOf(what), Integer.valueOf(extra));
    }
    return true;
  }

  @Override public final void setOnPreparedListener(final Action1<Object> onPrepared) {
    player.setOnPreparedListener(new PreparedListenerWrapper(onPrepared));
  }
}
