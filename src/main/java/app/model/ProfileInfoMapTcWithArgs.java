/*
 * Binds an info fragment, a value list, an int code and a tag. For each DialogKeyController it
 * returns NewProfileInfoFrag.createPicker built from those values, with the controller passed
 * last.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

import java.util.List;

public final class ProfileInfoMapTcWithArgs implements Func1 {
   private final NewProfileInfoFrag infoFragment;
   private final List values;
   private final int code;
   private final String tag;

   public ProfileInfoMapTcWithArgs(NewProfileInfoFrag infoFragment, List values, int code, String tag) {
      this.infoFragment = infoFragment;
      this.values = values;
      this.code = code;
      this.tag = tag;
   }

   @Override
   public final Object call(Object controller) {
      return NewProfileInfoFrag.createPicker(this.infoFragment, this.values, this.code, this.tag, (DialogKeyController)controller);
   }
}
