/*
 * Click listener that, on every click, passes the clicked view and the captured NewPostAlbumFrag
 * to NewPostAlbumFrag.toggleFolderList, holding a reference to that fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class HostClickListenerF implements View.OnClickListener {
   private final NewPostAlbumFrag fragment;

   public HostClickListenerF(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewPostAlbumFrag.toggleFolderList(this.fragment, view);
   }
}
