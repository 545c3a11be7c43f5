/*
 * Long-click listener bound to one Act; the boolean from Act.handleLongClick decides whether the
 * click counts as consumed.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

public final class LongClickListener2 implements View.OnLongClickListener {
   private final Act act;

   public LongClickListener2(Act act) {
      this.act = act;
   }

   @Override
   public final boolean onLongClick(View view) {
      return Act.handleLongClick(this.act, view);
   }
}
