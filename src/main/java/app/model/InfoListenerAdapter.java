/*
 * Forwards each media player info event to VideoPlayerController.onInfo and returns whether the
 * controller handled the code.
 */
package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

final class InfoListenerAdapter implements IMediaPlayer.OnInfoListener {
   private final VideoPlayerController controller;

   public InfoListenerAdapter(VideoPlayerController controller) {
      this.controller = controller;
   }

   @Override
   public final boolean onInfo(IMediaPlayer player, int what, int extra) {
      return controller.onInfo(player, what, extra);
   }
}
