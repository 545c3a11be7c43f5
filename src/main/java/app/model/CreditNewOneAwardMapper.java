/*
 * Shared stateless Func1 that casts each item to MilestoneAward and returns whatever
 * CreditScoreNewOneFrag.mapAward builds from it; any other input type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import rx.functions.Func1;

public final class CreditNewOneAwardMapper implements Func1 {
   public static final CreditNewOneAwardMapper instance = new CreditNewOneAwardMapper();

   @Override
   public Object call(Object value) {
      return CreditScoreNewOneFrag.mapAward((MilestoneAward)value);
   }
}
