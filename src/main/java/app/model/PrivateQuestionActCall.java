package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

/**
 * Forwards each emitted value, cast to Triple, to onQuestionsLoaded on the captured activity.
 */
public final class PrivateQuestionActCall implements Action1 {
   private final PrivateQuestionAct activity;

   public PrivateQuestionActCall(PrivateQuestionAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object value) {
       PrivateQuestionAct.onQuestionsLoaded(this.activity, (Triple) value);
   }
}
