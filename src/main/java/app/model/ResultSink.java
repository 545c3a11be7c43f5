/*
 * Shared action that passes each emitted value unchanged to MediaPlayerView.logError.
 */
package app.model;

final class ResultSink implements Action1 {
   public static final ResultSink INSTANCE = new ResultSink();

   public ResultSink() {}

   @Override
   public final void call(Object value) {
      MediaPlayerView.logError(value);
   }
}
