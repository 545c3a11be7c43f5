/*
 * Action1 that casts each value to an Android Bundle and applies it to the captured fragment
 * through PhotoAlbumFrag.applyBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

public final class PhotoAlbumFragBundleCallback implements Action1 {
   private final PhotoAlbumFrag fragment;

   public PhotoAlbumFragBundleCallback(PhotoAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object bundle) {
      PhotoAlbumFrag.applyBundle(this.fragment, (Bundle)bundle);
   }
}
