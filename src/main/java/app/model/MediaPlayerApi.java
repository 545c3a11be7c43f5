/*
 * Player operations with callbacks typed as Action1 or Action3, so callers need no player-specific
 * listener types; MediaPlayerImpl implements them on the platform player.
 */
package app.model;

import android.view.Surface;

import java.io.IOException;

/**
 * Simple, generic player abstraction.
 */
public interface MediaPlayerApi {

  void reset();

  void prepareAsync();

  void setSurface(Surface surface);

  boolean isPlaying();

  void start();

  void setDataSource(String url) throws IOException;

  void setOnPreparedListener(Action1<Object> onPrepared);

  void setOnCompletionListener(Action1<Object> onCompletion);

  void setOnErrorListener(Action3<Object, Integer, Integer> onError);

  void setOnInfoListener(Action3<Object, Integer, Integer> onInfo);

  /**
   * Takes milliseconds as a long; MediaPlayerImpl narrows it to int.
   */
  void seekTo(long ms);

  void release();

  void pause();
}
