/*
 * Delivers each loaded value, cast to MusicContent, to the row's music listener along with the
 * row's position as read at delivery time.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class SelectCallback implements Action1 {
   private final MusicItemView itemView;

   public SelectCallback(MusicItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void call(Object value) {
      this.itemView.musicListener.onClick((MusicContent)value, this.itemView.position);
   }
}
