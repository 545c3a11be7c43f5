package v;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import app.model.VideoTexturePlayer;

/**
 * A frame filled by one texture player (VideoTexturePlayer), which reports its states to the
 * listener given at creation.
 */
public class VideoPlayerView extends FrameLayout {

  private final VideoTexturePlayer player;

  public VideoPlayerView(Context context, VideoStateListener listener) {
    super(context);
    player = new VideoTexturePlayer(context, listener);
    addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Plays the video at uri, resuming it when it is the one already loaded. The ratio is height
   * over width.
   */
  public void play(Uri uri, float ratio) {
    player.setDataSourceAndPlay(uri, ratio, uri.toString(), false, 2131690151, 2131690782);
  }

  public void pause() {
    player.pause();
  }

  /** Drops the video; shouldClear also releases the player and its surface. */
  public void stop(boolean shouldClear) {
    player.reset(shouldClear);
  }

  /** Back to the first frame, so the next play starts from the beginning. */
  public void resetPreview() {
    player.seekToStart();
  }

  /** Whether a player is open on the surface. */
  public boolean isLoaded() {
    return player.mediaPlayer != null;
  }
}
