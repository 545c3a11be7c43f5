/*
 * Stateless error action with a shared instance that casts the value to a Throwable and passes it
 * to the activity's static onError.
 */
package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

 public final class WithOptionsErrorCall implements Action1 {
   public static final WithOptionsErrorCall INSTANCE = new WithOptionsErrorCall();

   @Override
   public final void call(Object value) {
      PrivateQuestionWithOptionsAct.onError((Throwable) value);
   }
}
