/*
 * Menu click listener that delegates to PrivateQuestionWithOptionsAct.onMenuItem with the captured
 * activity and returns its result, which tells Android whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

 public final class WithOptionsMenuListener implements MenuItem.OnMenuItemClickListener {
   private final PrivateQuestionWithOptionsAct activity;

   public WithOptionsMenuListener(PrivateQuestionWithOptionsAct activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      return PrivateQuestionWithOptionsAct.onMenuItem(this.activity, item);
   }
}
