/*
 * Action1 that casts each emitted value to MediaPickerBaseAct.Folder and passes it, together with
 * the fragment captured at construction, to NewPostAlbumFrag.onFolderSelected.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

public final class PickerResultCallback2 implements Action1 {
   private final NewPostAlbumFrag fragment;

   public PickerResultCallback2(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object folder) {
      NewPostAlbumFrag.onFolderSelected(this.fragment, (MediaPickerBaseAct.Folder)folder);
   }
}
