/*
 * Stateless callback, shared as INSTANCE, that casts the delivered value to Throwable and hands it
 * to CreditScoreNewFrag.onTaskError.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class CreditScoreErrorCallback3 implements Action1 {
  public static final CreditScoreErrorCallback3 INSTANCE = new CreditScoreErrorCallback3();

  public CreditScoreErrorCallback3() {
  }

  @Override
  public final void call(Object object) {
    CreditScoreNewFrag.onTaskError((Throwable) object);
  }
}
