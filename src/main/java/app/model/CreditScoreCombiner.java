/*
 * Stateless four-argument function, shared as INSTANCE. It casts its inputs in order to
 * UserProfile7, List, UserProfile2 and DefaultHolder and returns CreditScoreNewFrag.combineResult
 * of them.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.List;

public final class CreditScoreCombiner implements Func4 {
  public static final CreditScoreCombiner INSTANCE = new CreditScoreCombiner();

  public CreditScoreCombiner() {
  }

  @Override
  public final Object call(Object object1, Object object2, Object object3, Object object4) {
    return CreditScoreNewFrag.combineResult((UserProfile7) object1, (List) object2, (UserProfile2) object3, (DefaultHolder) object4);
  }
}
