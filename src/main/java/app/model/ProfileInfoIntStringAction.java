/*
 * Binds an info fragment, an int index and a title, and on each call opens
 * NewProfileInfoFrag.showTagPicker with exactly those three values. They are fixed when the object
 * is built.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoIntStringAction implements VoidCallback2 {
   private final NewProfileInfoFrag infoFragment;
   private final int index;
   private final String title;

   public ProfileInfoIntStringAction(NewProfileInfoFrag infoFragment, int index, String title) {
      this.infoFragment = infoFragment;
      this.index = index;
      this.title = title;
   }

   @Override
   public final void call() {
      NewProfileInfoFrag.showTagPicker(this.infoFragment, this.index, this.title);
   }
}
