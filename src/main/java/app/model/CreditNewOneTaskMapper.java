/*
 * Shared stateless Func1 that casts each value to CreditScoreTask and returns
 * CreditScoreNewOneFrag.mapTask of it.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import rx.functions.Func1;

public final class CreditNewOneTaskMapper implements Func1 {
   public static final CreditNewOneTaskMapper instance = new CreditNewOneTaskMapper();

   @Override
   public Object call(Object value) {
      return CreditScoreNewOneFrag.mapTask((CreditScoreTask)value);
   }
}
