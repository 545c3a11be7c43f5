package app.model;

import android.view.Surface;

import java.io.IOException;

/**
 * MediaPlayerApi that plays a url through the local caching proxy (PutongApp.proxyPlayUrl), so
 * what was fetched once is kept for the next play. All else goes to a MediaPlayerImpl.
 */
public final class CachingMediaPlayer
    implements MediaPlayerApi {

  private final MediaPlayerImpl player = new MediaPlayerImpl();

  @Override public final void setDataSource(String url) throws IOException {
    player.setDataSource(PutongApp.proxyPlayUrl(url));
  }

  @Override public final void reset() {
    player.reset();
  }

  @Override public final void prepareAsync() {
    player.prepareAsync();
  }

  @Override public final void setSurface(Surface surface) {
    player.setSurface(surface);
  }

  @Override public final boolean isPlaying() {
    return player.isPlaying();
  }

  @Override public final void start() {
    player.start();
  }

  @Override public final void setOnPreparedListener(Action1<Object> onPrepared) {
    player.setOnPreparedListener(onPrepared);
  }

  @Override public final void setOnCompletionListener(Action1<Object> onCompletion) {
    player.setOnCompletionListener(onCompletion);
  }

  @Override public final void setOnErrorListener(Action3<Object, Integer, Integer> onError) {
    player.setOnErrorListener(onError);
  }

  @Override public final void setOnInfoListener(Action3<Object, Integer, Integer> onInfo) {
    player.setOnInfoListener(onInfo);
  }

  @Override public final void seekTo(long ms) {
    player.seekTo(ms);
  }

  @Override public final void release() {
    player.release();
  }

  @Override public final void pause() {
    player.pause();
  }
}
