/*
 * Stateless action with a shared instance that casts each value to EventType2 and passes it to
 * PrivateQuestionWithOptionsAct.trackShow.
 */
package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

 public final class WithOptionsTjCall implements Action1 {
   public static final WithOptionsTjCall INSTANCE = new WithOptionsTjCall();

   @Override
   public final void call(Object value) {
      PrivateQuestionWithOptionsAct.trackShow((EventType2) value);
   }
}
