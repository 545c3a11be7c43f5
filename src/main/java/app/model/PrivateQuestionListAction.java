/*
 * Forwards each loaded value, cast to List, to PrivateQuestionWithOptionsAct.onDataLoaded together
 * with the activity given at construction; a non-List value throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

import java.util.List;

public final class PrivateQuestionListAction implements Action1 {
   private final PrivateQuestionWithOptionsAct activity;

   public PrivateQuestionListAction(PrivateQuestionWithOptionsAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object o) {
      PrivateQuestionWithOptionsAct.onDataLoaded(this.activity, (List)o);
   }
}
