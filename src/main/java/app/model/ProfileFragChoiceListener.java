/*
 * Holds an options list rather than a fragment, and on each multi-choice event passes that list
 * with the dialog, chosen indices and labels, unchanged, to NewProfileFrag.applySelections.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;

public final class ProfileFragChoiceListener implements Dialog2.MultiChoiceListener {
   private final List options;

   public ProfileFragChoiceListener(List options) {
      this.options = options;
   }

   @Override
   public final void onMultiChoice(Dialog2 dialog, Integer[] indices, CharSequence[] labels) {
      NewProfileFrag.applySelections(this.options, dialog, indices, labels);
   }
}
