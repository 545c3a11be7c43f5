/*
 * Captures a row, its item and its position when created, then casts each value to MusicContent
 * and passes it with those captured values to onFavoriteResult, even if the row has since been
 * rebound.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class FavoriteResultCallback implements Action1 {
      private final MusicItemView  itemView;
      private final MediaDetail    item;
      private final int            position;

      public FavoriteResultCallback(MusicItemView itemView, MediaDetail item, int position) {
         this.itemView = itemView;
         this.item = item;
         this.position = position;
      }

      @Override
      public final void call(Object value) {
         this.itemView.onFavoriteResult(this.item, (MusicContent)value, this.position);
      }
   }
