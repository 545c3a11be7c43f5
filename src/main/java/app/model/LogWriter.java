/*
 * Shared TrackListener that passes each event name and its argument array to
 * MediaPlayerView.logEvent.
 */
package app.model;

final class LogWriter implements TrackListener {
   public static final LogWriter INSTANCE = new LogWriter();

   public LogWriter() {}

   @Override
   public final void onTrackEvent(String event, Object[] args) {
      MediaPlayerView.logEvent(event, args);
   }
}
