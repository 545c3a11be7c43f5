package v;

import app.model.VideoTexturePlayer;

/**
 * What a VideoPlayerView tells its host as the video moves on: the texture player's own states,
 * with its prepare step named onLoading.
 */
public interface VideoStateListener extends VideoTexturePlayer.PlaybackListener {

  void onLoading();

  @Override
  default void onPrepare() {
    onLoading();
  }
}
