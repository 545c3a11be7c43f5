/*
 * Multi-choice listener that holds only an options list. Each selection event passes that list,
 * the dialog, the chosen indices and the labels to NewProfileInfoFrag.copyItems.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

import java.util.List;

public final class ProfileInfoChoiceListener implements Dialog2.MultiChoiceListener {
   private final List options;

   public ProfileInfoChoiceListener(List options) {
      this.options = options;
   }

   @Override
   public final void onMultiChoice(Dialog2 dialog, Integer[] indices, CharSequence[] labels) {
      NewProfileInfoFrag.copyItems(this.options, dialog, indices, labels);
   }
}
