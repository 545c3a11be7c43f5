/*
 * Long-click listener that delegates to PhotoAlbumMomentsAct.onPhotoLongClick with the captured
 * activity and the view, returning its result as the consumed flag the platform expects.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumMomentsAct;

public final class MomentsLongClickListener implements View.OnLongClickListener {
   private final PhotoAlbumMomentsAct activity;

   public MomentsLongClickListener(PhotoAlbumMomentsAct activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      return PhotoAlbumMomentsAct.onPhotoLongClick(this.activity, view);
   }
}
