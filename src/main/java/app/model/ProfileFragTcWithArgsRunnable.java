/*
 * Captures a fragment, a value list, a title and a DialogKeyController, and on each run passes
 * them unchanged to NewProfileFrag.commitValues.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;

public final class ProfileFragTcWithArgsRunnable implements Runnable {
   private final NewProfileFrag fragment;
   private final List values;
   private final String title;
   private final DialogKeyController detail;

   public ProfileFragTcWithArgsRunnable(NewProfileFrag fragment, List values, String title, DialogKeyController detail) {
      this.fragment = fragment;
      this.values = values;
      this.title = title;
      this.detail = detail;
   }

   @Override
   public final void run() {
      // The list is held by reference, not copied, so changes made to it after construction are
      // what commitValues receives.
      NewProfileFrag.commitValues(this.fragment, this.values, this.title, this.detail);
   }
}
