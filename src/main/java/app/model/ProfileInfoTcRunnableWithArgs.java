/*
 * Captures an info fragment, a value list, a title and a DialogKeyController, and on each run
 * hands them to NewProfileInfoFrag.saveTags in that order.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

import java.util.List;

public final class ProfileInfoTcRunnableWithArgs implements Runnable {
   private final NewProfileInfoFrag infoFragment;
   /**
    * The list is stored by reference, not copied, so edits made to it before run are what saveTags
    * sees.
    */
   private final List values;
   private final String title;
   private final DialogKeyController detail;

   public ProfileInfoTcRunnableWithArgs(NewProfileInfoFrag infoFragment, List values, String title, DialogKeyController detail) {
      this.infoFragment = infoFragment;
      this.values = values;
      this.title = title;
      this.detail = detail;
   }

   @Override
   public final void run() {
      NewProfileInfoFrag.saveTags(this.infoFragment, this.values, this.title, this.detail);
   }
}
