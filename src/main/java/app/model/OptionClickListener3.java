/*
 * Click listener that forwards the clicked view, together with a captured question listener and
 * question pair, to QuestionItemLayout.access$9000. It keeps no state beyond those two captured
 * values.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

 public final class OptionClickListener3 implements View.OnClickListener {
   private final PrivateQuestionAct.OnQuestionClickListener option;
   private final Pair3 pair;

   public OptionClickListener3(PrivateQuestionAct.OnQuestionClickListener option, Pair3 pair) {
      this.option = option;
      this.pair = pair;
   }

   @Override
   public final void onClick(View view) {
       QuestionItemLayout.access$9000(this.option, this.pair, view);
   }
}
