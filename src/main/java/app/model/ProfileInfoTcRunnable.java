/*
 * Runnable holding one DialogKeyController. Running it passes that controller to
 * NewProfileInfoFrag.dismissPicker.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoTcRunnable implements Runnable {
   private final DialogKeyController item;

   public ProfileInfoTcRunnable(DialogKeyController item) {
      this.item = item;
   }

   @Override
   public final void run() {
      NewProfileInfoFrag.dismissPicker(this.item);
   }
}
