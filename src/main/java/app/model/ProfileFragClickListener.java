/*
 * Captures a fragment, a view and a VoidCallback2 at construction, and on each click passes all
 * three to NewProfileFrag.handleClickAction, with the clicked view as a separate argument.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragClickListener implements View.OnClickListener {
   private final NewProfileFrag fragment;
   private final View view;
   private final VoidCallback2 action;

   public ProfileFragClickListener(NewProfileFrag fragment, View view, VoidCallback2 action) {
      this.fragment = fragment;
      this.view = view;
      this.action = action;
   }

   @Override
   public final void onClick(View clicked) {
      NewProfileFrag.handleClickAction(this.fragment, this.view, this.action, clicked);
   }
}
