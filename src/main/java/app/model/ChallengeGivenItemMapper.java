/*
 * Stateless Func1 singleton returning PlacesChallengeGivenListAct.isNonNull for its argument cast
 * to ResultHolder; other types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

public final class ChallengeGivenItemMapper implements Func1 {
  public static final ChallengeGivenItemMapper INSTANCE = new ChallengeGivenItemMapper();

  @Override
  public final Object call(Object result) {
    return PlacesChallengeGivenListAct.isNonNull((ResultHolder) result);
  }
}
