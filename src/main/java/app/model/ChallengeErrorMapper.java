/*
 * Stateless Func1 singleton that turns a Throwable into whatever
 * PlacesChallengeGivenListAct.emptyListOnError returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

public final class ChallengeErrorMapper implements Func1 {
  public static final ChallengeErrorMapper INSTANCE = new ChallengeErrorMapper();

  @Override
  public final Object call(Object throwable) {
    return PlacesChallengeGivenListAct.emptyListOnError((Throwable) throwable);
  }
}
