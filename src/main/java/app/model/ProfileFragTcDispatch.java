/*
 * Runnable that, when run, hands its stored DialogKeyController to NewProfileFrag.dismissSheet. It
 * holds no fragment reference.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragTcDispatch implements Runnable {
   private final DialogKeyController item;

   public ProfileFragTcDispatch(DialogKeyController item) {
      this.item = item;
   }

   @Override
   public final void run() {
      NewProfileFrag.dismissSheet(this.item);
   }
}
