/*
 * Func1 bound to one fragment that casts each value to Triple and returns what
 * CreditScoreNewOneFrag.buildTaskStates produces for that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import rx.functions.Func1;

public final class CreditNewOneMapTo implements Func1 {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneMapTo(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object call(Object value) {
      return CreditScoreNewOneFrag.buildTaskStates(this.fragment, (Triple)value);
   }
}
