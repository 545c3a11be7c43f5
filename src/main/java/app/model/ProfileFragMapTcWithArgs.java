/*
 * Binds a fragment, a value list, an inner Func1 mapper, a count and a label. For each
 * DialogKeyController received, it returns NewProfileFrag.createLabelPicker built from all of
 * them.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;

public final class ProfileFragMapTcWithArgs implements Func1 {
   private final NewProfileFrag fragment;
   private final List values;
   private final Func1 mapper;
   private final int count;
   private final String label;

   public ProfileFragMapTcWithArgs(NewProfileFrag fragment, List values, Func1 mapper, int count, String label) {
      this.fragment = fragment;
      this.values = values;
      this.mapper = mapper;
      this.count = count;
      this.label = label;
   }

   @Override
   public final Object call(Object controller) {
      // The controller arrives as the last argument, after all the captured ones.
      return NewProfileFrag.createLabelPicker(this.fragment, this.values, this.mapper, this.count, this.label, (DialogKeyController)controller);
   }
}
