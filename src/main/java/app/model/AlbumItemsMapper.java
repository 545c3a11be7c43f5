/*
 * Func1 that, for each Media item, returns NewPostAlbumFrag.notContains applied to the list
 * captured at construction and that item.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

import java.util.ArrayList;

public final class AlbumItemsMapper implements Func1 {
   /**
    * Only the reference is stored, so later changes to this list are seen by later calls.
    */
   private final ArrayList items;

   public AlbumItemsMapper(ArrayList items) {
      this.items = items;
   }

   @Override
   public final Object call(Object item) {
      return NewPostAlbumFrag.notContains(this.items, (Media)item);
   }
}
