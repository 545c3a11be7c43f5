/*
 * Stateless track listener, shared through INSTANCE, that forwards each event name and parameter
 * array to PhotoAlbumPictureView.trackVideoEvent.
 */
package app.model;

final class PictureLogListener implements VideoTexturePlayer.TrackListener {
   public static final PictureLogListener INSTANCE = new PictureLogListener();

   public PictureLogListener() {
   }

   @Override
   public final void onTrackEvent(String event, Object[] params) {
      PhotoAlbumPictureView.trackVideoEvent(event, params);
   }
}
