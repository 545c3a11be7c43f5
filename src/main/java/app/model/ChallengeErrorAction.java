/*
 * Stateless Action1 singleton that casts its argument to Throwable and passes it to
 * PlacesChallengeGivenListAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

public final class ChallengeErrorAction implements Action1 {
  public static final ChallengeErrorAction INSTANCE = new ChallengeErrorAction();

  @Override
  public final void call(Object throwable) {
    PlacesChallengeGivenListAct.ignoreError((Throwable) throwable);
  }
}
