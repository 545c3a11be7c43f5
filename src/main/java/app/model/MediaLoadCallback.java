/*
 * Action that casts each value to Boolean and passes it, with the held MediaPlayerView, to
 * MediaPlayerView.setPlaying.
 */
package app.model;

final class MediaLoadCallback implements Action1 {
   private final MediaPlayerView playerView;

   public MediaLoadCallback(MediaPlayerView playerView) {
      this.playerView = playerView;
   }

   @Override
   public final void call(Object value) {
      MediaPlayerView.setPlaying(this.playerView, (Boolean)value);
   }
}
