/*
 * One-argument action that casts each emitted value to a Bundle and hands it, with the captured
 * activity, to PrivateQuestionAct.bindQuestions.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

public final class PrivateQuestionBundleCall implements Action1 {
   private final PrivateQuestionAct activity;

   public PrivateQuestionBundleCall(PrivateQuestionAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
       PrivateQuestionAct.bindQuestions(this.activity, (Bundle) value);
   }
}
