/*
 * Stateless function with a shared instance that casts each value to a QuestionAnswer and returns
 * PrivateQuestionWithOptionsAct.hasSelection for it.
 */
package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

 public final class WithOptionsMapFunc implements Func1 {
   public static final WithOptionsMapFunc INSTANCE = new WithOptionsMapFunc();

   @Override
   public final Object call(Object value) {
       return PrivateQuestionWithOptionsAct.hasSelection((QuestionAnswer) value);
   }
}
