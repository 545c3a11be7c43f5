/*
 * Click listener that, on every click, passes the clicked view and the captured NewPostAlbumFrag
 * to NewPostAlbumFrag.onAlbumClick, holding a reference to that fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class HostClickListenerE implements View.OnClickListener {
   private final NewPostAlbumFrag fragment;

   public HostClickListenerE(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewPostAlbumFrag.onAlbumClick(this.fragment, view);
   }
}
