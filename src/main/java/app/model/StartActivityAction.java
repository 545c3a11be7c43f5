/*
 * Action behind MediaPickerHelper's launch gate. It takes a pair of Act and Intent and starts that
 * intent from that activity.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;

final class StartActivityAction implements Action1 {
   public static final StartActivityAction INSTANCE = new StartActivityAction();

   public StartActivityAction() {}

   @Override
   public final void call(Object pair) {
      ((Act)((Pair3)pair).first).startActivity((Intent)((Pair3)pair).second);
   }
}
