/*
 * One-argument action that casts each emitted value to a Bundle and passes it, with the captured
 * activity, to PrivateQuestionWithOptionsAct.initView.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

public final class WithOptionsBundleCall implements Action1 {
   private final PrivateQuestionWithOptionsAct activity;

   public WithOptionsBundleCall(PrivateQuestionWithOptionsAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
       PrivateQuestionWithOptionsAct.initView(this.activity, (Bundle) value);
   }
}
