/*
 * Deferred callback that calls MediaPickerHelper.openAlbumSelect with the stored act and media
 * once requestStorageThen lets it run.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class PostAlbumAction implements VoidCallback2 {
   private final Act act;
   private final Media item;

   public PostAlbumAction(Act act, Media item) {
      this.act = act;
      this.item = item;
   }

   @Override
   public final void call() {
      MediaPickerHelper.openAlbumSelect(this.act, this.item);
   }
}
