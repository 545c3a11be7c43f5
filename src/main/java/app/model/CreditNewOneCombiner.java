/*
 * Shared Func4 that casts its four inputs, in this order, to UserProfile7, List, UserProfile2 and
 * DefaultHolder and returns what combineData makes of them.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

import java.util.List;

public final class CreditNewOneCombiner implements Func4 {
   public static final CreditNewOneCombiner instance = new CreditNewOneCombiner();

   @Override
   public Object call(Object first, Object second, Object third, Object fourth) {
      return CreditScoreNewOneFrag.combineData((UserProfile7)first, (List)second, (UserProfile2)third, (DefaultHolder)fourth);
   }
}
